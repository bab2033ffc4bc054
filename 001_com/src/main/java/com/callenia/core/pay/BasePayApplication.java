/*
 * Empty application-level hooks that PayApplicationHelper calls on every registered channel;
 * subclasses override only the ones they need.
 */
package com.callenia.core.pay;

import android.content.Context;

public abstract class BasePayApplication  implements PayConst
{
	


    /**
     * oncreate时调用
     */
    public void onCreateInApplication()
    {

    }

    public void  attachBaseContextInApplication(Context base)
    {

    }
}
