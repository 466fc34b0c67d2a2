/*
 * Binds colour swatches from data-binding rows: each card takes the item's colour, and the
 * selection marker shows only for selected items.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.bean.ColorItem;
import app.databinding.ItemColorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wech.rywwi.zhegby.R;

public class ColorAdapter extends BaseDBRVAdapter<ColorItem, ItemColorBinding>
{
	public ColorAdapter() {
		super(R.layout.item_color, 0);
	}
	
	@Override
	public void convert(BaseDataBindingHolder<ItemColorBinding> helper, ColorItem item) {
		super.convert(helper, item);
		ItemColorBinding binding = helper.getDataBinding();
		binding.colorCard.setCardBackgroundColor(item.color);
		// GONE rather than INVISIBLE, so an unselected marker takes no layout space.
		binding.selectedView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
	}
}
