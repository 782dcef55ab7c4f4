/*
 * Runs the order-confirmation screen for mall goods. On every resume it asks PayPresenter to
 * confirm a cart order or create a direct one from initJsonStr, and presenter results come back
 * through other(), which branches on the type of the first argument. An order preview
 * (PayInitBean) fills chantGoodsList and the store list, then starts an address load and
 * shipping-fee requests. The first address fetched becomes the default, and each fee reply updates
 * one store and the totals. Submit copies the address, total and per-store coupon ids into
 * payRequest and sends it through the cart or direct-order call; a MallPayInfo reply opens the
 * payment page and closes this screen.
 */
package com.telvario.magic.mall;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.App;
import com.telvario.magic.activity.BaseActivity;
import com.telvario.magic.bean.AddressBean;
import com.telvario.magic.bean.ConfirmCreateOrderBean;
import com.telvario.magic.bean.mall.BaseCouponBean;
import com.telvario.magic.bean.mall.CouponBean;
import com.telvario.magic.bean.mall.DistributorCouponBean;
import com.telvario.magic.bean.mall.MallPayInfo;
import com.telvario.magic.bean.mall.MallPayRequest;
import com.telvario.magic.bean.mall.PayInitBean;
import com.telvario.magic.mall.view.AddressView;
import com.telvario.magic.mall.view.PaySelectCouponView;
import com.telvario.magic.tv.R;

import app.base.view.PageView;
import app.mall.dialog.BaseDialog;
import app.mall.drawable.ShadowDrawable;
import app.mall.pay.PayPresenter;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.PrefsUtil;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;
import app.util.ViewListeners;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/pay/init")
public class MallShopPayInitActivity extends BaseActivity implements PageView {
    /**
     * Filled by the ARouter injector from the "initJsonStr" extra and passed unchanged to the
     * presenter on each resume; initJson holds its parsed form.
     */
    @Autowired
    public String initJsonStr;

    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    @BindView(R.id.ll_address_hint)
    public LinearLayout ll_address_hint;
    @BindView(R.id.tv_address_user)
    public TextView tv_address_user;
    @BindView(R.id.tv_address_phone)
    public TextView tv_address_phone;
    @BindView(R.id.tv_address_info)
    public TextView tv_address_info;

    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.iv_avatar)
    public ImageView iv_avatar;

    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_money_1)
    public TextView tv_money_1;
    @BindView(R.id.tv_num_1)
    public TextView tv_num_1;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @BindView(R.id.ll_type_wx)
    public LinearLayout ll_type_wx;
    @BindView(R.id.ll_type_zfb)
    public LinearLayout ll_type_zfb;
    @BindView(R.id.iv_check_zfb)
    public ImageView iv_check_zfb;
    @BindView(R.id.iv_check_wx)
    public ImageView iv_check_wx;

    @BindView(R.id.list_items)
    public RecyclerView list_items;

    /**
     * Attached in initViews and detached in onDestroy; its results arrive in other() and
     * loadMore().
     */
    public PayPresenter presenter;

    /**
     * Built up over the screen's life: buyType is set in onPayInitLoaded, cashType by the
     * payment-type clicks, and the address, total and store list just before submission.
     */
    public MallPayRequest payRequest = new MallPayRequest();

    /**
     * Chooses the cart flow, which uses confirmOrderFromCart and createMallOrderInCart with
     * carIds, instead of createOrder and createMallOrder.
     */
    @Autowired
    public boolean isCar;

    public JSONObject initJson; //存储init方法的参数（如carIds）。
    public PayInitBean payInitBean; //存储从init接口获取的支付数据。
    public List<MallPayRequest.ChantGoodsListBean> chantGoodsList; //存储商品和优惠券的信息。
    public BigDecimal totalAmount = new BigDecimal("0"); //存储总支付金额。
    public CommonAdapter<PayInitBean.OrderMerChantListBean> merchantAdapter; //即店铺列表的适配器。
    public AddressBean selectedAddress; //存储用户选中的收货地址。

    /**
     * Each holds the picker currently shown, or null; their onDialogDismiss callbacks reset them,
     * and onBackPressed reads couponDialog.
     */
    public BaseDialog addressDialog;
    public BaseDialog couponDialog;

    //页面初始化
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new PayPresenter();
        presenter.attachView(this);

        // Parsed once here; only the cart branch of submission reads it, to get carIds.
        initJson = JSON.parseObject(initJsonStr);

        // Runs before any order data exists, so the address hint shows (selectedAddress is still
        // null) and a payment type is preselected.
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_goods_pay_init;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断能使用的接口
        showLoadingDialog();
        // Runs on every resume, including a return from another screen, so the preview is fetched
        // again and onPayInitLoaded rebuilds the lists; other() and loadMore() hide the loading
        // dialog.
        if (isCar) {
            presenter.confirmOrderFromCart(initJsonStr);
        } else {
            presenter.createOrder(initJsonStr);
        }
    }

    /**
     * The extra keys match the ones the generated injector reads into isCar and initJsonStr.
     */
    public static void launchInit(String jsonStr, boolean isCar) {
        ARouter.getInstance().build("/mall/pay/init")
                .withBoolean("isCar", isCar)
                .withString("initJsonStr", jsonStr)
                .navigation();
    }

    @Override
    public void refresh(Object o) {

    }

    @Override
    public void loadMore(Object o) {
        hideLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        Log.i("hbm", "返回键收到监听");
        // While the coupon picker is open, its view decides: a false result from handleBackPress
        // consumes the key and the activity stays. A true result falls through to the normal back
        // behaviour. couponDialog is nulled on dismiss, so a closed picker no longer intercepts
        // the key.
        if (couponDialog != null) {
            PaySelectCouponView couponView = (PaySelectCouponView) couponDialog.getContentView();
            if (!couponView.handleBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void other(Object... objects) {
        hideLoadingDialog();
        Object obj = objects[0];
        // An Integer first argument marks an address-list reply, whose second argument holds a
        // "list" array; the same list serves both the default pick and, for type 2, the picker.
        if (obj instanceof Integer) {
            JSONObject data = (JSONObject) objects[1];
            JSONArray listArr = data.getJSONArray("list");
            List<AddressBean> addressList = listArr.toJavaList(AddressBean.class);

            //如果是有地址获取成功 则默认选择一个地址
            if (selectedAddress == null) {
                // Only the first load that returns at least one address sets a default, so a later
                // load, such as opening the picker, never overrides the user's choice; an empty
                // list leaves the hint visible.
                if (!addressList.isEmpty()) {
                    selectedAddress = addressList.get(0);
                    refreshAddressView();
                    //请求运费信息
                    requestExpressPrices();
                }
            }

            int type = (int) obj;
            // 2 is the value handleClick passes to loadAddressList, while onPayInitLoaded passes
            // 1, which never opens the picker.
            if (type == 2) { //请求地址列表的请求结果
                // Dismissing the previous picker first keeps only one open; its dismiss callback
                // may run after addressDialog already points to the new one.
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }

                BaseDialog dialog = new BaseDialog(this, false) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.dialog_init_pay_select_address;
                    }

                    @Override
                    public boolean onBackKey() {
                        if (addressDialog == null) {
                            return true;
                        }
                        AddressView addressView = addressDialog.findViewById(R.id.address_view);
                        if (addressView.handleBackPress()) {
                            addressDialog.dismiss();
                        }
                        return true;
                    }

                    @Override
                    public void onDialogDismiss(DialogInterface dialog) {
                        // the dismissal comes after a new picker has replaced this one
                        if (addressDialog == dialog) addressDialog = null;
                    }

                    @Override
                    public void initViews(View view, DialogViewHelper dialogViewHelper) {
                        AddressView addressView = (AddressView) view;
                        // Makes the AddressView fill the dialog; the cast assumes its parent lays
                        // it out with FrameLayout parameters.
                        ViewGroup.LayoutParams layoutParams = addressView.getLayoutParams();
                        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) layoutParams;
                        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        addressView.setLayoutParams(layoutParams1);
                        addressView.init(new AddressView.AddressSelectListener() {
                            @Override
                            public void onAddressSelected(AddressBean addressBean) {
                                Log.i("hbm", "选择的地址信息" + JSON.toJSONString(addressBean));
                                // The picker closes on every selection; picking the address with
                                // the same addrId as the current one stops here, so no fee
                                // requests are repeated.
                                addressDialog.dismiss();
                                if (selectedAddress != null) {
                                    if (selectedAddress.addrId.equals(addressBean.addrId)) {
                                        return;
                                    }
                                }

                                selectedAddress = addressBean;
                                refreshAddressView();
                                //重新请求运费
                                requestExpressPrices();
                            }

                            @Override
                            public void onSubmit(JSONObject params) {
                                //开始提交新增的地址信息
                                presenter.addAddress(params.toJSONString());
                            }
                        });
                        // Fills the picker with the addresses from this same reply.
                        addressView.showWithAddresses(addressList);
                    }
                };
                dialog.showDialog();
                // Assigned after showDialog; the listeners above reach the dialog through
                // addressDialog and assume it refers to this one.
                addressDialog = dialog;
            }
        } else if (obj instanceof PayInitBean) {
            Log.i("hbm", "订单初始化返回的数据" + JSON.toJSONString(obj));
            // Storing the preview before onPayInitLoaded matters, because every later step reads
            // payInitBean.orderMerChantList.
            payInitBean = (PayInitBean) obj;
            onPayInitLoaded();
        } else if (obj instanceof MallPayInfo) {
            //去支付 刷新车
            MallCarActivity.needRefresh = true;
            // The whole MallPayInfo is serialized for the payment page, and finish() keeps this
            // screen from staying behind it.
            MallShopPayActivity.openPayPage(JSON.toJSONString(obj));
            finish();
        } else if (obj instanceof JSONObject) {
            //接受运费信息
            String storeId = (String) objects[1];
            JSONObject data = (JSONObject) obj;
            // Finds the store by storeId and stops at the first match, so a reply for an unknown
            // store changes nothing. The row gets a partial update with the merchant as payload,
            // and the totals are recomputed.
            for (final int[] i = {0}; i[0] < payInitBean.orderMerChantList.size(); i[0]++) {
                PayInitBean.OrderMerChantListBean merchant = payInitBean.orderMerChantList.get(i[0]);
                if (merchant.storeId.equals(storeId)) {
                    merchant.expressPrice = data.getDouble("expressPrice");

                    merchantAdapter.notifyItemChanged(i[0], merchant);
                    refreshTotalAmount();
                    break;
                }
            }
        }
    }

    /**
     * Sends one fee request per store, but only when an address is selected, buyType is "CASH" and
     * the store has at least one express template; the first template's id is used. It needs
     * payInitBean and buyType loaded, and replies return to other() as a JSONObject. It is called
     * after init, on the default address, and on each changed selection.
     */
    public final void requestExpressPrices() {
        //请求运费信息
        for (PayInitBean.OrderMerChantListBean merchant : payInitBean.orderMerChantList) {
            if (selectedAddress != null) {
                if (payRequest.buyType.equals("CASH")) {
                    //实物，需要快递 params 地址，templateId 快递模板  storeId 店铺
                    if (!merchant.getMerExpressTempList().isEmpty()) {
                        presenter.loadExpressPrice(
                                ((ConfirmCreateOrderBean.MerExpressTempListBean) merchant.getMerExpressTempList().get(0)).expressTemplateId,
                                selectedAddress.region,
                                merchant.storeId
                        );
                    }
                }
            }
        }
    }

    private void handleClick(View v) {
        // One handler serves the two address rows, both payment types and submit.
        switch (v.getId()) {
            case R.id.ll_address:
            case R.id.ll_address_hint:
                if (FastClickUtil.isFastClick()) return;
                //请求地址列表 开始操作
                showLoadingDialog();
                // The 2 passed here makes the reply in other() open the address picker.
                presenter.loadAddressList(2);
                break;

            case R.id.ll_type_wx:
                //微信支付
                payRequest.cashType = v.getTag().toString();
                ll_type_zfb.setBackgroundResource(R.drawable.mall_item_bg_fff_radius_2);
                iv_check_wx.setVisibility(View.VISIBLE);
                iv_check_zfb.setVisibility(View.GONE);
                ll_type_wx.setBackgroundResource(R.drawable.mall_item_pay_type_sel);
                break;

            case R.id.ll_type_zfb:
                //支付宝
                payRequest.cashType = v.getTag().toString();
                ll_type_wx.setBackgroundResource(R.drawable.mall_item_bg_fff_radius_2);
                iv_check_wx.setVisibility(View.GONE);
                iv_check_zfb.setVisibility(View.VISIBLE);
                ll_type_zfb.setBackgroundResource(R.drawable.mall_item_pay_type_sel);
                break;

            case R.id.tv_submit:

                //开始提交订单
                if (selectedAddress == null) {
                    ll_address_hint.requestFocus();
                    ToastUtil.showToast("请选择收货地址");
                    return;
                }

                if (TextUtils.isEmpty(payRequest.cashType)) {
                    ToastUtil.showToast("请选择支付类型");
                    return;
                }

                //发起订单创建请求
                payRequest.payTotalPrice = totalAmount.toString();
                payRequest.chantGoodsList = chantGoodsList;
                payRequest.userName = selectedAddress.name;
                payRequest.userPhone = selectedAddress.mobileNum;
                payRequest.userAdress = selectedAddress.region + selectedAddress.address;

                showLoadingDialog();
                //最终提交
                String jsonStr = JSON.toJSONString(payRequest, SerializerFeature.WriteMapNullValue);
                if (isCar) {
                    // The cart request is the same JSON with carIds added from the launch
                    // parameters.
                    JSONObject jsonObject = JSON.parseObject(jsonStr);
                    jsonObject.put("carIds", initJson.getString("carIds"));
                    jsonStr = jsonObject.toJSONString();

                    presenter.createMallOrderInCart(jsonStr, payRequest.cashType);
                } else {
                    presenter.createMallOrder(jsonStr, payRequest.cashType);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Builds the store list from payInitBean.orderMerChantList; each bound row sets up its own
     * nested goods list and coupon entries. Item ids equal positions, which the partial
     * notifyItemChanged calls elsewhere rely on.
     */
    public final void setupMerchantAdapter() {
        merchantAdapter = new CommonAdapter<PayInitBean.OrderMerChantListBean>(this,
                R.layout.item_mall_pay_list_item_layout, payInitBean.orderMerChantList) {
            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public void convert(ViewHolder holder, final PayInitBean.OrderMerChantListBean merchant, int i) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                ImageLoader.loadUrlWithFallback(com.bumptech.glide.Glide.with(MallShopPayInitActivity.this), iv, merchant.logoImg);
                holder.setText(R.id.tv_name, merchant.storeName);
                holder.setText(R.id.tv_num, "共" + merchant.mallGoodsCount + "件，小计:");
                // An expressPrice of exactly 0 shows "包邮"; any other value is printed as a double,
                // for example 8.0 shows "8.0 元".
                holder.setText(R.id.tv_yf, merchant.expressPrice == 0 ? "包邮" : merchant.expressPrice + " 元");
                holder.setText(R.id.tv_money, "￥" + merchant.getMallGoodsAmt());
                CouponBean ptYhjBean = merchant.ptYhjBean;
                // The platform coupon line shows the coupon's description. The distributor line is
                // built from limit, value and end time, for example a coupon with limit 100 and
                // value 10 reads "满100减10". Each shows "暂不使用优惠券" when no coupon is set.
                String s = ptYhjBean == null ? "暂不使用优惠券" : ptYhjBean.couponDesc;
                holder.setText(R.id.tv_yhj_yhmx, s);
                String s1;
                if (merchant.fxYhjBean != null) {
                    s1 = "分销劵 "
                            + "满" + merchant.fxYhjBean.moneyLimit
                            + "减" + merchant.fxYhjBean.value
                            + " 有效期至" + merchant.fxYhjBean.endTime;
                } else {
                    s1 = "暂不使用优惠券";
                }
                holder.setText(R.id.tv_other_yhj, s1);

                // Each hint shows only when the store has coupons of that kind.
                holder.getView(R.id.tv_yhj_hint).setVisibility(merchant.getCouponList().isEmpty() ? View.GONE : View.VISIBLE);
                holder.getView(R.id.tv_other_hint).setVisibility(merchant.getDistributorCouponList().isEmpty() ? View.GONE : View.VISIBLE);

                // One listener serves the row and both coupon entries. Focus on ll_content is
                // handed on to its ll_show_yhj entry, while other views scale to 1.1 and take the
                // selector background, then undo both when they lose focus.
                View.OnFocusChangeListener listener = (v, hasFocus) -> {
                    if (hasFocus) {
                        if (v.getId() == R.id.ll_content) {
                            View view = v.findViewById(R.id.ll_show_yhj);
                            view.requestFocus();
                        } else {
                            ViewAnimUtil.scaleBounce(v, 1.0f, 1.1f);
                            v.setBackgroundResource(R.drawable.mall_item_fff_selector);
                            int halfWidth = App.screenWidth / 2;
                            v.getTop();
                        }
                    } else {
                        if (v.getId() != R.id.ll_content) {
                            ViewAnimUtil.scaleBounce(v, 1.1f, 1.0f);
                            v.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                };

                // Both coupon entries share this handler, which tells them apart by view id.
                View.OnClickListener onClickListener = v -> {
                    onCouponClick(merchant, v);
                };
                ViewListeners.setFocusListener(holder.getConvertView(), listener);
                ViewListeners.setFocusListener(holder.getView(R.id.ll_show_yhj), listener);
                holder.getView(R.id.ll_show_yhj).setOnClickListener(onClickListener);
                View llShowOtherYhj = holder.getView(R.id.ll_show_other_yhj);
                ViewListeners.setFocusListener(llShowOtherYhj, listener);
                llShowOtherYhj.setOnClickListener(onClickListener);

                // The goods list is bound last, from the same merchant.
                bindChildList(merchant, holder);
            }

            // Opens the picker for the platform or distributor coupons depending on the clicked
            // entry, with a toast instead when that kind has no coupons.
            private void onCouponClick(PayInitBean.OrderMerChantListBean merchant, View v) {
                if (v.getId() == R.id.ll_show_yhj) {
                    //触发推广优惠券选择 弹窗
                    if (merchant.getCouponList().isEmpty()) {
                        ToastUtil.showToast("没有可用优惠券 ！");
                        return;
                    }

                    // Both branches hand the dialog a new ArrayList and the store's current
                    // coupon of that kind.
                    ArrayList<BaseCouponBean> couponBeanList = new ArrayList<>(merchant.getCouponList());
                    showCouponSelector(couponBeanList, merchant.ptYhjBean, merchant.storeId);
                } else if (v.getId() == R.id.ll_show_other_yhj) {
                    if (merchant.getDistributorCouponList().isEmpty()) {
                        ToastUtil.showToast("没有可用优惠券 ！");
                        return;
                    }

                    ArrayList<BaseCouponBean> couponBeanList = new ArrayList<>(merchant.getDistributorCouponList());
                    showCouponSelector(couponBeanList, merchant.fxYhjBean, merchant.storeId);

                }
            }

            // Creates a new child adapter every time the store row is bound, so the nested list
            // always shows the current merchant's mallOrderGoodsList.
            public final void bindChildList(PayInitBean.OrderMerChantListBean merchant, ViewHolder holder) {
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.list_child);
                List<PayInitBean.MallOrderGoodsListBean> mallOrderList = merchant.mallOrderGoodsList;
                CommonAdapter<PayInitBean.MallOrderGoodsListBean> chAdapter = new CommonAdapter<PayInitBean.MallOrderGoodsListBean>(getThis(),
                        R.layout.item_mall_pay_list_item_child_layout, mallOrderList) {
                    @Override
                    public long getItemId(int i) {
                        return i;
                    }

                    @Override
                    public void convert(ViewHolder holder2, PayInitBean.MallOrderGoodsListBean goods, int i2) {
                        ImageView iv = (ImageView) holder2.getView(R.id.iv);
                        ImageLoader.loadUrlWithFallback(com.bumptech.glide.Glide.with(MallShopPayInitActivity.this), iv, goods.mallGoodsImg);

                        holder2.setText(R.id.tv_name, goods.mallGoodsName);
                        holder2.setText(R.id.tv_attr, goods.skuKey);
                        holder2.setText(R.id.tv_money_1, String.valueOf(goods.perPrice));
                        holder2.setText(R.id.tv_num, "x" + goods.mallGoodsAmount);
                    }
                };
                recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
                chAdapter.setHasStableIds(true);
                recyclerView.setAnimation(null);
                recyclerView.setAdapter(chAdapter);
            }
        };
        merchantAdapter.setHasStableIds(true);

        list_items.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list_items.setAdapter(merchantAdapter);
    }

    /**
     * Switches between the hint and the filled address. With an address it also takes focus, both
     * for the default pick and after a choice in the picker.
     */
    public final void refreshAddressView() {
        if (selectedAddress == null) {
            ll_address_hint.setVisibility(View.VISIBLE);
            ll_address.setVisibility(View.GONE);
        } else {
            ll_address_hint.setVisibility(View.GONE);
            ll_address.setVisibility(View.VISIBLE);

            tv_address_user.setText(selectedAddress.name);
            tv_address_phone.setText(selectedAddress.mobileNum);
            tv_address_info.setText(selectedAddress.region + selectedAddress.address);

            ll_address.requestFocus();
        }
    }

    /**
     * Wires the click, focus and key handling once, from initViews, and fills the user name and
     * avatar from PrefsUtil.
     */
    public void bindListeners() {
        //焦点监听
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ViewAnimUtil.scaleBounce(v, 1.0f, 1.1f);
                } else {
                    ViewAnimUtil.scaleBounce(v, 1.1f, 1.0f);
                }
            }
        };

        //点击
        View.OnClickListener onViewClickListener = view -> handleClick(view);

        ViewListeners.setClickListener(ll_address_hint, onViewClickListener);
        ViewListeners.setClickListener(ll_address, onViewClickListener);
        //切换
        View.OnKeyListener onKeyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Pressing left on an address row moves focus to the first store row when that row
                // is laid out. The key-down event is consumed even when no row is found; key-up
                // and other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    //切换到列表
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        RecyclerView.LayoutManager layoutManager = list_items.getLayoutManager();
                        View view = layoutManager.findViewByPosition(0);
                        if (view != null) {
                            view.requestFocus();
                        }
                        return true;
                    }
                }
                return false;
            }
        };
        ll_address_hint.setOnKeyListener(onKeyListener);
        ll_address.setOnKeyListener(onKeyListener);

        refreshAddressView();

        ViewListeners.setFocusListener(ll_type_wx, focusListener);
        ll_type_wx.setOnClickListener(onViewClickListener);
        ViewListeners.setFocusListener(ll_type_zfb, focusListener);
        ll_type_zfb.setOnClickListener(onViewClickListener);
        // Must come after the click listener above, because callOnClick runs handleClick, which
        // sets payRequest.cashType from this view's tag and marks it selected.
        ll_type_zfb.callOnClick(); //默认支付宝
        ViewListeners.setFocusListener(tv_submit, focusListener);
        tv_submit.setOnClickListener(onViewClickListener);

        tv_user_name.setText(PrefsUtil.getUserName());
        ImageLoader.loadUrl(com.bumptech.glide.Glide.with(this), iv_avatar, PrefsUtil.getUserIcon());
    }

    /**
     * Rebuilds the request body from the preview: one ChantGoodsListBean per store, each holding a
     * GoodsListBean per item with chantId, count as a string, goods id and sku id. buyType comes
     * only from the first item found across all stores.
     */
    public final void onPayInitLoaded() {
        chantGoodsList = new ArrayList<>();

        boolean loadBuyType = false;
        for (PayInitBean.OrderMerChantListBean orderMerChant : payInitBean.orderMerChantList) {
            List<MallPayRequest.GoodsListBean> goodsList = new ArrayList<>();
            for (PayInitBean.MallOrderGoodsListBean order : orderMerChant.getMallOrderGoodsList()) {
                MallPayRequest.GoodsListBean goodsListBean = new MallPayRequest.GoodsListBean(
                        order.chantId, String.valueOf(order.mallGoodsAmount), order.mallGoodsId, order.skuId);
                goodsList.add(goodsListBean);

                if (!loadBuyType) {
                    payRequest.buyType = order.buyType;
                    loadBuyType = true;
                }
            }
            MallPayRequest.ChantGoodsListBean bean = new MallPayRequest.ChantGoodsListBean(orderMerChant.storeId, goodsList);
            chantGoodsList.add(bean);
        }

        ShadowDrawable.apply(ll_bottom, Color.WHITE, 0, 0xe9dedede, DensityUtil.dpToPx(2.0f), 0, DensityUtil.dpToPx(-2.0f));
        //加载列表
        setupMerchantAdapter();
        //加载地址
        presenter.loadAddressList(1);
        //加载运费
        requestExpressPrices();

        refreshTotalAmount();
    }

    /**
     * Recomputes the item count and the amount from every store. Starting at scale 2 makes an
     * empty order show "0.00", and adding amounts of scale 2 or less keeps two places: stores of
     * 12.5 and 3 give "15.50".
     */
    public final void refreshTotalAmount() {
        totalAmount = new BigDecimal("0").setScale(2);
        int num = 0;
        for (PayInitBean.OrderMerChantListBean orderMerChantListBean : payInitBean.orderMerChantList) {
            num += orderMerChantListBean.mallGoodsCount;

            try {
                //优惠券处理
                for (MallPayRequest.ChantGoodsListBean chantGoodsListBean : chantGoodsList) {
                    if (chantGoodsListBean.chantId.equals(orderMerChantListBean.storeId)) {
                        chantGoodsListBean.couponId = orderMerChantListBean.ptYhjBean == null ? null : orderMerChantListBean.ptYhjBean.couponId;
                        break;
                    }
                }

            } catch (Exception e) {

            }

            totalAmount = totalAmount.add(orderMerChantListBean.getMallGoodsAmtBigDecimal());
        }

        // For example, stores counting 2 and 1 items give "共3件，合计：" and "x3".
        tv_num.setText("共" + num + "件，合计：");
        tv_money.setText(totalAmount.toString());

        tv_num_1.setText("x" + num);
        tv_money_1.setText(totalAmount.toString());
    }

    /**
     * Opens the coupon picker for one store, with the candidate list and that store's current
     * coupon of the same kind; any open picker is dismissed first.
     */
    public final void showCouponSelector(List<BaseCouponBean> list, BaseCouponBean ptYhjBean, String storeId) {
        if (couponDialog != null) {
            couponDialog.dismiss();
        }

        BaseDialog dialog = new BaseDialog(getThis()) {
            @Override
            public View getContentView() {
                // Reuses the dialog's contentView when one exists, otherwise creates a
                // PaySelectCouponView; onBackPressed casts the content back to that type.
                return contentView != null ? contentView : new PaySelectCouponView(getThis());
            }

            @Override
            public void onDialogDismiss(DialogInterface dialog) {
                couponDialog = null;
            }

            @Override
            public void initViews(View view, DialogViewHelper dialogViewHelper) {
                PaySelectCouponView couponView = (PaySelectCouponView) view;
                couponView.init(new PaySelectCouponView.CouponSelectListener() {
                    @Override
                    public boolean onCouponSelected(BaseCouponBean selectedCoupon, String storeId) {
                        // Closes the picker first, then applies the choice to every store whose
                        // storeId matches; the listener's storeId parameter hides the outer one.
                        couponDialog.dismiss();
                        //找到适配器
                        List<PayInitBean.OrderMerChantListBean> merchantList = merchantAdapter.getDatas();
                        boolean result = true;
                        for (int i = 0; i < merchantList.size(); i++) {
                            PayInitBean.OrderMerChantListBean merchant = merchantList.get(i);
                            if (merchant.storeId.equals(storeId)) {
                                if(selectedCoupon instanceof CouponBean){
                                    // A coupon with an empty base id stands for the "no coupon"
                                    // choice and is stored as null, so the row shows "暂不使用优惠券".
                                    if (TextUtils.isEmpty(selectedCoupon.getBaseId())) {
                                        selectedCoupon = null;
                                    }
                                    // The setter's result is passed back to the picker; it stays
                                    // true when no store matches the storeId.
                                    result = merchant.setPtYhjBean((CouponBean) selectedCoupon);
                                    merchantAdapter.notifyItemChanged(i, merchant);
                                } else if(selectedCoupon instanceof DistributorCouponBean){
                                    if (!TextUtils.isEmpty(selectedCoupon.getBaseId())) {
                                    } else {
                                        selectedCoupon=null;
                                    }
                                    result = merchant.setFxYhjBean((DistributorCouponBean) selectedCoupon);
                                    merchantAdapter.notifyItemChanged(i, merchant);
                                }
                            }
                        }

                        // Recomputing here copies the new platform coupon id into chantGoodsList
                        // and refreshes the totals.
                        refreshTotalAmount();
                        return result;
                    }
                });
                couponView.show(list, ptYhjBean, storeId);
            }
        };
        dialog.showDialog();
        // Assigned after showDialog; the selection listener and onBackPressed reach the picker
        // through this field.
        couponDialog = dialog;
    }
}
