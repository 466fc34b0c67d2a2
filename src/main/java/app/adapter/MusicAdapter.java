/*
 * Binds music rows: the icon switches between two drawables according to the item's selected flag,
 * and the text shows the track name.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import studio.album.bean.MusicBean;
import app.databinding.ItemMusicBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wech.rywwi.zhegby.R;

public class MusicAdapter extends BaseDBRVAdapter<MusicBean, ItemMusicBinding>
{
	public MusicAdapter() {
		super(R.layout.item_music, 0);
	}
	
	@Override
	public void convert(BaseDataBindingHolder<ItemMusicBinding> helper, MusicBean item) {
		super.convert(helper, item);
		ItemMusicBinding binding = helper.getDataBinding();
		binding.musicIcon.setImageResource(item.selected ? R.drawable.aayinyuewus : R.drawable.aahui);
		binding.musicName.setText(item.name);
	}
}
