/*
 * Handles a click on one address row: marks that address as chosen and refreshes the row so its
 * check mark appears. After 80 ms it runs AddressSelectRunnable to report the choice and hide the
 * panel.
 */
package com.telvario.magic.mall.view;

import android.os.Handler;
import android.view.View;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.bean.AddressBean;

public class AddressItemClickListener implements View.OnClickListener {
    public final AddressListAdapter adapter;
    public final AddressBean address;
    public final int position;
    public AddressItemClickListener(AddressListAdapter adapter,AddressBean addressBean,int position) {
        this.adapter = adapter;
        this.address = addressBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Repeated clicks within FastClickUtil's interval are dropped.
        if(FastClickUtil.isFastClick()){
            return;
        }
        address.isChoose = true;
        AddressView addressView = adapter.addressView;
        AddressView.getAdapter(addressView).notifyItemChanged(position, address);
        new Handler().postDelayed(new AddressSelectRunnable(this),80);
    }
}
