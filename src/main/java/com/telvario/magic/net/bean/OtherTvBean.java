package com.telvario.magic.net.bean;

import java.io.Serializable;

/**
 * One item of the "other TV" page shown by the exit dialog.
 */
public class OtherTvBean implements Serializable {

    private String id;
    private String alyUrl;

    public String getId() {
        return id;
    }

    public String getAlyUrl() {
        return alyUrl;
    }
}
