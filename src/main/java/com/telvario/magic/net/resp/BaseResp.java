package com.telvario.magic.net.resp;

import java.io.Serializable;

/**
 * 类名：BaseResp
 * 包名：com.telvario.magic.net.resp
 * 类 描 述：接口响应BaseResp类
 */
public class BaseResp implements Serializable {
}
