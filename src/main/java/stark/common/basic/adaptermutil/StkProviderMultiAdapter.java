package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Multi-type adapter: a null item is drawn by the empty provider, every other item by the provider
 * of view type 1.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
    }

    /** spanCount is the number of columns of the grid the subclass sizes its cells for. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        // Null items go to type 0 and all others to type 1, so a provider of type 1 must be added
        // for real items.
        return data.get(position) == null ? StkEmptyProvider.TYPE : 1;
    }
}
