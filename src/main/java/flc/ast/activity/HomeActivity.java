/*
 * Hosts two tab fragments in one container and switches between them by showing one and hiding the
 * other, while the send button opens SendFileActivity. Both fragments are added once in initView
 * and kept alive, and the tab labels' selected state follows the shown tab.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.ToolsFragment;

import wech.rywwi.zhegby.R;

/**
 * The launcher: the tools and history tabs, and the way into sending files.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment[] tabs = {new ToolsFragment(), new HistoryFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, tabs[0]).add(R.id.flContainer, tabs[1]).commitNow();
        mDataBinding.tvTools.setOnClickListener(this);
        mDataBinding.tvHistory.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvSend) {
            startActivity(new Intent(mContext, SendFileActivity.class));
        } else {
            // Any click that is not send or tools picks tab 1.
            showTab(v == mDataBinding.tvTools ? 0 : 1);
        }
    }

    private void showTab(int index) {
        // 1 - index names the other tab, which works only because there are exactly two tabs.
        getSupportFragmentManager().beginTransaction().show(tabs[index]).hide(tabs[1 - index]).commitNow();
        mDataBinding.tvTools.setSelected(index == 0);
        mDataBinding.tvHistory.setSelected(index == 1);
    }
}
