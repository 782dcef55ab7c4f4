/*
 * Shows three wallet amounts, coin, bean and balance, first taken as strings from the launching
 * intent's extras. It then calls queryAc().queryMesBeansBalance() on a MyInfoPresenter attached in
 * initViews and detached in onDestroy. Results arriving through the PageView other callback
 * replace the coin or bean value, and updateBalances redraws all three views. The balance changes
 * only through the intent.
 */
package com.telvario.magic.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.telvario.magic.presenter.MyInfoPresenter;
import com.telvario.magic.tv.R;

import app.base.view.PageView;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity implements PageView {

    String maijiCoin;
    String maijiBean;
    String maijiBalance;
    @BindView(R.id.maiji_coin)
    TextView maijiCoinView;
    @BindView(R.id.maiji_bean)
    TextView maijiBeanView;
    @BindView(R.id.maiji_balance)
    TextView maijiBalanceView;

    private MyInfoPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves the field null, and setText then shows an empty view.
        maijiCoin = getIntent().getStringExtra("maijiCoin");
        maijiBalance = getIntent().getStringExtra("maijiBalance");
        maijiBean = getIntent().getStringExtra("maijiBean");
        maijiCoinView = (TextView) findViewById(R.id.maiji_coin);
        maijiBeanView = (TextView) findViewById(R.id.maiji_bean);
        maijiBalanceView = (TextView) findViewById(R.id.maiji_balance);
        updateBalances();

        presenter = new MyInfoPresenter();
        presenter.attachView(this);
        presenter.queryAc().queryMesBeansBalance();
    }

    private void updateBalances() {
        // All three views are rewritten each time, so a change to one value redraws the others
        // from their stored strings.
        maijiCoinView.setText(maijiCoin);
        maijiBeanView.setText(maijiBean);
        maijiBalanceView.setText(maijiBalance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void refresh(Object data) {

    }

    @Override
    public void loadMore(Object data) {

    }

    @Override
    public void other(Object... data) {
        // Expects data[0] to be the amount string and data[1] an Integer code. For example, ("12",
        // 2) sets the bean text to "12" while coin and balance keep their values; any other code
        // is ignored.
        String num = (String) data[0];
        int type = (int) data[1];//1币  2豆
        switch (type) {
            case 1:
                maijiCoin = num;
                updateBalances();
                break;
            case 2:
                maijiBean = num;
                updateBalances();
                break;
        }
    }
}
