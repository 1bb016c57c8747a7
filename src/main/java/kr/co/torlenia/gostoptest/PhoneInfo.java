/*
 * Reads the SIM's operator code from TelephonyManager and stores the matching carrier ID in
 * TEL_ID, which keeps its default of 0 until Init runs.
 */
package kr.co.torlenia.gostoptest;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneInfo {
	/** 10 SKT, 20 KT, 30 LG U+, 0 any other carrier. */
	public static int TEL_ID;

	public static void Init(Context context){
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// String.valueOf turns a null operator into "null", which reaches default, whereas a
		// switch on a null String throws.
		switch(String.valueOf(tm.getSimOperator())){
		case "45005":
		case "45011":
			TEL_ID = 10;
			break;
		case "45002":
		case "45004":
		case "45008":
			TEL_ID = 20;
			break;
		case "45006":
			TEL_ID = 30;
			break;
		default:
			TEL_ID = 0;
		}
	}
}
