package com.valtaza.pmu;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.movie.FragmentContainerBinding;
import app.synorio.view.LayoutRes;
import app.synorio.view.ViewIdRes;
import wech.rywwi.zhegby.R;

/**
 * Example host of the photo-movie fragment: the "path" photos in SynoRioFragment under a title
 * bar whose Save runs the fragment's save; touches and back go to the fragment first.
 */
public class PhotoMovieActivity extends AppCompatActivity {
    private SynoRioFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentContainerBinding binding = DataBindingUtil.setContentView(this, LayoutRes.fragment_container);
        binding.titleBar.setTitle(getString(R.string.tool_music));
        binding.titleBar.setRightTitle(getString(R.string.save));
        // fragment is read on click, so assigning it after this line works.
        binding.titleBar.getRightView().setOnClickListener(v -> fragment.save());
        fragment = SynoRioFragment.newInstance(getIntent().getStringArrayListExtra("path"));
        // commitNow attaches the fragment before any touch or back press can reach it.
        getSupportFragmentManager().beginTransaction().add(ViewIdRes.fragmentContainer, fragment).commitNow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the fragment consumes the event, the activity's views never see it.
        return fragment.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it handled back itself.
        if (!fragment.onBackPressed()) super.onBackPressed();
    }
}
