/*
 * Holds one permission record: a property type string, expiry and creation times as longs, and an
 * int status, each behind a getter and setter.
 */
package com.telvario.magic.bean;

public class VideoPermissionBean
{

    private String propertyType;
    /**
     * Kept as raw longs. This class never compares them or checks for expiry, so any such check
     * happens in the caller.
     */
    private long   expireTime;
    private long   createTime;
    private int    status;

    public long getCreateTime()
    {
        return createTime;
    }

    public long getExpireTime()
    {
        return expireTime;
    }

    public String getPropertyType()
    {
        return propertyType;
    }

    public int getStatus()
    {
        return status;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime)
    {
        this.expireTime = expireTime;
    }

    public void setPropertyType(String propertyType)
    {
        this.propertyType = propertyType;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
