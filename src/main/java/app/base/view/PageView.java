/*
 * Extends the load-state callbacks with refresh, load-more and catch-all result delivery.
 */
package app.base.view;

public interface PageView extends LoadView {

    /**
     * 刷新相应
     */
    void refresh(Object obj);

    /**
     * 加载更多相应
     */
    void loadMore(Object obj);

    /**
     * 其他相应
     */
    void other(Object... obj);

}
