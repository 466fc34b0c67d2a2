/*
 * Holds the layout's single RecyclerView as a public final field, assigned once in the constructor
 * after the ViewDataBinding superclass constructor.
 */
package app.imgedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RatioListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ratioList;

  public RatioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ratioList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioList = ratioList;
  }
}
