// Stand-in for the Kony platform (the host program, not rebuilt here): KonyMain holds the
// Activity the host set as current and the device's API level.
package com.konylabs.android;

import android.app.Activity;
import android.os.Build;

public class KonyMain {

	public static final int apiLevel = Build.VERSION.SDK_INT;

	private static Activity activityContext;

	public static void setActivityContext(Activity activity) {
		activityContext = activity;
	}

	public static Activity getActivityContext() {
		return activityContext;
	}
}
