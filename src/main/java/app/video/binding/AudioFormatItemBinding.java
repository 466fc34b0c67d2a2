/*
 * Holds the format label of one audio-format row; the constructor finds it once by tv_format after
 * the base class has taken the root view.
 */
package app.video.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of item_ve_audio_format.xml.
 */
public class AudioFormatItemBinding extends NoVariableBinding {
    public final TextView formatText;

    public AudioFormatItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        formatText = root.findViewById(R.id.tv_format);
    }
}
