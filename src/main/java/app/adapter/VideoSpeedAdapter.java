/*
 * Binds playback-speed options: each row shows its label. The selected option gets a visible
 * marker and white text, while the others hide the marker and use a fixed ARGB text colour.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.bean.VideoSpeedItem;
import app.databinding.ItemVideoSpeedBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wech.rywwi.zhegby.R;

public class VideoSpeedAdapter extends BaseDBRVAdapter<VideoSpeedItem, ItemVideoSpeedBinding>
{
	public VideoSpeedAdapter() {
		super(R.layout.item_video_speed, 0);
	}
	
	@Override
	public void convert(BaseDataBindingHolder<ItemVideoSpeedBinding> helper,
			VideoSpeedItem item) {
		super.convert(helper, item);
		ItemVideoSpeedBinding binding = helper.getDataBinding();
		binding.speedText.setText(item.name);
		binding.selectedView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
		// Both branches set a colour, so a recycled row never keeps the white text of an earlier
		// selected item.
		binding.speedText.setTextColor(item.selected ? Color.WHITE : 0xFF5B5B5B);
	}
}
