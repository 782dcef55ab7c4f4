/*
 * TV screen for picking a goods spec and a quantity, then either starting checkout or adding or
 * updating a cart entry. initViews asks MallShopPresenter for the goods details. The result comes
 * back through refresh, which stores goodsInfo and calls bindGoodsDetails to build one focusable
 * tile per spec option and preselect a SKU. Focus and click events on the tiles and on the add,
 * reduce and submit buttons all go to onAttrFocusChanged and onAttrClicked, which share
 * selectedSku and quantity. A cart add or update answers through other, which flags the cart
 * screen for refresh and closes the page.
 */
package com.telvario.magic.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.activity.BaseActivity;
import com.telvario.magic.bean.CartGoodsItemBean;
import com.telvario.magic.bean.mall.MallGoodsInfoBean;
import com.telvario.magic.mall.utils.WordWrapView;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.presenter.MallShopPresenter;
import com.telvario.magic.tv.R;

import app.base.view.PageView;
import app.mall.pay.CartPresenter;
import app.util.ImageLoader;
import app.util.ToastUtil;
import app.util.ViewAnimUtil;
import app.util.ViewListeners;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

@Route(path = "/mall/add/car")
public class MallAddCarActivity extends BaseActivity implements PageView {

    @BindView(R.id.iv_ic)
    public ImageView iv_ic;
    @BindView(R.id.tv_info)
    public TextView tv_info;
    @BindView(R.id.tv_money_1)
    public TextView tv_money_1;
    @BindView(R.id.tv_attr_title)
    public TextView tv_attr_title;
    @BindView(R.id.ll_tags)
    public WordWrapView ll_tags;
    @BindView(R.id.tv_add)
    public TextView tv_add;
    @BindView(R.id.tv_add_num)
    public TextView tv_add_num;
    @BindView(R.id.tv_red)
    public TextView tv_red;
    @BindView(R.id.tv_kc_num)
    public TextView tv_kc_num;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    /**
     * Amount to buy; the reduce button keeps it at least 1 and the add button keeps it at most
     * selectedSku.skuTotal.
     */
    public int quantity = 1;
    @Autowired
    public String goodsId;
    @Autowired
    public boolean payFlag;
    /**
     * Non-null when an existing cart entry is edited. Its skuId then picks the initial SKU, its
     * amount sets quantity, and submit updates that entry instead of adding a new one.
     */
    @Autowired
    public CartGoodsItemBean editCartItem;

    public CartPresenter cartPresenter;
    public MallShopPresenter shopPresenter;

    public MallGoodsInfoBean goodsInfo;
    public ArrayList<MallGoodsInfoBean.OptionListBean> optionList;
    /**
     * Starts as an empty bean, so the stock and price reads and the submit check on skuId have an
     * object before any SKU is matched; submit refuses while skuId is empty.
     */
    public MallGoodsInfoBean.GoodsSkuListBean selectedSku = new MallGoodsInfoBean.GoodsSkuListBean();

    public MallAddCarActivity() {
    }

    /**
     * 打开加入购物车页面
     */
    public static void open(String goodsId, boolean payFlag, CartGoodsItemBean edit) {
        // Opens this screen. payFlag true sends submit straight to checkout, and a non-null edit
        // makes submit update that cart entry.
        ARouter.getInstance()
                .build("/mall/add/car")
                .withString("mallGoodsId", goodsId)
                .withBoolean("isPay", payFlag)
                .withSerializable("edit", edit)
                .navigation();
    }

    /**
     * Attaches both presenters to this page before the request so the detail result can reach
     * refresh; the loading dialog stays up until refresh, loadMore or other hides it.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        cartPresenter = new CartPresenter();
        shopPresenter = new MallShopPresenter();
        cartPresenter.attachView(this);
        shopPresenter.attachView(this);
        showLoadingDialog();
        shopPresenter.getGoodsDetails(goodsId);

    }

    /**
     * Shared focus handler: each focusable control scales to 1.1 on focus and back to 1 on blur.
     * The add and reduce buttons also turn orange when focused and blue otherwise, and option
     * tiles get the focused background.
     */
    private void onAttrFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewAnimUtil.scaleBounce(v, 1f, 1.1f);
        } else {
            ViewAnimUtil.scaleBounce(v, 1.1f, 1f);
        }

        if (v.getId() == R.id.tv_red || v.getId() == R.id.tv_add) {
            ((TextView) v).setTextColor(Color.parseColor(hasFocus ? "#FF5500" : "#00ADEF"));
        }

        if (v.getId() == R.id.rl_attr_group) {
            if (hasFocus) {
                v.setBackgroundResource(R.drawable.mall_item_fff_selector_min);

                // 显示第一个带图片的同名选项图片
                for (MallGoodsInfoBean.OptionListBean b : optionList) {
                    // Shows the image of the first option whose sign id matches this tile's tag
                    // and whose image is non-empty; if no option has one, the picture stays as it
                    // was.
                    if (b.getSignId().equals(v.getTag().toString()) && !TextUtils.isEmpty(b.optimg)) {
                        ImageLoader.loadUrlFallbackSwapped(Glide.with(this), b.optimg, iv_ic);
                        break;
                    }
                }
            } else {
                // Keeps the focused background on the tile of the selected SKU, so it still shows
                // which spec is chosen after focus moves away.
                if (!v.getTag().toString().equals(selectedSku.skuIdkeys)) {
                    Log.i("hbm", "查看当前的" + v.getTag().toString() + "/" + selectedSku.skuIdkeys);
                    v.setBackgroundResource(R.drawable.mall_item_bg_fff_min);
                }
            }
        }
    }

    /**
     * Shared click handler, switched by view id.
     */
    private void onAttrClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_attr_group:
                // The tile tag is the option's sign id, matched against each SKU's skuIdkeys; a
                // match with an empty skuId is rejected as an invalid spec, the same as no match.
                String skuId = (String) v.getTag();

                MallGoodsInfoBean.GoodsSkuListBean found = null;
                for (MallGoodsInfoBean.GoodsSkuListBean g : goodsInfo.getGoodsSkuList()) {
                    if (g.skuIdkeys.equals(skuId)) {
                        found = g;
                        break;
                    }
                }
                if (found == null || TextUtils.isEmpty(found.skuId)) {
                    ToastUtil.showToast("规格错误 ！");
                } else {
                    selectedSku = found;
                    refreshStockAndPrice();
                    highlightAttr(v);
                }
                break;
            case R.id.tv_red:
                quantity--;
                // Floors at 1: from 1 the decrement gives 0, which is reset to 1.
                quantity = quantity > 0 ? quantity : 1;
                tv_add_num.setText("" + quantity);
                break;
            case R.id.tv_add:
                quantity++;
                // Caps at stock: with skuTotal 3 and quantity 3, the increment gives 4, which is
                // stepped back to 3 with an out-of-stock toast.
                if (quantity > selectedSku.skuTotal) {
                    quantity--;
                    ToastUtil.showToast("库存不足");
                }
                tv_add_num.setText("" + quantity);
                break;
            case R.id.tv_submit:

                if (TextUtils.isEmpty(selectedSku.skuId)) {
                    ToastUtil.showToast("请选择规格");
                    return;
                }

                // Pay mode skips the cart and opens checkout with a JSON order holding this goods,
                // the chosen SKU and the quantity.
                if (payFlag) {
                    JSONObject js = new JSONObject()
                            .fluentPut("payType", "TV")
                            .fluentPut("confirmtype", "0")
                            .fluentPut("buyType", goodsInfo.buyType)
                            .fluentPut("payTotalPrice", goodsInfo.perPrice)
                            .fluentPut("mallGoodsAmount", quantity)
                            .fluentPut("mallGoodsId", goodsInfo.mallGoodsId)
                            .fluentPut("skuId", selectedSku.skuId);
                    MallShopPayInitActivity.launchInit(js.toJSONString(), false);
                } else {
                    showLoadingDialog();
                    // Cart path: adds a new entry, or updates the SKU and amount of the entry
                    // being edited; the answer arrives in other.
                    if (editCartItem == null) {
                        cartPresenter.addCart(quantity, goodsInfo.mallGoodsId, selectedSku.skuId);
                    } else {
                        cartPresenter.updateCart(quantity, editCartItem.cartsId, selectedSku.skuId);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets every tile in ll_tags to grey text with its marker hidden, then marks v in orange
     * with its marker shown. Each tile must keep its text at child 1 and its marker at child 2.
     */
    public final void highlightAttr(View v) {
        for (int i = 0; i < ll_tags.getChildCount(); i++) {
            LinearLayout off_l = (LinearLayout) ll_tags.getChildAt(i);
            ((TextView) off_l.getChildAt(1)).setTextColor(Color.parseColor("#333333"));
            off_l.getChildAt(2).setVisibility(View.GONE);
        }

        LinearLayout l = (LinearLayout) v;
        ((TextView) l.getChildAt(1)).setTextColor(Color.parseColor("#ff5500"));
        l.getChildAt(2).setVisibility(View.VISIBLE);
    }

    /**
     * 数据初始化
     */
    public final void bindGoodsDetails() {
        if (goodsInfo == null)
            return;
        // Flattens the options of every spec group into one list, tagging each option with its
        // group's speId.
        optionList = new ArrayList<>(); //先展开规格列表
        for (MallGoodsInfoBean.AppSpecOptRspDtosBean b : goodsInfo.getAppSpecOptRspDtos()) {
            // Set once per group, so the title ends up showing the last group's key.
            tv_attr_title.setText(b.speKey);
            for (MallGoodsInfoBean.OptionListBean b2 : b.getOptionList()) {
                optionList.add(b2.setParId(b.speId));
            }
        }
        //规格选项排序
        Collections.sort(optionList, (o1, o2) -> Integer.valueOf(o1.optId).compareTo(Integer.valueOf(o2.optId)));

        //设置 已选中的 skuId
        String skuChecked = optionList.get(0).getSignId(); //默认第一个
        // Picks the initial SKU. When editing, it matches the edited entry's skuId; otherwise it
        // matches the first option (lowest optId after the sort) against skuIdkeys. If nothing
        // matches, selectedSku stays as it was.
        for (MallGoodsInfoBean.GoodsSkuListBean g : goodsInfo.getGoodsSkuList()) {
            if (editCartItem != null) {
                if (editCartItem.skuId.equals(g.skuId)) {
                    selectedSku = g;
                    break;
                }
            } else {
                if (skuChecked.equals(g.skuIdkeys)) {
                    selectedSku = g;
                    break;
                }
            }
        }

        ImageLoader.loadUrlFallbackSwapped(Glide.with(this), goodsInfo.getGoodsImg(), iv_ic);
        tv_info.setText(goodsInfo.getTitle());

        // One focus listener and one click listener are shared by every tile and button, so all
        // events go through the two handlers above.
        View.OnFocusChangeListener focusListener = (view, hasFocus) -> onAttrFocusChanged(view, hasFocus);
        View.OnClickListener onClickListener = v -> onAttrClicked(v);

        for (MallGoodsInfoBean.OptionListBean o : optionList) {
            LinearLayout item = (LinearLayout) View.inflate(getApplicationContext(), R.layout.mall_item_car_add_car_attr, null);
            ((TextView) item.findViewById(R.id.tv_attr)).setText(o.getOptName());
            // The tag links the tile to a SKU through skuIdkeys; the click and focus handlers and
            // the highlight loop below read it.
            item.setTag(o.getSignId());
            item.setOnFocusChangeListener(focusListener);
            item.setOnClickListener(onClickListener);
            ll_tags.addView(item);
        }
        ViewListeners.setClickListener(tv_add, onClickListener);
        tv_add.setOnFocusChangeListener(focusListener);
        ViewListeners.setClickListener(tv_red, onClickListener);
        tv_red.setOnFocusChangeListener(focusListener);
        ViewListeners.setClickListener(tv_submit, onClickListener);
        tv_submit.setOnFocusChangeListener(focusListener);

        // In edit mode the amount starts from the cart entry instead of 1.
        if (editCartItem != null) {
            quantity = editCartItem.mallGoodsAmount;
            tv_add_num.setText("" + quantity);
        }
        // Highlights the tile of the preselected SKU. The submit button gets the last focus
        // request.
        for (int j = 0; j < ll_tags.getChildCount(); j++) {
            LinearLayout e = (LinearLayout) ll_tags.getChildAt(j);
            if (e.getTag().toString().equals(selectedSku.skuIdkeys)) {
                highlightAttr(e);
                e.requestFocus();
                break;
            }
        }
        tv_submit.requestFocus();
        refreshStockAndPrice();
    }

    /**
     * Fills stock and price from selectedSku; runs after binding and after each successful spec
     * click.
     */
    public final void refreshStockAndPrice() {
        tv_kc_num.setText("库存：" + selectedSku.skuTotal + "件");
        tv_money_1.setText("" + selectedSku.skuSaleprice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_add_car;
    }

    /**
     * Result of getGoodsDetails; stores the goods and binds the page.
     */
    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        goodsInfo = (MallGoodsInfoBean) data;
        bindGoodsDetails();
    }

    @Override
    public void loadMore(Object data) {
        hideLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Result of a cart add or update: sets MallCarActivity.needRefresh, toasts the message of the
     * response in o[0] and finishes this page 200 ms later.
     */
    @Override
    public void other(Object... o) {
        hideLoadingDialog();
        MallCarActivity.needRefresh = true;
        HttpResponse rsp = (HttpResponse) o[0];
        ToastUtil.showToast(rsp.getMsgInfo());
        new Handler().postDelayed(() -> {
            closeActivity();
        }, 200);
    }

    private void closeActivity() {
        finish();
    }

}
