/*
 * Abstract base binding that holds a frame container and a title bar. A subclass looks up both
 * views and passes them in once. The class adds no binding logic of its own.
 */
package app.databinding.movie;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class FrameTitleBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TitleBar titleBar;

    public FrameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
    }
}
