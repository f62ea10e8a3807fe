/* Stand-in for the Unity engine's UnityPlayer, which is not rebuilt here: it logs each message. */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /** Writes the message for the game object to the log, tag "Unity". */
    public static void UnitySendMessage(String gameObject, String method, String parameter) {
        Log.i("Unity", gameObject + "." + method + "(" + parameter + ")");
    }
}
