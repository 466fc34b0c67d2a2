/*
 * Inflates each editor panel layout through DataBindingUtil, the way the app inflates it, and
 * confirms two things: that each layout maps to the expected binding class, and that every view
 * field was found. It then lays out the filter list and the format list to check how rows are
 * bound and how the selection is marked.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import app.imgedit.databinding.BeautyBindingImpl;
import app.imgedit.databinding.EditorBindingImpl;
import app.imgedit.databinding.FilterAdjustBindingImpl;
import app.imgedit.databinding.FilterListBindingImpl;
import app.imgedit.databinding.MosaicPanelBindingImpl;
import app.imgedit.databinding.RatioListBindingImpl;
import app.imgedit.databinding.RotateBindingImpl;
import app.imgedit.databinding.StickerPanelBindingImpl;
import app.imgedit.databinding.TextInputBindingImpl;
import app.video.binding.ConvertBinding;
import app.video.binding.IntervalSpeedBinding;
import app.video.binding.MergeBinding;
import app.video.binding.ReverseBinding;
import app.video.filter.VideoFilterAdapter;
import app.video.filter.VideoFilterItem;
import app.video.format.AudioFormatAdapter;
import stark.common.basic.media.video.VideoFormat;
import wech.rywwi.zhegby.R;

/** The editor panels' bindings, inflated as the app inflates them, and the two editor lists. */
@RunWith(RobolectricTestRunner.class)
public class EditorPanelsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyPanelBindingHoldsItsViews() throws Exception {
        // Each row pairs a layout with the binding class that DataBindingUtil must produce for it;
        // a new panel needs a new row here.
        Object[][] panels = {
                {R.layout.ie_beauty, BeautyBindingImpl.class}, {R.layout.ie_editor, EditorBindingImpl.class},
                {R.layout.ie_filter_adjust, FilterAdjustBindingImpl.class}, {R.layout.ie_filter_list, FilterListBindingImpl.class},
                {R.layout.ie_mosaic_panel, MosaicPanelBindingImpl.class}, {R.layout.ie_ratio_list, RatioListBindingImpl.class},
                {R.layout.ie_rotate, RotateBindingImpl.class}, {R.layout.ie_sticker_panel, StickerPanelBindingImpl.class},
                {R.layout.ie_text_input, TextInputBindingImpl.class}, {R.layout.ve_convert, ConvertBinding.class},
                {R.layout.ve_interval_speed, IntervalSpeedBinding.class}, {R.layout.ve_merge, MergeBinding.class},
                {R.layout.ve_reverse, ReverseBinding.class}};
        for (Object[] panel : panels) {
            // The FrameLayout supplies layout params, but the view is not attached to it because
            // attachToParent is false.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), (int) panel[0], new FrameLayout(context), false);
            assertEquals(panel[1], binding.getClass());
            // Walks from the concrete binding up to ViewDataBinding but not into it, so fields
            // declared in generated base classes are checked and ViewDataBinding's own fields are
            // not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!View.class.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers())) continue;
                    // A null field means its id is missing from the layout; the failure message
                    // names the declaring class and the field.
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    private static RecyclerView laidOut(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Without an exact measure and a layout, RecyclerView creates no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void filterAndFormatListsBindTheirRowsAndMarkTheSelection() {
        VideoFilterAdapter filters = new VideoFilterAdapter();
        filters.setList(List.of(new VideoFilterItem("none", null, R.drawable.ic_pmu_filter_default),
                new VideoFilterItem("gray", null, R.drawable.ic_pmu_filter_gray)));
        // Selection is set before layout so the first bind already sees it: row 1 is selected and
        // row 0 is not.
        filters.selectedPosition = 1;
        RecyclerView filterList = laidOut(context, filters);
        assertFalse(filterList.findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertTrue(filterList.findViewHolderForAdapterPosition(1).itemView.isSelected());
        ImageView icon = filterList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_icon);
        // Row 1's icon must be created from the item's drawable resource, which is read back
        // through the shadow's source id.
        assertEquals(R.drawable.ic_pmu_filter_gray, shadowOf(icon.getDrawable()).getCreatedFromResId());

        AudioFormatAdapter formats = new AudioFormatAdapter();
        formats.setList(List.of(VideoFormat.MP4, VideoFormat.MKV));
        formats.selectedPosition = 0;
        RecyclerView formatList = laidOut(context, formats);
        TextView first = (TextView) formatList.findViewHolderForAdapterPosition(0).itemView;
        // Each row is itself a TextView showing the format in lower case without the dot, so MP4
        // shows mp4.
        assertEquals("mp4", first.getText().toString());
        assertTrue(first.isSelected());
        assertEquals("mkv", ((TextView) formatList.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertFalse(formatList.findViewHolderForAdapterPosition(1).itemView.isSelected());
    }
}
