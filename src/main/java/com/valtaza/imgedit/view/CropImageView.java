package com.valtaza.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image editor's view for the crop tool's image.
 */
public class CropImageView extends ImageView {
    /**
     * Only the XML inflation constructor is defined here.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
