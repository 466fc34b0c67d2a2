/*
 * Lists formats by suffix and marks the one at selectedPosition as selected. Callers set
 * selectedPosition and then refresh the adapter.
 */
package app.video.format;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.videoeditor.LayoutIds;
import app.video.binding.AudioFormatItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.video.VideoFormat;

/**
 * 音频格式
 */
public class AudioFormatAdapter extends
    BaseDBRVAdapter<VideoFormat, AudioFormatItemBinding> {

    /**
     * -1 matches no row, so nothing starts selected.
     */
    public int selectedPosition = -1;

    public AudioFormatAdapter() {
        super(LayoutIds.item_ve_audio_format, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<AudioFormatItemBinding> holder,
        VideoFormat videoFormat) {
        // Drops the suffix's first character, so a suffix such as ".mp3" shows as "mp3". The
        // suffix must have at least one character.
        holder.getDataBinding().formatText.setText(videoFormat.getSuffix().substring(1));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<AudioFormatItemBinding> holder,
        int position) {
        // Selection is applied after the base bind on every call, so recycled holders never keep a
        // stale selected state.
        super.onBindViewHolder(holder, position);
        if (selectedPosition == position) {
            holder.getDataBinding().formatText.setSelected(true);
        } else {
            holder.getDataBinding().formatText.setSelected(false);
        }
    }
}
