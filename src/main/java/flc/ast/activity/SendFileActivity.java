/*
 * Builds the set of items to send from the device's contacts, images and videos, with everything
 * preselected, and lets the user narrow each kind before a transfer starts. Loading runs as a
 * background chain of contacts, then pictures, then videos. Each step appends to the selection
 * list held by TransferItemManager and then starts the next step. Tapping a kind opens a picker
 * that edits the same item objects through a static field and returns a list, and that list
 * replaces the kind's entries in the selection. Confirming requests permissions, converts the
 * selection into transferables and opens the QR screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import app.main.bean.ResourceItem;
import app.main.bean.TransferItemManager;
import app.main.databinding.ActivitySendFileBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.file.transfer.core.FileInfo;
import com.valtaza.file.transfer.core.TfContactInfo;
import com.valtaza.file.transfer.core.Transferable;
import com.valtaza.file.transfer.core.TransferableSendManager;
import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import lib.media.select.config.type.MediaType;
import lib.media.select.util.MediaUtil;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.LocationUtil;
import stark.common.basic.utils.RxUtil;

import wech.rywwi.zhegby.R;

/**
 * 发送文件
 */
public class SendFileActivity extends BaseAc<ActivitySendFileBinding> {
    /**
     * Same list object as TransferItemManager's resultList, assigned in initView, so a removal
     * made through either name changes both.
     */
    public List<ResourceItem> mResultBeanList;
    /**
     * These lists hold every loaded item of their kind, selected or not, and are handed by
     * reference to the picker screens.
     */
    public List<ResourceItem> mPictureList;
    public List<ResourceItem> mVideoList;
    public List<ResourceItem> mMailListList;
    /**
     * One flag per kind, true when at least one item of that kind is in the selection; the
     * select-all toggles read it to decide whether to clear or fill.
     */
    public boolean isPicture, isVideo, isMailList;
    public TransferItemManager mSendFileManager;
    /**
     * Time taken when initView runs, used later to show how long loading took.
     */
    public long mStartMills;

    @Override
    public int onCreate() {
        return R.layout.activity_send_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mPictureList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mMailListList = new ArrayList<>();
        isPicture = false;
        isVideo = false;
        isMailList = false;
        mSendFileManager = TransferItemManager.getInstance();
        // Aliases the manager's list rather than copying it; deleteResultList relies on this
        // because it reads through this name but removes through the manager.
        mResultBeanList = mSendFileManager.resultList;
        mStartMills = TimeUtils.getNowMills();
        mDataBinding.ivSendFileBack.setOnClickListener(this);
        mDataBinding.llSendFileMail.setOnClickListener(this);
        mDataBinding.ivMailListSelectAll.setOnClickListener(this);
        mDataBinding.llSendFilePicture.setOnClickListener(this);
        mDataBinding.ivPictureSelectAll.setOnClickListener(this);
        mDataBinding.llSendFileVideo.setOnClickListener(this);
        mDataBinding.ivVideoSelectAll.setOnClickListener(this);
        mDataBinding.ivSendFileConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //联系人数据
        getMailListData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the selection and the counts untouched.
        if (resultCode == RESULT_OK) {
            List<ResourceItem> items = null;
            int number = 0;
            // These codes match the ones passed in onClickCallback: 100 for pictures, 200 for
            // videos, 300 for contacts.
            if (requestCode == 100) {
                items = (List<ResourceItem>) data.getSerializableExtra("selectList");
                // This kind's entries are cleared first so the loop re-adds exactly the returned
                // selected items without duplicates; for example, 10 pictures with 3 ticked shows
                // "3/10" and sets isPicture true.
                deleteResultList(1);
                for (ResourceItem item : items) {
                    if (item.selected) {
                        number++;
                        mResultBeanList.add(item);
                    }
                }
                mDataBinding.tvPictureCount.setText(number + "/" + mPictureList.size());
                isPicture = number != 0;
                mDataBinding.ivPictureSelectAll.setSelected(isPicture);
            } else if (requestCode == 200) {
                items = (List<ResourceItem>) data.getSerializableExtra("selectList");
                deleteResultList(2);
                for (ResourceItem item : items) {
                    if (item.selected) {
                        number++;
                        mResultBeanList.add(item);
                    }
                }
                mDataBinding.tvVideoCount.setText(number + "/" + mVideoList.size());
                isVideo = number != 0;
                mDataBinding.ivVideoSelectAll.setSelected(isVideo);
            } else if (requestCode == 300) {
                items = (List<ResourceItem>) data.getSerializableExtra("selectList");
                deleteResultList(3);
                for (ResourceItem item : items) {
                    if (item.selected) {
                        number++;
                        mResultBeanList.add(item);
                    }
                }
                mDataBinding.tvMailListCount.setText(number + "/" + mMailListList.size());
                isMailList = number != 0;
                mDataBinding.ivMailListSelectAll.setSelected(isMailList);
            }
            // Recomputed because the selection changed.
            getSendFileSize();
        }
    }

    //按类型移除已选内容：1图片 2视频 3联系人
    private void deleteResultList(int type) {
        // Index loop that steps i back after each removal, so the element that shifts into slot i
        // is checked too; a for-each loop would throw ConcurrentModificationException. The removal
        // goes through the manager's list, which is this same list.
        for (int i = 0; i < mResultBeanList.size(); i++) {
            if (mResultBeanList.get(i).type == type) {
                mSendFileManager.resultList.remove(i);
                i--;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSendFileBack:
                finish();
                break;
            case R.id.ivPictureSelectAll:   //全选图片
                // Removing this kind first means select-all never duplicates entries, whichever
                // way it toggles.
                deleteResultList(1);
                // If any picture is selected, even one out of many, a tap clears all of them
                // rather than filling in the rest.
                if (isPicture) {
                    isPicture = false;
                    mDataBinding.tvPictureCount.setText("0/" + mPictureList.size());
                    for (ResourceItem pictureBean : mPictureList) {
                        pictureBean.selected = false;
                    }
                } else {
                    isPicture = true;
                    mDataBinding.tvPictureCount.setText(mPictureList.size() + "/" + mPictureList.size());
                    for (ResourceItem pictureBean : mPictureList) {
                        pictureBean.selected = true;
                    }
                    // Adds the same objects held in mPictureList, so later changes to their
                    // selected flag show through the selection.
                    mResultBeanList.addAll(mPictureList);
                }
                mDataBinding.ivPictureSelectAll.setSelected(isPicture);
                getSendFileSize();
                break;
            case R.id.ivVideoSelectAll:     //全选视频
                // Same clear-then-toggle pattern as pictures, applied to videos.
                deleteResultList(2);
                if (isVideo) {
                    isVideo = false;
                    mDataBinding.tvVideoCount.setText("0/" + mVideoList.size());
                    for (ResourceItem videoBean : mVideoList) {
                        videoBean.selected = false;
                    }
                } else {
                    isVideo = true;
                    mDataBinding.tvVideoCount.setText(mVideoList.size() + "/" + mVideoList.size());
                    for (ResourceItem videoBean : mVideoList) {
                        videoBean.selected = true;
                    }

                    mResultBeanList.addAll(mVideoList);
                }
                mDataBinding.ivVideoSelectAll.setSelected(isVideo);
                getSendFileSize();
                break;
            case R.id.ivMailListSelectAll:  //全选联系人
                // Same clear-then-toggle pattern, applied to contacts.
                deleteResultList(3);
                if (isMailList) {
                    isMailList = false;
                    mDataBinding.tvMailListCount.setText("0/" + mMailListList.size());
                    for (ResourceItem mailListBean : mMailListList) {
                        mailListBean.selected = false;
                    }
                } else {
                    isMailList = true;
                    mDataBinding.tvMailListCount.setText(mMailListList.size() + "/" + mMailListList.size());
                    for (ResourceItem mailListBean : mMailListList) {
                        mailListBean.selected = true;
                    }

                    mResultBeanList.addAll(mMailListList);
                }
                mDataBinding.ivMailListSelectAll.setSelected(isMailList);
                getSendFileSize();
                break;
            // Ids not handled here go to the base class's onClick.
            default:
                super.onClick(v);
                break;
        }
    }

    //获取选择的文件的大小
    private void getSendFileSize() {
        // Each contact item carries size 1, so every selected contact adds one byte to the total.
        long size = 0;
        for (int i = 0; i < mResultBeanList.size(); i++) {
            size += mResultBeanList.get(i).size;
        }
        // Formatted with one decimal place, so 1536 bytes shows as 1.5KB.
        mDataBinding.tvSendFileSize.setText(ConvertUtils.byte2FitMemorySize(size, 1));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llSendFilePicture:        //选择要发送的图片
                // The picker reads these static fields when it starts, so they must be set before
                // startActivityForResult; the lists passed are the same objects kept here.
                SendResourceActivity.sendResourcesType = 1;
                SendResourceActivity.sendResourcesList = mPictureList;
                startActivityForResult(new Intent(mContext, SendResourceActivity.class), 100);
                break;
            case R.id.llSendFileVideo:          //选择要发送的视频
                SendResourceActivity.sendResourcesType = 2;
                SendResourceActivity.sendResourcesList = mVideoList;
                startActivityForResult(new Intent(mContext, SendResourceActivity.class), 200);
                break;
            case R.id.llSendFileMail:           //选择要发送的联系人
                // SendMailActivity toggles the selected flag on these very items.
                SendMailActivity.sendResourcesList = mMailListList;
                startActivityForResult(new Intent(mContext, SendMailActivity.class), 300);
                break;
            case R.id.ivSendFileConfirm:        //确认选择的内容
                // An empty selection shows a message and opens nothing.
                if (mResultBeanList.size() == 0) {
                    ToastUtils.showShort(getResources().getString(R.string.str56));
                } else {
                    //开启获取二维码页面，需要获取定位权限
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 23 through 25, write-settings permission is requested first and
                    // startQr runs only if it is granted; every other version goes straight to
                    // startQr.
                    if (sdkInt >= Build.VERSION_CODES.M && sdkInt < Build.VERSION_CODES.O) {
                        //Android 6.0 至 7.1 先申请额外权限
                        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                startQr();
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort(R.string.permission_no_granted);
                            }
                        });
                    } else {
                        startQr();
                    }
                }
                break;
        }
    }

    /**
     * Requests fine location. When it is granted and location services are on, the selection is
     * converted and GetQrActivity opens; when services are off a message is shown.
     */
    private void startQr() {
        PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (LocationUtil.isLocationEnabled()) {
                    // Emptiness is checked again here because this callback runs after the
                    // permission prompt.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort(getResources().getString(R.string.str56));
                    } else {
                        List<Transferable> transferableList = new ArrayList<>();
                        List<ContactInfo> list = new ArrayList<>();
                        for (ResourceItem bean : mResultBeanList) {
                            // Types 1 and 2 become FileInfo marked as image or video, keeping
                            // name, uri and size; type 3 contributes only name and phone.
                            if (bean.type == 1) {
                                transferableList.add(new FileInfo(bean.name, bean.uri, FileType.IMAGE, bean.size));
                            } else if (bean.type == 2) {
                                transferableList.add(new FileInfo(bean.name, bean.uri, FileType.VIDEO, bean.size));
                            } else if (bean.type == 3) {
                                ContactInfo contactInfo = new ContactInfo();
                                contactInfo.setName(bean.name);
                                contactInfo.setPhone(bean.phone);
                                list.add(contactInfo);
                            }
                        }
                        // The chosen contacts go once, together, as one item.
                        if (!list.isEmpty()) transferableList.add(new TfContactInfo(list));
                        // Stored on the send manager singleton before GetQrActivity is launched.
                        TransferableSendManager.getInstance().setTransferables(transferableList);
                        startActivity(new Intent(mContext, GetQrActivity.class));
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.str59));
                }
            }

            // Denial leaves the screen as it is and shows no message.
            @Override
            public void onDenied() {

            }
        });
        permissionUtils.request();
    }

    /**
     * The media query runs in doBackground and accept receives its result; pictures start
     * selected, the count shows full, and the chain continues to videos.
     */
    private void getPictureData() {
        RxUtil.Callback<List<SelectMediaEntity>> callback = new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e) {
                e.onNext(MediaUtil.getMediaList(mContext, MediaType.PHOTO));   //获取全部图片
            }

            @Override
            public void accept(List<SelectMediaEntity> photoList) {
                for (SelectMediaEntity photoBean : photoList) {
                    // Picture items get type 1 and empty duration and phone fields.
                    mPictureList.add(new ResourceItem(photoBean.getUri(), photoBean.getMediaName(), "", "", 1, photoBean.getSize(), true));
                }
                mResultBeanList.addAll(mPictureList);
                mDataBinding.tvPictureCount.setText(mPictureList.size() + "/" + mPictureList.size());
                mDataBinding.ivPictureSelectAll.setSelected(true);
                isPicture = true;
                // Videos load only after the pictures are added, which keeps a fixed kind order in
                // the selection list.
                getVideoData();
            }
        };
        RxUtil.create(callback);
    }

    private void getVideoData() {
        RxUtil.Callback<List<SelectMediaEntity>> callback = new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e) {
                e.onNext(MediaUtil.getMediaList(mContext, MediaType.VIDEO));   //获取全部视频
            }

            @Override
            public void accept(List<SelectMediaEntity> videoList) {
                for (SelectMediaEntity videoBean : videoList) {
                    // Type 2 item whose duration is formatted as mm:ss, so 95000 ms gives "01:35".
                    mVideoList.add(new ResourceItem(videoBean.getUri(), videoBean.getMediaName(), TimeUtils.millis2String(videoBean.getDuration(), "mm:ss"), "", 2, videoBean.getSize(), true));
                }
                mResultBeanList.addAll(mVideoList);
                mDataBinding.tvVideoCount.setText(mVideoList.size() + "/" + mVideoList.size());
                mDataBinding.ivVideoSelectAll.setSelected(true);
                isVideo = true;

                //显示从进入页面到加载完成所用的时间
                String text;
                // Milliseconds since initView, then split into days, hours, minutes, seconds and
                // milliseconds.
                long elapsed = TimeUtils.getNowMills() - mStartMills;
                String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
                // Zero picks the last unit, giving "0" followed by the millisecond unit.
                if (elapsed == 0) {
                    int index = Math.min(5, units.length);
                    text = "0" + units[index - 1];
                } else {
                    StringBuilder sb = new StringBuilder();
                    // A negative difference gets a leading minus and is formatted by its
                    // magnitude.
                    if (elapsed < 0) {
                        sb.append("-");
                        elapsed = -elapsed;
                    }
                    int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
                    // Units with a zero count are skipped: 3723004 becomes 1 hour 2 minutes 3
                    // seconds 4 ms, and 60005 becomes 1 minute 5 ms.
                    for (int i = 0; i < Math.min(5, unitLen.length); ++i) {
                        if (elapsed >= unitLen[i]) {
                            long count = elapsed / unitLen[i];
                            elapsed -= count * unitLen[i];
                            sb.append(count);
                            sb.append(units[i]);
                        }
                    }
                    text = sb.toString();
                }
                mDataBinding.tvSendFileTime.setText(text);

                // At the end of the chain, the total covers all three kinds.
                getSendFileSize();
            }
        };
        RxUtil.create(callback);
    }

    /**
     * Reads all contacts in the background; accept filters them, builds the items, then starts
     * picture loading. If the contact list is null, nothing is added and pictures and videos are
     * not loaded.
     */
    private void getMailListData() {
        RxUtil.Callback<List<ContactInfo>> callback = new RxUtil.Callback<List<ContactInfo>>() {
            @SuppressLint("MissingPermission")
            @Override
            public void doBackground(ObservableEmitter<List<ContactInfo>> e) {
                e.onNext(ContactUtil.getAllContact());  //获取所有联系人
            }

            @Override
            public void accept(List<ContactInfo> mailListBeans) {
                if (mailListBeans != null) {
                    // Drops contacts with no name or no phone, stepping i back after each removal
                    // for the same reason as in deleteResultList.
                    for (int i = 0; i < mailListBeans.size(); ++i) {
                        if (TextUtils.isEmpty(mailListBeans.get(i).getName()) || TextUtils.isEmpty(mailListBeans.get(i).getPhone())) {
                            mailListBeans.remove(i);
                            i--;
                        }
                    }
                    for (ContactInfo mailListBean : mailListBeans) {
                        // Contact items get type 3, size 1 and an empty uri.
                        mMailListList.add(new ResourceItem("", mailListBean.getName(), "", mailListBean.getPhone(), 3, 1, true));
                    }
                    mResultBeanList.addAll(mMailListList);
                    mDataBinding.tvMailListCount.setText(mMailListList.size() + "/" + mMailListList.size());
                    mDataBinding.ivMailListSelectAll.setSelected(true);
                    isMailList = true;
                    getPictureData();
                }
            }
        };
        RxUtil.create(callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the manager's shared list on exit, so the next instance starts with an empty
        // selection.
        TransferItemManager.getInstance().resultList.clear();
    }
}
