/*
 * Lists device photos or videos in a grid, lets the user pick items up to a cap, and routes the
 * picks by the "index" extra. initView reads the cap, media kind and index from the intent, and
 * initData loads the media list in the background into the grid adapter. Taps on the grid and
 * delete taps in the horizontal strip both go to onItemClickCallback, which keeps mSelectList, the
 * grid's checked flags and the strip in step. The confirm tap checks the pick count, then starts
 * MusicAlbumActivity, VideoEditActivity or ImageEditActivity, or returns the first pick as an
 * activity result.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lib.media.select.config.type.MediaType;
import lib.media.select.util.MediaUtil;

import app.adapter.AddVideoAdapter;
import app.adapter.ShowVideoAdapter;
import studio.album.databinding.ActivitySelectFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import wech.rywwi.zhegby.R;

public class SelectFileActivity extends BaseAc<ActivitySelectFileBinding> {
    public AddVideoAdapter mAddVideoAdapter = new AddVideoAdapter();
    /**
     * Picks in tap order. The strip shows this list, so strip positions are indexes into it.
     */
    public List<SelectMediaEntity> mSelectList = new ArrayList<>();
    public ShowVideoAdapter mShowVideoAdapter = new ShowVideoAdapter();
    /**
     * Chooses the destination in onClickCallback. 0 builds a slideshow, 1, 2, 3 and 5 open the
     * video editor, 4 opens the image editor, and any other value returns the pick to the caller.
     */
    public int index;
    /**
     * Default cap, replaced in initView by the "count" extra.
     */
    public int maxCount = 1;
    /**
     * True lists photos and shows the str13 title. False lists videos and shows str14.
     */
    public boolean isImage = false;

    @Override
    public int onCreate() {
        return R.layout.activity_select_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        maxCount = getIntent().getIntExtra("count", 1);
        isImage = getIntent().getBooleanExtra("type", false);
        index = getIntent().getIntExtra("index", 0);
        mDataBinding.tvTitle.setText(isImage ? getResources().getString(R.string.str13) : getResources().getString(R.string.str14));

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击对号
        mDataBinding.ivSure.setOnClickListener(this);

        mDataBinding.rvAddVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAddVideo.setAdapter(mAddVideoAdapter);

        mAddVideoAdapter.setOnItemClickListener(this);

        mDataBinding.rvShowVideo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvShowVideo.setAdapter(mShowVideoAdapter);
        // Only the delete view reports child taps. The delete branch of onItemClickCallback checks
        // this view id.
        mShowVideoAdapter.addChildClickViewIds(R.id.ivShowVideoDelete);
        mShowVideoAdapter.setOnItemChildClickListener(this);

        // Starts at zero, since nothing is picked yet.
        mDataBinding.tvSelectCount.setText(getResources().getString(R.string.str53) + mSelectList.size() + getResources().getString(R.string.str54));
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback() {
            public void doBackground(ObservableEmitter emitter) {
                // The media query runs off the main thread. The resulting list is emitted to
                // accept, which sets it on the grid.
                List<SelectMediaEntity> list = MediaUtil.getMediaList(mContext, isImage ? MediaType.PHOTO : MediaType.VIDEO);
                emitter.onNext(list);
            }

            @Override
            public void accept(Object o) {
                List<SelectMediaEntity> list = (List<SelectMediaEntity>) o;
                mAddVideoAdapter.setList(list);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSure) {
            // The index 0 rule is checked first. With index 0 and no picks, str57 is shown rather
            // than the empty-selection message str58.
            if (index == 0 && mSelectList.size() < 3) {
                ToastUtils.showShort(getResources().getString(R.string.str57));
            } else if (mSelectList.isEmpty()) {
                ToastUtils.showShort(getResources().getString(R.string.str58));
            } else {
                switch (index) {
                    case 0:
                        List<String> list = new ArrayList<>();
                        for (SelectMediaEntity data : mSelectList) {
                            list.add(data.getPath());
                        }
                        Intent mIntent = new Intent(mContext, MusicAlbumActivity.class);
                        // The cast holds because list was built as an ArrayList.
                        // MusicAlbumActivity reads it back under "list".
                        mIntent.putExtra("list", (ArrayList<String>) list);
                        startActivity(mIntent);
                        break;
                    case 1:
                        // Index maps to editor type as follows: 1 gives 0, 2 gives 1, 3 gives 3
                        // and 5 gives 2. Only the first pick is sent.
                        editVideo(mSelectList.get(0), 0);
                        break;
                    case 2:
                        editVideo(mSelectList.get(0), 1);
                        break;
                    case 3:
                        editVideo(mSelectList.get(0), 3);
                        break;
                    case 4:
                        Intent imageIntent = new Intent(mContext, ImageEditActivity.class);
                        imageIntent.putExtra("path", mSelectList.get(0).getPath());
                        startActivity(imageIntent);
                        break;
                    case 5:
                        editVideo(mSelectList.get(0), 2);
                        break;
                    default:
                        // Returns the first pick's path and duration with RESULT_OK and closes
                        // this screen.
                        SelectMediaEntity entity = mSelectList.get(0);
                        Intent intent = new Intent();
                        intent.putExtra("exchangeUrl", entity.getPath());
                        intent.putExtra("exchangeDuration", entity.getDuration());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        }
    }

    private void editVideo(SelectMediaEntity entity, int type) {
        // Passes the path, the duration and the editor type chosen by the index switch.
        Intent intent = new Intent(mContext, VideoEditActivity.class);
        intent.putExtra("path", entity.getPath());
        intent.putExtra("duration", entity.getDuration());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * A grid tap toggles the item. A new pick is refused once the list already holds maxCount
     * items, so the selection never goes past the cap.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mAddVideoAdapter) {
            SelectMediaEntity entity = mAddVideoAdapter.getItem(position);
            // Unchecking removes the same entity object that was added when it was checked.
            if (entity.isChecked()) {
                entity.setChecked(false);
                mSelectList.remove(entity);
            } else {
                // Equality with maxCount blocks new picks once the cap is reached. With a cap of
                // 1, a second pick shows the toast until the first is unchecked.
                if (mSelectList.size() == maxCount) {
                    ToastUtils.showShort(getResources().getString(R.string.str55) + maxCount + getResources().getString(R.string.str54));
                } else {
                    entity.setChecked(true);
                    mSelectList.add(entity);
                }
            }
            mAddVideoAdapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.ivShowVideoDelete) {
            // The strip item is matched to the grid by path, and only the first grid entry with
            // that path is unchecked.
            SelectMediaEntity entity = mShowVideoAdapter.getItem(position);
            for (int i = 0; i < mAddVideoAdapter.getData().size(); i++) {
                SelectMediaEntity selectMediaEntity = mAddVideoAdapter.getItem(i);
                if (entity.getPath().equals(selectMediaEntity.getPath())) {
                    selectMediaEntity.setChecked(false);
                    mAddVideoAdapter.notifyItemChanged(i);
                    break;
                }
            }
            // Removal by position relies on the strip showing mSelectList in the same order.
            mSelectList.remove(position);
        }
        // Runs after either branch, refreshing the strip and the count. With two picks the label
        // reads str53 + "2" + str54.
        mShowVideoAdapter.setList(mSelectList);
        mDataBinding.tvSelectCount.setText(getResources().getString(R.string.str53) + mSelectList.size() + getResources().getString(R.string.str54));
    }
}
