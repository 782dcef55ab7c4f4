/*
 * Sends merchant shop requests keyed by chantId, plus a coupon claim, each as a JSON body built
 * from a string map. Every call is subscribed through RxSchedulers.applySchedulers and registered
 * with addSubscribe before the presenter returns itself. The shop home goes to the view's refresh,
 * coupon and goods pages go to other, and a claimed coupon is reported by a toast instead of
 * reaching the view. A failed response shows its message, and an error only hides the loading
 * dialog.
 */
package app.mall.pay;

import com.telvario.magic.bean.CouponListBean;
import com.telvario.magic.bean.MallShopHomeBean;
import com.telvario.magic.bean.MallShopWindowBean;
import com.telvario.magic.bean.ObtainCouponBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;
import com.telvario.magic.presenter.BasePresenter;

import app.api.VipTasks;
import app.base.view.PageView;
import app.util.ToastUtil;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

public class CouponPresenter extends BasePresenter<PageView> {
    public CouponPresenter loadCoupons(String chantId, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("chantId", chantId);
        // Paging values are sent as strings, for example pageNum 1 and pageSize 10 become "1" and
        // "10".
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // status is always "1", so this method cannot ask for coupons in any other status.
        params.put("status", "1");
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getCouPonList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<CouponListBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<CouponListBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<CouponListBean> response) {
                // Code 1 after the body marks a coupon page in other.
                getMvpView().other(response.getBody(), 1);
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CouponPresenter loadChantHome(String chantId) {
        Map<String, String> params = new HashMap<>();
        params.put("chantId", chantId);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getChantHome(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<MallShopHomeBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<MallShopHomeBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<MallShopHomeBean> response) {
                // The home body goes to refresh, while the coupon and goods pages go to other.
                getMvpView().refresh(response.getBody());
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CouponPresenter loadChantGoods(String chantId, int pageNum, int pageSize, int sort) {
        Map<String, String> params = new HashMap<>();
        params.put("chantId", chantId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        // sort is sent as its decimal string, for example 2 becomes "2".
        params.put("sort", String.valueOf(sort));
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getChantGoodsList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<MallShopWindowBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<MallShopWindowBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<MallShopWindowBean> response) {
                // other gets a single argument here, unlike the coupon page's body followed by 1,
                // so a view that reads a second argument must check the count first.
                getMvpView().other(response.getBody());
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CouponPresenter obtainCoupon(String couponId) {
        Map<String, String> params = new HashMap<>();
        // Each call claims one coupon, named by couponId alone.
        params.put("couponId", couponId);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .obtianCouPon(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<ObtainCouponBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<ObtainCouponBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<ObtainCouponBean> response) {
                // Success shows the server's stateInfo text as a toast and calls no view method,
                // so the view hears of a claim only through that toast; a failure still goes to
                // showError.
                ToastUtil.showToast(response.getBody().stateInfo);
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }
}
