/*
 * Lets the user shrink one image, given by the "path" extra, with a single bar that drives both
 * JPEG quality and output resolution. initData decodes the file once into mSelectBitmap and shows
 * its size and dimensions. Each user move of the bar updates mRate, mResolutionScale and an even
 * target size, and refreshes an estimated size line. Sure runs the save through RxUtil:
 * doBackground scales the image, compresses it to JPEG at mRate, decodes it again, writes it as
 * PNG under /fileImage and emits a Boolean. accept then reports the outcome and closes the screen
 * on success.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import flc.ast.databinding.ImageEditBinding;
import flc.ast.fragment.HistoryFragment;


import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

import wech.rywwi.zhegby.R;

public class ImageEditActivity extends BaseAc<ImageEditBinding> {
    /**
     * The bar runs from 0 to 90. The +10 offset in the listener maps it to 10 to 100 percent, so
     * quality never reaches 0.
     */
    public static final int MAX_PROGRESS = 90;
    /**
     * JPEG quality passed to compress. It stays 100 until the bar moves, matching the bar's
     * starting full position.
     */
    public int mRate = 100;
    public String imageUrl;
    /**
     * Fraction applied to the original width and height; 1.0 means no scaling.
     */
    public float mResolutionScale = 1.0f;
    public Bitmap mSelectBitmap;
    /**
     * Target size, which stays 0 until the user moves the bar while a decoded bitmap exists. The
     * save step treats 0 as the original size.
     */
    public int newWidth;
    public int newHeight;

    @Override
    public int onCreate() {
        return R.layout.activity_image_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // May be null or blank, in which case initData leaves mSelectBitmap null.
        imageUrl = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivSure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imageUrl).into(mDataBinding.ivImage);
        // decodeFile may return null for an unreadable path; the info lines then stay unset and
        // Sure reports that nothing could be saved.
        mSelectBitmap = StringUtils.isSpace(imageUrl) ? null : BitmapFactory.decodeFile(imageUrl);
        if (mSelectBitmap != null) {
            mDataBinding.tvOriginalInfo.setText(getResources().getString(R.string.str8) + ":" + FileUtils.getSize(imageUrl) + getResources().getString(R.string.ve_resolution) + ":" + mSelectBitmap.getWidth() + "*" + mSelectBitmap.getHeight());
            mDataBinding.tvCompressInfo.setText(getResources().getString(R.string.str8) + ":" + FileUtils.getSize(imageUrl) + getResources().getString(R.string.ve_resolution) + ":" + mSelectBitmap.getWidth() + "*" + mSelectBitmap.getHeight());
        }
        //进度条监听
        mDataBinding.sbQuality.setMax(MAX_PROGRESS);
        // Starts at the top so the bar agrees with the default mRate of 100 and scale of 1.0.
        mDataBinding.sbQuality.setProgress(MAX_PROGRESS);
        mDataBinding.sbQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the settings; programmatic progress changes are ignored.
                if (!fromUser) {
                    return;
                }
                mResolutionScale = ProgressConvertUtil.progress2value(progress, 0.1F, 1.0F, MAX_PROGRESS);
                // Example: progress 40 shows 50% and sets mRate to 50, while progress 0 gives 10%.
                mDataBinding.tvQuality.setText(progress + 10 + "%");
                mRate = progress + 10;

                // Quality still updates without a bitmap, but no target size can be computed, so
                // newWidth stays 0.
                if (mSelectBitmap == null) return;

                newWidth = (int) (mSelectBitmap.getWidth() * mResolutionScale);
                // Odd sizes are rounded up to even. For example, a width of 1003 at scale 0.5
                // gives (int) 501.5 = 501, which is bumped to 502; 1000 gives 500 and stays.
                if (newWidth % 2 != 0) {
                    newWidth += 1;
                }
                newHeight = (int) (mSelectBitmap.getHeight() * mResolutionScale);
                if (newHeight % 2 != 0) {
                    newHeight += 1;
                }
                updateCompressFileSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void updateCompressFileSize() {
        // This is an estimate only: the file length times the scale. For example, 2,000,000 bytes
        // at 0.5 gives 1,000,000, formatted with 2 decimals. The quality value does not enter it.
        long finalSize = (long) (mResolutionScale * FileUtils.getLength(imageUrl));
        String compressSizeStr = ConvertUtils.byte2FitMemorySize(finalSize, 2);
        mDataBinding.tvCompressInfo.setText(getResources().getString(R.string.str8) + ":" + compressSizeStr + getResources().getString(R.string.ve_resolution) + ":" + newWidth + "*" + newHeight);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSure:
                showDialog(getResources().getString(R.string.str34));
                RxUtil.create(new RxUtil.Callback() {

                    @Override
                    public void accept(Object o) {
                        // The dialog is dismissed first for both outcomes.
                        dismissDialog();
                        if (!(Boolean) o) {
                            Toast.makeText(mContext, getResources().getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        HistoryFragment.isRefresh = true;
                        Toast.makeText(mContext, getResources().getString(R.string.str35), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        boolean result = false;
                        // Saves at the resolution the compress-info line shows; full size until the bar moves.
                        Bitmap bm = newWidth > 0 ? Bitmap.createScaledBitmap(mSelectBitmap, newWidth, newHeight, true) : mSelectBitmap;
                        final Bitmap ret;
                        byte[] bytes = null;
                        // A null or zero-sized bitmap leaves bytes null, so nothing is decoded or
                        // written and the result stays false.
                        if (!(bm == null || bm.getWidth() == 0 || bm.getHeight() == 0)) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bm.compress(Bitmap.CompressFormat.JPEG, mRate, baos);
                            bytes = baos.toByteArray();
                        }
                        if (bytes == null || bytes.length == 0) {
                            ret = null;
                        } else {
                            // Decoding the JPEG bytes back gives a bitmap that carries the JPEG
                            // quality loss into the PNG written below.
                            ret = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        }

                        // A fresh path under /fileImage with a .png name;
                        // createFileByDeleteOldFile replaces any file already there.
                        String filePath = FileUtil.generateFilePath("/fileImage", ".png");
                        File file = FileUtils.getFileByPath(filePath);
                        // Each failure branch only logs, so the emitted result stays false.
                        if (ret == null || ret.getWidth() == 0 || ret.getHeight() == 0) {
                            Log.e("ImageUtils", "bitmap is empty.");
                        } else if (ret.isRecycled()) {
                            Log.e("ImageUtils", "bitmap is recycled.");
                        } else if (!FileUtils.createFileByDeleteOldFile(file)) {
                            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                        } else {
                            OutputStream os = null;
                            try {
                                os = new BufferedOutputStream(new FileOutputStream(file));
                                // PNG output ignores the quality argument, so the JPEG step alone
                                // sets the loss; result is compress's own success flag.
                                result = ret.compress(Bitmap.CompressFormat.PNG, 100, os);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (os != null) {
                                    try {
                                        // A close error is only logged and does not change the
                                        // result already set.
                                        os.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // On false, accept shows the failure and keeps the screen open; the flag
                        // only marks the history list for reload.
                        emitter.onNext(result);
                    }
                });
                break;
        }
    }
}
