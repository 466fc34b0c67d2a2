/*
 * Holds a mosaic settings layout's pen and eraser buttons, a mosaic list, a pen-size SeekBar and
 * three TextView labels as public final fields. The constructor assigns each one once, after the
 * ViewDataBinding superclass constructor.
 */
package app.imgedit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MosaicSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eraserButton;

  @NonNull
  public final ImageView penButton;

  @NonNull
  public final RecyclerView mosaicList;

  @NonNull
  public final SeekBar penSizeSeekBar;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView penSizeText;

  @NonNull
  public final TextView selectEraserText;

  /**
   * The two ImageView parameters share a type, as do the three TextView parameters. A subclass
   * must pass eraserButton before penButton, and colorText, penSizeText and selectEraserText in
   * that order, or the wrong views get bound.
   */
  public MosaicSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eraserButton, ImageView penButton, RecyclerView mosaicList, SeekBar penSizeSeekBar,
      TextView colorText, TextView penSizeText, TextView selectEraserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eraserButton = eraserButton;
    this.penButton = penButton;
    this.mosaicList = mosaicList;
    this.penSizeSeekBar = penSizeSeekBar;
    this.colorText = colorText;
    this.penSizeText = penSizeText;
    this.selectEraserText = selectEraserText;
  }
}
