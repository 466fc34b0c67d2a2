/*
 * Holds drawable resource ids as compile-time int constants, so callers such as
 * BitmapFactory.decodeResource in BaseTrackView read a fixed number with no lookup by name.
 * Because they are compile-time constants, javac copies their values into every class that uses
 * them, and a changed value reaches those classes only after they are recompiled. Each value must
 * match the id of a drawable in the packaged resources, or decodeResource cannot load a bitmap for
 * it.
 */
package app.track;

public final class Drawables {
    public static final int aa_button_time = 2131623936;
    public static final int aa_icon_add_cover = 2131623937;
    public static final int aa_icon_add_music = 2131623938;
    public static final int aa_icon_add_music_02 = 2131623939;
    public static final int aa_icon_add_music_white = 2131623940;
    public static final int aa_icon_add_transitions = 2131623941;
    public static final int aa_icon_add_video = 2131623942;
    public static final int aa_icon_affirm_video_editing = 2131623943;
    public static final int aa_icon_break_up_01 = 2131623944;
    public static final int aa_icon_break_up_02 = 2131623945;
    public static final int aa_icon_brightness_01 = 2131623946;
    public static final int aa_icon_clip_01 = 2131623947;
    public static final int aa_icon_clip_02 = 2131623948;
    public static final int aa_icon_close_video_editing = 2131623949;
    public static final int aa_icon_contrast_01 = 2131623950;
    public static final int aa_icon_dark_corner_01 = 2131623951;
    public static final int aa_icon_filter_03 = 2131623952;
    public static final int aa_icon_flash_black = 2131623953;
    public static final int aa_icon_photo_video = 2131623954;
    public static final int aa_icon_recording_01 = 2131623955;
    /**
     * Decoded in BaseTrackView as rightHandleBitmap, the icon drawn for the right handle.
     */
    public static final int aa_icon_right_sliding = 2131623956;
    public static final int aa_icon_right_sliding_01 = 2131623957;
    public static final int aa_icon_right_sliding_02 = 2131623958;
    public static final int aa_icon_saturation_01 = 2131623959;
    public static final int aa_icon_shear_01 = 2131623960;
    public static final int aa_icon_shear_02 = 2131623961;
    /**
     * Decoded in BaseTrackView as leftHandleBitmap, the icon drawn for the left handle.
     */
    public static final int aa_icon_slide_left = 2131623962;
    public static final int aa_icon_sound_01 = 2131623963;
    public static final int aa_icon_sound_effect = 2131623964;
    public static final int aa_icon_special_01 = 2131623965;
    public static final int aa_icon_stickers_01 = 2131623966;
    public static final int aa_icon_text_labels_01 = 2131623967;
    public static final int aa_icon_track = 2131623968;
    public static final int aa_icon_video_delete = 2131623969;
    public static final int aa_icon_video_flag = 2131623970;
    public static final int camera_select_selected = 2131623973;
    public static final int home_function_split_overlay_left = 2131623974;
    public static final int home_function_split_overlay_right = 2131623975;
}
