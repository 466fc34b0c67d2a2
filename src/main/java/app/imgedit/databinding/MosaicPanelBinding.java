/*
 * Holds a mosaic panel's pen and eraser ImageViews, a mosaic RecyclerView, a pen-size SeekBar and
 * three TextViews as public final fields. The constructor assigns each field once, after the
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

public abstract class MosaicPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final RecyclerView rvMosaic;

  @NonNull
  public final SeekBar sbPenSize;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvPenSize;

  @NonNull
  public final TextView tvSelEraser;

  /**
   * The two ImageView parameters share a type, as do the three TextView parameters, so callers
   * must keep this exact order. For example, the first ImageView argument becomes ivEraser, not
   * ivPen.
   */
  public MosaicPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEraser, ImageView ivPen, RecyclerView rvMosaic, SeekBar sbPenSize,
      TextView tvColor, TextView tvPenSize, TextView tvSelEraser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEraser = ivEraser;
    this.ivPen = ivPen;
    this.rvMosaic = rvMosaic;
    this.sbPenSize = sbPenSize;
    this.tvColor = tvColor;
    this.tvPenSize = tvPenSize;
    this.tvSelEraser = tvSelEraser;
  }
}
