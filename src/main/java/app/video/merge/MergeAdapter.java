/*
 * Shows a merge list with three kinds of rows, video thumbnails, add rows and swap rows, chosen by
 * each MergeItem's type. Tapping a video row selects it, shows its delete button and reports the
 * item to selectListener. A tap on a swap row asks MergeListener to swap the rows beside it, and a
 * tap on an add row passes its own position. The adapter never edits items itself, so whoever
 * handles these callbacks must change the list and notify the adapter.
 */
package app.video.merge;

import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.videoeditor.LayoutIds;
import app.videoeditor.ViewIds;

import stark.common.basic.utils.FastClickUtil;

public class MergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every argument is an adapter position taken when the row was bound.
     */
    public interface MergeListener {

        void onAddVideo(int position);

        void onDelVideo(int position);

        void onSwap(int a, int b);
    }

    public interface VideoSelectListener {

        void onSelVideo(VideoMergeItem videoMergeItem);
    }

    /**
     * A null list shows nothing. Once items has entries, each VIDEO-typed entry must be a
     * VideoMergeItem, or the bind cast fails.
     */
    public List<MergeItem> items;

    public MergeListener listener;

    public VideoSelectListener selectListener;

    /**
     * Only taps on video rows and selectByPath change this. -1 means no delete button is shown.
     */
    public int selectedPosition = -1;

    /**
     * Selects the first VideoMergeItem whose path equals the given path and redraws every row.
     * With no match, or a null list or path, the selection stays as it is and nothing is redrawn.
     */
    public void selectByPath(String path) {
        if (items == null || path == null) return;
        for (int i = 0; i < items.size(); i++) {
            MergeItem item = items.get(i);
            if (item instanceof VideoMergeItem) {
                VideoMergeItem videoMergeItem = (VideoMergeItem) item;
                if (path.equals(videoMergeItem.path)) {
                    selectedPosition = i;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // These numbers must match onCreateViewHolder. 0 is swap, 1 is add, and VIDEO or any other
        // type is 2.
        MergeItem item = items.get(position);
        switch (item.type) {
            case SWAP:
                return 0;
            case ADD:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // The captured position is the bind-time index. Listeners get that index even if the
            // list has shifted since then.
            videoHolder.deleteButton.setOnClickListener(v -> {
                // Taps for which FastClickUtil.isFastClick returns true are dropped.
                if (FastClickUtil.isFastClick()) return;
                if (listener != null) listener.onDelVideo(position);
            });
            VideoMergeItem videoMergeItem = (VideoMergeItem) items.get(position);
            // Glide loads the thumbnail from the item's path.
            Glide.with(videoHolder.thumbImage).load(videoMergeItem.path).into(videoHolder.thumbImage);
            boolean isSel = selectedPosition == position;
            // Visibility is set on every bind because holders are recycled, so only the selected
            // row shows delete.
            videoHolder.deleteButton.setVisibility(isSel ? View.VISIBLE : View.GONE);
        }

        // Every row kind gets a new click listener on each bind, and the holder type decides what
        // the tap does.
        holder.itemView.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;
            if (holder instanceof VideoViewHolder) {
                boolean isChanged = selectedPosition != position;  //是否改变当前选中项
                // onSelVideo fires even when the same row is tapped again. The full refresh only
                // runs on a real change, which hides the old delete button and shows the new one.
                selectedPosition = position;
                if (selectListener != null) {
                    selectListener.onSelVideo((VideoMergeItem) items.get(position));
                }
                if (isChanged) {
                    notifyDataSetChanged();
                }
            } else if (holder instanceof SwapViewHolder) {
                // The swap row at index 1 is ignored. Any other swap row exchanges its two
                // neighbours; for example, position 3 swaps items 2 and 4.
                if (position == 1) return;
                if (listener != null) listener.onSwap(position - 1, position + 1);
            } else if (holder instanceof AddViewHolder) {
                // Callers use this position to decide where a new video goes.
                if (listener != null) listener.onAddVideo(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 or 2 gets an add row, so type 1 ends up here.
        if (viewType == 2) {
            return new VideoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ve_video_merge, parent, false));
        } else if (viewType == 0) {
            return new SwapViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ve_merge_swap, parent, false));
        } else {
            return new AddViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ve_merge_add, parent, false));
        }
    }

    public class SwapViewHolder extends RecyclerView.ViewHolder {

        public SwapViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbImage;

        public ImageView deleteButton;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in the video row layout, or these fields are null and binding
            // fails.
            thumbImage = itemView.findViewById(ViewIds.iv_img);
            deleteButton = itemView.findViewById(ViewIds.iv_del);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
