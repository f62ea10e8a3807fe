/*
 * Logs Firebase Analytics events for the game. FirebaseInit fetches the analytics instance for the
 * activity and logs a login event. Callers then stage an event with init, which stores an index
 * and five integer parameters in static fields, and call Statistics, which reads them to choose
 * and log the event. FirebaseInit must run first, because both logging methods use
 * mFirebaseAnalytics.
 */
package com.talmetec;

import android.os.Bundle;

import com.privino.match3.UnityPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseStatisticsNew {

	public FirebaseStatisticsNew(){}
	public static FirebaseAnalytics mFirebaseAnalytics;  //谷歌统计
	public static String[] mode_name = new String[]{"mode0","mode1","mode2","mode3","mode4","mode5","mode6","mode7","mode8","mode9","mode10","mode11","mode12","mode13","mode14","mode15","mode16","mode17","mode18","mode19"};
	public static String[] ad_name = new String[]{"0","A_I_NONE", "A_I_REVIVE", "A_I_GOLDS_500", "A_I_DIAMONDS", "A_I_ITEMS",  "A_I_ITEMS_SNAKE", "A_I_ITEMS_FRUIT", "A_I_ITEMS_PAIR", "A_I_SKINS",  "A_I_REWARD_x2", "x", "x", "x", "x", "x" };
	public static String[] billing_result = new String[]{"billing_success","billing_failed","init_failed"};
	public static String[] ad_result = new String[]{"banner_ok","banner_failed","intertistial_ok","intertistial_failed","rewardVideo_ok","rewardVideo_failed"};
	public static int firebase_index;
	public static int firebase_P1;
	public static int firebase_P2;
	public static int firebase_P3;
	public static int firebase_P4;
	public static int firebase_P5;
	//Firebase
	public static void FirebaseInit() {
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(UnityPlayerActivity.activity);
		loginGame();
	}


	public static void loginGame(){
		Bundle bundle = new Bundle();
		bundle.putString("loginAntio","userloginAntio");
		mFirebaseAnalytics.logEvent("loginAntio", bundle);
	}

	public static void init(int index,int P1,int P2,int P3,int P4,int P5)
	{
		firebase_index = index;
		firebase_P1 = P1;
		firebase_P2 = P2;
		firebase_P3 = P3;
		firebase_P4 = P4;
		firebase_P5 = P5;
	}

	public static void Statistics() {
		Bundle bundle = new Bundle();
		// The index selects the event. Index 0 looks up the mode name by P1, so P1 must be 0 to 19
		// or the array lookup throws. Index 4 appends P1 to "bosslevel", e.g. P1 = 3 gives
		// "bosslevel3". Index 1 and any unlisted index log nothing, and P2 to P5 are not read
		// here.
		switch (firebase_index)
		{
			case 0://mode
				bundle.putString("mode",mode_name[firebase_P1]);
			    mFirebaseAnalytics.logEvent("mode", bundle);
				break;

			case 2:
				bundle.putString("loginfacebook","loginfacebook");
				mFirebaseAnalytics.logEvent("loginfacebook", bundle);
				break;
			case 3:
				bundle.putString("sharedfacebook","sharedfacebook");
				mFirebaseAnalytics.logEvent("sharedfacebook", bundle);
				break;
			case 4://Boss Level
				bundle.putString("bosslevel","bosslevel"+firebase_P1);
				mFirebaseAnalytics.logEvent("bosslevel", bundle);
				break;
		}
	}
}
