/*
 * Copies the player's native shared libraries from the app's assets into the app's private files
 * directory and records whether that worked. loadLibraries creates the target folder if needed.
 * copyLibraries then asks buildLibraryList for the file names that fit the device's CPU value,
 * platform value and codec mode, lists the matching asset folder, and hands each matching asset to
 * copyAssetToFile. The copy status lives in the static copyFailed flag, which copyLibraries resets
 * before the loop and copyAssetToFile sets on any error. The final outcome is exposed only through
 * isLoaded, and since all state is static every call shares the same flags.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.DeviceInfo;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

class NativeLibraryLoader {
    /**
     * Set only after a full successful copy and cleared at the start of every loadLibraries call,
     * so a failed reload reports false.
     */
    private static boolean loaded = false;
    private static String TAG = "f0";
    /**
     * Chooses which codec list buildLibraryList builds: 1 and 2 have their own lists and any other
     * value gets the combined list. Nothing in this class changes it from 1.
     */
    private static int codecMode = 1;
    /**
     * Shared error flag between copyLibraries and copyAssetToFile, reset by the first and set by
     * the second.
     */
    private static boolean copyFailed = false;

    /**
     * Reports only the latest loadLibraries outcome; it is false before any call.
     */
    static boolean isLoaded() {
        return loaded;
    }

    /**
     * Always returns 0, whether or not the copy worked, so callers must check isLoaded for the
     * outcome. The install directory ends in a slash because copyLibraries appends bare file names
     * to it.
     */
    static int loadLibraries(Context context) {
        String installDir = context.getFilesDir().getAbsolutePath() + "/";
        int currentMode = codecMode;
        Log.v(TAG, " Load () is called.. " + " + " + currentMode);
        // Cleared first so a failure below leaves isLoaded false even if an earlier load
        // succeeded.
        loaded = false;
        codecMode = currentMode;
        File file = new File(installDir);
        if (!file.exists()) {
            Log.v(TAG, "Creating Library Installation Directory");
            // A false result from mkdir is not acted on; if the folder is still missing, opening
            // each target file fails and sets copyFailed.
            if (file.mkdir()) {
                Log.v(TAG, "Directory created");
            }
        }
        if (copyLibraries(installDir, context)) {
            Log.d(TAG, "Success Load Shared Library!");
            loaded = true;
        } else {
            Log.e(TAG, "failed installing shared libraries...");
        }
        return 0;
    }

    private static boolean copyLibraries(String installDir, Context context) {
        ArrayList<String> libraryNames = new ArrayList<>();
        // The asset folder is picked by threshold, so a CPU value of 86 or more reads from x86 and
        // anything lower from armeabi, while buildLibraryList chooses names by the exact values 5,
        // 6 and 7.
        String abiDir = DeviceInfo.getCPUInfo() >= 86 ? "x86" : "armeabi";
        // The boolean result is ignored; only the filled list matters.
        buildLibraryList(libraryNames, DeviceInfo.getPlatformInfo(), DeviceInfo.getCPUInfo());
        try {
            Log.v(TAG, " copy start ! ");
            // Reset before any copy so the result reflects only this run's copies.
            copyFailed = false;
            AssetManager assets = context.getAssets();
            // Only assets that exist in the folder and also appear in the list are copied; a
            // listed name with no asset is skipped without error, and a failed listing throws
            // IOException into the catch below.
            for (String assetName : assets.list(abiDir)) {
                for (int i = 0; i < libraryNames.size(); i++) {
                    if (assetName.equals(libraryNames.get(i))) {
                        StringBuilder pathLog = new StringBuilder(" lib path : ");
                        pathLog.append(installDir);
                        Log.v(TAG, pathLog.toString());
                        StringBuilder targetPath = new StringBuilder();
                        targetPath.append(installDir);
                        targetPath.append(assetName);
                        // The file keeps its asset name, for example the files directory plus "/"
                        // plus libnexplayerengine.so.
                        copyAssetToFile(assets, assetName, abiDir, targetPath.toString());
                    }
                }
            }
            // True means the folder could be listed and every matching copy succeeded. A failed
            // single copy is logged inside copyAssetToFile, and finding no matches still counts
            // as success.
            return !copyFailed;
        } catch (IOException e) {
            // A listing failure returns false without touching copyFailed.
            Log.exception(e);
            return false;
        }
    }

    // CPU types 5, 6 and 7 take the ARM libraries, anything else the x86 ones.
    private static boolean buildLibraryList(ArrayList<String> libraryNames, int platformInfo, int cpuInfo) {
        // Appends, in this order, codec names, subtitle libraries, one audio and one or two video
        // rendering libraries, mode-dependent extras and a fixed set of engine and sample
        // libraries, and always returns true.
        StringBuilder headerLog = new StringBuilder(" initializeSharedLibrary()   current  : ");
        headerLog.append(codecMode);
        Log.v(TAG, headerLog.toString());
        ArrayList codecNames = new ArrayList();
        int mode = codecMode;
        // Mode 1 picks the main codec set, mode 2 a smaller set with _in_ names, and any other
        // mode the union of both.
        if (mode == 1) {
            if (cpuInfo == 7 || cpuInfo == 6 || cpuInfo == 5) {
                codecNames.add("libnexcal_aac_armv");
                codecNames.add("libnexcal_h264_armv");
                codecNames.add("libnexcal_hevc_armv");
                codecNames.add("libnexcal_mp3_armv");
                codecNames.add("libnexcal_ac3_armv");
                codecNames.add("libnexcal_amr_armv");
                codecNames.add("libnexcal_divx_armv");
                codecNames.add("libnexcal_wma_armv");
                codecNames.add("libnexcal_wmv_armv");
                codecNames.add("libnexcal_dts_armv");
                codecNames.add("libnexcal_mpeg2_armv");
            } else {
                // Non-ARM names already carry the full _x86.so file name, because the suffix loop
                // below adds them unchanged.
                codecNames.add("libnexcal_aac_x86.so");
                codecNames.add("libnexcal_h264_x86.so");
                codecNames.add("libnexcal_mp3_x86.so");
            }
        } else if (mode == 2) {
            if (cpuInfo == 7 || cpuInfo == 6 || cpuInfo == 5) {
                codecNames.add("libnexcal_in_amr_armv");
                codecNames.add("libnexcal_in_aac_armv");
                codecNames.add("libnexcal_in_mp3_armv");
            } else {
                codecNames.add("libnexcal_in_aac_x86.so");
                codecNames.add("libnexcal_in_amr_x86.so");
                codecNames.add("libnexcal_in_mp3_x86.so");
            }
        } else if (cpuInfo == 7 || cpuInfo == 6 || cpuInfo == 5) {
            codecNames.add("libnexcal_aac_armv");
            codecNames.add("libnexcal_h264_armv");
            codecNames.add("libnexcal_mp3_armv");
            codecNames.add("libnexcal_ac3_armv");
            codecNames.add("libnexcal_amr_armv");
            codecNames.add("libnexcal_divx_armv");
            codecNames.add("libnexcal_wma_armv");
            codecNames.add("libnexcal_wmv_armv");
            codecNames.add("libnexcal_dts_armv");
            codecNames.add("libnexcal_mpeg2_armv");
            codecNames.add("libnexcal_in_amr_armv");
            codecNames.add("libnexcal_in_aac_armv");
            codecNames.add("libnexcal_in_mp3_armv");
            codecNames.add("libnexcal_hevc_armv");
        } else {
            codecNames.add("libnexcal_aac_x86.so");
            codecNames.add("libnexcal_h264_x86.so");
            codecNames.add("libnexcal_mp3_x86.so");
        }
        StringBuilder preloadLog = new StringBuilder("PreLoad. codecMode: ");
        preloadLog.append(codecMode);
        Log.v(TAG, preloadLog.toString());
        Iterator it = codecNames.iterator();
        while (it.hasNext()) {
            String codecName = (String) it.next();
            // ARM names get the CPU value and .so appended: with cpuInfo 6, libnexcal_aac_armv
            // becomes libnexcal_aac_armv6.so.
            if (cpuInfo == 7) {
                StringBuilder fileName = new StringBuilder();
                fileName.append(codecName);
                fileName.append("7.so");
                libraryNames.add(fileName.toString());
            } else if (cpuInfo == 6) {
                StringBuilder fileName = new StringBuilder();
                fileName.append(codecName);
                fileName.append("6.so");
                libraryNames.add(fileName.toString());
            } else if (cpuInfo == 5) {
                // CPU value 5 gets no ac3 codec; every other ARM name is suffixed with 5.so.
                if (!codecName.equals("libnexcal_ac3_armv")) {
                    StringBuilder fileName = new StringBuilder();
                    fileName.append(codecName);
                    fileName.append("5.so");
                    libraryNames.add(fileName.toString());
                }
            } else {
                // Any other CPU value keeps the name as built, for example libnexcal_mp3_x86.so.
                libraryNames.add(codecName);
            }
        }
        // Subtitle libraries take no CPU suffix; ARM gets the plain names, other CPUs the _x86
        // ones.
        if (cpuInfo == 7 || cpuInfo == 6 || cpuInfo == 5) {
            libraryNames.add("libnexcal_closedcaption.so");
            libraryNames.add("libnexcal_3gpp.so");
            libraryNames.add("libnexcal_ttml.so");
            libraryNames.add("libnexcal_webvtt.so");
        } else {
            libraryNames.add("libnexcal_closedcaption_x86.so");
            libraryNames.add("libnexcal_3gpp_x86.so");
            libraryNames.add("libnexcal_ttml_x86.so");
            libraryNames.add("libnexcal_webvtt_x86.so");
        }
        StringBuilder codecSizeLog = new StringBuilder("Codec Length size: ");
        codecSizeLog.append(libraryNames.size());
        Log.v(TAG, codecSizeLog.toString());
        String tag = TAG;
        StringBuilder sdkLog = new StringBuilder("SDK Version :");
        sdkLog.append(platformInfo);
        Log.v(tag, sdkLog.toString());
        libraryNames.add("libnexralbody_audio.so");
        // Exactly one video rendering library is added here per platform value: 30 gives video_ec,
        // 34 gives video_fr, 48 gives video_opengl, and 40 falls to the last branch and gives
        // video_nw, the same as 64.
        if (platformInfo <= 22) {
            libraryNames.add("libnexralbody_video_cu.so");
        } else if (platformInfo > 22 && platformInfo <= 33) {
            libraryNames.add("libnexralbody_video_ec.so");
        } else if (platformInfo == 34) {
            libraryNames.add("libnexralbody_video_fr.so");
        } else if (platformInfo == 35) {
            libraryNames.add("libnexralbody_video_gb.so");
        } else if (platformInfo == 48) {
            libraryNames.add("libnexralbody_video_opengl.so");
        } else if (platformInfo == 64) {
            libraryNames.add("libnexralbody_video_nw.so");
        } else {
            libraryNames.add("libnexralbody_video_nw.so");
        }
        // Platform values 34 and 35 also get video_fr3, so 34 yields both video_fr and video_fr3.
        if (platformInfo >= 34 && platformInfo <= 35) {
            libraryNames.add("libnexralbody_video_fr3.so");
        }
        int currentMode = codecMode;
        // For the listed modes one platform-specific extra set is added: 35 and 64 each add two
        // libraries, any other platform value adds three.
        if (currentMode == 1 || currentMode == 2 || currentMode == 3 || currentMode == 4 || currentMode == 11 || currentMode == 12 || currentMode == 13) {
            if (platformInfo == 35) {
                libraryNames.add("libnexcal_oc_gb.so");
                libraryNames.add("libnexral_surf_gb.so");
            } else if (platformInfo == 64) {
                libraryNames.add("libnexcal_oc_ics.so");
                libraryNames.add("libnexral_nw_ics.so");
            } else {
                libraryNames.add("libnexcal_oc_jb.so");
                libraryNames.add("libnexral_nw_jb.so");
                libraryNames.add("libnexcralbody_mc_jb.so");
            }
        }
        // These names are added for every CPU value and mode, without any suffix.
        libraryNames.add("libasfplayreadydescramblesample_jni.so");
        libraryNames.add("libdeceuvdescramblesample_jni.so");
        libraryNames.add("libdrmsample_jni.so");
        libraryNames.add("libgethttpauthinfosample_jni.so");
        libraryNames.add("libgetkeyextsample_jni.so");
        libraryNames.add("libgetpdblocksample_jni.so");
        libraryNames.add("libgetplaylistinfosample_jni.so");
        libraryNames.add("libHLSAES128Descramblesample_jni.so");
        libraryNames.add("libhlstsdescramblesample_jni.so");
        libraryNames.add("libHttpRetrieveStoreDataCallbackSample_jni.so");
        libraryNames.add("libmpddescramblesample_jni.so");
        libraryNames.add("libnexadaptation_layer_for_dlsdk.so");
        libraryNames.add("libnexplayerengine.so");
        libraryNames.add("libnexalfactory.so");
        libraryNames.add("libnexthumbnail.so");
        libraryNames.add("libpiffplayreadydescramblesample_jni.so");
        libraryNames.add("libregisterdlapiexsample_jni.so");
        libraryNames.add("libremotefileiosample_jni.so");
        libraryNames.add("libsmoothstreamfragmentdescramblesample_jni.so");
        libraryNames.add("libsmoothstreamplayreadydescramblesample_jni.so");
        StringBuilder totalSizeLog = new StringBuilder("Length size");
        totalSizeLog.append(libraryNames.size());
        Log.v(TAG, totalSizeLog.toString());
        // Always true, whatever was added.
        return true;
    }

    /**
     * Streams one asset, read from abiDir/assetName, into targetPath in 8 KB chunks. The target is
     * opened first, so a file that cannot be created stops the method before the asset is opened;
     * an existing file at that path is overwritten.
     */
    private static void copyAssetToFile(AssetManager assetManager, String assetName, String abiDir, String targetPath) {
        byte[] buffer = new byte[8192];
        StringBuilder dirPath = new StringBuilder();
        dirPath.append(abiDir);
        dirPath.append("/");
        String dirPrefix = dirPath.toString();
        File file = new File(targetPath);
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (Exception e) {
            Log.d(TAG, " logerror");
            Log.e(TAG, e.getMessage());
            // Marks the whole run failed, so copyLibraries will return false.
            copyFailed = true;
            return;
        }
        // Any failure is logged and recorded in copyFailed, so copyLibraries can report it.
        InputStream input = null;
        try {
            StringBuilder assetPath = new StringBuilder();
            assetPath.append(dirPrefix);
            assetPath.append(assetName);
            input = assetManager.open(assetPath.toString());
            if (input != null) {
                while (true) {
                    int read = input.read(buffer);
                    // read returns -1 only at end of stream; a zero-length read writes nothing and
                    // loops again.
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        // Streams are closed here on success; the finally block closes them again,
                        // which has no effect on streams already closed.
                        fileOutputStream.flush();
                        input.close();
                        fileOutputStream.close();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append(e.getMessage());
            Log.e(TAG, message.toString());
            copyFailed = true;
        } finally {
            // Closes on the error path; a close failure is swallowed so it cannot replace the
            // exception already logged.
            closeQuietly(input);
            closeQuietly(fileOutputStream);
        }
        // Logged after both success and failure.
        Log.d(TAG, "copyAPKEntry2Path end");
    }

    /**
     * Null-tolerant close for the finally block, since input stays null when opening the asset
     * failed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
