/*
 * Base for the convert screen's binding; it keeps the four views passed in as non-null final
 * fields, so code can reach the file name, format list, format label and start button directly.
 */
package app.video.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the convert layout: the file name, the format list with its label, and the
 * start button.
 */
public abstract class BaseConvertBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView formatList;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView formatText;
    @NonNull
    public final TextView convertButton;

    public BaseConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView formatList,
            TextView fileNameText,
            TextView formatText,
            TextView convertButton) {
        // The base ViewDataBinding gets the binding component, the root and the count of local
        // fields it watches, and the views are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.formatList = formatList;
        this.fileNameText = fileNameText;
        this.formatText = formatText;
        this.convertButton = convertButton;
    }
}
