package cn.m4399.recharge;

/**
 * Stand-in for the 4399 pay SDK's order (outside code): the order that
 * SingleOperateCenter.recharge makes from its arguments.
 */
public class RechargeOrder {
	private final String amount;
	private final String productName;
	private final String orderId;

	public RechargeOrder(String amount, String productName, String orderId) {
		this.amount = amount;
		this.productName = productName;
		this.orderId = orderId;
	}

	@Override
	public String toString() {
		return "RechargeOrder[amount=" + amount + ", productName=" + productName + ", orderId=" + orderId + "]";
	}
}
