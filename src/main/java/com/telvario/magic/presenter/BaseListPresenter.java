/*
 * Adds list helpers to BasePresenter: it narrows the view type to T and hands a RecyclerView to
 * the view.
 */
package com.telvario.magic.presenter;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.LazyLoadFragment;
import app.base.view.LoadView;

public class BaseListPresenter<T extends LoadView> extends BasePresenter {

    /**
     * The attached view must be a LazyLoadFragment or the cast throws ClassCastException; call
     * this after attachView.
     */
    public void attachListView(RecyclerView listView) {
        this.listView = listView;
        ((LazyLoadFragment) getMvpView()).setRecyclerView(this.listView);
    }

    @Override
    public T getMvpView() {
        return (T)mMvpView;
    }

    public void showEmptyView(String hint){
        getMvpView().showEmptyView(hint);
    }

    public void showEmptyView(){
        // Default hint, meaning that no data was found.
        showEmptyView("未搜索到数据");
    }

}
