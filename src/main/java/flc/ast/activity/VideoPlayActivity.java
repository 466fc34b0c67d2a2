/*
 * Plays the video whose path arrives in the "video" extra, using the Jzvd player with
 * JZMediaSystem and a Glide-loaded poster. When the "save" extra is true, a save button appears.
 * Save moves the file to a newly generated .mp4 path, sets HistoryFragment.isRefresh so the
 * history screen reloads when it resumes, and closes. Back presses go to Jzvd first, and the
 * pause, resume and destroy callbacks are passed on to it.
 */
package flc.ast.activity;

import android.view.View;

import app.databinding.ActivityVideoPlayBinding;

import cn.jzvd.JZMediaSystem;

import com.blankj.utilcode.util.ToastUtils;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import flc.ast.fragment.HistoryFragment;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

import wech.rywwi.zhegby.R;

public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> {

    public String videoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData() {
        // 初始化数据
        videoUrl = getIntent().getStringExtra("video");
        mDataBinding.videoPlayer.setUp(new JZDataSource(videoUrl, "") , 0  , JZMediaSystem.class) ;
        // Loads the same path into the player's poster view through the image loader.
        Glide.with(this).load(videoUrl).into(mDataBinding.videoPlayer.posterImageView);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootView);
        // 界面初始化

        // 返回按钮
        mDataBinding.ivVideoPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The extra defaults to false. Without it the save button keeps the layout's visibility
        // and gets no listener, so onClickCallback never sees ivSave.
        boolean isSave = getIntent().getBooleanExtra("save" ,false) ;
        if (isSave){
            mDataBinding.ivSave.setVisibility(View.VISIBLE);
            mDataBinding.ivSave.setOnClickListener(this);
        }

    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                // The "/fileVideo" name passed here is also the folder name HistoryFragment
                // appends to the app files path when it lists videos.
                String newVideo = FileUtil.generateFilePath("/fileVideo", ".mp4");
                File oldMedia = FileUtils.getFileByPath(videoUrl);
                File newMedia = FileUtils.getFileByPath(newVideo);
                // A path that gives no file, or a failed move, shows the failure and keeps the
                // screen open.
                boolean saved = false;
                if (oldMedia != null) {
                    // Uses a move, not a copy, so after success nothing is left at videoUrl.
                    if (oldMedia.isDirectory()) {
                        saved = FileUtils.moveDir(oldMedia, newMedia, null);
                    } else {
                        saved = FileUtils.moveFile(oldMedia, newMedia, null);
                    }
                }
                if (!saved) {
                    ToastUtils.showShort(getResources().getString(R.string.save_fail));
                    break;
                }
                ToastUtils.showShort(getResources().getString(R.string.str62));
                // HistoryFragment.onResume reads this flag, clears it and reloads both lists, so
                // the moved file shows up there.
                HistoryFragment.isRefresh = true ;
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * The calls on Jzvd in onDestroy, onPause and onResume follow this activity's lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
