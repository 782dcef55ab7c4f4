/*
 * Confirm dialog for deleting one cart goods entry. On confirm it shows loading and asks the
 * presenter to remove the entry by cart id, passing the store position; MallCarActivity.other
 * receives the result.
 */
package com.telvario.magic.mall;

import android.content.Context;

import com.telvario.magic.bean.CartGoodsItemBean;

import app.mall.dialog.ConfirmDialog;

/**
* 确认删除对话框
**/
public class DeleteConfirmDialog extends ConfirmDialog {
    public final CartGoodsItemBean goods;
    public final int groupPos;
    public final ChildAdapter childAdapter;

    public DeleteConfirmDialog(ChildAdapter childAdapter, Context context, CartGoodsItemBean bean, int groupPos) {
        super(context);
        this.childAdapter = childAdapter;
        this.goods = bean;
        this.groupPos = groupPos;
    }

    @Override
    public boolean onConfirmCheck(boolean isConfirm) {
        if (isConfirm) {
            childAdapter.storeAdapter.activity.showLoadingDialog();
            childAdapter.storeAdapter.activity.getPresenter().removeCarts(goods.cartsId, groupPos);
        }
        // Cleared on both confirm and cancel so ChildAdapter can open a new dialog later;
        // returning true is the value passed back to ConfirmDialog.
        childAdapter.storeAdapter.activity.setDeleteDialog(null);
        return true;
    }
}
