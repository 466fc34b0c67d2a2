/*
 * Re-exports the image editor's view ids from the app's R class as public constants, so code can
 * refer to them through this class.
 */
package app.imgedit;

import wech.rywwi.zhegby.R;

/**
 * View ids of the image editor panels.
 */
public final class ViewIds {
    /**
     * Each field copies the R.id value of the same name. If that resource is removed or renamed,
     * this class stops compiling, which shows every editor id that went away.
     */
    public static final int container_redo_undo = R.id.container_redo_undo;
    public static final int cropImgView = R.id.cropImgView;
    public static final int customPaintView = R.id.customPaintView;
    public static final int et_input = R.id.et_input;
    public static final int fl_fragment_container = R.id.fl_fragment_container;
    public static final int fl_tb_container = R.id.fl_tb_container;
    public static final int imageViewTouch = R.id.imageViewTouch;
    public static final int iv_apply = R.id.iv_apply;
    public static final int iv_cancel = R.id.iv_cancel;
    public static final int iv_color = R.id.iv_color;
    public static final int iv_eraser = R.id.iv_eraser;
    public static final int iv_pen = R.id.iv_pen;
    public static final int iv_rotate_90 = R.id.iv_rotate_90;
    public static final int iv_rotate_lr = R.id.iv_rotate_lr;
    public static final int iv_rotate_ud = R.id.iv_rotate_ud;
    public static final int ll_edit = R.id.ll_edit;
    public static final int ll_func = R.id.ll_func;
    public static final int mosaicPaintView = R.id.mosaicPaintView;
    /**
     * The rb_ and sb_ ids for brightness, contrast and saturation come in matching pairs; add new
     * ones in pairs as well.
     */
    public static final int rb_brightness = R.id.rb_brightness;
    public static final int rb_contrast = R.id.rb_contrast;
    public static final int rb_saturation = R.id.rb_saturation;
    public static final int rg_container = R.id.rg_container;
    /**
     * ViewIdRes also exports rlEv1Container. Both fields read the same R.id value, so either works
     * in findViewById.
     */
    public static final int rlEv1Container = R.id.rlEv1Container;
    public static final int rl_bottom_bar = R.id.rl_bottom_bar;
    public static final int rotateImgView = R.id.rotateImgView;
    public static final int rv_filter = R.id.rv_filter;
    public static final int rv_func = R.id.rv_func;
    public static final int rv_mosaic = R.id.rv_mosaic;
    public static final int rv_ratio = R.id.rv_ratio;
    public static final int rv_sticker = R.id.rv_sticker;
    public static final int sb_brightness = R.id.sb_brightness;
    public static final int sb_contrast = R.id.sb_contrast;
    public static final int sb_pen_size = R.id.sb_pen_size;
    public static final int sb_rotate = R.id.sb_rotate;
    public static final int sb_saturation = R.id.sb_saturation;
    public static final int sb_skin = R.id.sb_skin;
    public static final int sb_smooth = R.id.sb_smooth;
    public static final int stickerView = R.id.stickerView;
    public static final int tv_color = R.id.tv_color;
    public static final int tv_festival = R.id.tv_festival;
    public static final int tv_header = R.id.tv_header;
    public static final int tv_lovely = R.id.tv_lovely;
    public static final int tv_meng = R.id.tv_meng;
    public static final int tv_number = R.id.tv_number;
    public static final int tv_pen_size = R.id.tv_pen_size;
    public static final int tv_sel_eraser = R.id.tv_sel_eraser;
    public static final int tv_text = R.id.tv_text;
    public static final int tv_title = R.id.tv_title;
    /**
     * Field names keep the resource names letter for letter, snake_case and camelCase alike, so
     * each field's name is the resource's name.
     */
    public static final int txtStickerView = R.id.txtStickerView;
}
