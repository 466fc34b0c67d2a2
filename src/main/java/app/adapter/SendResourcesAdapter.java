/*
 * Shows resources in a grid split into quarters of the screen width. Each cell loads the item's
 * uri with Glide and copies its selected flag onto a selector. A time label and a play icon appear
 * only when the item has a non-empty time string, so that string alone switches the overlay on or
 * off.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.main.bean.ResourceItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import wech.rywwi.zhegby.R;

public class SendResourcesAdapter extends StkProviderMultiAdapter<ResourceItem>
{
	public SendResourcesAdapter() {
		super(4);
		// A quarter of the screen width in pixels, for example 1080 / 4 = 270, is converted to dp
		// for the empty-state width; the height 91 is passed unconverted.
		int width = ScreenUtils.getScreenWidth() / 4;
		addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(width),
				91));
		addItemProvider(new SendResourcesProvider());
	}
    
	private class SendResourcesProvider extends BaseItemProvider
	{
		@Override
		public int getItemViewType() {
			return 1;
		}
		
		@Override
		public int getLayoutId() {
			return R.layout.item_send_resources;
		}
		
		@Override
		public void convert(BaseViewHolder baseViewHolder, Object item) {
			ResourceItem resourceItem = (ResourceItem) item;
			RoundImageView imageView = baseViewHolder.getView(R.id.ivSendResourcesImage);
			Glide.with(getContext()).load(resourceItem.uri).into(imageView);
			baseViewHolder.getView(R.id.ivSendResourcesSelector).setSelected(resourceItem.selected);
			TextView tvTime = baseViewHolder.getView(R.id.tvSendResourcesTime);
			// TextUtils.isEmpty treats both null and "" as empty, so either one hides the label
			// and the play icon together.
			if (TextUtils.isEmpty(resourceItem.time)) {
				tvTime.setVisibility(View.GONE);
				baseViewHolder.getView(R.id.ivSendResourcesPlay).setVisibility(View.GONE);
			} else {
				// Both views are made visible explicitly, because a recycled holder may still have
				// GONE from an earlier item without a time.
				tvTime.setVisibility(View.VISIBLE);
				baseViewHolder.getView(R.id.ivSendResourcesPlay).setVisibility(View.VISIBLE);
				tvTime.setText(resourceItem.time);
			}
		}
	}
}
