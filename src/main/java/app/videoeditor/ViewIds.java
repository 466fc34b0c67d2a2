/*
 * Gives the editor's view ids as constants, each equal to its R.id value and named exactly as the
 * id is in the layouts, hence the mix of camel-case and underscore names. tv_format, item_root and
 * iv_icon are the ids that AudioFormatItemBinding and VideoFilterItemBinding look up through R
 * directly.
 */
package app.videoeditor;

import wech.rywwi.zhegby.R;

/**
 * View ids of the video editor layouts.
 */
public final class ViewIds {
    public static final int isb_interval = R.id.isb_interval;
    public static final int isb_speed = R.id.isb_speed;
    public static final int item_root = R.id.item_root;
    public static final int iv_del = R.id.iv_del;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_img = R.id.iv_img;
    public static final int rvFormat = R.id.rvFormat;
    public static final int rv_merge_item = R.id.rv_merge_item;
    public static final int tvFileName = R.id.tvFileName;
    public static final int tvSelFormat = R.id.tvSelFormat;
    public static final int tvStartConvert = R.id.tvStartConvert;
    public static final int tv_format = R.id.tv_format;
    public static final int tv_interval_title = R.id.tv_interval_title;
    public static final int tv_interval_value = R.id.tv_interval_value;
    public static final int tv_speed = R.id.tv_speed;
    public static final int tv_start_merge = R.id.tv_start_merge;
    public static final int tv_start_reverse = R.id.tv_start_reverse;
}
