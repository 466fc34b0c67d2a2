package com.valtaza.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The image editor's view for the layer of text stickers.
 */
public class TextStickerView extends View {
    /**
     * Only the XML inflation constructor is defined here.
     */
    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
