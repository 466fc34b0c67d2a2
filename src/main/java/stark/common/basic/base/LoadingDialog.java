package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of a screen: show changes the text of the one showing.
 */
public class LoadingDialog {
    private final Context context;
    private ProgressDialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void show(String text) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            // Not cancelable, so the back key cannot close it. Only dismiss does.
            dialog.setCancelable(false);
        }
        dialog.setMessage(text);
        // A dialog already showing is not shown again; only its text changes.
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
