package cn.m4399.operate;

import android.app.Activity;

import cn.m4399.recharge.RechargeOrder;

/**
 * Stand-in for the 4399 pay SDK (outside code, a billing service that is not rebuilt here). It
 * takes no payment and answers every recharge as unpaid: the listener hears
 * onRechargeFinished(false, ...) and notifyDeliverGoods(false, order). Only a test's own call to
 * setDeliverForTest(true) makes it answer as paid.
 */
public class SingleOperateCenter {
	private static SingleOperateCenter instance;
	private SingleRechargeListener listener;
	private boolean deliver = false;

	public interface SingleRechargeListener {
		void onRechargeFinished(boolean success, String msg);

		boolean notifyDeliverGoods(boolean shouldDeliver, RechargeOrder order);
	}

	public static SingleOperateCenter getInstance() {
		if (instance == null) {
			instance = new SingleOperateCenter();
		}
		return instance;
	}

	public void init(Activity activity, SingleRechargeListener listener) {
		this.listener = listener;
	}

	public void setSupportExcess(boolean supportExcess) {
	}

	/** For tests only: whether the next recharges answer as paid. */
	public void setDeliverForTest(boolean deliver) {
		this.deliver = deliver;
	}

	/**
	 * Answers the listener inside this call, whereas the 4399 SDK answers only after its pay
	 * screen closes.
	 */
	public void recharge(Activity activity, String amount, String productName, String orderId) {
		if (listener == null) {
			return;
		}
		RechargeOrder order = new RechargeOrder(amount, productName, orderId);
		listener.onRechargeFinished(deliver, deliver ? "paid " + order : "unpaid " + order);
		listener.notifyDeliverGoods(deliver, order);
	}

	public void destroy() {
		listener = null;
		instance = null;
	}
}
