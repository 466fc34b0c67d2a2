/*
 * Turns each of six tool icons into an index from 0 to 5. The storage permission is requested
 * first; once it is granted, SelectFileActivity starts with that index and a "type" extra, plus a
 * "count" extra for index 0 only. If the permission is denied, only a toast appears and nothing
 * starts.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.databinding.FragmentToolsBinding;

import flc.ast.activity.SelectFileActivity;

import com.blankj.utilcode.util.PermissionUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import wech.rywwi.zhegby.R;

/**
 * 工具箱
 */
public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rootView);
        mDataBinding.ivImageZip.setOnClickListener(this);
        mDataBinding.ivSpeed.setOnClickListener(this);
        mDataBinding.ivMusic.setOnClickListener(this);
        mDataBinding.ivTogether.setOnClickListener(this);
        mDataBinding.ivSubtitles.setOnClickListener(this);
        mDataBinding.ivVideoZip.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 2;
    }



    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // ivMusic maps to 0 and ivSubtitles to 5; the other cases are labelled by their own
            // comments.
            case R.id.ivMusic: {
                getPermission(0);
                break;
            }
            //视频拼接 1
            case R.id.ivTogether: {
                getPermission(1);
                break;
            }
            //视频变速 2
            case R.id.ivSpeed: {
                getPermission(2);
                break;
            }
            //视频压缩 3
            case R.id.ivVideoZip: {
                getPermission(3);
                break;
            }
            //图片压缩 4
            case R.id.ivImageZip: {
                getPermission(4);
                break;
            }
            case R.id.ivSubtitles: {
                getPermission(5);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The callback is attached before request() is called. selectFile runs only from onGranted, so
     * no screen opens without the permission.
     */
    private void getPermission(int index) {
        PermissionUtils permissionRequest = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionRequest.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                selectFile(index);
            }

            @Override
            public void onDenied() {
                Toast.makeText(mContext, getResources().getString(R.string.str33), Toast.LENGTH_SHORT).show();
            }
        });
        permissionRequest.request();
    }

    private void selectFile(int index) {
        Intent intent = new Intent(mContext, SelectFileActivity.class);
        intent.putExtra("index", index);
        // Index 0 gets type true and count 12. Index 4 gets type true and no count, and indexes 1,
        // 2, 3 and 5 get type false.
        switch (index) {
            case 0:
                intent.putExtra("type", true);
                intent.putExtra("count", 12);
                break;
            case 4:
                intent.putExtra("type", true);
                break;
            default:
                intent.putExtra("type", false);
                break;
        }
        startActivity(intent);
    }
}
