package service;

/**
 * Stand-in for the billing service, which is not part of this program: no purchase can be made
 * here, so it answers unpaid. Only a test's own call to setPaid changes that.
 */
public class Billing {
	private static boolean paid;

	public static void setPaid(boolean value){
		paid = value;
	}

	/** Asks to buy the ad removal; true when it is paid. */
	public static boolean buyAdRemoval(){
		return paid;
	}
}
