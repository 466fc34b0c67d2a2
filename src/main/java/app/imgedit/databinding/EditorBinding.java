/*
 * Exposes the editor screen's views as public final fields. These are a touch-zoom image view,
 * sticker and text-sticker views, crop and rotate image views, free-paint and mosaic-paint views,
 * the function list and its containers, toolbar and fragment frames, and a bottom bar with cancel,
 * title and apply controls. Each field is assigned exactly once in the constructor, after the
 * ViewDataBinding superclass constructor has run, and cannot change afterwards.
 */
package app.imgedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public abstract class EditorBinding extends ViewDataBinding {
  @NonNull
  public final View containerRedoUndo;

  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final CustomPaintView customPaintView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flTbContainer;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final MosaicPaintView mosaicPaintView;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final RotateImageView rotateImgView;

  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextStickerView txtStickerView;

  /**
   * Takes the eighteen views in alphabetical field-name order. Several parameters share a type:
   * two FrameLayouts, two ImageViews, two LinearLayouts and two RelativeLayouts, and
   * containerRedoUndo accepts any View. Swapping two of them would still compile but would bind
   * the wrong view, so a subclass must keep this exact sequence.
   */
  public EditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerRedoUndo, CropImageView cropImgView, CustomPaintView customPaintView,
      FrameLayout flFragmentContainer, FrameLayout flTbContainer, ImageViewTouch imageViewTouch,
      ImageView ivApply, ImageView ivCancel, LinearLayout llEdit, LinearLayout llFunc,
      MosaicPaintView mosaicPaintView, RelativeLayout rlBottomBar, RelativeLayout rlEv1Container,
      RotateImageView rotateImgView, RecyclerView rvFunc, StickerView stickerView, TextView tvTitle,
      TextStickerView txtStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRedoUndo = containerRedoUndo;
    this.cropImgView = cropImgView;
    this.customPaintView = customPaintView;
    this.flFragmentContainer = flFragmentContainer;
    this.flTbContainer = flTbContainer;
    this.imageViewTouch = imageViewTouch;
    this.ivApply = ivApply;
    this.ivCancel = ivCancel;
    this.llEdit = llEdit;
    this.llFunc = llFunc;
    this.mosaicPaintView = mosaicPaintView;
    this.rlBottomBar = rlBottomBar;
    this.rlEv1Container = rlEv1Container;
    this.rotateImgView = rotateImgView;
    this.rvFunc = rvFunc;
    this.stickerView = stickerView;
    this.tvTitle = tvTitle;
    this.txtStickerView = txtStickerView;
  }
}
