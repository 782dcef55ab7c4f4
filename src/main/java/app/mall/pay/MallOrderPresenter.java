/*
 * Builds JSON request bodies for the mall order endpoints (express tracking, the paged order list
 * and order status changes) and routes each response to the attached PageView. Every method
 * follows the same sequence: collect parameters in a ParamMap, serialize them with JsonUtils into
 * a UTF-8 JSON RequestBody, pass the API observable through RxSchedulers.applySchedulers(), then
 * subscribe a BaseObserver and register it with addSubscribe. List results go to refresh(). Single
 * results go to other() with an integer tag, 1 for express data and 0 for a status change, so one
 * view callback can tell them apart. Failures show the server message, and onError only hides the
 * loading dialog.
 */
package app.mall.pay;

import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.bean.MallOrderExpressBean;
import com.telvario.magic.bean.mall.MallOrderBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;
import com.telvario.magic.presenter.BaseListPresenter;

import app.base.view.PageView;
import app.json.JsonUtils;
import app.util.ParamMap;
import app.util.ToastUtil;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.List;

public class MallOrderPresenter extends BaseListPresenter<PageView> {

    /**
     * Queries tracking for one shipment, sending code as "com" and expressNum as "num".
     * mallOrderBean is never sent; it is only handed back with the result so the view can match
     * the tracking data to its order.
     */
    public void queryExpress(String code, String expressNum, MallOrderBean mallOrderBean) {
        ParamMap paramMap = new ParamMap()
                .putVal("com", code)
                .putVal("num", expressNum);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .expressQuery(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramMap)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<MallOrderExpressBean>> baseObserver = new BaseObserver<HttpResponse<MallOrderExpressBean>>() {
            @Override
            public void onSuccess(HttpResponse<MallOrderExpressBean> resp) {
                // Tag 1 marks express data in the shared other() callback; updateOrderStatus uses
                // tag 0 for the same callback.
                getMvpView().other(1, resp.getBody(), mallOrderBean);
            }

            @Override
            public void onFail(HttpResponse<MallOrderExpressBean> resp) {
                getMvpView().showError(resp.getMsgInfo());
            }

            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }
        };
        observable.subscribe(baseObserver);
        // The observer is subscribed first and then handed to the base presenter's subscription
        // tracking, as every request in this class does.
        addSubscribe(baseObserver);
    }

    /**
     * Fetches one page of orders filtered by orderStatus, sending pageNum and pageSize unchanged.
     */
    public void loadOrders(String orderStatus, int pageNum, int pageSize) {
        // isEstimate is sent as TRUE only for SUCCESS orders
        ParamMap paramMap = new ParamMap()
                .putValEmpty("orderStatus", orderStatus)
                .putValEmpty("isEstimate", orderStatus.equals("SUCCESS") ? "TRUE" : "")
                .putVal("pageNum", pageNum)
                .putVal("pageSize", pageSize);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getMyOrderList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramMap)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<JSONObject>> baseObserver = new BaseObserver<HttpResponse<JSONObject>>() {
            @Override
            public void onSuccess(HttpResponse<JSONObject> resp) {
                // The body is a JSON object whose "list" array is converted to MallOrderBean
                // items; any other fields in the body are not read here.
                List<MallOrderBean> list = resp.getBody().getJSONArray("list")
                        .toJavaList(MallOrderBean.class);
                getMvpView().refresh(list);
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
    }

    /**
     * Changes the status of one order. orderStatus and the list position index are not taken from
     * the response; they are echoed back through other(0, ...) so the view can find the affected
     * row.
     */
    public void updateOrderStatus(String mallOrderId, String orderStatus, int index) {
        ParamMap paramMap = new ParamMap()
                .putVal("mallOrderId", mallOrderId)
                .putVal("orderStatus", orderStatus);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .modifyMyOrderStatus(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramMap)))
                .compose(RxSchedulers.applySchedulers());
        BaseObserver<HttpResponse<JSONObject>> baseObserver = new BaseObserver<HttpResponse<JSONObject>>() {
            @Override
            public void onSuccess(HttpResponse<JSONObject> resp) {
                // The confirmation text shown to the user is the server's own message, not fixed
                // text.
                ToastUtil.showToast(resp.getMsgInfo());
                getMvpView().other(0, orderStatus, index);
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
    }
}
