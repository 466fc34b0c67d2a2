/*
 * Shows filter entries as icons and highlights the row at selectedPosition. The code that changes
 * selectedPosition must also notify the adapter, because this class only reads the value when
 * binding.
 */
package app.video.filter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.videoeditor.LayoutIds;
import app.video.binding.VideoFilterItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoFilterAdapter extends BaseDBRVAdapter<VideoFilterItem, VideoFilterItemBinding> {

    /**
     * -1 matches no position, so no row is highlighted.
     */
    public int selectedPosition = -1;

    public VideoFilterAdapter() {
        super(LayoutIds.item_ve_filter, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<VideoFilterItemBinding> holder,
            int position) {
        super.onBindViewHolder(holder, position);
        VideoFilterItemBinding binding = holder.getDataBinding();
        // Both branches are needed because holders are recycled. A reused holder would otherwise
        // keep the selected state of the row it showed before.
        if (selectedPosition == position) {
            binding.itemRoot.setSelected(true);
        } else {
            binding.itemRoot.setSelected(false);
        }
    }

    @Override
    public void convert(BaseDataBindingHolder<VideoFilterItemBinding> holder, VideoFilterItem item) {
        super.convert(holder, item);
        VideoFilterItemBinding binding = holder.getDataBinding();
        // Shows the item's icon resource after the base class has bound the item.
        binding.iconView.setImageResource(item.iconRes);
    }
}
