package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image editor's view of the image being edited.
 */
public class ImageViewTouch extends ImageView {
    /**
     * Only the XML inflation constructor is defined here.
     */
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
