/*
 * Looks up the screen's views once, in the constructor, and exposes them as final fields: the
 * container, the GLTextureView, the TextViews ivBack and ivSure, the RecyclerViews rvTransition,
 * rvFilter and rvMusic, and the RadioButtons rb5 to rb7.
 */
package studio.album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.synorio.render.GLTextureView;
import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_music_album.xml.
 */
public class ActivityMusicAlbumBinding extends NoVariableBinding {
    public final FrameLayout container;
    public final TextView ivBack;
    public final TextView ivSure;
    public final GLTextureView glTextureView;
    public final RecyclerView rvTransition;
    public final RecyclerView rvFilter;
    public final RecyclerView rvMusic;
    public final RadioButton rb5;
    public final RadioButton rb6;
    public final RadioButton rb7;

    public ActivityMusicAlbumBinding(DataBindingComponent bindingComponent, View root) {
        // The base constructor runs first and registers root as a binding with no variables; the
        // lookups come after it.
        super(bindingComponent, root);
        // findViewById yields null for an id the inflated layout lacks, so each field relies on
        // the layout keeping that id.
        container = root.findViewById(R.id.container);
        ivBack = root.findViewById(R.id.ivBack);
        ivSure = root.findViewById(R.id.ivSure);
        glTextureView = root.findViewById(R.id.glTextureView);
        rvTransition = root.findViewById(R.id.rvTransition);
        rvFilter = root.findViewById(R.id.rvFilter);
        rvMusic = root.findViewById(R.id.rvMusic);
        rb5 = root.findViewById(R.id.rb5);
        rb6 = root.findViewById(R.id.rb6);
        rb7 = root.findViewById(R.id.rb7);
    }
}
