/*
 * Billing bridge whose only active path is charging, which immediately reports failure to Unity
 * through chargefail; the remaining methods have empty bodies.
 */
package com.midaNix.adsdk;

import android.content.Context;

import com.unity3d.player.UnityPlayer;


public class GoogleCharg {
	public static boolean googleserviceFlag=true;//是否使用谷歌服务
    /**
     * S_money and SmsCodeA line up by index, e.g. index 1 pairs "5.99" with "diamond_5000".
     */
    public final static String S_money[] = { "0.99", "5.99", "0","0","0","0","0.0","0", "0"};
	public static String[] SmsCodeA = { "diamond_500",
			"diamond_5000", "x", "x",
			"x", "x", "", "x", "x " };


	public static Context context;

	public static boolean isInitOk = false;
	public static void init() {
	}
	public static void charging() {
		chargefail();
	}

	public static void chargecencl() {
	}

	public static void chargefail() {
		// Notifies the Unity object named GoogleCharg with an empty message.
		UnityPlayer.UnitySendMessage("GoogleCharg", "chargefail", "");
	}

	public static void chargesuccess() {
	}

	public static void chargeinit() {
	}

}
