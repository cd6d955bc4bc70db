// Stand-in for Unity's engine class, which is not served and not rebuilt: it holds only the
// activity that the game sets and the plugin reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Nothing in this stub sets currentActivity, unlike Unity, which assigns the game's activity
     * when the player starts.
     */
    public static Activity currentActivity;
}
