/*
 * Holds the interval and speed panel's two IndicatorSeekBars and three TextViews as final fields.
 * A concrete binding fills them once through this constructor, and callers then use the views
 * directly.
 */
package app.video.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class IntervalSpeedBaseBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorSeekBar intervalSeekBar;
    @NonNull
    public final IndicatorSeekBar speedSeekBar;
    @NonNull
    public final TextView intervalTitle;
    @NonNull
    public final TextView intervalValue;
    @NonNull
    public final TextView speedTitle;

    public IntervalSpeedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, IndicatorSeekBar intervalSeekBar, IndicatorSeekBar speedSeekBar, TextView intervalTitle, TextView intervalValue, TextView speedTitle) {
        // ViewDataBinding uses the local field count to size its observed-field tracking.
        // IntervalSpeedBinding passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.intervalSeekBar = intervalSeekBar;
        this.speedSeekBar = speedSeekBar;
        this.intervalTitle = intervalTitle;
        this.intervalValue = intervalValue;
        this.speedTitle = speedTitle;
    }
}
