/*
 * Binds each AddressBean to a row of AddressView's picker, showing name, phone, a default badge,
 * region followed by address, and a check mark when isChoose is set. Each row scales up to 1.1 on
 * focus and gets an AddressItemClickListener carrying the adapter, the item and its bound
 * position.
 */
package com.telvario.magic.mall.view;

import android.content.Context;
import android.view.View;

import com.telvario.magic.bean.AddressBean;
import com.telvario.magic.tv.R;

import app.util.ViewAnimUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddressListAdapter extends CommonAdapter<AddressBean> {

    public final AddressView addressView;

    public AddressListAdapter(AddressView addressView, Context context, int layoutId, List<AddressBean> datas) {
        super(context, layoutId, datas);
        this.addressView = addressView;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id names a slot, not an address.
        return position;
    }

    @Override
    public void convert(ViewHolder holder, final AddressBean item, final int position) {
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_phone, item.mobileNum);
        holder.getView(R.id.is_def).setVisibility(item.isDef() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_info, item.region + item.address);
        View itemView = holder.getConvertView();
        View checkView = holder.getView(R.id.iv_check);
        checkView.setVisibility(item.isChoose ? View.VISIBLE : View.GONE);
        itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                ViewAnimUtil.scaleBounce(view, 1f, 1.1f);
            } else {
                ViewAnimUtil.scaleBounce(view, 1.1f, 1f);
            }
        });
        // A new listener is built on every bind, so the captured position is the one from the
        // latest bind.
        itemView.setOnClickListener(new AddressItemClickListener(this,item,position));
    }
}
