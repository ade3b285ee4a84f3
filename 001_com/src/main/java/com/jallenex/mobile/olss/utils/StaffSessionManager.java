/* The staff check-in's session rules: whether the app is in the foreground (one of its tasks is the front one). */
package com.jallenex.mobile.olss.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class StaffSessionManager {
    public static final StaffSessionManager INSTANCE = new StaffSessionManager();

    private StaffSessionManager() {
    }

    public boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(process.processName)) return true;
        }
        return false;
    }
}
