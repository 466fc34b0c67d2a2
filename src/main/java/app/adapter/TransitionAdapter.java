/*
 * Binds transition choices: each row shows its name and either the selected image or the plain
 * image. Selection is shown by swapping the image, not by an overlay view.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import studio.album.bean.TransitionBean;
import app.databinding.ItemTransitionBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wech.rywwi.zhegby.R;

public class TransitionAdapter extends BaseDBRVAdapter<TransitionBean, ItemTransitionBinding>
{
	public TransitionAdapter() {
		super(R.layout.item_transition, 0);
	}
	
	@Override
	public void convert(BaseDataBindingHolder<ItemTransitionBinding> helper,
			TransitionBean item) {
		super.convert(helper, item);
		ItemTransitionBinding binding = helper.getDataBinding();
		binding.transitionImage.setImageResource(item.selected ? item.selectedImgRes : item.imgRes);
		binding.transitionName.setText(item.name);
	}
}
