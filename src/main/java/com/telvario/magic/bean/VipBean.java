/*
 * Holds an openId string, an int money amount and an int imgRes, all set together by the
 * constructor.
 */
package com.telvario.magic.bean;

public class VipBean
{
    private String openId;
    private int    money;
    private int    imgRes;

    /**
     * The only constructor takes all three values, so there is no no-argument constructor. The
     * setters can still change each value afterwards.
     */
    public VipBean(String openId,int money,int imgRes)
    {
        this.openId = openId;
        this.money = money;
        this.imgRes = imgRes;
    }

    public int getImgRes()
    {
        return imgRes;
    }

    public int getMoney()
    {
        return money;
    }

    public String getOpenId()
    {
        return openId;
    }

    public void setImgRes(int imgRes)
    {
        this.imgRes = imgRes;
    }

    public void setMoney(int money)
    {
        this.money = money;
    }

    public void setOpenId(String openId)
    {
        this.openId = openId;
    }
}
