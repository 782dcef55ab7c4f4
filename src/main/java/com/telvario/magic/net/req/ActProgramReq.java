/*
 * Declares no members, so every instance holds no state at all.
 */
package com.telvario.magic.net.req;

public class ActProgramReq {
}
