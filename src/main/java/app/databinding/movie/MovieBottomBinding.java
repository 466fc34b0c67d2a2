/*
 * Abstract base binding for the bottom menu. It holds a filter, a music and a transfer entry, each
 * an image and a text view, plus the MovieBottomView root. A subclass that resolved the views sets
 * all of them once here. It is also the field type a parent binding uses to hold an included
 * bottom menu.
 */
package app.databinding.movie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valtaza.pmu.view.MovieBottomView;

public abstract class MovieBottomBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFilter;
    @NonNull
    public final AppCompatImageView ivMusic;
    @NonNull
    public final AppCompatImageView ivTransfer;
    @NonNull
    public final MovieBottomView bottomView;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvMusic;
    @NonNull
    public final TextView tvTransfer;

    public MovieBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivFilter
            , AppCompatImageView ivMusic, AppCompatImageView ivTransfer, MovieBottomView bottomView
            , TextView tvFilter, TextView tvMusic, TextView tvTransfer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilter = ivFilter;
        this.ivMusic = ivMusic;
        this.ivTransfer = ivTransfer;
        this.bottomView = bottomView;
        this.tvFilter = tvFilter;
        this.tvMusic = tvMusic;
        this.tvTransfer = tvTransfer;
    }
}
