package com.valtaza.synorio.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the engine's GL surface: a plain view that draws the current movie frame, fitted
 * and centred, through the current filter.
 */
public class GLTextureView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(Bitmap frame, ColorMatrixColorFilter filter) {
        this.frame = frame;
        paint.setColorFilter(filter);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frame == null) return;
        float scale = Math.min((float) getWidth() / frame.getWidth(), (float) getHeight() / frame.getHeight());
        int w = (int) (frame.getWidth() * scale), h = (int) (frame.getHeight() * scale);
        int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        canvas.drawBitmap(frame, null, new Rect(left, top, left + w, top + h), paint);
    }
}
