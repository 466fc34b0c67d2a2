package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import wech.rywwi.zhegby.R;

/**
 * A panel with one row of items, each an icon over its name; a tap marks the item and hands it on.
 */
public abstract class MovieItemsView<T> extends HorizontalScrollView {
    private final LinearLayout row;

    public MovieItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    protected void setItems(List<T> items, ItemFace<T> face, OnItemPicked<T> picked) {
        row.removeAllViews();
        for (T item : items) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 16, 24, 16);
            view.setBackgroundResource(R.drawable.selector_item);
            view.setText(face.name(item));
            view.setCompoundDrawablesWithIntrinsicBounds(0, face.icon(item), 0, 0);
            view.setOnClickListener(v -> {
                for (int i = 0; i < row.getChildCount(); i++) row.getChildAt(i).setSelected(row.getChildAt(i) == v);
                picked.onPicked(item);
            });
            row.addView(view);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    protected interface ItemFace<T> {
        String name(T item);

        int icon(T item);
    }

    protected interface OnItemPicked<T> {
        void onPicked(T item);
    }
}
