/*
 * Forwards host activity events to each channel in PayHelper.listProxy. Every call sits in its own
 * try/catch, so a channel that throws is printed with a stack trace and the loop goes on to the
 * rest; none of these methods rethrow. The set is a HashSet, so no channel is guaranteed to see an
 * event first.
 */
package com.callenia.core.pay;

import android.content.Intent;

public class PayActivityHelper
{

    public static void onResumeAll()
    {
        for(BasePay it:PayHelper.listProxy)
		{
            try
            {
                it.onResume();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
			
		}

    }

    public static void onPauseAll()
    {
        for(BasePay it:PayHelper.listProxy)
		{
            try
            {
                it.onPause();
            }catch (Exception e)
            {
                e.printStackTrace();
            }

		}
    }

    public static void onNewIntentAll(android.content.Intent intent)
    {
        for(BasePay it:PayHelper.listProxy)
		{
            try
            {
                it.onNewIntent(intent);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

		}
    }

    public static void onDestroyAll()
    {
        for(BasePay it:PayHelper.listProxy)
        {
            try
            {
                it.onDestroy();
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    /**
     * The same request code, result code and Intent go to every channel, so each channel must pick
     * out its own results.
     */
    public static void onActivityResultAll(int reqCode, int resultCode,
                                    Intent data)
    {
        for(BasePay it:PayHelper.listProxy)
        {
            try
            {
                it.onActivityResult(reqCode,resultCode,data);

            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    /**
     * Back-key events; SlotProxy uses this to start its quit flow.
     */
    public static void OnBackAll()
    {
        for(BasePay it:PayHelper.listProxy)
        {
            try
            {
                it.onBack();
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }


}
