/*
 * Sends cart requests to the API service and reports each outcome to the attached PageView. Every
 * method builds its call, subscribes a BaseObserver through RxSchedulers.applySchedulers,
 * registers that observer with addSubscribe and returns the presenter for chaining. A successful
 * cart load goes to refresh, and writes go to other, whose second argument tells which write
 * finished: 0 add, 1 update, 2 remove. A failed response shows its message, while an error only
 * hides the loading dialog.
 */
package app.mall.pay;

import com.telvario.magic.bean.CartBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;
import com.telvario.magic.presenter.BasePresenter;

import app.api.VipTasks;
import app.base.view.PageView;
import app.util.ParamMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class CartPresenter extends BasePresenter<PageView> {

    public CartPresenter loadCart() {
        // Only the cart body, not the whole response, is handed to refresh.
        Observable<HttpResponse<CartBean>> apiObservable = RetrofitClient.getInstance().getApiService().getCartInfo();
        BaseObserver baseObserver = new BaseObserver<HttpResponse<CartBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<CartBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<CartBean> response) {
                getMvpView().refresh(response.getBody());
            }
        };
        apiObservable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CartPresenter removeCarts(String cartIds, int pos) {
        // cartIds goes into the map unchanged as one string.
        ParamMap paramMap = new ParamMap().putVal("cartIds", cartIds);
        // The body is the JSON from VipTasks.toNonEmptyJson, sent with a UTF-8 JSON media type.
        Observable apiObservable = RetrofitClient.getInstance().getApiService().deleteCart(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(paramMap)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse response) {
                // Passes the whole response together with pos and cartIds, so the view can find
                // the affected row without keeping its own record of the request.
                getMvpView().other(response, 2, pos, cartIds);
            }
        };
        apiObservable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CartPresenter updateCart(int amount, String cartId, String skuId) {
        // The key here is "cartsId", not the "cartIds" of removeCarts; each has to match what its
        // own endpoint reads.
        ParamMap paramMap = new ParamMap().putVal("cartsId", cartId).putVal("mallGoodsAmount", amount).putVal("skuId", skuId);
        Observable apiObservable = RetrofitClient.getInstance().getApiService().updateCart(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(paramMap)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse response) {
                // Unlike removeCarts, no position comes back, so the view learns only that an
                // update finished.
                getMvpView().other(response, 1);
            }
        };
        apiObservable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CartPresenter addCart(int amount, String goodsId, String skuId) {
        // For example, addCart(2, "g1", "s1") sends mallGoodsAmount 2, mallGoodsId "g1" and skuId
        // "s1".
        ParamMap paramMap = new ParamMap().putVal("mallGoodsAmount", amount).putVal("mallGoodsId", goodsId).putVal("skuId", skuId);
        Observable apiObservable = RetrofitClient.getInstance().getApiService().addCart(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(paramMap)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse response) {
                getMvpView().other(response, 0);
            }
        };
        apiObservable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }
}
