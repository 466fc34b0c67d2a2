/*
 * The movie screen's bottom bar, where the icon and the label of each of its three groups lead to
 * the same callback method.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.synorio.view.ViewIdRes;

/**
 * The movie screen's bottom bar: its filter, music and transfer buttons (icon or label) call the
 * callback.
 */
public class MovieBottomView extends LinearLayout {
    public interface Callback {
        void onFilterClick();

        void onMusicClick();

        void onTransferClick();
    }

    private Callback callback;

    public MovieBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Wires the clicks only after inflation, when the child views exist. Each listener reads
        // callback at click time, so setCallback may come before or after this, and taps with no
        // callback set do nothing.
        for (int id : new int[]{ViewIdRes.ivFilter, ViewIdRes.tvFilter}) {
            findViewById(id).setOnClickListener(v -> {
                if (callback != null) callback.onFilterClick();
            });
        }
        for (int id : new int[]{ViewIdRes.ivMusic, ViewIdRes.tvMusic}) {
            findViewById(id).setOnClickListener(v -> {
                if (callback != null) callback.onMusicClick();
            });
        }
        for (int id : new int[]{ViewIdRes.ivTransfer, ViewIdRes.tvTransfer}) {
            findViewById(id).setOnClickListener(v -> {
                if (callback != null) callback.onTransferClick();
            });
        }
    }
}
