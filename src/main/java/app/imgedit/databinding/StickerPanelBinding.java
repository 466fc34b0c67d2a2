/*
 * Declares the sticker panel's views as final fields. A subclass supplies them through the
 * constructor instead of looking them up here.
 */
package app.imgedit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the sticker panel: the sticker list and its category tabs.
 */
public abstract class StickerPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLovely;

  @NonNull
  public final TextView tvMeng;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvText;

  public StickerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSticker, TextView tvFestival, TextView tvHeader, TextView tvLovely,
      TextView tvMeng, TextView tvNumber, TextView tvText) {
    // The component, the root and the local field count are passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSticker = rvSticker;
    this.tvFestival = tvFestival;
    this.tvHeader = tvHeader;
    this.tvLovely = tvLovely;
    this.tvMeng = tvMeng;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
  }
}
