/*
 * Empty class: it declares no fields or methods, only the implicit constructor.
 */
package com.telvario.magic.net.resp;

public class OtherTvResp {
}
