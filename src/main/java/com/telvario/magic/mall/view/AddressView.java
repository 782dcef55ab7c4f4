/*
 * Shows an overlay address picker that starts hidden and holds three areas from one inflated
 * layout: the address list, a code area and a form for a new address. A caller registers an
 * AddressSelectListener with init, then calls showWithAddresses. Picking a row goes through
 * AddressListAdapter, AddressItemClickListener and AddressSelectRunnable, which stores
 * selectedAddress, notifies the listener and runs startHideAnimation. The save button runs submit,
 * which validates the form and hands a JSON object to onSubmit. Both paths call the listener
 * without a null check, so init must come first.
 */
package com.telvario.magic.mall.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.bean.AddressBean;
import com.telvario.magic.tv.R;

import app.util.PhoneValidator;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;
import app.util.ViewListeners;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressView extends FrameLayout {
    public View rootView;
    /**
     * Maps each form label, as shown after trimming, to the JSON key submit writes its value
     * under; the postal code label maps to an empty key.
     */
    public final JSONObject fieldMap = new JSONObject();
    public RelativeLayout selectAddressLayout;
    public TextView submitButton;
    public RelativeLayout codeLayout;
    public LinearLayout emptyLayout;
    public RecyclerView addressList;
    public RelativeLayout addLayout;
    public CommonAdapter<AddressBean> adapter;
    public LinearLayout addContentLayout;
    public AddressSelectListener listener;
    /**
     * Kept across showWithAddresses calls so the last picked address is flagged again, matched by
     * addrId, the next time the list is shown.
     */
    public AddressBean selectedAddress;
    public Animation showAnimation;
    public Animation hideAnimation;
    public AddressView(Context context) {
        super(context);
        initView(context);
    }

    public AddressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public static RelativeLayout getCodeLayout(AddressView view) {
        return view.codeLayout;
    }

    public static RelativeLayout getAddLayout(AddressView view) {
        return view.addLayout;
    }

    public static CommonAdapter getAdapter(AddressView view) {
        return view.adapter;
    }

    public static AddressBean setSelectedAddress(AddressView view, AddressBean selectedAddress) {
        view.selectedAddress = selectedAddress;
        return selectedAddress;
    }

    public static AddressSelectListener getListener(AddressView view) {
        return view.listener;
    }

    public final void initView(Context context) {
        setVisibility(GONE);
        // Inflated with no parent, so when added the content gets FrameLayout's default
        // match-parent parameters.
        rootView = inflate(context, R.layout.mall_address_view, null);
        addView(rootView);
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.turn_up_anim);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.turn_down_anim);
        // Both helpers look up children of rootView, so they must run after the inflate and
        // addView above.
        initSelectViews();
        initAddViews();
    }

    public final void initSelectViews() {
        selectAddressLayout = rootView.findViewById(R.id.rl_sel_address);
        submitButton = rootView.findViewById(R.id.tv_smtj);
        TextView addAddressView = rootView.findViewById(R.id.tv_tjdz);
        codeLayout = rootView.findViewById(R.id.rl_code);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        addressList = rootView.findViewById(R.id.list_items);

        ViewListeners.setClickListener(submitButton, clickListener);
        submitButton.setOnFocusChangeListener(focusListener);
        ViewListeners.setClickListener(addAddressView, clickListener);
        addAddressView.setOnFocusChangeListener(focusListener);
    }

    public final void initAddViews() {
        addLayout = rootView.findViewById(R.id.rl_add);
        addContentLayout = rootView.findViewById(R.id.ll_add_content);
        TextView saveAddressView = rootView.findViewById(R.id.tv_save_add);
        ViewListeners.setClickListener(saveAddressView, clickListener);
        saveAddressView.setOnFocusChangeListener(focusListener);
        fieldMap.put("收货人", "name");
        fieldMap.put("联系电话", "mobileNum");
        fieldMap.put("所在地区", "region");
        fieldMap.put("详细地址", "address");
        fieldMap.put("邮政编码", "");
    }

    public void init(AddressSelectListener listener) {
        // A null listener is rejected here rather than failing later inside submit or
        // AddressSelectRunnable.
        if (listener == null) {
            throw new NullPointerException(" listener isNull");
        }
        this.listener = listener;
    }

    public AddressView showWithAddresses(List<AddressBean> list) {
        // A null list is treated as empty, which shows the empty placeholder instead of the list.
        if (list == null) {
            list = new ArrayList<>();
        }
        setVisibility(VISIBLE);
        addLayout.setVisibility(GONE);
        selectAddressLayout.setAnimation(showAnimation);
        selectAddressLayout.setVisibility(VISIBLE);
        // Focus starts on the submit button rather than on a list row.
        submitButton.requestFocus();
        // Only sets isChoose on rows whose addrId equals the stored one and clears none; the
        // stored address needs a non-null addrId.
        if (this.selectedAddress != null) {
            for (AddressBean addressBean : list) {
                if (this.selectedAddress.addrId.equals(addressBean.addrId)) {
                    addressBean.isChoose = true;
                }
            }
        }

        showAddressList(list);

        return this;
    }

    public final void showAddressList(List<AddressBean> list) {
        if (list == null || list.isEmpty()) {
            emptyLayout.setVisibility(VISIBLE);
            addressList.setVisibility(GONE);
        }else{
            emptyLayout.setVisibility(GONE);
            addressList.setVisibility(VISIBLE);
            // A new adapter is built on every call, replacing the previous one;
            // AddressItemClickListener reaches it through getAdapter.
            adapter = new AddressListAdapter(this,getContext(),R.layout.item_mall_address_select_layout, list);
            addressList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            addressList.setAdapter(adapter);
        }
    }

    private void onViewClick(View view) {
        int id = view.getId();
        // tv_smtj shows the code area over the list; tv_tjdz swaps the list for the add form and
        // focuses its first field; tv_save_add validates and submits the form.
        if (id == R.id.tv_smtj) {
            addLayout.setVisibility(GONE);
            selectAddressLayout.setVisibility(VISIBLE);
            codeLayout.setVisibility(VISIBLE);
        } else if (id == R.id.tv_tjdz) {
            codeLayout.setVisibility(GONE);
            selectAddressLayout.setVisibility(GONE);
            addLayout.setVisibility(VISIBLE);
            addLayout.findViewById(R.id.et_one).requestFocus();
        } else if (id == R.id.tv_save_add) {
            submit();
        }
    }

    public final void submit() {
        JSONObject jsonObject = new JSONObject();
        // Each LinearLayout child must hold a label TextView at index 0 and an EditText at index
        // 1; other child types are skipped, but a LinearLayout of another shape fails its cast.
        int childCount = addContentLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = addContentLayout.getChildAt(i);
            if (childAt instanceof LinearLayout) {
                LinearLayout childItem = (LinearLayout) childAt;
                TextView labelView = (TextView) childItem.getChildAt(0);
                EditText editText = (EditText) childItem.getChildAt(1);
                String label = labelView.getText().toString().trim();
                // The value is not trimmed, so a field holding only spaces passes the empty check.
                String editValue = editText.getText().toString();
                // Values are written before they are checked; on the first failed check the method
                // returns, the focused field or toast points at the problem, and the partly filled
                // object is dropped without onSubmit.
                jsonObject.put(fieldMap.getString(label), editValue);
                String tag;
                if (editText.getTag() == null) {
                    tag = "";
                } else {
                    tag = editText.getTag().toString();
                }
                // A tag of "不验证" skips every check for that field, "phone" adds the format check
                // after the empty check, and any other or missing tag means only the empty check.
                if (!tag.equals("不验证")) {
                    if (TextUtils.isEmpty(editValue)) {
                        editText.requestFocus();
                        ToastUtil.showToast(label + "：" + "不能为空 ！");
                        return;
                    }
                    if (tag.equals("phone")) {
                        // The login screen's rule: 11 digits, a 1 then 3 to 9. For example
                        // "13812345678" passes.
                        if (!PhoneValidator.isPhoneNumber(editValue)) {
                            ToastUtil.showToast(label + "：" + "格式错误 ！");
                            return;
                        }
                    }
                }
            }
        }
        listener.onSubmit(jsonObject);
    }

    /**
     * 处理返回键，返回false时已隐藏扫码/新增界面，返回true时无需处理
     */
    public boolean handleBackPress() {
        // The code area is closed before the add form, so each press closes one layer. True means
        // neither was open, even while the list itself is showing, so the caller must handle the
        // press.
        if (codeLayout.getVisibility() == VISIBLE) {
            codeLayout.setVisibility(GONE);
            return false;
        } else if (addLayout.getVisibility() == VISIBLE) {
            addLayout.setVisibility(GONE);
            selectAddressLayout.setVisibility(VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Field initialisers run before the constructor body, so this listener is already set when
     * initView wires the buttons.
     */
    public View.OnClickListener clickListener = this::onViewClick;

    public View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        if (hasFocus) {
            ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
        } else {
            // Losing focus on any of the three buttons closes the code area, so the area opened by
            // clicking tv_smtj stays only while that button keeps focus.
            codeLayout.setVisibility(GONE);
            ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
        }
        // Only the two buttons of the list screen swap backgrounds; the save button only scales.
        if (v.getId() == R.id.tv_smtj || v.getId() == R.id.tv_tjdz) {
            v.setBackgroundResource(hasFocus ?
                    R.drawable.mall_goods_info_btn_bg_jbs_border :
                    R.drawable.mall_goods_info_btn_bg_545d63);
        }
        if (v.getId() == R.id.tv_smtj) {
            if (hasFocus) {
                // Moving focus onto tv_smtj also closes the code area, so it opens only through a
                // click.
                codeLayout.setVisibility(GONE);
            }
        }
    };

    public interface AddressSelectListener {
        void onSubmit(JSONObject jsonObject);

        void onAddressSelected(AddressBean addressBean);
    }

    public void startHideAnimation() {
        // The whole view slides out, and each call replaces the listener on the shared Animation.
        // At the end both sub-areas and the view are hidden, so the next show starts without the
        // code area.
        startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                codeLayout.setVisibility(GONE);
                addLayout.setVisibility(GONE);
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
