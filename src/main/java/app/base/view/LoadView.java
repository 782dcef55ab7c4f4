package app.base.view;

/**
 * 和服务器响应
 */
public interface LoadView {
    /**
     * 响应成功
     */
    void showSuccess(Object obj);

    /**
     * 返回为空，即无数据，
     */
    void showEmpty(String msg);

    /**
     * 显示错误状态
     */
    void showError(String msg);

    /**
     * 没有网络，请求超时,网络断开等
     */
    void showNetError();

    /**
     * 显示无数据通用页面
     * @param msg，根据具体情况主动设置
     */
    void showEmptyView(String msg);

    /**
     * 显示加载对话框
     */
    void showLoadingDialog();

    /**
     * 隐藏加载对话框
     */
    void hideLoadingDialog();


}
