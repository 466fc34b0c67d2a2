/*
 * Re-exports the photo-movie layouts' view ids from R, under their resource names.
 */
package app.synorio.view;

import wech.rywwi.zhegby.R;

/**
 * View ids of the photo-movie layouts.
 */
public final class ViewIdRes {
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int glTextureView = R.id.glTextureView;
    public static final int ivFilter = R.id.ivFilter;
    /**
     * FragmentToolsBinding looks up the same R.id as ivMusic, and ViewIds also exports
     * rlEv1Container. A shared name always means one id value across all these classes.
     */
    public static final int ivMusic = R.id.ivMusic;
    public static final int ivTransfer = R.id.ivTransfer;
    public static final int rlEv1Container = R.id.rlEv1Container;
    public static final int stubFilter = R.id.stubFilter;
    public static final int stubTransfer = R.id.stubTransfer;
    public static final int titleBar = R.id.titleBar;
    public static final int tvFilter = R.id.tvFilter;
    public static final int tvMusic = R.id.tvMusic;
    public static final int tvTransfer = R.id.tvTransfer;
}
