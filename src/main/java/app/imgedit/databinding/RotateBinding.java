/*
 * Holds a rotate layout's three ImageView controls, named rotate90, flipHorizontal and
 * flipVertical, and a SeekBar as public final fields. The constructor assigns them once, after the
 * ViewDataBinding superclass constructor.
 */
package app.imgedit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RotateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flipHorizontal;

  @NonNull
  public final ImageView flipVertical;

  @NonNull
  public final ImageView rotate90;

  @NonNull
  public final SeekBar sbRotate;

  /**
   * The three ImageView parameters share a type. The order is rotate90, flipHorizontal,
   * flipVertical, then the seek bar.
   */
  public RotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rotate90, ImageView flipHorizontal, ImageView flipVertical, SeekBar sbRotate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotate90 = rotate90;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
    this.sbRotate = sbRotate;
  }
}
