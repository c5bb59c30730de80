// Stand-in for Unity's UnityPlayer: just the running activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	public static Activity currentActivity;
}
