/*
 * Lists image files in two columns. Each row shows a Glide-loaded preview, the file name up to its
 * first dot, and a size label. The empty-state provider takes its width from the shared column
 * width.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import wech.rywwi.zhegby.R;

public class ImageFileAdapter extends StkProviderMultiAdapter<File>
{
    /**
     * Column width in pixels is (screen width - 40) / 2, for example (1080 - 40) / 2 = 520 on a
     * 1080 px screen.
     */
    public static int thumbSize = (ScreenUtils.getScreenWidth() - 40) / 2;
	
	public ImageFileAdapter() {
		super(2);
		// The empty-state height is a fixed 200 px converted to dp, not thumbSize.
		addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(thumbSize),
				SizeUtils.px2dp(200.0F)));
		addItemProvider(new ImageFileProvider());
	}
    
	private static class ImageFileProvider extends BaseItemProvider
	{
		@Override
		public int getItemViewType() {
			return 1;
		}
		
		@Override
		public int getLayoutId() {
			return R.layout.item_image_file;
		}
		
		@Override
		public void convert(BaseViewHolder helper, Object item) {
			File data = (File) item;
			RoundImageView imageView = helper.getView(R.id.ivImage);
			TextView tvName = helper.getView(R.id.tvName);
			TextView tvSize = helper.getView(R.id.tvSize);
			Glide.with(getContext()).load(data.getPath()).into(imageView);
			// Keeps the text before the first dot, so "a.b.jpg" shows "a" and "photo" shows
			// "photo", while ".jpg" shows an empty name.
			tvName.setText(data.getName().split("\\.")[0]);
			// The prefix reads "size:", and FileUtils.getSize supplies the formatted size text.
			tvSize.setText("大小:" + FileUtils.getSize(data));
		}
	}
}
