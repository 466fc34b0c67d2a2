package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * List adapter over a data-binding row layout: each row's binding gets its item as the variable
 * variableId.
 */
public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int variableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    @Override
    public void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        // A row layout without data binding gives a null binding, and such rows are left as
        // inflated.
        if (binding != null) {
            binding.setVariable(variableId, item);
            // Binds now rather than on the next frame, so a recycled row never shows its previous
            // item.
            binding.executePendingBindings();
        }
    }
}
