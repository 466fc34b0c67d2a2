/*
 * Builds a slideshow movie from image paths received in the launching intent, and lets the user
 * pick a transition, a filter and a background track before saving it. initView creates a
 * SynoRioPresenter with this activity as its MovieView and hands it the paths. It also wires three
 * RecyclerView lists whose taps all land in onItemClickCallback. initData fills those lists and
 * preselects the first filter and the first track. Each choice is kept as an index into its list
 * so the previous item can be unmarked on the next tap, and the presenter receives the matching
 * transition type, filter or music URI. The confirm view saves the movie and opens
 * VideoPlayActivity on success.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.synorio.SynoRioFactory;
import com.valtaza.synorio.render.GLMovieRenderer;
import com.valtaza.synorio.render.GLTextureView;
import com.valtaza.pmu.SynoRioPresenter;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.synorio.view.MovieView;

import app.adapter.FilterAdapter;
import app.adapter.MusicAdapter;
import app.adapter.TransitionAdapter;
import studio.album.bean.MusicBean;
import studio.album.bean.TransitionBean;
import studio.album.databinding.ActivityMusicAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import wech.rywwi.zhegby.R;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements MovieView {

    public TransitionAdapter mTransitionAdapter;
    /**
     * Filled in initData by getTransitionData. Taps later read the entries back through
     * mTransitionAdapter.getItem.
     */
    public List<TransitionBean> mTransitionBeanList;

    public FilterAdapter mFilterAdapter;
    public List<FilterItem> mFilterBeanList;

    public MusicAdapter mMusicAdapter;
    public List<MusicBean> mMusicBeanList;

    /**
     * Created in initView only if still null, and set to null in onDestroy. Every transition,
     * filter, music and save action goes through this field.
     */
    public SynoRioPresenter mMoviePresenter;

    /**
     * Supplies the presenter side with the layout's GLTextureView through the MovieView interface.
     */
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    /**
     * The progress value is ignored, so each call shows the same loading text.
     */
    @Override
    public void onPreparingPhoto(float progress) {
        showDialog(getString(R.string.pmu_loading_pic));
    }

    /**
     * count and current are unused. Readiness only closes the loading dialog.
     */
    @Override
    public void onPreparedPhoto(final int count, int current) {
        dismissDialog();
    }

    /**
     * Also closes the dialog on error, so the loading dialog opened by onPreparingPhoto does not
     * stay up.
     */
    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    //间隔情况
    public int mTransitionPosition;
    //滤镜
    public int mFilterPosition;
    //音乐
    public int mMusicPosition;


    /**
     * Layout resource id that the base class inflates into mDataBinding.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {
        // Resets all three selection indexes to 0, which initData relies on to mark the first
        // filter and first track.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mTransitionBeanList = new ArrayList<>();
        mTransitionPosition = 0;
        mFilterBeanList = new ArrayList<>();
        mFilterPosition = 0;
        mMusicBeanList = new ArrayList<>();
        mMusicPosition = 0;

        if (mMoviePresenter == null) {
            mMoviePresenter = new SynoRioPresenter(mContext, this);
        }
        // attachView runs on every initView, including right after construction with this same
        // view.
        mMoviePresenter.attachView(this);
        // ArrayList of image paths under "list", as put by SelectFileActivity when its index is 0.
        ArrayList<String> pics = getIntent().getStringArrayListExtra("list");
        mMoviePresenter.setPaths(pics);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //点击功能
        mDataBinding.ivSure.setOnClickListener(this);
        // The three tab views and the confirm view share this activity as listener, and
        // onClickCallback tells them apart by view id.
        mDataBinding.rb5.setOnClickListener(this);
        mDataBinding.rb6.setOnClickListener(this);
        mDataBinding.rb7.setOnClickListener(this);
        //转场适配器
        mDataBinding.rvTransition.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTransitionAdapter = new TransitionAdapter();
        mDataBinding.rvTransition.setAdapter(mTransitionAdapter);
        // All three adapters share this activity as item-click listener, and onItemClickCallback
        // tells them apart by adapter identity.
        mTransitionAdapter.setOnItemClickListener(this);
        //滤镜适配器
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
        //配乐适配器
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvMusic.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //转场数据
        getTransitionData();
        // The first transition is already marked selected through its constructor flag, matching
        // mTransitionPosition 0, so no explicit marking is needed here.
        mTransitionAdapter.setList(mTransitionBeanList);

        //滤镜数据
        getFilterData();
        // Marks index 0 (FilterType.NONE) as selected, so the filter list must be filled before
        // this line.
        mFilterBeanList.get(mFilterPosition).setSelected(true);
        mFilterAdapter.setList(mFilterBeanList);
        //应用音乐数据
        getMusicData();
        mMusicAdapter.setList(mMusicBeanList);
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + mMusicBeanList.get(mMusicPosition).resId);
        mMusicBeanList.get(mMusicPosition).selected = true;
        // Here the first track is prepared on the calling thread, while later picks go through
        // setMusic in the background.
        mMoviePresenter.prepareMusic(uri);
        mDataBinding.rvMusic.smoothScrollToPosition(mMusicPosition);
    }

    /**
     * Hides all three lists so that a tab tap leaves exactly one of them visible.
     */
    private void initControl() {
        mDataBinding.rvTransition.setVisibility(View.GONE);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvMusic.setVisibility(View.GONE);
    }

    //间隔
    private void getTransitionData() {
        // Each entry takes two drawables, a label, a SynoRio transition type and an initial
        // selected flag. Only the first entry starts selected.
        mTransitionBeanList.add(new TransitionBean(R.drawable.aazys, R.drawable.aazy, getResources().getString(R.string.str37), SynoRioFactory.SynoRioType.HORIZONTAL_TRANS, true));
        mTransitionBeanList.add(new TransitionBean(R.drawable.aasx, R.drawable.aasxs, getResources().getString(R.string.str38), SynoRioFactory.SynoRioType.VERTICAL_TRANS, false));
        mTransitionBeanList.add(new TransitionBean(R.drawable.aasuofang, R.drawable.aasuofangs, getResources().getString(R.string.str39), SynoRioFactory.SynoRioType.SCALE, false));
        mTransitionBeanList.add(new TransitionBean(R.drawable.aatianjia, R.drawable.aatianjias, getResources().getString(R.string.str40), SynoRioFactory.SynoRioType.GRADIENT, false));
        mTransitionBeanList.add(new TransitionBean(R.drawable.aajiebian, R.drawable.aajiebians, getResources().getString(R.string.str41), SynoRioFactory.SynoRioType.THAW, false));
    }

    //滤镜
    private void getFilterData() {
        // Ten filters in display order. NONE at index 0 is the default selection.
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_default, getResources().getString(R.string.str42), FilterType.NONE));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_gray, getResources().getString(R.string.str43), FilterType.GRAY));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_snow, getResources().getString(R.string.str44), FilterType.SNOW));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_kuwahara, getResources().getString(R.string.str45), FilterType.KUWAHARA));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l1, getResources().getString(R.string.str46), FilterType.LUT1));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l2, getResources().getString(R.string.str47), FilterType.LUT2));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_cameo, getResources().getString(R.string.str48), FilterType.CAMEO));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l3, getResources().getString(R.string.str49), FilterType.LUT3));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l5, getResources().getString(R.string.str50), FilterType.LUT5));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l4, getResources().getString(R.string.str51), FilterType.LUT4));
    }

    //音乐
    private void getMusicData() {
        // Fifteen tracks, each labelled with the shared str52 text plus its number 1 to 15. All
        // start unselected until initData marks mMusicPosition.
        mMusicBeanList.add(new MusicBean(R.raw.music1, getResources().getString(R.string.str52) + "1", false));
        mMusicBeanList.add(new MusicBean(R.raw.music2, getResources().getString(R.string.str52) + "2", false));
        mMusicBeanList.add(new MusicBean(R.raw.music3, getResources().getString(R.string.str52) + "3", false));
        mMusicBeanList.add(new MusicBean(R.raw.music4, getResources().getString(R.string.str52) + "4", false));
        mMusicBeanList.add(new MusicBean(R.raw.music5, getResources().getString(R.string.str52) + "5", false));
        mMusicBeanList.add(new MusicBean(R.raw.music6, getResources().getString(R.string.str52) + "6", false));
        mMusicBeanList.add(new MusicBean(R.raw.music7, getResources().getString(R.string.str52) + "7", false));
        mMusicBeanList.add(new MusicBean(R.raw.music8, getResources().getString(R.string.str52) + "8", false));
        mMusicBeanList.add(new MusicBean(R.raw.music9, getResources().getString(R.string.str52) + "9", false));
        mMusicBeanList.add(new MusicBean(R.raw.music10, getResources().getString(R.string.str52) + "10", false));
        mMusicBeanList.add(new MusicBean(R.raw.music11, getResources().getString(R.string.str52) + "11", false));
        mMusicBeanList.add(new MusicBean(R.raw.music12, getResources().getString(R.string.str52) + "12", false));
        mMusicBeanList.add(new MusicBean(R.raw.music13, getResources().getString(R.string.str52) + "13", false));
        mMusicBeanList.add(new MusicBean(R.raw.music14, getResources().getString(R.string.str52) + "14", false));
        mMusicBeanList.add(new MusicBean(R.raw.music15, getResources().getString(R.string.str52) + "15", false));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rb6:
                //间隔
                initControl();
                // Shows only the transition grid after initControl has hidden the others. rb5 and
                // rb7 do the same for filters and music.
                mDataBinding.rvTransition.setVisibility(View.VISIBLE);
                break;
            case R.id.rb5:
                //滤镜
                initControl();
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.rb7:
                //配乐
                initControl();
                mDataBinding.rvMusic.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSure:
                //对号
                mMoviePresenter.saveMovie(new SynoRioPresenter.SaveCallback() {

                    @Override
                    public void onStart() {
                        showDialog(getResources().getString(R.string.str36) + "0%");
                    }

                    @Override
                    public void onProgress(int percent) {
                        // Dialog text is str36 followed by the percent, so 42 shows str36 + "42%".
                        showDialog(getResources().getString(R.string.str36) + percent + "%");
                    }

                    @Override
                    public void onFinish(boolean success, String path) {
                        // Closes the dialog before branching, so it goes away on both success and
                        // failure.
                        dismissDialog();
                        if (success) {
                            saveVideo(path);
                        } else {
                            // On failure the presenter's movie is reset, and the user stays on
                            // this screen.
                            mMoviePresenter.resetMovie();
                        }
                    }
                });
                break;
        }
    }

    private void saveVideo(String path) {
        // Hands the saved file path to VideoPlayActivity under "video", with "save" set to true.
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("video", path);
        intent.putExtra("save", true);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference after the base class teardown.
        mMoviePresenter = null;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every branch follows the same steps: unmark the old index, mark the tapped item, store
        // the new index and refresh the whole adapter. Tapping the current item unmarks it and
        // then marks it again, so it stays selected.
        if (adapter == mTransitionAdapter) {
            mTransitionAdapter.getItem(mTransitionPosition).selected = false;
            mTransitionAdapter.getItem(position).selected = true;
            mTransitionPosition = position;
            mTransitionAdapter.notifyDataSetChanged();
            // The chosen transition type goes to the presenter straight away.
            mMoviePresenter.setTransferType(mTransitionAdapter.getItem(position).movieType);
        } else if (adapter == mFilterAdapter) {
            mFilterAdapter.getItem(mFilterPosition).setSelected(false);
            mFilterAdapter.getItem(position).setSelected(true);
            mFilterPosition = position;
            mFilterAdapter.notifyDataSetChanged();
            //应用滤镜
            FilterItem item = mFilterAdapter.getItem(position);
            // The selection is updated either way, but the filter is only applied when both the
            // item and the presenter's renderer are non-null.
            if (item != null) {
                GLMovieRenderer renderer = mMoviePresenter.mMovieRenderer;
                if (renderer != null) {
                    // Builds a filter object from the tapped item and installs it on the renderer.
                    renderer.setMovieFilter(item.initFilter());
                }
            }
        } else if (adapter == mMusicAdapter) {
            mMusicAdapter.getItem(mMusicPosition).selected = false;
            mMusicAdapter.getItem(position).selected = true;
            mMusicPosition = position;
            mMusicAdapter.notifyDataSetChanged();
            // Builds the same android.resource URI form as initData, for the tapped track.
            setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + mMusicAdapter.getItem(position).resId));
        }
    }

    //设置音乐
    public void setMusic(Uri musicUri) {
        // A null URI returns before any dialog is shown.
        if (musicUri == null) return;
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback() {
            public void doBackground(ObservableEmitter emitter) {
                // Music preparation runs off the main thread, and the loading dialog stays up
                // until accept runs.
                mMoviePresenter.prepareMusic(musicUri);
                // Emits true only to trigger accept. The value itself is never read.
                emitter.onNext(true);
            }

            @Override
            public void accept(Object o) {
                // After the music is prepared, reapplies the transition type the presenter already
                // holds, then closes the dialog.
                mMoviePresenter.setTransferType(mMoviePresenter.mTransferType);
                dismissDialog();
            }
        });
    }
}
