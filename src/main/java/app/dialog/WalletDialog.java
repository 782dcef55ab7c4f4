/*
 * Shows a wallet popup with two counts and a buy button. show() toggles the popup and, when
 * opening, asks MyInfoPresenter for both balances. The presenter answers through other() with a
 * string value and a type code: 1 stores the coin count and 2 the bean count. Each answer
 * rerenders the views through refreshViews. The buy button opens the purchase route only after the
 * login check passes, then closes the popup.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvario.magic.presenter.MyInfoPresenter;
import com.telvario.magic.tv.R;

import app.api.RouterUtils;
import app.base.view.PageView;
import app.callback.Dispatcher;
import app.util.LoginChecker;
import com.zyyoona7.popup.EasyPopup;

/**
 * 我的钱包dialog
 */
public class WalletDialog implements PageView {
    public EasyPopup dialog;
    public AppCompatActivity activity;
    public TextView coinView;
    public TextView beanView;
    public TextView balanceView;
    public TextView buyView;
    public MyInfoPresenter presenter;
    public String coinCount;
    public String beanCount;

    public WalletDialog(AppCompatActivity activity, Dispatcher callback) {
        this.activity = activity;
        initDialog();
    }

    /**
     * Null-safe, so it can be called before or without a built popup.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void queryBalance() {
        // Fires two queries on the presenter; their results come back separately through other().
        presenter.queryAc().queryMesBeansBalance();
    }

    public final void refreshViews() {
        // Before both results have arrived, one of the counts is still null, and TextView shows
        // null as empty text.
        coinView.setText(coinCount);
        beanView.setText(beanCount);
        balanceView.setText("0");
        // The listener is reattached on every refresh, each time replacing the previous one.
        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginChecker.getInstance().checkLoginOrNavigate(activity)) {
                    RouterUtils.navigateWithUrl("mjtv://jykt.magic.com/mine/mjbBuy");
                    dismiss();
                }
            }
        });
    }

    public final void initDialog() {
        dialog = EasyPopup.create().setContentView(activity, R.layout.activity_mine_wallet)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.8F)
                .setDimColor(Color.BLACK)
                .setWidth(Color.WHITE)
                .setHeight(Color.WHITE)
                .setOffsetX(0)
                .setOffsetY(0)
                .apply();

        coinView = (TextView) dialog.findViewById(R.id.maiji_coin);
        beanView = (TextView) dialog.findViewById(R.id.maiji_bean);
        balanceView = (TextView) dialog.findViewById(R.id.maiji_balance);
        buyView = (TextView) dialog.findViewById(R.id.tv_buy_mjb);
        View backV = dialog.findViewById(R.id.ll_back);
        // The layout may lack this view, in which case no back handling or initial focus is set
        // up.
        if (backV != null) {
            final View back = backV;
            // Defers the focus request by 100 ms instead of requesting it while the popup is still
            // being built.
            back.postDelayed(new Runnable() {
                @Override
                public void run() {
                    back.requestFocus();
                }
            }, 100);
            back.setClickable(true);
            backV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        presenter = new MyInfoPresenter();
        presenter.attachView(this);
    }

    /**
     * 展示钱包
     */
    public void show(View locatedView) {
        if (dialog == null) {
            initDialog();
        }
        // Same toggle as the other popups: a visible wallet is closed, a hidden one is refreshed
        // and shown.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            // Balances are queried on every opening, so counts reflect the latest server values.
            queryBalance();
            dialog.showAtAnchorView(locatedView, 3, 1, 0, 0);
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void other(Object... objArray) {
        // Expects a String at index 0 and an Integer at index 1; other types throw
        // ClassCastException, a null type throws on unboxing, and unknown codes are ignored.
        String data = (String)objArray[0];
        Integer type = (Integer)objArray[1];
        switch (type){
            case 1:
                coinCount = data;
                refreshViews();
                break;
            case 2:
                beanCount = data;
                refreshViews();
                break;
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showEmpty(String emptyInfo) {

    }

    @Override
    public void showEmptyView(String emptyView) {

    }

    @Override
    public void showSuccess(Object obj) {

    }

    @Override
    public void refresh(Object obj) {

    }

    @Override
    public void loadMore(Object obj) {

    }
}
