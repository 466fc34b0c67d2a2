/*
 * Base for data-binding screens. onCreate(Bundle) sets the content view from the layout id
 * returned by the abstract onCreate(), keeps the binding in mDataBinding, then calls initView and
 * initData in that order. It is the click listener for views and list adapters, sending view
 * clicks to onClickCallback and both item and item-child clicks to onItemClickCallback. showDialog
 * and dismissDialog share one LoadingDialog, created the first time it is needed.
 */
package stark.common.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base screen: binds the layout that onCreate() names, then runs initView and initData. Clicks on
 * views and on list items (and their child views) come back through the two callbacks.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    private LoadingDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before binding so that initView and initData can use it.
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Child clicks share the item callback, so subclasses tell them apart by the view passed
        // in.
        onItemClickCallback(adapter, view, position);
    }

    public void showDialog(String text) {
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(text);
    }

    public void dismissDialog() {
        // Does nothing if no dialog was ever shown.
        if (mDialog != null) mDialog.dismiss();
    }
}
