package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Small replacement for the unserved IndicatorSeekBar library: a plain seek bar.
 */
public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
