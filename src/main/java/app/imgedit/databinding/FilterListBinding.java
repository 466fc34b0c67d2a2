/*
 * Holds the layout's single RecyclerView as a public final field. It is assigned once in the
 * constructor, after the ViewDataBinding superclass is built.
 */
package app.imgedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterList;

  public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
  }
}
