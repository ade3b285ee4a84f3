/*
 * Decides whether a forced logout is due by comparing dotted version strings. The versions are a
 * mandatory logout version from the localized labels, the app's fixed base version, and a version
 * stored in AppPreferences. compareVersions provides the ordering and isMandatoryLogoutRequired
 * applies it, storing the label's version on first use.
 */
package com.jallenex.mobile.utils;

import android.content.Context;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class VersionHelper {

    // Compares dotted version strings part by part; returns -1, 0 or 1
    public static int compareVersions(String pBaseVersion, String pComparedVersion) {
        // Parts are parsed with Integer.valueOf, so a non-numeric part throws
        // NumberFormatException, and a null argument throws NullPointerException.
        String[] baseVersionSplit = pBaseVersion.split("\\.");
        String[] comparedVersionSplit = pComparedVersion.split("\\.");
        int cnt = Math.min(baseVersionSplit.length, comparedVersionSplit.length);
        int result = 0, baseVerPart, compVerPart;
        // The comparison is numeric, not by string: 10.10 against 10.9 compares 10 with 9 and
        // returns 1.
        for (int i = 0; i < cnt; i++) {
            baseVerPart = Integer.valueOf(baseVersionSplit[i]);
            compVerPart = Integer.valueOf(comparedVersionSplit[i]);
            if (baseVerPart < compVerPart) {
                result = -1;
                break;
            }
            if (baseVerPart > compVerPart) {
                result = 1;
                break;
            }
        }
        // When all shared parts match, the version with more parts ranks higher: 10.2.0 against
        // 10.2 gives 1, and 10.2 against 10.2.0 gives -1.
        if (result == 0 && baseVersionSplit.length != comparedVersionSplit.length) {
            if (baseVersionSplit.length > comparedVersionSplit.length) result = 1;
            else result = -1;
        }
        return result;
    }

    public static String getBaseVersion() {
        return "10.2.0";
    }

    public static boolean isMandatoryLogoutRequired(Context context) {
        String mandatoryLogoutVersion = LocalizationLookup.getLocalizedLabel("common.mandatoryLogoutVersion");
        // With no configured version there is no forced logout and nothing is stored.
        if (mandatoryLogoutVersion == null
                || (mandatoryLogoutVersion != null && mandatoryLogoutVersion.isEmpty())) {
            return false;
        }
        String mandatoryLogoutVersion1 = LocalizationLookup.getLocalizedLabel("common.mandatoryLogoutVersion");
        String cxoDoNotShowForceLogoutAgain = AppPreferences.getForceLogout(context);
        // On first run there is no stored version, so the current label is saved and no logout is
        // asked for. After that, only a label above this saved value can trigger one.
        if ((mandatoryLogoutVersion1 == null || (mandatoryLogoutVersion1 != null && mandatoryLogoutVersion1.isEmpty())) ||
                (cxoDoNotShowForceLogoutAgain == null || (cxoDoNotShowForceLogoutAgain != null && cxoDoNotShowForceLogoutAgain.isEmpty()))) {
            AppPreferences.setForceLogout(context, LocalizationLookup.getLocalizedLabel("common.mandatoryLogoutVersion"));
            return false;
        }
        boolean isLogOutMandatory = false;
        // Logout is required when the mandatory version is not above the base version
        // and is above the stored version
        if ((compareVersions(getBaseVersion(), mandatoryLogoutVersion1) == 1
                || compareVersions(getBaseVersion(), mandatoryLogoutVersion1) == 0)
                && compareVersions(mandatoryLogoutVersion1, cxoDoNotShowForceLogoutAgain) == 1) {
            // Example: base 10.2.0, label 10.1 and stored 10.0 give comparisons of 1 and 1, so the
            // result is true. A label of 10.3 is above the base and gives false. The stored value
            // is not updated on this path.
            isLogOutMandatory = true;
        }

        return isLogOutMandatory;

    }
}
