/*
 * Dispatches to payment channels. Each query walks the registered channels and acts on the first
 * whose checkSupportType accepts the type; if none does, it returns false or "".
 */
package com.callenia.core.pay;

import com.callenia.core.jni.JniHelper;

import java.util.HashSet;
import java.util.Set;

public class PayHelper  implements PayConst
{

    /**
     * Because this is a HashSet, re-adding a channel changes nothing and iteration order is
     * unspecified, so when two channels accept one type, which one wins is not fixed.
     */
    public static  final Set<BasePay> listProxy = new HashSet<BasePay>();


    public static void addPayProxy(BasePay p)
    {
        listProxy.add(p);
    }

    public static boolean checkSupportPay(int type)
    {
        for(BasePay it:listProxy)
        {
            if ( it.checkSupportType(type) )
            {
                return true ;
            }

        }

        return false;
    }

    public static  String getSdkParam(int type)
    {
        for(BasePay it:listProxy)
        {
            if ( it.checkSupportType(type) )
            {
                return it.getSdkParam();
            }
        }

        return "";
    }

    /**
     * param must be non-null, because its type is read both in the loop and in the message.
     */
    public static boolean payForSdk(PayParams param)
    {
        for(BasePay it:listProxy)
        {
            if ( it.checkSupportType(param.getPayType()) )
            {
                it.setParam(param);
                return  it.doPay();
            }

        }

        JniHelper.showMessage("没有找到对应的充值方式[" + param.getPayType() +"]");

        return false ;

    }




}
