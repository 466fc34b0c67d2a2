package com.valtaza.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The image editor's view for the paint tool's canvas.
 */
public class CustomPaintView extends View {
    /**
     * Only the XML inflation constructor is defined here.
     */
    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
