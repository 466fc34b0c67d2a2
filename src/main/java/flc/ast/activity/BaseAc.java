/*
 * Base activity for this package's screens. After the parent's onCreate, it runs the
 * StatusBarUtils setup and the translate call, so every subclass gets the same status bar
 * handling.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
    }
}
