/*
 * Gives the editor's list-item layout ids as constants, each equal to its R.layout value, so other
 * code can name a row layout here.
 */
package app.videoeditor;

import wech.rywwi.zhegby.R;

/**
 * Layouts of the video editor lists.
 */
public final class LayoutIds {
    public static final int item_ve_audio_format = R.layout.item_ve_audio_format;
    public static final int item_ve_filter = R.layout.item_ve_filter;
    public static final int item_ve_merge_add = R.layout.item_ve_merge_add;
    public static final int item_ve_merge_swap = R.layout.item_ve_merge_swap;
    public static final int item_ve_video_merge = R.layout.item_ve_video_merge;
}
