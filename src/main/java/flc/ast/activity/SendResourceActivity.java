/*
 * Shows a four-column grid of resource items handed in through the static fields sendResourcesType
 * and sendResourcesList, which must be set before the activity starts. The user can flip one
 * item's selected flag or all of them at once. Each change rewrites the same item objects in
 * place, keeps the title count and the select-all text in step with isSelectAll, and redraws the
 * adapter. Tapping the back icon returns the same list, with its flags changed, under the
 * "selectList" extra with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SendResourcesAdapter;
import app.main.bean.ResourceItem;
import app.databinding.ActivitySendResourceBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import wech.rywwi.zhegby.R;

public class SendResourceActivity extends BaseAc<ActivitySendResourceBinding> {

    /**
     * Picks the title text: 1 uses str13 and 2 uses str14. Any other value leaves the title as the
     * layout set it, in every method below.
     */
    public static int sendResourcesType;
    public static List<ResourceItem> sendResourcesList;
    public SendResourcesAdapter mSendResourcesAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_send_resource;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootView);
        // On entry the count in brackets is the list size, not the number of selected items.
        if (sendResourcesType == 1) {
            mDataBinding.tvSendResourceTitle.setText(getResources().getString(R.string.str13) + "（" + sendResourcesList.size() + "）");
        } else if (sendResourcesType == 2) {
            mDataBinding.tvSendResourceTitle.setText(getResources().getString(R.string.str14) + "（" + sendResourcesList.size() + "）");
        }

        // Ends true only if every item is selected. An empty list skips the loop, so it stays true
        // and the screen opens in the select-all state.
        boolean allSelected = true;
        // isSelectAll is set true only when every item is selected; otherwise it stays false and
        // the button keeps the layout's text.
        isSelectAll = false;
        for (ResourceItem resourceItem : sendResourcesList) {
            if (!resourceItem.selected) {
                allSelected = false;
                break;
            } else {
                allSelected = true;
            }
        }
        if (allSelected) {
            isSelectAll = true;
            mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str60));
        }
        mDataBinding.ivSendFileBack.setOnClickListener(this);
        mDataBinding.tvSendResourceSelectAll.setOnClickListener(this);

        // Four items per row.
        mDataBinding.rvSendResource.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSendResourcesAdapter = new SendResourcesAdapter();
        mDataBinding.rvSendResource.setAdapter(mSendResourcesAdapter);
        // The click handlers below change flags on the items of sendResourcesList and then call
        // notifyDataSetChanged so the grid redraws them.
        mSendResourcesAdapter.setList(sendResourcesList);
        mSendResourcesAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }


    /**
     * Goes with the button text: true is shown as str60 and false as str15.
     */
    public boolean isSelectAll = false;//列表是否全选

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivSendFileBack) {
            Intent intent = new Intent();
            // The cast throws ClassCastException unless the list's runtime class implements
            // Serializable.
            intent.putExtra("selectList", (Serializable) sendResourcesList);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tvSendResourceSelectAll) {
            // Acts as a toggle. Clearing sets every flag false and the title count to 0; selecting
            // sets every flag true and the count to the list size.
            if (isSelectAll) {
                isSelectAll = false;
                for (ResourceItem resourceItem : sendResourcesList) {
                    resourceItem.selected = false;
                }
                mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str15));
                if (sendResourcesType == 1) {
                    mDataBinding.tvSendResourceTitle.setText(getResources().getString(R.string.str13) + "（0）");
                } else if (sendResourcesType == 2) {
                    mDataBinding.tvSendResourceTitle.setText(getResources().getString(R.string.str14) + "（0）");
                }
            } else {
                isSelectAll = true;
                for (ResourceItem resourceItem : sendResourcesList) {
                    resourceItem.selected = true;
                }
                mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str60));
                if (sendResourcesType == 1) {
                    mDataBinding.tvSendResourceTitle.setText(getResources().getString(R.string.str13) + "（" + sendResourcesList.size() + "）");
                } else if (sendResourcesType == 2) {
                    mDataBinding.tvSendResourceTitle.setText(getResources().getString(R.string.str14) + "（" + sendResourcesList.size() + "）");
                }
            }
            // One redraw covers both branches, since every item may have changed.
            mSendResourcesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Flips the tapped item, so a second tap on it undoes the first.
        ResourceItem resourceItem = mSendResourcesAdapter.getItem(position);
        resourceItem.selected = !resourceItem.selected;
        mSendResourcesAdapter.notifyDataSetChanged();
        // True when some item is unselected; the button then goes back to the unselected text.
        boolean existUnselect = false;
        for (ResourceItem item : sendResourcesList) {
            if (!item.selected) {
                existUnselect = true;
                break;
            }
        }
        // One unselected item is enough to turn select-all off. Selecting the last unselected item
        // turns it on, without the button being pressed.
        if (existUnselect) {
            isSelectAll = false;
            mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str15));
        } else {
            isSelectAll = true;
            mDataBinding.tvSendResourceSelectAll.setText(getResources().getString(R.string.str60));
        }
        // Counts again from scratch rather than adjusting a stored total. For 5 items with 3
        // selected, a type-1 title becomes the str13 text followed by "（3）".
        int count = 0;
        for (ResourceItem item : sendResourcesList) {
            if (item.selected) {
                count++;
            }
        }
        if (sendResourcesType == 1) {
            mDataBinding.tvSendResourceTitle.setText(getResources().getString(R.string.str13) + "（" + count + "）");
        } else if (sendResourcesType == 2) {
            mDataBinding.tvSendResourceTitle.setText(getResources().getString(R.string.str14) + "（" + count + "）");
        }
    }
}
