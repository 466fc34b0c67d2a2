package flc.ast.activity;

import android.view.View;

import app.databinding.ActivityVideoPlayBinding;

import cn.jzvd.JZMediaSystem;

import com.blankj.utilcode.util.ToastUtils;

import f.a.s;
import f.a.w;

import flc.ast.fragment.HistoryFragment;

import g.c.a.d.f_2;
import g.d.a.b;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;

import wech.rywwi.zhegby.R;

/**
 * Plays the file path passed as the "video" extra and, when "save" is true, offers copying it into
 * the app's video folder.
 */
public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> {

    public String video_url;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData() {
        // 初始化数据
        video_url = getIntent().getStringExtra("video");
        ((ActivityVideoPlayBinding) mDataBinding).videoPlayer.D(new s(video_url, "") , 0  , JZMediaSystem.class) ;
        // Loads the same path into the player's l0 view through the image loader.
        b.c(this).h(this).e(video_url).x(((ActivityVideoPlayBinding) mDataBinding).videoPlayer.l0);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(VideoPlayActivity.this, ((ActivityVideoPlayBinding) mDataBinding).rootView);
        // 界面初始化

        // 返回按钮
        ((ActivityVideoPlayBinding) mDataBinding).ivVideoPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The save icon stays hidden unless the caller sets "save" to true.
        boolean isSave = getIntent().getBooleanExtra("save" ,false) ;
        if (isSave){
            ((ActivityVideoPlayBinding) mDataBinding).ivSave.setVisibility(View.VISIBLE);
            ((ActivityVideoPlayBinding) mDataBinding).ivSave.setOnClickListener(VideoPlayActivity.this);
        }

    }

    @Override
    public void onBackPressed() {
        // When w.a() returns true the press is consumed and the activity stays open.
        if (w.a()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                // The copy always gets a new path in /fileVideo with an .mp4 name, whatever the
                // source name was.
                String new_video = FileUtil.generateFilePath("/fileVideo", ".mp4");
                File oldMedia = f_2.l(video_url);
                File newMedia = f_2.l(new_video);
                // A path that gives no file is skipped, yet the success toast and refresh flag
                // below still run.
                if (oldMedia != null) {
                    if (oldMedia.isDirectory()) {
                        f_2.a(oldMedia, newMedia, null, true);
                    } else {
                        f_2.b(oldMedia, newMedia, null, true);
                    }
                }
                ToastUtils.f(getResources().getString(R.string.str62));
                // Makes HistoryFragment reload its lists the next time it resumes.
                HistoryFragment.vv_isRefresh = true ;
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * The calls on w in onDestroy, onPause and onResume follow this activity's lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        w.y();
    }

    @Override
    public void onPause() {
        super.onPause();
        w.g();
    }

    @Override
    public void onResume() {
        super.onResume();
        w.h();
    }
}
