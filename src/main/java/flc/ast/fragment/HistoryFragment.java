package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ImageFileAdapter;
import app.adapter.VideoFileAdapter;
import app.databinding.FragmentHistoryBinding;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.ImageLookActivity;
import flc.ast.activity.VideoPlayActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;

import wech.rywwi.zhegby.R;

/**
 * Lists the files in the app's internal "fileImage" and "fileVideo" folders, newest first, in two
 * grids of two columns. showVideo picks which grid is visible, and an empty view replaces the grid
 * when its list is empty. Tapping an item opens the image viewer or the video player. Tapping an
 * item's ivEdit view opens a bottom sheet to copy the file to public storage, rename it or delete
 * it. Rename and delete reload both lists through initData, and the static isRefresh flag asks for
 * the same reload at the next onResume.
 */
public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> {
    /**
     * Chooses which grid setView shows. It also chooses the copy call used by the save action and
     * the list the rename dialog checks for duplicate names.
     */
    public boolean showVideo = true; // 是否显示视频
    public VideoFileAdapter mVideoFileAdapter = new VideoFileAdapter();
    public ImageFileAdapter mImageFileAdapter = new ImageFileAdapter();

    /**
     * Static so another screen can set it, as VideoPlayActivity does after a save. It is read and
     * cleared in onResume.
     */
    public static boolean isRefresh = false;

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

    /**
     * The grid that is not chosen is always GONE. The chosen grid and the empty view are shown one
     * at a time, depending on whether the chosen adapter holds any files.
     */
    private void setView() {
        if (showVideo) {
            //切换视频相册
            mDataBinding.rvImage.setVisibility(View.GONE);
            if (mVideoFileAdapter.getData().isEmpty()) {
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvVideo.setVisibility(View.GONE);
            } else {
                mDataBinding.llEmpty.setVisibility(View.GONE);
                mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            }
        } else {
            //切换图片相册
            mDataBinding.rvVideo.setVisibility(View.GONE);
            if (mImageFileAdapter.getData().isEmpty()) {
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvImage.setVisibility(View.GONE);
            } else {
                mDataBinding.llEmpty.setVisibility(View.GONE);
                mDataBinding.rvImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaced by a new dialog on each showMoreDialog call; the click handlers dismiss whichever
     * dialog the field holds at that moment.
     */
    public Dialog mDialogMore;

    private void showMoreDialog(File file) {
        mDialogMore = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        inflate.findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy is chosen by the current tab, not by the file itself. This matches
                // because the sheet opens from the grid that is visible.
                if (showVideo) {
                    //保存到公共文件夹
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, file.getPath());
                } else {
                    //保存到公共文件夹
                    FileP2pUtil.copyPrivateImgToPublic(mContext, file.getPath());
                }
                ToastUtils.showShort(getResources().getString(R.string.str25));
                mDialogMore.dismiss();
            }
        });
        inflate.findViewById(R.id.tvMoreRename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameDialog(file);
                mDialogMore.dismiss();
            }
        });
        inflate.findViewById(R.id.tvMoreDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initData reloads both lists and calls setView, so deleting the last file of a
                // tab brings up the empty view.
                FileUtils.delete(file.getPath());
                ToastUtils.showShort(getResources().getString(R.string.str26));
                mDialogMore.dismiss();
                initData();
            }
        });

        inflate.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogMore.dismiss();
            }
        });

        mDialogMore.setContentView(inflate);
        Window dialogWindow = mDialogMore.getWindow();
        // The sheet sits at the bottom, spans the full display width and is offset 30 pixels up
        // from the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        mDialogMore.show();
    }

    /**
     * Set on each showRenameDialog call; the confirm and clear handlers read the one from the
     * latest dialog.
     */
    public EditText etFolderName;
    public Dialog mDialogRename;

    private void showRenameDialog(File file) {
        mDialogRename = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        etFolderName = inflate.findViewById(R.id.etFolderName);
        inflate.findViewById(R.id.ivRenameCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the text; the dialog stays open.
                etFolderName.setText("");
            }
        });
        inflate.findViewById(R.id.tvFolderCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogRename.dismiss();
            }
        });
        inflate.findViewById(R.id.tvFolderConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String folderName = etFolderName.getText().toString();
                // An empty name shows str27 and keeps the dialog open.
                if (TextUtils.isEmpty(folderName)) {
                    ToastUtils.showShort(getResources().getString(R.string.str27));
                } else {
                    //文件夹名字重复
                    boolean isSameName = false;
                    // Keeps the old extension; for "clip.mp4" renamed "trip" the new name is
                    // "trip.mp4", and that name is checked against the existing files. A path with
                    // no dot throws here.
                    String fileTail = file.getPath().substring(file.getPath().lastIndexOf("."));
                    // Only names in the visible tab's list are compared, with an exact,
                    // case-sensitive match on the full name including the extension.
                    if (showVideo) {
                        for (File existing : mVideoFileAdapter.getData()) {
                            if ((folderName + fileTail).equals(existing.getName())) {
                                isSameName = true;
                                break;
                            }
                        }
                    } else {
                        for (File existing : mImageFileAdapter.getData()) {
                            if ((folderName + fileTail).equals(existing.getName())) {
                                isSameName = true;
                                break;
                            }
                        }
                    }
                    if (isSameName) {
                        ToastUtils.showShort(getResources().getString(R.string.str28));
                    } else {
                        String newName = folderName + fileTail;
                        // A name the file system refuses, such as one with a "/", keeps the
                        // dialog open.
                        if (!FileUtils.rename(file, newName)) {
                            ToastUtils.showShort(getResources().getString(R.string.rename_fail));
                            return;
                        }
                        ToastUtils.showShort(getResources().getString(R.string.str29));
                        mDialogRename.dismiss();
                        // Reloading rebuilds the lists, so the renamed file is re-sorted by
                        // modification time.
                        initData();
                    }
                }
            }
        });
        // Pre-fills the text up to the first dot. For "a.b.mp4" the field shows "a", and
        // confirming it unchanged renames the file to "a.mp4", because the extension is taken from
        // the last dot.
        String oldName = file.getName().split("\\.")[0];
        etFolderName.setText(oldName);
        mDialogRename.setContentView(inflate);
        Window dialogWindow = mDialogRename.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Overrides the full-width value from the line above: on a display 1080 pixels wide the
        // dialog is 810 pixels wide.
        lp.width = (int) (outMetrics.widthPixels*0.75);
        dialogWindow.setAttributes(lp);
        mDialogRename.show();
    }


    @Override
    public void initData() {
        //按修改时间倒序排列

        List<File> listImgs = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath()+"/fileImage"), false);
        // Newest first: files modified at times 200 and 100 come out in that order.
        // Collections.sort is stable, so files with equal times keep their listed order.
        Collections.sort(listImgs, new Comparator<File>() {
            public int compare(File file1, File file2) {
                if (file1.lastModified() > file2.lastModified()) {
                    return -1;
                } else if (file1.lastModified() == file2.lastModified()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // The adapters are filled before setView runs, because setView decides on the empty view
        // from their data.
        mImageFileAdapter.setList(listImgs);

        List<File> listVideos = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath()+"/fileVideo"), false);
        Collections.sort(listVideos, new Comparator<File>() {
            public int compare(File file1, File file2) {
                if (file1.lastModified() > file2.lastModified()) {
                    return -1;
                } else if (file1.lastModified() == file2.lastModified()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        mVideoFileAdapter.setList(listVideos);
        setView();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rootView);
        // 界面初始化

        // 图片按钮
        mDataBinding.tvImage.setOnClickListener(this);
        // 视频按钮
        mDataBinding.tvVideo.setOnClickListener(this);


        mDataBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvImage.setAdapter(mImageFileAdapter);
        mImageFileAdapter.setOnItemClickListener(this);
        // ivEdit taps are registered as child clicks; onItemClickCallback tells them apart from a
        // plain item tap by the view id.
        mImageFileAdapter.addChildClickViewIds(R.id.ivEdit);
        mImageFileAdapter.setOnItemChildClickListener(this);

        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvVideo.setAdapter(mVideoFileAdapter);
        mVideoFileAdapter.setOnItemClickListener(this);
        mVideoFileAdapter.addChildClickViewIds(R.id.ivEdit);
        mVideoFileAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        // Switching tabs only changes showVideo and the highlight; it does not reload the files.
        // setView runs after any click.
        switch (view.getId()) {
            case R.id.tvImage: {
                showVideo = false;
                mDataBinding.tvVideo.setBackground(null);
                mDataBinding.tvImage.setBackground(getResources().getDrawable(R.drawable.shape_16d_corners));
                break;
            }
            case R.id.tvVideo: {
                showVideo = true;
                mDataBinding.tvImage.setBackground(null);
                mDataBinding.tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_16d_corners));
                break;
            }

            default:
                break;
        }
        setView();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Which adapter raised the click decides which list the position belongs to.
        if (adapter == mVideoFileAdapter) {
            File item = mVideoFileAdapter.getItem(position);
            if (view.getId() == R.id.ivEdit) {
                showMoreDialog(item);
            } else {
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                // The key matches the one VideoPlayActivity reads. No "save" extra is added, so it
                // defaults to false there.
                intent.putExtra("video", item.getPath());
                startActivity(intent);
            }
        } else if (adapter == mImageFileAdapter) {
            File item = mImageFileAdapter.getItem(position);
            if (view.getId() == R.id.ivEdit) {
                showMoreDialog(item);
            } else {
                Intent intent = new Intent(mContext, ImageLookActivity.class);
                intent.putExtra("image", item.getPath());
                startActivity(intent);
            }
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so one request causes one reload.
        if (isRefresh) {
            isRefresh = false;
            initData();
        }
    }
}
