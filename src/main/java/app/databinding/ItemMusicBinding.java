/*
 * Binds a music row's ImageView and TextView, both found by id under the row's root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of item_music.xml.
 */
public class ItemMusicBinding extends NoVariableBinding {
    public final ImageView musicIcon;
    public final TextView musicName;

    /**
     * Each inflated row root gets its own instance, and the fields point only at that row's views.
     */
    public ItemMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        musicIcon = root.findViewById(R.id.musicIcon);
        musicName = root.findViewById(R.id.musicName);
    }
}
