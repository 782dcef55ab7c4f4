/*
 * Lists recharge options as a name-and-price line plus an optional bracketed note. Whenever an
 * option gains focus, its position goes to the Dispatcher, so focus alone chooses the option.
 */
package app.tv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.telvario.magic.bean.UserRechargeBean;
import com.telvario.magic.tv.R;

import app.callback.Dispatcher;

import java.util.List;

public class RechargeAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<UserRechargeBean.UserRechargeItemBean> {

    public Dispatcher listener;

    public RechargeAdapter(Context context, int layoutId, List<UserRechargeBean.UserRechargeItemBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserRechargeBean.UserRechargeItemBean bean, final int position) {
        
        String amount;
        // Whole prices drop the fraction: 30.0 shows as "30", while 19.5 has a fraction of 0.5,
        // above the tiny threshold, and shows as "19.5".
        if (bean.chargePrice - (int)bean.chargePrice > 0.000001f){
            amount = String.valueOf(bean.chargePrice);
        }else {
            amount = String.valueOf((int)bean.chargePrice);
        }
        
        // The fixed run of spaces pads the price away from the option name.
        holder.setText(R.id.tv_vip_tip, bean.chargeName + ":" + "          ￥" + amount);
        // tips is preferred over discountTips. When both are empty, the second line is not set
        // here.
        if (!TextUtils.isEmpty(bean.tips)){
            holder.setText(R.id.tv_vip_tip2, "(" + bean.tips + ")");
        }else if (!TextUtils.isEmpty(bean.discountTips)){
            holder.setText(R.id.tv_vip_tip2, "(" + bean.discountTips + ")");
        }

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (listener != null){
                        listener.dispatch(position);
                    }
                }
            }
        });
    }

    public void setOnDoSthListener(Dispatcher listener) {
        this.listener = listener;
    }
}
