/*
 * Lists video files in two columns. Each row shows a Glide-loaded preview of the path, the file
 * name up to its first dot, and the duration as minutes and seconds. Sizing matches the image-file
 * list: the same column width and a 200 px empty-state height.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.io.File;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.RoundImageView;

import wech.rywwi.zhegby.R;

public class VideoFileAdapter extends StkProviderMultiAdapter<File>
{
    /**
     * Column width in pixels is (screen width - 40) / 2, for example 520 on a 1080 px screen.
     */
    public static int thumbSize = (ScreenUtils.getScreenWidth() - 40) / 2;
	
	public VideoFileAdapter() {
		super(2);
		addItemProvider(new StkEmptyProvider<>(SizeUtils.px2dp(thumbSize),
				SizeUtils.px2dp(200.0F)));
		addItemProvider(new VideoFileProvider());
	}
	
	private static class VideoFileProvider extends BaseItemProvider
	{
		@Override
		public int getItemViewType() {
			return 1;
		}
		
		@Override
		public int getLayoutId() {
			return R.layout.item_video_file;
		}
		
		@Override
		public void convert(BaseViewHolder helper, Object item) {
			File data = (File) item;
			RoundImageView imageView = helper.getView(R.id.ivImage);
			TextView tvName = helper.getView(R.id.tvName);
			TextView tvSize = helper.getView(R.id.tvSize);
			Glide.with(getContext()).load(data.getPath()).into(imageView);
			// Text before the first dot, so "clip.mp4" shows "clip".
			tvName.setText(data.getName().split("\\.")[0]);
			// The prefix reads "duration:", and the value from MediaUtil.getDuration is formatted
			// with the pattern mm:ss, which has no hours field.
			tvSize.setText("时长:" + TimeUtils.millis2String(MediaUtil.getDuration(data.getPath()), "mm:ss"));
		}
	}
}
