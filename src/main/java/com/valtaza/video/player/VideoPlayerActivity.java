/*
 * Plays one video file and decides what happens to it on exit. A fragment starts it with
 * startForRet, passing the path and a UiConfig through the intent, and onCreate reads both back
 * and sets up the player. Pressing save marks saved, returns RESULT_OK with the same path and
 * finishes. onDestroy releases the players and deletes the file only when it was not saved and the
 * config asks for deletion.
 */
package com.valtaza.video.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import wech.rywwi.zhegby.R;

/**
 * Plays a video file. Its save button returns RESULT_OK with the path; leaving any other way with
 * needDelVideo set deletes the file.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    /**
     * Travels in the intent as a Serializable extra, so it must stay serializable.
     */
    public static class UiConfig implements java.io.Serializable {
        public boolean needDelVideo;
    }

    public static void startForRet(Fragment fragment, String videoPath, UiConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), VideoPlayerActivity.class);
        intent.putExtra("path", videoPath);
        intent.putExtra("config", config);
        fragment.startActivityForResult(intent, requestCode);
    }

    private String path;
    private UiConfig config;
    private boolean saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        path = getIntent().getStringExtra("path");
        config = (UiConfig) getIntent().getSerializableExtra("config");
        JzvdStd player = findViewById(R.id.videoView);
        player.setUp(new JZDataSource(path, ""), Jzvd.SCREEN_NORMAL);
        findViewById(R.id.tvSave).setOnClickListener(v -> {
            // Set before finish so that onDestroy sees it and keeps the file.
            saved = true;
            setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
            finish();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        if (!saved && config != null && config.needDelVideo) new File(path).delete();
    }
}
