/*
 * Drives the mall's checkout and payment requests, address handling and wallet-recharge loading,
 * and routes each result to the PageView. Each method wraps its input as a UTF-8 JSON RequestBody,
 * using either a pre-built string passed as is or a map serialized by JsonUtils or Gson. It then
 * runs the API call through RxSchedulers.applySchedulers(), subscribes a BaseObserver and
 * registers it with addSubscribe. Most results reach the view through overloads of other(); the
 * two recharge loads use loadMore and report failure with showEmpty instead of showError. Before
 * payment data is handed over, several callbacks stamp the chosen cashType (and, in payOrder, the
 * order id) onto the response bean, so the view receives these values together with the server
 * data. The address and express-price methods return the presenter, so calls on it can be chained.
 */
package app.mall.pay;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telvario.magic.bean.QueryOrderInfoResDTO;
import com.telvario.magic.bean.RechargeBean;
import com.telvario.magic.bean.UserRechargeBean;
import com.telvario.magic.bean.WalletRechargeBean;
import com.telvario.magic.bean.mall.MallPayInfo;
import com.telvario.magic.bean.mall.PayInitBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;
import com.telvario.magic.presenter.BasePresenter;

import app.base.view.PageView;
import app.json.JsonUtils;
import app.util.ParamMap;
import app.util.ToastUtil;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends BasePresenter<PageView> {

    /**
     * Posts a caller-built JSON address string. On success it reloads the address list with
     * sourceType 2, so the new list reaches the view through other(2, body).
     */
    public PayPresenter addAddress(String req) {
        Observable observable = RetrofitClient.getInstance().getApiService()
                .addAddress(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<JSONObject>> baseObserver = new BaseObserver<HttpResponse<JSONObject>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onSuccess(HttpResponse<JSONObject> resp) {
                ToastUtil.showToast(resp.getMsgInfo());
                // The loading dialog is reopened because loadAddressList starts a second request
                // right after; that request's onError also hides it.
                getMvpView().showLoadingDialog();
                loadAddressList(2);
            }

            @Override
            public void onFail(HttpResponse<JSONObject> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
        // Returning the presenter lets the caller chain a further request on it.
        return this;
    }

    /**
     * Only the first page is requested, with at most 50 addresses. sourceType is echoed back as
     * the first argument to other() so the view can tell which caller asked; addAddress uses 2.
     */
    public PayPresenter loadAddressList(int sourceType) {
        ParamMap paramMap = new ParamMap()
                .putVal("pageNum", 1)
                .putVal("pageSize", 50);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .findAddressList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramMap)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<JSONObject>> baseObserver = new BaseObserver<HttpResponse<JSONObject>>() {
            @Override
            public void onSuccess(HttpResponse<JSONObject> resp) {
                // The body goes to the view unparsed, paired with sourceType, so any list
                // extraction happens in the view.
                getMvpView().other(sourceType, resp.getBody());
            }

            @Override
            public void onFail(HttpResponse<JSONObject> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    /**
     * Asks for the shipping cost of one express template in one region. address is neither sent
     * nor parsed; it only travels through to other(body, address) so the view can pair the price
     * with the address it was requested for. The debug log joins region and address with no
     * separator between them.
     */
    public PayPresenter loadExpressPrice(String id, String region, String address) {
        Log.i("dbg", "当前查询邮费：" + id + "/" + region + address);
        ParamMap paramMap = new ParamMap()
                .putVal("expressTemplateId", id)
                .putVal("region", region);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getExpressPrice(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramMap)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<JSONObject>> baseObserver = new BaseObserver<HttpResponse<JSONObject>>() {
            @Override
            public void onSuccess(HttpResponse<JSONObject> resp) {
                getMvpView().other(resp.getBody(), address);
            }

            @Override
            public void onFail(HttpResponse<JSONObject> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    /**
     * Loads recharge options with no request body. On success with a null body nothing reaches the
     * view. A failure puts the view in its empty state using the server message.
     */
    public void loadRechargeList() {
        Observable observable = RetrofitClient.getInstance().getApiService().getRechargeList()
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<UserRechargeBean>> baseObserver = new BaseObserver<HttpResponse<UserRechargeBean>>() {
            @Override
            public void onSuccess(HttpResponse<UserRechargeBean> resp) {
                if (resp.getBody() != null) {
                    getMvpView().loadMore(resp.getBody());
                }
            }

            @Override
            public void onFail(HttpResponse<UserRechargeBean> resp) {
                getMvpView().showEmpty(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    public void loadRechargeSettings() {
        HashMap<String, String> paramMap = new HashMap<>();
        // recharge sends the same settingsType together with a settingsId.
        paramMap.put("settingsType", "ANDROID");
        // The result follows the same path as loadRechargeList: loadMore on a non-null body, and
        // showEmpty on failure.
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getRechargeSettingsList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramMap)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<WalletRechargeBean>> baseObserver = new BaseObserver<HttpResponse<WalletRechargeBean>>() {
            @Override
            public void onSuccess(HttpResponse<WalletRechargeBean> resp) {
                if (resp.getBody() != null) {
                    getMvpView().loadMore(resp.getBody());
                }
            }

            @Override
            public void onFail(HttpResponse<WalletRechargeBean> resp) {
                getMvpView().showEmpty(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * Creates an order for a single purchase from a caller-built JSON string. cashType is not part
     * of the request; it is only written onto the returned MallPayInfo so the view receives it
     * with the payment data.
     */
    public void createMallOrder(String req, String cashType) {
        Observable observable = RetrofitClient.getInstance().getApiService()
                .mallCreateOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallPayInfo>> baseObserver = new BaseObserver<HttpResponse<MallPayInfo>>() {
            @Override
            public void onSuccess(HttpResponse<MallPayInfo> resp) {
                MallPayInfo payInfo = resp.getBody();//支付信息
                payInfo.cashType = cashType;
                getMvpView().other(payInfo);
            }

            @Override
            public void onFail(HttpResponse<MallPayInfo> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * Same flow as createMallOrder, but posts to the cart order endpoint, so the returned
     * MallPayInfo also carries the caller's cashType.
     */
    public void createMallOrderInCart(String req, String cashType) {
        Observable observable = RetrofitClient.getInstance().getApiService()
                .mallCreateOrderInCart(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallPayInfo>> baseObserver = new BaseObserver<HttpResponse<MallPayInfo>>() {
            @Override
            public void onSuccess(HttpResponse<MallPayInfo> resp) {
                MallPayInfo payInfo = resp.getBody();//支付信息
                payInfo.cashType = cashType;
                getMvpView().other(payInfo);
            }

            @Override
            public void onFail(HttpResponse<MallPayInfo> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * Requests the recharge identified by chargeId. This map is serialized with Gson rather than
     * JsonUtils, and unlike recharge, cashType is sent in the request as well as stamped on the
     * result.
     */
    public void rechargeVip(String chargeId, String cashType) {
        Map map = new HashMap();
        // The recharge is tagged with chargeType TV, and the same value goes out as payType in
        // payOrder and recharge.
        map.put("chargeType", "TV");
        map.put("cashType", cashType);
        map.put("chargeId", chargeId);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .mesRechargeVip(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<RechargeBean>> baseObserver = new BaseObserver<HttpResponse<RechargeBean>>() {
            @Override
            public void onSuccess(HttpResponse<RechargeBean> resp) {
                RechargeBean rechargeBean = resp.getBody();
                // When the body is null, no view callback runs at all, so the view is neither
                // updated nor told of an error.
                if (rechargeBean != null) {
                    rechargeBean.setCashType(cashType);
                    getMvpView().other(rechargeBean);
                }
            }

            @Override
            public void onFail(HttpResponse<RechargeBean> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * Pays an existing mall order. index picks the cash type: 0 gives ALIPAY and any other value
     * gives WECHATPAY, so index 1 or 2 both send WECHATPAY.
     */
    public void payOrder(String orderId, int index) {
        HashMap map = new HashMap();
        map.put("payType", "TV");
        map.put("cashType", index == 0 ? "ALIPAY" : "WECHATPAY");
        map.put("mallOrderId", orderId);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .payOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallPayInfo>> baseObserver = new BaseObserver<HttpResponse<MallPayInfo>>() {
            @Override
            public void onSuccess(HttpResponse<MallPayInfo> resp) {
                MallPayInfo body = resp.getBody();
                // The order id and cash type are written onto the response, with the cash type
                // derived from index by the same rule as the request, so the view gets both along
                // with the payment data.
                body.orderId = orderId;
                body.cashType = index == 0 ? "ALIPAY" : "WECHATPAY";
                getMvpView().other(body);
            }

            @Override
            public void onFail(HttpResponse<MallPayInfo> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * Looks up a payment by outTradeNo, sent under the snake_case key "out_trade_no" unlike the
     * camelCase keys used elsewhere. The body goes to the view as is.
     */
    public void queryOrderInfo(String outTradeNo) {
        Map map = new HashMap();
        map.put("out_trade_no", outTradeNo);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .queryOrderInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<QueryOrderInfoResDTO>> baseObserver = new BaseObserver<HttpResponse<QueryOrderInfoResDTO>>() {
            @Override
            public void onSuccess(HttpResponse<QueryOrderInfoResDTO> resp) {
                getMvpView().other(resp.getBody());
            }

            @Override
            public void onFail(HttpResponse<QueryOrderInfoResDTO> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * Posts the cart selection for confirmation. The returned PayInitBean is logged as JSON with
     * fastjson before being handed to the view.
     */
    public void confirmOrderFromCart(String req) {//购物车确认
        Observable observable = RetrofitClient.getInstance().getApiService()
                .comfirmOrderFromCar(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<PayInitBean>> baseObserver = new BaseObserver<HttpResponse<PayInitBean>>() {
            @Override
            public void onSuccess(HttpResponse<PayInitBean> resp) {
                Log.i("dbg", "订单初始化返回的数据" + JSON.toJSONString(resp.getBody()));
                getMvpView().other(resp.getBody());
            }

            @Override
            public void onFail(HttpResponse<PayInitBean> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * Same PayInitBean flow as confirmOrderFromCart, for a caller-built order string, but without
     * the debug log.
     */
    public void createOrder(String orderInfo) {
        Observable observable = RetrofitClient.getInstance().getApiService()
                .confirmCreateOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderInfo))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<PayInitBean>> baseObserver = new BaseObserver<HttpResponse<PayInitBean>>() {
            @Override
            public void onSuccess(HttpResponse<PayInitBean> resp) {
                getMvpView().other(resp.getBody());
            }

            @Override
            public void onFail(HttpResponse<PayInitBean> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * Starts a wallet recharge for the setting with this id, under the same settingsType that
     * loadRechargeSettings queries. cashType is not sent here; it is only stamped on the returned
     * RechargeBean.
     */
    public void recharge(String id, String cashType) {
        Map map = new HashMap();
        map.put("payType", "TV");
        map.put("settingsType", "ANDROID");
        map.put("settingsId", id);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .recharge(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<RechargeBean>> baseObserver = new BaseObserver<HttpResponse<RechargeBean>>() {
            @Override
            public void onSuccess(HttpResponse<RechargeBean> resp) {
                RechargeBean rechargeBean = resp.getBody();
                // As in rechargeVip, a null body produces no view callback.
                if (rechargeBean != null) {
                    rechargeBean.setCashType(cashType);
                    getMvpView().other(rechargeBean);
                }
            }

            @Override
            public void onFail(HttpResponse<RechargeBean> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        addSubscribe(baseObserver);
    }
}
