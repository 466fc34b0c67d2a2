/*
 * A horizontal scroll panel that builds one row of tappable items, each an icon above its name.
 * Subclasses supply the list and how to read each item's name and icon, and get the picked item
 * back.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import wech.rywwi.zhegby.R;

/**
 * A panel with one row of items, each an icon over its name; a tap marks the item and hands it on.
 */
public abstract class MovieItemsView<T> extends HorizontalScrollView {
    private final LinearLayout row;

    public MovieItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        // The row is the scroll view's single child, and every item view goes into it.
        addView(row);
    }

    protected void setItems(List<T> items, Function<T, String> name, ToIntFunction<T> icon, Consumer<T> picked) {
        // Clearing first makes each call replace the shown items instead of adding to them.
        row.removeAllViews();
        for (T item : items) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(24, 16, 24, 16);
            view.setBackgroundResource(R.drawable.selector_item);
            view.setText(name.apply(item));
            view.setCompoundDrawablesWithIntrinsicBounds(0, icon.applyAsInt(item), 0, 0);
            view.setOnClickListener(v -> {
                // Marks only the tapped view as selected, clearing all the others, before handing
                // the item on.
                for (int i = 0; i < row.getChildCount(); i++) row.getChildAt(i).setSelected(row.getChildAt(i) == v);
                picked.accept(item);
            });
            row.addView(view);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
