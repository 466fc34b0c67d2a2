package com.valtaza.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image editor's view for the rotate tool's image.
 */
public class RotateImageView extends ImageView {
    /**
     * Only the XML inflation constructor is defined here.
     */
    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
