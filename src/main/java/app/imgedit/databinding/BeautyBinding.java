/*
 * Holds the layout's two SeekBar views as public final fields. The constructor runs the
 * ViewDataBinding superclass constructor first and then assigns each field once.
 */
package app.imgedit.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BeautyBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar skinSeekBar;

  @NonNull
  public final SeekBar smoothSeekBar;

  public BeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar skinSeekBar, SeekBar smoothSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skinSeekBar = skinSeekBar;
    this.smoothSeekBar = smoothSeekBar;
  }
}
