/*
 * The filter panel: a row of FilterItem icons and names, where a tap on one hands it to the filter
 * callback.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtaza.pmu.bean.FilterItem;

import java.util.List;

/**
 * The filter panel: a picked filter goes to the filter callback.
 */
public class MovieFilterView extends MovieItemsView<FilterItem> {
    public interface FilterCallback {
        void onFilter(FilterItem item);
    }

    private FilterCallback filterCallback;

    public MovieFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemList(List<FilterItem> items) {
        // The callback is read at tap time, so it can be set after the list; with none set, a tap
        // only marks the item.
        setItems(items, item -> item.name, item -> item.imgRes, item -> {
            if (filterCallback != null) filterCallback.onFilter(item);
        });
    }

    public void setFilterCallback(FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }
}
