package com.valtaza.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The image editor's view for a bar for values around a centre.
 */
public class CenterSeekBar extends SeekBar {
    /**
     * Only the XML inflation constructor is defined here.
     */
    public CenterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
