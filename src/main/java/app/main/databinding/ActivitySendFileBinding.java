/*
 * Holds fourteen views of the send-file layout, found by id in the constructor. There are three
 * rows, for mail, picture and video, and each has a LinearLayout, a count TextView and a
 * select-all ImageView. Size, time and confirm TextViews, the container and ivSendFileBack make up
 * the rest.
 */
package app.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.base.NoVariableBinding;
import wech.rywwi.zhegby.R;

/**
 * Binding of activity_send_file.xml.
 */
public class ActivitySendFileBinding extends NoVariableBinding {
    /**
     * The send-mail binding uses the same container id, and the send-mail and send-resource
     * bindings also use ivSendFileBack. The lookups stay separate because each binding searches
     * only its own root.
     */
    public final FrameLayout container;
    public final TextView ivSendFileBack;
    public final LinearLayout llSendFileMail;
    public final TextView tvMailListCount;
    public final ImageView ivMailListSelectAll;
    public final LinearLayout llSendFilePicture;
    public final TextView tvPictureCount;
    public final ImageView ivPictureSelectAll;
    public final LinearLayout llSendFileVideo;
    public final TextView tvVideoCount;
    public final ImageView ivVideoSelectAll;
    public final TextView tvSendFileSize;
    public final TextView tvSendFileTime;
    public final TextView ivSendFileConfirm;

    /**
     * The lookups do not depend on each other, so their order means nothing. Every final field
     * must be assigned exactly once here, or the class will not compile.
     */
    public ActivitySendFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
        ivSendFileBack = root.findViewById(R.id.ivSendFileBack);
        llSendFileMail = root.findViewById(R.id.llSendFileMail);
        tvMailListCount = root.findViewById(R.id.tvMailListCount);
        ivMailListSelectAll = root.findViewById(R.id.ivMailListSelectAll);
        llSendFilePicture = root.findViewById(R.id.llSendFilePicture);
        tvPictureCount = root.findViewById(R.id.tvPictureCount);
        ivPictureSelectAll = root.findViewById(R.id.ivPictureSelectAll);
        llSendFileVideo = root.findViewById(R.id.llSendFileVideo);
        tvVideoCount = root.findViewById(R.id.tvVideoCount);
        ivVideoSelectAll = root.findViewById(R.id.ivVideoSelectAll);
        tvSendFileSize = root.findViewById(R.id.tvSendFileSize);
        tvSendFileTime = root.findViewById(R.id.tvSendFileTime);
        ivSendFileConfirm = root.findViewById(R.id.ivSendFileConfirm);
    }
}
