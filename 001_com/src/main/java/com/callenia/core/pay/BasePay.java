/*
 * Base for each payment channel. It keeps the order's PayParams, which PayHelper.payForSdk sets
 * before it calls doPay.
 */
package com.callenia.core.pay;

/**
 * 这个类是所有付费渠道继承的
 */
public abstract class BasePay extends BasePayActivity
{
    private PayParams param ;

    public PayParams getParam()
    {
        return param;
    }

    public void setParam(PayParams param)
    {
        this.param = param;
    }

    /**
     * 是否支持付费方式
     */
    public abstract boolean  checkSupportType(int type);

    /**
     * 返回跟渠道相关的参数，默认为空
     */
    public String getSdkParam ()
    {
        return  "";
    }

    /**
     * 发起付费
     */
    public abstract boolean doPay ();

    public void paySuc()
    {

    }

    public void payFail()
    {

    }

    public BasePay()
    {
        // This runs in every subclass constructor, so creating a channel is all it takes for
        // PayHelper and the lifecycle helpers to reach it.
        PayHelper.addPayProxy(this);
    }



}
