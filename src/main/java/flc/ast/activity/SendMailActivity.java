/*
 * Shows the contacts passed in through a static list as a three-column grid and lets the user
 * toggle each one or all of them at once. Toggling writes the selected flag on the items
 * themselves, which are the same objects the caller holds. The header keeps the selected count and
 * the select-all label in step with the items. Tapping the back icon returns the list under
 * "selectList" with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SendMailListAdapter;
import app.main.bean.ResourceItem;
import app.main.databinding.ActivitySendMailBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import wech.rywwi.zhegby.R;

/**
 * 展示要发送的联系人列表
 */
public class SendMailActivity extends BaseAc<ActivitySendMailBinding> {
    /**
     * Must be set before launch, because initView iterates it straight away.
     */
    public static List<ResourceItem> sendResourcesList;
    public SendMailListAdapter mSendMailAdapter;
    /**
     * True when no contact is unselected, which includes an empty list; it decides whether the
     * select-all tap clears or fills.
     */
    public boolean isSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_send_mail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The count shows the contacts that arrive selected.
        int num = 0;
        for (ResourceItem resourceBean : sendResourcesList) {
            if (resourceBean.selected) {
                num++;
            }
        }
        mDataBinding.tvSelectedCount.setText(getResources().getString(R.string.str11) + "（" + num + "）");
        isSelectAll = false;
        // An empty list leaves existUnselect false, so the screen opens showing the all-selected
        // label.
        boolean existUnselect = false;
        for (ResourceItem resourceBean : sendResourcesList) {
            if (!resourceBean.selected) {
                existUnselect = true;
                break;
            }
        }
        if (!existUnselect) {
            isSelectAll = true;
            mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str60));
        }
        mDataBinding.ivSendFileBack.setOnClickListener(this);
        mDataBinding.tvSendResourceSelectAll.setOnClickListener(this);
        mDataBinding.rvMailList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSendMailAdapter = new SendMailListAdapter();
        mDataBinding.rvMailList.setAdapter(mSendMailAdapter);
        mSendMailAdapter.setList(sendResourcesList);
        mSendMailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSendFileBack:
                Intent intent = new Intent();
                // The same list goes back in the intent, where SendFileActivity reads it as
                // "selectList" for request code 300.
                intent.putExtra("selectList", (Serializable) sendResourcesList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tvSendResourceSelectAll:
                // Flips every item in the list and sets the count to 0 or to the full size.
                if (isSelectAll) {
                    isSelectAll = false;
                    for (ResourceItem resourceBean : sendResourcesList) {
                        resourceBean.selected = false;
                    }
                    mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str15));
                    mDataBinding.tvSelectedCount.setText(getResources().getString(R.string.str11) + "（0）");
                } else {
                    isSelectAll = true;
                    for (ResourceItem resourceBean : sendResourcesList) {
                        resourceBean.selected = true;
                    }
                    mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str60));
                    mDataBinding.tvSelectedCount.setText(getResources().getString(R.string.str11) + "（" + sendResourcesList.size() + "）");
                }
                // Every row is redrawn because every flag changed.
                mSendMailAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Flips the tapped item, then rescans the whole list to set the select-all flag, the label
        // and the count instead of adjusting them step by step.
        mSendMailAdapter.getItem(position).selected = !mSendMailAdapter.getItem(position).selected;
        mSendMailAdapter.notifyDataSetChanged();
        boolean existUnselect = false;
        for (ResourceItem resourceBean : sendResourcesList) {
            if (!resourceBean.selected) {
                existUnselect = true;
                break;
            }
        }
        if (existUnselect) {
            isSelectAll = false;
            mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str15));
        } else {
            isSelectAll = true;
            mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str60));
        }
        int num = 0;
        for (ResourceItem resourceBean : sendResourcesList) {
            if (resourceBean.selected) {
                num++;
            }
        }
        mDataBinding.tvSelectedCount.setText(getResources().getString(R.string.str11) + "（" + num + "）");
    }
}
