/*
 * Index table for the IndicatorSeekBar int array. Each named constant is a position in that array,
 * and constant N names the entry at position N. The 38 constants, 0 to 37, match the 38 array
 * entries one to one. Reordering, inserting or removing on either side without the other shifts
 * every later lookup to the wrong entry.
 */
package app.indicator;

public final class IndicatorSeekBarAttrs
{
    /**
     * Indices start at 0 and rise by one, following the alphabetical order of the names after the
     * prefix, so tick_texts_typeface (30) comes before ticks_count (31).
     */
    public static final int IndicatorSeekBar_isb_clear_default_padding = 0;
    
    public static final int IndicatorSeekBar_isb_indicator_color = 1;
    
    public static final int IndicatorSeekBar_isb_indicator_content_layout = 2;
    
    public static final int IndicatorSeekBar_isb_indicator_text_color = 3;
    
    public static final int IndicatorSeekBar_isb_indicator_text_size = 4;
    
    public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 5;
    
    public static final int IndicatorSeekBar_isb_max = 6;
    
    public static final int IndicatorSeekBar_isb_min = 7;
    
    public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8;
    
    /**
     * The integer progress entry and the progress_value_float entry sit at adjacent indices 9 and
     * 10.
     */
    public static final int IndicatorSeekBar_isb_progress = 9;
    
    public static final int IndicatorSeekBar_isb_progress_value_float = 10;
    
    public static final int IndicatorSeekBar_isb_r2l = 11;
    
    public static final int IndicatorSeekBar_isb_seek_smoothly = 12;
    
    public static final int IndicatorSeekBar_isb_show_indicator = 13;
    
    public static final int IndicatorSeekBar_isb_show_thumb_text = 14;
    
    public static final int IndicatorSeekBar_isb_show_tick_marks_type = 15;
    
    public static final int IndicatorSeekBar_isb_show_tick_texts = 16;
    
    public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 17;
    
    public static final int IndicatorSeekBar_isb_thumb_color = 18;
    
    public static final int IndicatorSeekBar_isb_thumb_drawable = 19;
    
    public static final int IndicatorSeekBar_isb_thumb_size = 20;
    
    public static final int IndicatorSeekBar_isb_thumb_text_color = 21;
    
    public static final int IndicatorSeekBar_isb_tick_marks_color = 22;
    
    public static final int IndicatorSeekBar_isb_tick_marks_drawable = 23;
    
    public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;
    
    public static final int IndicatorSeekBar_isb_tick_marks_size = 25;
    
    public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;
    
    public static final int IndicatorSeekBar_isb_tick_texts_array = 27;
    
    public static final int IndicatorSeekBar_isb_tick_texts_color = 28;
    
    public static final int IndicatorSeekBar_isb_tick_texts_size = 29;
    
    public static final int IndicatorSeekBar_isb_tick_texts_typeface = 30;
    
    public static final int IndicatorSeekBar_isb_ticks_count = 31;
    
    public static final int IndicatorSeekBar_isb_track_background_color = 32;
    
    public static final int IndicatorSeekBar_isb_track_background_size = 33;
    
    public static final int IndicatorSeekBar_isb_track_progress_color = 34;
    
    public static final int IndicatorSeekBar_isb_track_progress_size = 35;
    
    public static final int IndicatorSeekBar_isb_track_rounded_corners = 36;
    
    public static final int IndicatorSeekBar_isb_user_seekable = 37;
    
    /**
     * The 38 values rise by one from the first to the last entry. Only the index constants 0 to 37
     * fall inside the array; any other index is out of bounds.
     */
    public static final int[] IndicatorSeekBar = {
        2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
        2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
        2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108,
        2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
        2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123
    };
}
