/*
 * An empty Serializable class with no fields or methods, so an instance holds no data.
 */
package com.telvario.magic.bean;

import java.io.Serializable;

public class VideoUploadBus implements Serializable {
}
