/*
 * Runs one of four edits on the video passed as "path", chosen by the intent's "type": 0 merges
 * several videos, 1 changes speed, 2 draws text in a colour, and 3 compresses by a quality
 * percentage. initView builds only the panel for that type and its state. The confirm button and
 * the merge panel's start button both call onClickCallback, which reads that state, shows a
 * progress dialog and hands the job to VideoEditorEntry.engine with a new output path. The
 * engine's listener updates the dialog and, on success, opens VideoPlayActivity on the output with
 * the save flag.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.ColorAdapter;
import app.adapter.VideoSpeedAdapter;
import app.bean.ColorItem;
import app.bean.VideoSpeedItem;
import app.modules.videoeditor.core.EditorCore;
import app.ui.decoration.SpacingItemDecoration;
import app.video.binding.MergeBinding;
import app.video.merge.MergeAdapter;
import app.video.merge.MergeItem;
import app.video.merge.VideoMergeItem;
import app.videoeditor.VideoEditorEntry;
import flc.ast.databinding.ActivityVideoEditBinding;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import wech.rywwi.zhegby.R;

/**
 * The video tools on the picked "path" video, by "type": 0 merge, 1 speed, 2 subtitles, 3
 * compress. The result opens in VideoPlayActivity with save.
 */
public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> implements MergeAdapter.MergeListener {
    /**
     * Request code for picking another video to merge; onActivityResult acts only on this one.
     */
    private static final int REQ_ADD_VIDEO = 1;
    /**
     * Number of steps on the quality bar; the bar starts at this top value.
     */
    private static final int MAX_PROGRESS = 90;
    /**
     * Edit mode from the intent; it picks the panel in initView and the engine call in
     * onClickCallback.
     */
    public int type;
    public String path;
    /**
     * Length of the source video from the intent, or 0 when absent. It is passed to the speed,
     * text and compress calls, while merge gets a sum instead.
     */
    public long duration;
    public MergeAdapter mMergeAdapter;
    /**
     * Rows of the merge list. Index 0 is the add row, then videos sit at odd positions with a swap
     * row at each even position from 2, e.g. [ADD, V0, SWAP, V1].
     */
    public List<MergeItem> mMergeItems = new ArrayList<>();
    /**
     * One duration per video, in video order, so video row p maps to index (p - 1) / 2; for
     * example, row 3 is index 1.
     */
    public List<Long> mMergeDurations = new ArrayList<>();
    public VideoSpeedAdapter mSpeedAdapter = new VideoSpeedAdapter();
    public ColorAdapter mColorAdapter = new ColorAdapter();
    /**
     * Compression quality in percent. It starts at 100 to match the bar at its maximum, because
     * setProgress runs before the listener is attached and so fires nothing.
     */
    public int mQuality = 100;

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        type = getIntent().getIntExtra("type", 0);
        path = getIntent().getStringExtra("path");
        duration = getIntent().getLongExtra("duration", 0);
        // The titles are listed in type order, 0 to 3.
        mDataBinding.tvTitle.setText(new int[]{R.string.tool_together, R.string.tool_speed, R.string.tool_subtitles, R.string.tool_video_zip}[type]);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivSure.setOnClickListener(this);
        Glide.with(this).load(path).into(mDataBinding.ivPreview);
        SpacingItemDecoration spacing = new SpacingItemDecoration(SizeUtils.dp2px(8));
        // Merge starts with the source video as the only video after the add row, with the
        // duration from the intent.
        if (type == 0) {
            MergeBinding merge = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ve_merge, mDataBinding.flPanel, true);
            merge.startMergeButton.setOnClickListener(this);
            mMergeItems.add(new MergeItem(MergeItem.ItemType.ADD));
            mMergeItems.add(new VideoMergeItem(MergeItem.ItemType.VIDEO, path));
            mMergeDurations.add(duration);
            mMergeAdapter = new MergeAdapter();
            mMergeAdapter.items = mMergeItems;
            mMergeAdapter.listener = this;
            merge.mergeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            merge.mergeList.setAdapter(mMergeAdapter);
        } else if (type == 1) {
            mDataBinding.rvSpeed.setVisibility(View.VISIBLE);
            List<VideoSpeedItem> speeds = new ArrayList<>();
            // speeds.isEmpty() is true only for the first entry, so 0.5x starts selected; labels
            // come from float-to-string, so 2f reads "2.0x".
            for (float speed : new float[]{0.5f, 1.5f, 2f, 3f}) speeds.add(new VideoSpeedItem(speed + "x", speed, speeds.isEmpty()));
            mSpeedAdapter.setList(speeds);
            mSpeedAdapter.setOnItemClickListener(this);
            mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mDataBinding.rvSpeed.addItemDecoration(spacing);
            mDataBinding.rvSpeed.setAdapter(mSpeedAdapter);
        } else if (type == 2) {
            mDataBinding.llText.setVisibility(View.VISIBLE);
            List<ColorItem> colors = new ArrayList<>();
            // The same isEmpty check leaves white as the starting colour.
            for (int color : new int[]{Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.BLACK}) colors.add(new ColorItem(color, colors.isEmpty()));
            mColorAdapter.setList(colors);
            mColorAdapter.setOnItemClickListener(this);
            mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mDataBinding.rvColor.addItemDecoration(spacing);
            mDataBinding.rvColor.setAdapter(mColorAdapter);
        } else {
            mDataBinding.llQuality.setVisibility(View.VISIBLE);
            mDataBinding.sbQuality.setMax(MAX_PROGRESS);
            mDataBinding.sbQuality.setProgress(MAX_PROGRESS);
            mDataBinding.sbQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The bar step is converted by progress2value with bounds 0.1 and 1.0 and then
                    // scaled to a percent. Adding 0.5 before the int cast rounds to nearest, e.g.
                    // 0.555 gives 55.5 + 0.5, which becomes 56.
                    mQuality = (int) (ProgressConvertUtil.progress2value(progress, 0.1F, 1.0F, MAX_PROGRESS) * 100 + 0.5f);
                    mDataBinding.tvQuality.setText(mQuality + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mSpeedAdapter) {
            for (VideoSpeedItem item : mSpeedAdapter.getData()) item.selected = false;
            mSpeedAdapter.getItem(position).selected = true;
        } else {
            for (ColorItem item : mColorAdapter.getData()) item.selected = false;
            mColorAdapter.getItem(position).selected = true;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddVideo(int position) {
        Intent intent = new Intent(mContext, SelectFileActivity.class);
        intent.putExtra("index", -1);
        intent.putExtra("type", false);
        startActivityForResult(intent, REQ_ADD_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_ADD_VIDEO && resultCode == RESULT_OK && data != null) {
            // A swap row goes in before the new video to keep videos at odd positions, and a
            // missing duration counts as 0.
            mMergeItems.add(new MergeItem(MergeItem.ItemType.SWAP));
            mMergeItems.add(new VideoMergeItem(MergeItem.ItemType.VIDEO, data.getStringExtra("exchangeUrl")));
            mMergeDurations.add(data.getLongExtra("exchangeDuration", 0));
            mMergeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list is the add row, then the videos with a swap row between each two. Deleting a video
     * takes the swap row beside it too; the last video stays.
     */
    @Override
    public void onDelVideo(int position) {
        if (mMergeDurations.size() == 1) return;
        mMergeDurations.remove((position - 1) / 2);
        // Removes the video row and the swap row next to it, higher index first so the lower index
        // is unchanged. For row 1 that means swap row 2 and then the video; for row 3 it means the
        // video and then swap row 2, so [ADD, V0, SWAP, V1] becomes [ADD, V0].
        mMergeItems.remove(position == 1 ? 2 : position);
        mMergeItems.remove(position - 1 == 0 ? 1 : position - 1);
        // Clears the adapter's selection, since the rows after the removal have shifted.
        mMergeAdapter.selectedPosition = -1;
        mMergeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSwap(int a, int b) {
        // Durations are swapped with the same items so the two lists stay aligned; rows 1 and 3
        // map to indexes 0 and 1.
        Collections.swap(mMergeItems, a, b);
        Collections.swap(mMergeDurations, (a - 1) / 2, (b - 1) / 2);
        mMergeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        // Every run writes to a fresh .mp4 under /fileTemp, and its folder is created first.
        String out = FileUtil.generateFilePath("/fileTemp", ".mp4");
        new File(out).getParentFile().mkdirs();
        EditorCore.EditListener listener = new EditorCore.EditListener() {
            @Override
            public void onProgress(int percent) {
                // Each progress update reuses the one dialog and changes only its text.
                showDialog(getString(R.string.str36) + percent + "%");
            }

            @Override
            public void onSuccess(String outPath) {
                dismissDialog();
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("video", outPath);
                intent.putExtra("save", true);
                startActivity(intent);
            }

            @Override
            public void onFail() {
                dismissDialog();
                ToastUtils.showShort(R.string.ve_fail);
            }
        };
        if (type == 0) {
            List<String> paths = new ArrayList<>();
            long total = 0;
            // Videos are collected in row order, so swaps change the merged order, and the
            // durations are summed for the engine.
            for (MergeItem item : mMergeItems) if (item instanceof VideoMergeItem) paths.add(((VideoMergeItem) item).path);
            for (long d : mMergeDurations) total += d;
            showDialog(getString(R.string.str36) + "0%");
            VideoEditorEntry.engine.merge(paths, total, out, listener);
        } else if (type == 1) {
            // 1 is used only if no item is selected.
            float speed = 1f;
            for (VideoSpeedItem item : mSpeedAdapter.getData()) if (item.selected) speed = item.speed;
            showDialog(getString(R.string.str36) + "0%");
            VideoEditorEntry.engine.speed(path, speed, duration, out, listener);
        } else if (type == 2) {
            String text = mDataBinding.etText.getText().toString();
            // Blank or whitespace-only text stops here with a toast, before any dialog opens.
            if (TextUtils.isEmpty(text.trim())) {
                ToastUtils.showShort(R.string.ve_text_empty);
                return;
            }
            int color = Color.WHITE;
            for (ColorItem item : mColorAdapter.getData()) if (item.selected) color = item.color;
            showDialog(getString(R.string.str36) + "0%");
            VideoEditorEntry.engine.addText(path, text, color, duration, out, listener);
        } else {
            showDialog(getString(R.string.str36) + "0%");
            // Uses mQuality as last set by the bar, or 100 if the bar was not touched.
            VideoEditorEntry.engine.compress(path, mQuality, duration, out, listener);
        }
    }
}
