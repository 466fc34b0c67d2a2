/*
 * Shows a list of transitions through the inherited setItems, labelled by each item's name and
 * image, and forwards a clicked item to the callback held in transferCallback. The field is read
 * at click time, so the callback may be set before or after the list.
 */
package com.valtaza.pmu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valtaza.pmu.bean.TransferItem;

import java.util.List;

/**
 * The transition panel: a picked transition goes to the transfer callback.
 */
public class MovieTransferView extends MovieItemsView<TransferItem> {
    public interface TransferCallback {
        void onTransfer(TransferItem item);
    }

    private TransferCallback transferCallback;

    public MovieTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemList(List<TransferItem> items) {
        setItems(items, item -> item.name, item -> item.imgRes, item -> {
            // With no callback set, the click is dropped.
            if (transferCallback != null) transferCallback.onTransfer(item);
        });
    }

    public void setTransferCallback(TransferCallback transferCallback) {
        this.transferCallback = transferCallback;
    }
}
