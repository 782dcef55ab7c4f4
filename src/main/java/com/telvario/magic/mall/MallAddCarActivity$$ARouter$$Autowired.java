/*
 * Copies the launch extras of MallAddCarActivity into its fields: the string "mallGoodsId" to
 * goodsId, the boolean "isPay" to payFlag and the serializable "edit" to editCartItem, so these
 * keys must match the ones MallAddCarActivity.open puts on the route.
 */
package com.telvario.magic.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvario.magic.bean.CartGoodsItemBean;

public class MallAddCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallAddCarActivity substitute = (MallAddCarActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("mallGoodsId");
    // A missing "isPay" extra leaves payFlag at its current value, which is false unless already
    // set.
    substitute.payFlag = substitute.getIntent().getBooleanExtra("isPay", substitute.payFlag);
    substitute.editCartItem = (CartGoodsItemBean) substitute.getIntent().getSerializableExtra("edit");
  }
}
