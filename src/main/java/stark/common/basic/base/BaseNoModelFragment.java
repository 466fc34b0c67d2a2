/*
 * Base for data-binding fragments. onCreateView records the host activity and context, inflates
 * the layout whose id the abstract onCreate() returns, and returns its root; onViewCreated then
 * calls initView and initData. Like the activity base, it is the click listener for views and
 * adapters, sends item and item-child clicks to one callback, and shares one LoadingDialog created
 * on first use.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base page: binds the layout that onCreate() names, then runs initView and initData once the
 * view exists.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;
    protected Activity mActivity;
    private LoadingDialog mDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = getContext();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a fragment whose view is rebuilt runs its setup again.
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /** Which page this is, for the statistics. */
    public int getPageType() {
        // Returns 0 unless a subclass overrides it.
        return 0;
    }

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
        onItemClickCallback(adapter, view, position);
    }

    public void showDialog(String text) {
        // The dialog is built on mActivity, so onCreateView must have run first.
        if (mDialog == null) mDialog = new LoadingDialog(mActivity);
        mDialog.show(text);
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }
}
