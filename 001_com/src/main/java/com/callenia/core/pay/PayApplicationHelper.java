/*
 * Forwards application onCreate and attachBaseContext to every registered channel, printing each
 * channel's exception so the rest still run.
 */
package com.callenia.core.pay;

import android.content.Context;

public class PayApplicationHelper {

    public static void onCreate()
    {
        // This works on BasePayApplication because every BasePay is one; only channels already
        // constructed at this point are in the set.
        for(BasePayApplication it:PayHelper.listProxy)
        {
            try
            {
                it.onCreateInApplication();
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    public static void attachBaseContext(Context base)
    {
        for(BasePayApplication it:PayHelper.listProxy)
        {
            try
            {
                it.attachBaseContextInApplication(base);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }
}
