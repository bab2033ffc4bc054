/*
 * Mutable order record passed from the game to a pay channel. The constructor stores all ten
 * values and prints them, and SlotProxy.doPay reads them back through the getters.
 */
package com.callenia.core.pay;

public class PayParams 
{
	private  int    price;				// 商品售价
	private  int    Count;		// 数量
	private String productName;		//购买的物品（游戏道具） ，请对长度做出适当缩减
	private 	String 	gameOrderNum;	// 游戏内订单号
	private 	String     fixProductDiyId; 	//购买的物品（游戏道具） 的id
	private String CallbackUrl ; 	//服务器回调URL
	private int 	PayType ;     //支付渠道
	private String UserId; 		//用户编号
	private String ConfigId; //充值配置编号
	private String ExtParams; //额外参数
	/**
	 * The channel type is the first argument here, but it is not part of the printed line below.
	 */
	public PayParams(int PayType,int price ,  int Count , String productName ,
			 String gameOrderNum ,String fixProductDiyId, 
			String CallbackUrl, String UserId, String ConfigId, String ExtParams)
	{

		this.price = price;
		this.Count = Count;
		this.productName = productName; 
		this.gameOrderNum = gameOrderNum;
		this.fixProductDiyId = fixProductDiyId;
		this.CallbackUrl = CallbackUrl ; 
		this.ConfigId = ConfigId; 	
		this.UserId = UserId; 		
		this.ExtParams = ExtParams;
		this.PayType = PayType;
		
		// Each %d takes an int and each %s a String, and a null string prints as "null". For
		// example, price 600, Count 1 and productName "Gems" give a line starting "int
		// price[600],int Count[1],String productName[Gems], ".
		String arg = String.format(
				"int price[%d],"
				+"int Count[%d],"//数量
				+"String productName[%s], "//购买的物品（游戏道具）
				+"String gameOrderNum[%s], "// 游戏内订单号
				+"String fixProducetDiyId[%s], "//购买的物品（游戏道具） 的id
				+"String callbakUrl[%s]," 
				+"String userId[%s],"
				+"String configId[%s], "
				+"String ExtParams[%s]",
				price,Count,productName,gameOrderNum,fixProductDiyId,CallbackUrl,UserId,ConfigId,ExtParams
				);
		// Printing happens only here, so values changed later through the setters are not printed
		// again.
		System.out.println(arg);
	}
	public String getCallbackUrl() {
		return CallbackUrl;
	}
	public String getConfigId() {
		return ConfigId;
	}
	public int getCount() {
		return Count;
	}
	
	public String getExtParams() {
		return ExtParams;
	}
	
	/**
	 * SlotProxy passes this as the first argument to UP.pay.
	 */
	public String getFixProductDiyId() {
		return fixProductDiyId;
	}
	public String getGameOrderNum() {
		return gameOrderNum;
	}
	/**
	 * PayHelper matches this against each channel's checkSupportType; 7 selects SlotProxy.
	 */
	public int getPayType() {
		return PayType;
	}

	public int getPrice() {
		return price;
	}


	public String getProductName() {
		return productName;
	}

	/**
	 * SlotProxy writes this without quotes as user_id in its request text.
	 */
	public String getUserId() {
		return UserId;
	}

	public void setCallbackUrl(String callbackUrl) {
		CallbackUrl = callbackUrl;
	}

	public void setConfigId(String configId) {
		ConfigId = configId;
	}

	public void setCount(int count) {
		Count = count;
	}

	public void setExtParams(String extParams) {
		ExtParams = extParams;
	}

	public void setFixProductDiyId(String fixProducetDiyId) {
		this.fixProductDiyId = fixProducetDiyId;
	}
	public void setGameOrderNum(String gameOrderNum) {
		this.gameOrderNum = gameOrderNum;
	}
	public void setPayType(int payType) {
		PayType = payType;
	}
	
	public void setPrice(int price) {
		this.price = price;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}
	


}
