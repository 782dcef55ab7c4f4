/*
 * Serializable and empty, like RecordSuccessBus: only the class identifies an instance.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

public class ReleaseBus implements Serializable {
}
