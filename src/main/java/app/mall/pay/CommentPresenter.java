/*
 * Sends comment, work, like and purchase requests as JSON bodies built from string maps. Each is
 * subscribed through RxSchedulers.applySchedulers and registered with addSubscribe before the
 * presenter returns itself. Results reach the PageView as response bodies rather than whole
 * responses; a failed response goes to showError, while an error only hides the loading dialog.
 * The two list loads add the stored user id only when it is non-empty, whereas both like requests
 * always put the userId key with whatever PrefsUtil returns.
 */
package app.mall.pay;

import android.text.TextUtils;

import com.telvario.magic.bean.mall.CommentItemBean;
import com.telvario.magic.bean.mall.MwgCommentBean;
import com.telvario.magic.bean.mall.MwgItemInfoBean;
import com.telvario.magic.bean.mall.MwgListBean;
import com.telvario.magic.bean.mall.MwgListMoreBean;
import com.telvario.magic.net.BaseObserver;
import com.telvario.magic.net.HttpResponse;
import com.telvario.magic.net.RetrofitClient;
import com.telvario.magic.net.RxSchedulers;
import com.telvario.magic.presenter.BasePresenter;

import app.api.VipTasks;
import app.base.view.PageView;
import app.util.PrefsUtil;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.HashMap;
import java.util.Map;

/**
 * Comment and work requests. The codes passed to other are 2 work like, 3 comment list, 4 work
 * detail and 5 comment like, each followed by the caller's detailPos. Purchases go to
 * refresh.
 */
public class CommentPresenter extends BasePresenter<PageView> {
    /**
     * workId is sent under the key "id".
     */
    public CommentPresenter loadComments(String workId, int pageNum, int pageSize, int detailPos) {
        // All values go in as strings, for example pageNum 2 and pageSize 20 become "2" and "20".
        Map<String, String> params = new HashMap<>();
        params.put("id", workId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        String userId = PrefsUtil.getUserId();
        // Leaves the key out for a null id and for an empty one alike, since TextUtils.isEmpty
        // treats both as empty.
        if (!TextUtils.isEmpty(userId)) params.put("userId", userId);
        // okhttp's RequestBody.create(MediaType, String) encodes the JSON in the media type's
        // charset, here UTF-8.
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getCommentList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<MwgCommentBean>>() {
            @Override
            public void onError() {
                // No message reaches the user on this path, only the loading dialog is hidden.
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<MwgCommentBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<MwgCommentBean> response) {
                // detailPos is echoed back so the view can tell which row this result answers.
                getMvpView().other(response.getBody(), 3, detailPos);
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CommentPresenter loadWorks(String workId, int detailPos) {
        Map<String, String> params = new HashMap<>();
        params.put("id", workId);
        // type is always "1" here, while likeWork sends the caller's likeType under the same key.
        params.put("type", "1");
        String userId = PrefsUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) params.put("userId", userId);
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getActWorks(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<MwgItemInfoBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<MwgItemInfoBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<MwgItemInfoBean> response) {
                // detailPos comes back beside the body, just as in loadComments.
                getMvpView().other(response.getBody(), 4, detailPos);
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CommentPresenter loadPurchases(String chantId, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        // No userId is added here, unlike the comment and work loads.
        params.put("chantId", chantId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        Observable observable = RetrofitClient.getInstance().getApiService()
                .getMengwaPurchase(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<MwgListBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<MwgListBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<MwgListBean> response) {
                // Only the body is passed; there is no detailPos to echo.
                getMvpView().refresh(response.getBody());
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CommentPresenter likeWork(String workId, int likeType, int detailPos) {
        Map<String, String> params = new HashMap<>();
        // The like target and its type travel as id and type, with the type as a decimal string,
        // for example likeType 1 becomes "1".
        params.put("id", workId);
        params.put("type", String.valueOf(likeType));
        // Put even when the stored id is null or empty; HashMap accepts a null value, and
        // toNonEmptyJson decides what reaches the server.
        params.put("userId", PrefsUtil.getUserId());
        Observable<HttpResponse<MwgListMoreBean>> observable = RetrofitClient.getInstance().getApiService()
                .addLikes(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<MwgListMoreBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<MwgListMoreBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<MwgListMoreBean> response) {
                MwgListMoreBean body = response.getBody();
                // Copies status into likeStatus before the view sees the body, so the view can
                // read the new state from likeStatus alone; for example, a status of 1 arrives as
                // likeStatus 1.
                body.likeStatus= body.status;
                // Only detailPos is echoed back to the view.
                getMvpView().other(body, 2, detailPos);
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }

    public CommentPresenter likeComment(String commentId, int likeType, int detailPos) {
        Map<String, String> params = new HashMap<>();
        // Uses the same id, type and userId keys as likeWork but calls addCommentLikes, so only
        // the endpoint tells a comment like from a work like.
        params.put("id", commentId);
        params.put("type", String.valueOf(likeType));
        params.put("userId", PrefsUtil.getUserId());
        Observable<HttpResponse<CommentItemBean>> observable = RetrofitClient.getInstance().getApiService()
                .addCommentLikes(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), VipTasks.toNonEmptyJson(params)));
        BaseObserver baseObserver = new BaseObserver<HttpResponse<CommentItemBean>>() {
            @Override
            public void onError() {
                getMvpView().hideLoadingDialog();
            }

            @Override
            public void onFail(HttpResponse<CommentItemBean> response) {
                getMvpView().showError(response.getMsgInfo());
            }

            @Override
            public void onSuccess(HttpResponse<CommentItemBean> response) {
                // The body is passed on as returned, with no field copied, unlike likeWork.
                CommentItemBean body = response.getBody();
                getMvpView().other(body, 5, detailPos);
            }
        };
        observable.compose(RxSchedulers.applySchedulers()).subscribe(baseObserver);
        addSubscribe(baseObserver);
        return this;
    }
}
