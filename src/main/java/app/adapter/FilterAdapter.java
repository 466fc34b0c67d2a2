/*
 * Binds filter previews: each row shows the filter's image resource and name, plus a marker while
 * the filter is selected.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.pmu.bean.FilterItem;

import app.databinding.ItemFilterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wech.rywwi.zhegby.R;

public class FilterAdapter extends BaseDBRVAdapter<FilterItem, ItemFilterBinding>
{
	public FilterAdapter() {
		super(R.layout.item_filter, 0);
	}
	
	@Override
	public void convert(BaseDataBindingHolder<ItemFilterBinding> helper, FilterItem item) {
		super.convert(helper, item);
		
		ItemFilterBinding binding = helper.getDataBinding();
		binding.filterImage.setImageResource(item.imgRes);
		// INVISIBLE keeps the marker's space when the filter is unselected, so the row does not
		// shift when the selection moves.
		if (item.isSelected()) {
			binding.selectedView.setVisibility(View.VISIBLE);
		} else {
			binding.selectedView.setVisibility(View.INVISIBLE);
		}
		binding.filterName.setText(item.name);
	}
}
