/*
 * Turns on a Wi-Fi hotspot when the screen loads and shows its SSID, key and IP as a QR code. It
 * then opens a server socket and waits for a receiver. The first client to connect hands control
 * to FileSendActivity, and this screen closes. needCloseHotSpot ties the callbacks to onDestroy:
 * it decides whether leaving the screen tears down the hotspot and the send manager, or leaves
 * them running for the send screen.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.file.transfer.FileSendActivity;
import com.valtaza.file.transfer.HotSpotBean;
import com.valtaza.file.transfer.core.TransferableSendManager;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.databinding.GetQrBinding;

import com.king.zxing.util.CodeUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.WiFiUtil;

import wech.rywwi.zhegby.R;

public class GetQrActivity extends BaseAc<GetQrBinding> {

    /**
     * Set true as soon as the hotspot is requested. Only the first connecting client clears it, so
     * the handoff keeps the connection alive.
     */
    public boolean needCloseHotSpot = false;

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initData() {
        needCloseHotSpot = true;
        showDialog(getString(R.string.ft_opening_hot_spot));
        WiFiUtil.openHotSpot(new WiFiUtil.HotSpotCallback() {
            @Override
            public void onFail(int reason) {
                // The reason code is not used. Any failure closes the screen, and because the flag
                // is still true, onDestroy then closes the hotspot.
                ToastUtils.showShort(R.string.ft_retry_for_create_hotspot_fail);
                dismissDialog();
                finish();
            }

            @Override
            public void onSuccess(String ssId, String psk, String ip) {
                HotSpotBean hotSpotBean = new HotSpotBean();
                hotSpotBean.ssId = ssId;
                hotSpotBean.psk = psk;
                hotSpotBean.ip = ip;
                // QR code with the hotspot credentials for the receiving device
                Bitmap bitmap = CodeUtils.createQRCode(hotSpotBean.toString(), SizeUtils.dp2px(230.0F));
                mDataBinding.ivQr.setImageBitmap(bitmap);
                dismissDialog();
                TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
                    @Override
                    public void onFirstClientCome() {
                        // Cleared before finish so that onDestroy leaves the hotspot and server up
                        // for FileSendActivity.
                        needCloseHotSpot = false;
                        startActivity(new Intent(mContext, FileSendActivity.class));
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needCloseHotSpot) {
            WiFiUtil.closeHotSpot();
            TransferableSendManager.getInstance().clear();
        }
    }
}
