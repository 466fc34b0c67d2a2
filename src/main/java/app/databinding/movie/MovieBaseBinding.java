/*
 * Abstract base binding for the movie screen. It holds the texture view, the nested bottom-bar
 * binding, the movie container and two view stub proxies. A subclass passes these in after it has
 * looked up its views. The stub proxies let their layouts be inflated later.
 */
package app.databinding.movie;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.synorio.render.GLTextureView;

import androidx.databinding.ViewStubProxy;

public abstract class MovieBaseBinding extends ViewDataBinding {
    @NonNull
    public final GLTextureView glTextureView;
    @NonNull
    public final MovieBottomBinding bottomBinding;
    @NonNull
    public final RelativeLayout movieContainer;
    @NonNull
    public final ViewStubProxy filterStub;
    @NonNull
    public final ViewStubProxy transferStub;

    /**
     * The local field count goes straight to ViewDataBinding and sets how many observed fields a
     * subclass can register.
     */
    public MovieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, GLTextureView glTextureView
            , MovieBottomBinding bottomBinding, RelativeLayout movieContainer, ViewStubProxy filterStub
            , ViewStubProxy transferStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glTextureView = glTextureView;
        this.bottomBinding = bottomBinding;
        this.movieContainer = movieContainer;
        this.filterStub = filterStub;
        this.transferStub = transferStub;
    }
}
