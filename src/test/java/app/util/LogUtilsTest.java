/*
 * Checks four LogUtils helpers against the state they read: the device brand, a styled attribute
 * with its fallback, URL encoding, and a RecyclerView's parts.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.ViewfinderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import app.adapter.ColorAdapter;

/** The helpers of LogUtils that branch or read outside state. */
@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void helpersReadTheirOutsideState() {
        ShadowBuild.setBrand("Xiaomi");
        // Brand matching ignores case, so the brand Xiaomi matches xiaomi.
        assertTrue(LogUtils.matchBrandPhone("xiaomi"));
        assertFalse(LogUtils.matchBrandPhone("huawei"));

        ViewfinderView viewfinder = new ViewfinderView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int[] attr = {android.R.attr.layout_width};
        AttributeSet styled = Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_width, "20dp").build();
        TypedArray withValue = context.obtainStyledAttributes(styled, attr);
        // A present attribute wins and is converted for the display: 20dp at a density of 2 gives
        // 40 px.
        assertEquals(20 * density, LogUtils.displayMetrics(viewfinder, TypedValue.COMPLEX_UNIT_DIP, 8, withValue, 0), 0.01);
        TypedArray without = context.obtainStyledAttributes(Robolectric.buildAttributeSet().build(), attr);
        // Without the attribute, the default of 8 is converted in the given unit, which is 16 px
        // at a density of 2.
        assertEquals(8 * density, LogUtils.displayMetrics(viewfinder, TypedValue.COMPLEX_UNIT_DIP, 8, without, 0), 0.01);

        // Only the space is encoded; ? and = pass through unchanged, and the result keeps the
        // builder's prefix.
        assertEquals("log: a%20b?c=d", LogUtils.makeUrl("a b?c=d", new StringBuilder("log: ")));

        RecyclerView list = new RecyclerView(context);
        ColorAdapter adapter = new ColorAdapter();
        LinearLayoutManager layout = new LinearLayoutManager(context);
        list.setAdapter(adapter);
        list.setLayoutManager(layout);
        // The helper adds the space after the prefix itself, then labels the adapter, the layout
        // manager and the context in that order.
        assertEquals("at " + list + ", adapter:" + adapter + ", layout:" + layout + ", context:" + context,
                LogUtils.appendExceptionLabel(list, new StringBuilder("at")));
    }
}
