/*
 * Displays one image: initData loads the "image" extra with Glide into ivImage. The back icon
 * calls onBackPressed rather than finish, so it takes the same path as the system back action.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.databinding.ImageLookBinding;

import stark.common.basic.event.EventStatProxy;

import wech.rywwi.zhegby.R;

public class ImageLookActivity extends BaseAc<ImageLookBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_image_look;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initData() {
        String image = getIntent().getStringExtra("image");
        Glide.with(mDataBinding.ivImage).load(image).into(mDataBinding.ivImage);
    }
}
