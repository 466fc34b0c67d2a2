/*
 * Maps layout resources to the binding classes that wrap their inflated views, as the overrides of
 * DataBinderMapper. A static block fills two tables once, when the class is first used: BINDINGS
 * from layout id to a factory, and LAYOUTS from layout name to id. Both are filled through put, so
 * the two stay in step. getLayoutId turns a root tag into a layout id through LAYOUTS, and
 * getDataBinder turns that id into a new binding through BINDINGS. Layouts not registered here
 * give 0 or null rather than an exception.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivitySendResourceBinding;
import app.databinding.ActivityVideoPlayBinding;
import app.databinding.FragmentHistoryBinding;
import app.databinding.FragmentToolsBinding;
import app.databinding.ItemColorBinding;
import app.databinding.ItemFilterBinding;
import app.databinding.ItemMusicBinding;
import app.databinding.ItemShowVideoBinding;
import app.databinding.ItemTransitionBinding;
import app.databinding.ItemVideoSpeedBinding;
import app.databinding.movie.FragmentContainerBinding;
import app.databinding.movie.MovieBottomMenuBinding;
import app.databinding.movie.MovieEditBinding;
import app.imgedit.databinding.BeautyBindingImpl;
import app.imgedit.databinding.EditorBindingImpl;
import app.imgedit.databinding.FilterAdjustBindingImpl;
import app.imgedit.databinding.FilterListBindingImpl;
import app.imgedit.databinding.MosaicPanelBindingImpl;
import app.imgedit.databinding.RatioListBindingImpl;
import app.imgedit.databinding.RotateBindingImpl;
import app.imgedit.databinding.StickerPanelBindingImpl;
import app.imgedit.databinding.TextInputBindingImpl;
import app.main.databinding.ActivitySendFileBinding;
import app.main.databinding.ActivitySendMailBinding;
import app.video.binding.AudioFormatItemBinding;
import app.video.binding.ConvertBinding;
import app.video.binding.IntervalSpeedBinding;
import app.video.binding.MergeBinding;
import app.video.binding.ReverseBinding;
import app.video.binding.VideoFilterItemBinding;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityVideoEditBinding;
import flc.ast.databinding.GetQrBinding;
import flc.ast.databinding.ImageEditBinding;
import flc.ast.databinding.ImageLookBinding;
import studio.album.databinding.ActivityMusicAlbumBinding;
import studio.album.databinding.ActivitySelectFileBinding;
import wech.rywwi.zhegby.R;

/**
 * What the data-binding compiler would generate: the binding class of each binding layout, by
 * layout id and by the "layout/<name>_0" tag of its root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds one binding from a layout's single root view. Each constructor reference registered
     * below must accept (DataBindingComponent, View), because the compiler checks it against
     * create.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View view);
    }

    /**
     * Layout id to factory, read by getDataBinder. A SparseArray keeps the int keys unboxed.
     */
    private static final SparseArray<Factory> BINDINGS = new SparseArray<>();
    /**
     * Layout name, without the "layout/" prefix and the trailing "_0"-style part, to layout id;
     * read by getLayoutId.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    /**
     * Registers a layout in both tables at once, so any name that getLayoutId resolves also has a
     * factory for getDataBinder. A second call with the same name or id replaces that table's
     * earlier entry, while the other table's old entry stays.
     */
    private static void put(String name, int layoutId, Factory factory) {
        BINDINGS.put(layoutId, factory);
        LAYOUTS.put(name, layoutId);
    }

    static {
        // Each string must match the <name> part of the root's tag, or getLayoutId cannot find it.
        // To support another layout, add one line here with its name, its R.layout id and a
        // matching constructor reference.
        put("activity_home", R.layout.activity_home, ActivityHomeBinding::new);
        put("fragment_tools", R.layout.fragment_tools, FragmentToolsBinding::new);
        put("fragment_history", R.layout.fragment_history, FragmentHistoryBinding::new);
        put("activity_video_play", R.layout.activity_video_play, ActivityVideoPlayBinding::new);
        put("activity_image_look", R.layout.activity_image_look, ImageLookBinding::new);
        put("activity_image_edit", R.layout.activity_image_edit, ImageEditBinding::new);
        put("activity_select_file", R.layout.activity_select_file, ActivitySelectFileBinding::new);
        put("activity_music_album", R.layout.activity_music_album, ActivityMusicAlbumBinding::new);
        put("activity_video_edit", R.layout.activity_video_edit, ActivityVideoEditBinding::new);
        put("activity_send_file", R.layout.activity_send_file, ActivitySendFileBinding::new);
        put("activity_send_mail", R.layout.activity_send_mail, ActivitySendMailBinding::new);
        put("activity_send_resource", R.layout.activity_send_resource, ActivitySendResourceBinding::new);
        put("activity_get_qr", R.layout.activity_get_qr, GetQrBinding::new);
        put("item_color", R.layout.item_color, ItemColorBinding::new);
        put("item_filter", R.layout.item_filter, ItemFilterBinding::new);
        put("item_music", R.layout.item_music, ItemMusicBinding::new);
        put("item_show_video", R.layout.item_show_video, ItemShowVideoBinding::new);
        put("item_transition", R.layout.item_transition, ItemTransitionBinding::new);
        put("item_video_speed", R.layout.item_video_speed, ItemVideoSpeedBinding::new);
        put("item_ve_filter", R.layout.item_ve_filter, VideoFilterItemBinding::new);
        put("item_ve_audio_format", R.layout.item_ve_audio_format, AudioFormatItemBinding::new);
        put("fragment_container", R.layout.fragment_container, FragmentContainerBinding::new);
        put("fragment_pmu_photo_movie", R.layout.fragment_pmu_photo_movie, MovieEditBinding::new);
        put("layout_pmu_movie_bottom", R.layout.layout_pmu_movie_bottom, MovieBottomMenuBinding::new);
        put("ie_beauty", R.layout.ie_beauty, BeautyBindingImpl::new);
        put("ie_editor", R.layout.ie_editor, EditorBindingImpl::new);
        put("ie_filter_adjust", R.layout.ie_filter_adjust, FilterAdjustBindingImpl::new);
        put("ie_filter_list", R.layout.ie_filter_list, FilterListBindingImpl::new);
        put("ie_mosaic_panel", R.layout.ie_mosaic_panel, MosaicPanelBindingImpl::new);
        put("ie_ratio_list", R.layout.ie_ratio_list, RatioListBindingImpl::new);
        put("ie_rotate", R.layout.ie_rotate, RotateBindingImpl::new);
        put("ie_sticker_panel", R.layout.ie_sticker_panel, StickerPanelBindingImpl::new);
        put("ie_text_input", R.layout.ie_text_input, TextInputBindingImpl::new);
        put("ve_convert", R.layout.ve_convert, ConvertBinding::new);
        put("ve_interval_speed", R.layout.ve_interval_speed, IntervalSpeedBinding::new);
        put("ve_merge", R.layout.ve_merge, MergeBinding::new);
        put("ve_reverse", R.layout.ve_reverse, ReverseBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id that was never registered gives null from the SparseArray, and the method then
        // returns null instead of building anything.
        Factory factory = BINDINGS.get(layoutId);
        // Each call builds a new binding through the constructor reference; nothing is cached per
        // view or per id.
        return factory == null ? null : factory.create(bindingComponent, view);
    }

    /**
     * Answers null for every id, since each registered factory takes a single root view and none
     * can take an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag, for a tag without the "layout/" prefix, and for a tag with no
        // underscore after that prefix (a last '_' index below 7, the prefix's length).
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) return 0;
        // Takes the text between the 7-character prefix and the last underscore. Example:
        // "layout/item_color_0" has its last '_' at index 17, so substring(7, 17) gives
        // "item_color", which is registered. A tag with no suffix, "layout/item_color", is cut at
        // index 11 to "item", which is not registered.
        Integer layoutId = LAYOUTS.get(tag.substring(7, tag.lastIndexOf('_')));
        // The Integer is unboxed only after the null check, so an unknown name gives 0 instead of
        // a NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Gives null for every BR id, because this mapper keeps no id-to-name table.
        return null;
    }
}
