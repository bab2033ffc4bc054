/*
 * Payment channel for TYPE_SLOTSDK that also handles login, logout, quit and tracking for the
 * slotsdk login type. It is a singleton built through instance(), and constructing it registers it
 * with PayHelper. Payments arrive through PayHelper.payForSdk, which sets the PayParams and then
 * calls doPay, and the back key reaches quit via PayActivityHelper. Requests to UP are JSON
 * objects with a "method" name and an empty "action".
 */
package com.callenia.core.pay.proxy;

import com.eq4096.up.UP;
import com.callenia.core.jni.JniConst;
import com.callenia.core.jni.JniHelper;
import com.callenia.core.pay.BasePay;
import com.callenia.core.util.AndroidHelper;
import com.callenia.core.util.JsonData;
import com.callenia.core.util.haiwangActivityAdTracking;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SlotProxy extends BasePay
{
	private String loginToken;
	/**
	 * Builds a string of length characters, each drawn from the 36 lowercase letters and digits.
	 * nextInt(36) gives an index from 0 to 35, and a length of 0 or less returns "".
	 */
	public static String getRandomString(int length)
    {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++)
        {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


    private static SlotProxy mInstance = null;

    private String mStrUserID = "";


    private void initSDK()
    {
		// The null check comes before equals so that a missing login type does not throw; any type
		// other than "slotsdk" goes to initNoLogin.
		if(AndroidHelper.getLoginType() != null && (AndroidHelper.getLoginType().equals("slotsdk")))
		{
        }
        else
		{
            initNoLogin();
		}
    }

    private SlotProxy()
    {
        initSDK();
    }


    /**
     * The first call builds the object. The BasePay constructor runs before initSDK, so the
     * instance is already registered; later calls return that same object.
     */
    public static SlotProxy instance()
    {
        if (mInstance == null)
        {
            mInstance =  new SlotProxy();
        }
        return mInstance;
    }
	
	private void onLoginResult(int resultCode, String resultMsg) 
	{

	}
	
	/**
	 * 第三方支付回调
	 */
	private void moneyCardPay(int code,String msg)
	{
		
	}
	/**
	 * 虚拟卡支付回调
	 */
	private void virtualCardPayFunc(int paytype, String buycode,String cardPassword ,String extArg,
            String userID,String payMoney,int fee,String serverId)
	{

	}


	@Override
	public boolean checkSupportType(int type) {
		if(TYPE_SLOTSDK == type)
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean doPay()
	{
		try
		{

            // User id, order number and config id go in without quotes and only the callback URL
            // is quoted. With user 42, order 1001, callback cb and config 5, the text is
            // {"user_id":42,"internal_order_num":1001,"callback_url":"cb","rechargeId":5}. If no
            // PayParams was set, the exception thrown here is caught and doPay returns false.
            String action = "{\"user_id\":"+getParam().getUserId() +",\"internal_order_num\":"+getParam().getGameOrderNum()+",\"callback_url\":\""+getParam().getCallbackUrl()+"\",\"rechargeId\":"+getParam().getConfigId()+"}";

			UP.pay(getParam().getFixProductDiyId(),getParam().getPrice(),action,getParam().getProductName(),getParam().getProductName());
			System.out.print("test PAYYYYYYY  "+getParam().getPrice()+" " +getParam().getProductName() +" "+getParam().getConfigId() +"-----final string="+action);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Building the request or UP.pay threw, so no payment started.
			return false;
		}
		return true;
	}

	public void doOther(JsonData param) 
	{

	}
	
	public void doShare(JsonData param) 
	{
		String strTitle = param.getStr("title");
		String shareImgPaht =  param.getStr("imagePath");
		String shareUrl =  param.getStr("url");
		String strContent = param.getStr("text");

	}

	@Override
	public void onCreateInApplication()
	{
		super.onCreateInApplication();

		 
	}

	@Override
	protected void onBack() {
		// Only the slotsdk login type reacts to the back key; for any other type the event is
		// ignored.
		if(AndroidHelper.getLoginType() != null && (AndroidHelper.getLoginType().equals("slotsdk")))
		{
			quit();
		}
	}
	
	public void quit()
	{
		System.out.print( "getNeedSdkQuit is " +JniHelper.getNeedSdkQuit());
		// When this flag is set, the quit goes to UP as an exit_game request, and any exception
		// from building or sending it is printed, not rethrown. Otherwise T2L_SHOW_QUIT_GAME is
		// sent to Lua on the GL thread.
		if(JniHelper.getNeedSdkQuit())
		{
			try
			{


				JSONObject request = new JSONObject();
				request.put("method","exit_game");
				request.put("action","");
				UP.req(request.toString());
			} catch (Exception e) {
				System.out.println("installapk found Exception" + e.toString());
			}
		}
		else
		{
			JniHelper.instance().runOnGLThread(new Runnable() {
				//否则，在GL线程回调Lua
				@Override
				public void run() {
					JniHelper.callbackLua(JniConst.T2L_SHOW_QUIT_GAME, "");
				}
			});
		}
	}

	public void SendRegister(JsonData param) {}

	public void SendLoginLog(JsonData param) {
		String nUserId = param.getStr("userId");
		String nUserName = param.getStr("userName");
		int nUserMoneyNum = param.getInt("userMoney");
		String nRoleId = param.getStr("userLv");
		int nRoleMoney = param.getInt("vipLv");
		String nRegisterTime = param.getStr("registerTime");
		String nVerCode = param.getStr("gameVer");
		haiwangActivityAdTracking.onLogin(nUserId);

	}
	public void SendPayReqLog(JsonData param) {}
	public void SendPayLog(JsonData param) {
		String nUserId = param.getStr("userId");

		int nUserMoneyNum = param.getInt("userMoney");
		int nRoleId = param.getInt("userLv");

		String nVerCode = param.getStr("gameVer");
		String nOrderId = param.getStr("orderId");
		String nPayChannelId = param.getStr("orderPayType");
		int nPrice = param.getInt("orderPrice");
		String nItemId =param.getStr("orderType");
		int nNum = param.getInt("orderGetCount");

		haiwangActivityAdTracking.onPay(nUserId,nOrderId,nPrice,nPayChannelId);

	}


	

	public void setGameInfo(JsonData jData)
	{

	}
	
	public void doLogin()
	{
		JSONObject request = new JSONObject();
		try {
			// If put throws a JSONException, it is printed and no request is sent.
			request.put("method","login");
			request.put("action","");
			UP.req(request.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	
	public void initNoLogin()
	{

	}
	
	
	public String needLogin()
	{

		return "";
	}
	public String haveLoginOut()
	{
		return "";
	}

	public void logout()
	{
		JSONObject request = new JSONObject();
		try {
			request.put("method","logout");
			request.put("action","");
			UP.req(request.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
