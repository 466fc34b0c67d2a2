/*
 * Turns a list of photo paths into an editable movie. Paths from the fragment arguments go to a
 * SynoRioPresenter, which renders into the binding's GL texture view, and bottom-bar clicks become
 * filter, transition, music and save actions on that presenter. The filter and transition panels
 * are inflated from view stubs on first use and closed by an outside press or by back; closing one
 * shows the bottom bar again. A dialog tracks the presenter's loading and saving. Audio-picker and
 * player results come back through onActivityResult, and a confirmed save becomes the host
 * activity's result before it finishes.
 */
package com.valtaza.pmu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.synorio.SynoRioFactory;
import com.valtaza.synorio.render.GLMovieRenderer;
import com.valtaza.synorio.render.GLTextureView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;
import com.valtaza.pmu.bean.TransferItem;
import com.valtaza.pmu.view.MovieBottomView;
import com.valtaza.pmu.view.MovieFilterView;
import com.valtaza.pmu.view.MovieTransferView;
import com.valtaza.video.player.VideoPlayerActivity;

import app.synorio.common.res.CommonStrings;
import app.synorio.view.DimenIds;
import app.synorio.view.DrawableIds;
import app.synorio.view.LayoutRes;
import app.synorio.view.MovieView;
import app.synorio.view.StringIds;
import app.databinding.movie.MovieBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

public class SynoRioFragment extends BaseNoModelFragment<MovieBaseBinding> implements MovieView, MovieBottomView.Callback {

    /**
     * Request codes for the audio picker and for the player opened after a save; onActivityResult
     * switches on them, so the two values must stay distinct.
     */
    public static final int REQ_MUSIC = 1;
    public static final int REQ_SAVE_RET = 2;

    /**
     * Both panels stay null until their first click inflates the stub, and onDestroyView sets them
     * back to null; every use in this class checks for null first.
     */
    public MovieFilterView mFilterView;
    public MovieTransferView mTransferView;

    /**
     * Built in initView whenever it is null, so each new view gets a fresh presenter; its renderer
     * and transfer type are read directly from its fields.
     */
    public SynoRioPresenter mMoviePresenter;

    /**
     * initView reads the list back under the same "path" key and hands it to the presenter.
     */
    public static SynoRioFragment newInstance(ArrayList<String> photoPaths) {
        SynoRioFragment synoRioFragment = new SynoRioFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("path", photoPaths);
        synoRioFragment.setArguments(bundle);
        return synoRioFragment;
    }

    /**
     * Acts only on ACTION_DOWN. A press outside a visible panel hides that panel, shows the bottom
     * bar and returns true so the caller can treat the press as consumed. The filter panel is
     * tested first, so one press closes at most one panel, and every other event returns false.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mFilterView != null && mFilterView.getVisibility() == View.VISIBLE && !ViewUtil.isLocateInView(mFilterView, ev.getRawX(), ev.getRawY())) {
                mFilterView.hide();
                mDataBinding.bottomBinding.bottomView.setVisibility(View.VISIBLE);
                return true;
            }
            if (mTransferView != null && mTransferView.getVisibility() == View.VISIBLE && !ViewUtil.isLocateInView(mTransferView, ev.getRawX(), ev.getRawY())) {
                mTransferView.hide();
                mDataBinding.bottomBinding.bottomView.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when it closed an open panel, so the caller can skip its own back handling;
     * false means no panel was visible.
     */
    public boolean onBackPressed() {
        if (mFilterView != null && mFilterView.getVisibility() == View.VISIBLE) {
            mFilterView.hide();
            mDataBinding.bottomBinding.bottomView.setVisibility(View.VISIBLE);
            return true;
        }
        if (mTransferView != null && mTransferView.getVisibility() == View.VISIBLE) {
            mTransferView.hide();
            mDataBinding.bottomBinding.bottomView.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    @Override
    public int onCreate() {
        return LayoutRes.fragment_pmu_photo_movie;
    }

    @Override
    public void initView() {
        if (mMoviePresenter == null) {
            mMoviePresenter = new SynoRioPresenter(getContext(), this);
        }
        // attachView binds the presenter to this fragment before any paths are set.
        mMoviePresenter.attachView(this);
        Bundle arguments = getArguments();
        // Without arguments, no paths reach the presenter.
        if (arguments != null) {
            ArrayList<String> paths = arguments.getStringArrayList("path");
            mMoviePresenter.setPaths(paths);
        }
        // Makes this fragment receive the bottom bar's filter, music and transition clicks.
        mDataBinding.bottomBinding.bottomView.setCallback(this);
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.movieContainer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the presenter here means callbacks that run after the view is gone, such as
        // save or music results, would find it null. The panels belong to the old view, so a new
        // view inflates its own stubs.
        mMoviePresenter = null;
        mFilterView = null;
        mTransferView = null;
    }

    @Override
    public void onFilterClick() {
        if (mFilterView == null) {
            // The ViewStub can be inflated only once, so the panel is built on the first click and
            // kept in the field until the view is destroyed; later clicks only replay the show
            // animation.
            mFilterView = (MovieFilterView) mDataBinding.filterStub.getViewStub().inflate();
            ArrayList<FilterItem> itemList = new ArrayList<>();
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_default, "原始", FilterType.NONE));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_gray, "黑白", FilterType.GRAY));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_snow, "下雪", FilterType.SNOW));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_kuwahara, "水彩", FilterType.KUWAHARA));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_l1, "复古", FilterType.LUT1));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_l2, "油墨", FilterType.LUT2));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_cameo, "石雕", FilterType.CAMEO));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_l3, "浓烈", FilterType.LUT3));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_l5, "淡雅", FilterType.LUT5));
            itemList.add(new FilterItem(DrawableIds.ic_pmu_filter_l4, "减色", FilterType.LUT4));
            mFilterView.setItemList(itemList);
            mFilterView.setVisibility(View.GONE);
            mFilterView.setFilterCallback(this::applyFilter);
        }
        // The bottom bar stays hidden while the panel is open and comes back when the panel is
        // closed by an outside press or by back.
        mDataBinding.bottomBinding.bottomView.setVisibility(View.GONE);
        // slide the panel up from below while fading it in
        mFilterView.setTranslationY(mFilterView.getResources().getDimensionPixelSize(DimenIds.pmu_movie_bottom_menu_height));
        mFilterView.setAlpha(0.0F);
        mFilterView.setVisibility(View.VISIBLE);
        mFilterView.animate().setDuration(400L).alpha(1.0F).translationY(0.0F).setListener(null).start();
    }

    /**
     * Builds a new filter from the chosen item and gives it to the presenter's renderer. A null
     * item, or a renderer not yet created, leaves the current filter in place.
     */
    public void applyFilter(FilterItem item) {
        if (item != null) {
            GLMovieRenderer renderer = mMoviePresenter.mMovieRenderer;
            if (renderer != null) {
                renderer.setMovieFilter(item.initFilter());
            }
        }
    }

    @Override
    public void onMusicClick() {
        // The chosen audio comes back to onActivityResult under REQ_MUSIC.
        IntentUtil.pickAudio(this, REQ_MUSIC);
    }

    @Override
    public void onTransferClick() {
        if (mTransferView == null) {
            mTransferView = (MovieTransferView) mDataBinding.transferStub.getViewStub().inflate();
            ArrayList<TransferItem> itemList = new ArrayList<>();
            itemList.add(new TransferItem(DrawableIds.ic_pmu_movie_transfer, "左右", SynoRioFactory.SynoRioType.HORIZONTAL_TRANS));
            itemList.add(new TransferItem(DrawableIds.ic_pmu_movie_transfer, "上下", SynoRioFactory.SynoRioType.VERTICAL_TRANS));
            itemList.add(new TransferItem(DrawableIds.ic_pmu_movie_transfer, "叠加", SynoRioFactory.SynoRioType.GRADIENT));
            itemList.add(new TransferItem(DrawableIds.ic_pmu_movie_transfer, "窗口", SynoRioFactory.SynoRioType.WINDOW));
            itemList.add(new TransferItem(DrawableIds.ic_pmu_movie_transfer, "渐变", SynoRioFactory.SynoRioType.THAW));
            itemList.add(new TransferItem(DrawableIds.ic_pmu_movie_transfer, "缩放", SynoRioFactory.SynoRioType.SCALE));
            itemList.add(new TransferItem(DrawableIds.ic_pmu_movie_transfer, "转换", SynoRioFactory.SynoRioType.SCALE_TRANS));
            mTransferView.setItemList(itemList);
            mTransferView.setVisibility(View.GONE);
            // Only stores the chosen transition type on the presenter; setMusic later passes this
            // stored type back to the presenter.
            mTransferView.setTransferCallback(item -> mMoviePresenter.setTransferType(item.type));
        }
        mDataBinding.bottomBinding.bottomView.setVisibility(View.GONE);
        // slide the panel up from below while fading it in
        mTransferView.setTranslationY(mTransferView.getResources().getDimensionPixelSize(DimenIds.pmu_movie_bottom_menu_height));
        mTransferView.setAlpha(0.0F);
        mTransferView.setVisibility(View.VISIBLE);
        mTransferView.animate().setDuration(400L).alpha(1.0F).translationY(0.0F).setListener(null).start();
    }

    @Override
    public void onPreparingPhoto(float percent) {
        // The percent is not shown; each progress call sets the same loading text.
        showDialog(getString(StringIds.pmu_loading_pic));
    }

    @Override
    public void onPreparedError() {
        // Preparation failure and success both close the loading dialog.
        dismissDialog();
    }

    @Override
    public void onPreparedPhoto(int photoCnt, int maxGroupPhotoCnt) {
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_MUSIC:
                    // A result without a URI leaves the music unchanged.
                    Uri uri = data.getData();
                    if (uri != null) {
                        setMusic(uri);
                    }
                    break;
                case REQ_SAVE_RET:
                    // The player's result intent goes to the host activity unchanged, and the
                    // activity then finishes, which closes this screen.
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public GLTextureView getGLTextureView() {
        // Implements MovieView by returning the texture view from the layout binding, so the value
        // is tied to the current binding.
        return mDataBinding.glTextureView;
    }

    /**
     * 保存影片
     */
    public void save() {
        // Progress appears as the dialog text. On success, the saved file opens in the player with
        // needDelVideo set and a result is expected under REQ_SAVE_RET. On failure, the presenter
        // resets the movie.
        mMoviePresenter.saveMovie(new SynoRioPresenter.SaveCallback() {
            @Override
            public void onStart() {
                showDialog("0%");
            }

            @Override
            public void onProgress(int percent) {
                // A progress value of 37 shows "37%"; each call replaces the dialog text instead
                // of opening a new dialog.
                showDialog(percent + "%");
            }

            @Override
            public void onFinish(boolean success, String videoPath) {
                dismissDialog();
                if (success) {
                    VideoPlayerActivity.UiConfig config = new VideoPlayerActivity.UiConfig();
                    config.needDelVideo = true;
                    VideoPlayerActivity.startForRet(SynoRioFragment.this, videoPath, config, REQ_SAVE_RET);
                } else {
                    mMoviePresenter.resetMovie();
                }
            }
        });
    }

    /**
     * 设置配乐
     */
    public void setMusic(Uri uri) {
        // A null URI returns before any dialog is shown.
        if (uri == null) {
            return;
        }
        showDialog(getString(CommonStrings.loading));
        // prepareMusic runs in doBackground. When it emits true, accept runs and closes the dialog
        // that was opened just before.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                mMoviePresenter.prepareMusic(uri);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean ret) {
                // Passes the presenter's current transition type back through setTransferType
                // after the music is prepared, without changing the type.
                mMoviePresenter.setTransferType(mMoviePresenter.mTransferType);
                dismissDialog();
            }
        });
    }
}
