/*
 * Shows selectable media entries as square thumbnails sized from a three-way split of the screen
 * width. The constructor registers an empty-state provider and a row provider, both sized from the
 * shared thumbSize. Each bind loads the entry's path with Glide and copies its checked flag onto a
 * selector view.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import wech.rywwi.zhegby.R;

public class AddVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity>
{
    /**
     * Edge of the square in pixels is the screen width minus 30, divided by 3 with integer
     * truncation; for example, a 1080 px wide screen gives (1080 - 30) / 3 = 350. It is evaluated
     * when the class is initialized, not on each bind.
     */
    public static int thumbSize = (ScreenUtils.getScreenWidth() - 30) / 3;
	
	public AddVideoAdapter() {
		super(3);
		addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(thumbSize),
				SizeUtils.px2dp(thumbSize)));
		addItemProvider(new AddVideoProvider());
	}
    
	private static class AddVideoProvider extends BaseItemProvider
	{
		@Override
		public int getItemViewType() {
			return 1;
		}
		
		@Override
		public int getLayoutId() {
			return R.layout.item_add_video;
		}
		
		@Override
		public void convert(BaseViewHolder helper, Object item) {
			SelectMediaEntity data = (SelectMediaEntity) item;
			RoundImageView imageView = helper.getView(R.id.ivAddVideoImage);
			// New square params are set on every bind, so each recycled view gets the thumbSize
			// square; the params type expects a RelativeLayout parent.
			imageView.setLayoutParams(new RelativeLayout.LayoutParams(thumbSize, thumbSize));
			Glide.with(getContext()).load(data.getPath()).into(imageView);
			helper.getView(R.id.ivAddVideoSelector).setSelected(data.isChecked());
		}
	}
}
