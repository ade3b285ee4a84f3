package aero.panasonic.inflight.services.streamingutils;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted (a build signed with test keys, or an su binary on the usual
 * paths); DRM playback is refused on such a device.
 */
public final class PacRootChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    private PacRootChecker() {
    }

    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
