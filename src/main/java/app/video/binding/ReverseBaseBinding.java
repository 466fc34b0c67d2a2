/*
 * Holds the reverse screen's start TextView as a final field for direct access.
 */
package app.video.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReverseBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView reverseButton;

    public ReverseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView reverseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reverseButton = reverseButton;
    }
}
