/*
 * Serializable response that carries a single int count of harvested fruit, which is 0 until set.
 */
package com.telvario.magic.net.resp;

import java.io.Serializable;

/**
 * 类名：PickFruitOptionResp
 * 包名：com.telvario.magic.net.resp
 */
public class PickFruitOptionResp implements Serializable {

    private int harvestFruit;

    public int getHarvestFruit() {
        return harvestFruit;
    }

    public void setHarvestFruit(int harvestFruit) {
        this.harvestFruit = harvestFruit;
    }
}
