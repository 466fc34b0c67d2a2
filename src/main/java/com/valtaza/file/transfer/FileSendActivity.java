/*
 * Shows how far a send has got. It reads the items already held by TransferableSendManager, starts
 * sending them, and updates a progress bar and a count text from the manager's callbacks, which
 * arrive on the UI thread. Leaving the screen empties the manager, which closes its sockets, and
 * turns the hotspot off.
 */
package com.valtaza.file.transfer;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.file.transfer.core.TransferableSendManager;

import stark.common.basic.utils.WiFiUtil;
import wech.rywwi.zhegby.R;

/**
 * Sends everything chosen to the phone that joined, showing how many items have gone; leaving it
 * closes the connection and the hotspot.
 */
public class FileSendActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_send);
        TextView tvProgress = findViewById(R.id.tvProgress);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        TransferableSendManager manager = TransferableSendManager.getInstance();
        // The bar's maximum is the item count, so each onProgress call, given the number sent so
        // far, moves it one step; with zero items the bar stays empty.
        progressBar.setMax(manager.getTransferables().size());
        tvProgress.setText(getString(R.string.ft_sending, 0, manager.getTransferables().size()));
        manager.send(this, new TransferableSendManager.SendListener() {
            @Override
            public void onProgress(int done, int count) {
                progressBar.setProgress(done);
                tvProgress.setText(getString(R.string.ft_sending, done, count));
            }

            @Override
            public void onFinish(boolean success) {
                tvProgress.setText(success ? R.string.ft_send_done : R.string.ft_send_fail);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TransferableSendManager.getInstance().clear();
        WiFiUtil.closeHotSpot();
    }
}
