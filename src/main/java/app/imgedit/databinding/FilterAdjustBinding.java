/*
 * Holds a radio group with three buttons for brightness, contrast and saturation, plus one
 * CenterSeekBar per adjustment, as public final fields. The constructor assigns each field once,
 * after the ViewDataBinding superclass constructor.
 */
package app.imgedit.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CenterSeekBar;

public abstract class FilterAdjustBinding extends ViewDataBinding {
  @NonNull
  public final CenterSeekBar adjustBrightnessSeekBar;

  @NonNull
  public final CenterSeekBar adjustContrastSeekBar;

  @NonNull
  public final CenterSeekBar adjustSaturationSeekBar;

  @NonNull
  public final RadioButton rbBrightness;

  @NonNull
  public final RadioButton rbContrast;

  @NonNull
  public final RadioButton rbSaturation;

  @NonNull
  public final RadioGroup rgContainer;

  /**
   * Parameter order differs from field declaration order: the three radio buttons, then the group,
   * then the brightness, contrast and saturation seek bars. The three RadioButton parameters share
   * a type, as do the three CenterSeekBar parameters, so swapped arguments compile but bind the
   * wrong views.
   */
  public FilterAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBrightness, RadioButton rbContrast, RadioButton rbSaturation,
      RadioGroup rgContainer, CenterSeekBar adjustBrightnessSeekBar,
      CenterSeekBar adjustContrastSeekBar, CenterSeekBar adjustSaturationSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBrightness = rbBrightness;
    this.rbContrast = rbContrast;
    this.rbSaturation = rbSaturation;
    this.rgContainer = rgContainer;
    this.adjustBrightnessSeekBar = adjustBrightnessSeekBar;
    this.adjustContrastSeekBar = adjustContrastSeekBar;
    this.adjustSaturationSeekBar = adjustSaturationSeekBar;
  }
}
