/*
 * Empty activity lifecycle hooks that a channel overrides as needed; PayActivityHelper calls each
 * hook on every registered channel.
 */
package com.callenia.core.pay;

import android.content.Intent;

public abstract class BasePayActivity extends BasePayApplication
{

    protected  void onResume()
    {

    }

    protected  void onPause()
    {

    }

    protected  void onNewIntent(Intent intent)
    {

    }

    protected  void onDestroy()
    {

    }

    protected  void onActivityResult(int reqCode, int resultCode,
                                 Intent data)
    {

    }

    protected  void onBack()
    {

    }

}
