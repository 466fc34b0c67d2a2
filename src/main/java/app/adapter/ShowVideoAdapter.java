/*
 * Binds each selected media entry to a row that shows only an image loaded by Glide from the
 * entry's path.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.databinding.ItemShowVideoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wech.rywwi.zhegby.R;

public class ShowVideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemShowVideoBinding>
{
	public ShowVideoAdapter() {
		super(R.layout.item_show_video, 0);
	}
	
	@Override
	public void convert(BaseDataBindingHolder<ItemShowVideoBinding> helper,
			SelectMediaEntity item) {
		super.convert(helper, item);
		ItemShowVideoBinding binding = helper.getDataBinding();
		// The Glide request starts from the target view itself, so the request is scoped to
		// whatever hosts that view.
		Glide.with(binding.videoImage).load(item.getPath()).into(binding.videoImage);
	}
}
