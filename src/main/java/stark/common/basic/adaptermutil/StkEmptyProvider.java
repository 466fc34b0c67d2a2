/*
 * Item provider for view type 0 that draws a blank View sized from dp values;
 * StkProviderMultiAdapter gives null items type 0.
 */
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws a null item as a blank cell of the given size in dp.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    public static final int TYPE = 0;
    private final int width;
    private final int height;

    public StkEmptyProvider(int widthDp, int heightDp) {
        this.width = widthDp;
        this.height = heightDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public int getLayoutId() {
        // There is no layout resource because onCreateViewHolder builds the view itself.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // Sizes are converted from dp when the view is created; for example, 100 dp is 300 px at
        // density 3.
        view.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(width), SizeUtils.dp2px(height)));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
