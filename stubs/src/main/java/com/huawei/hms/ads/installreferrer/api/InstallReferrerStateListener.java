/*
 * Stand-in for Huawei AppGallery's install-referrer listener (Huawei's repository, not served), which Branch's AppGallery
 * referrer names: only the type, so that Branch loads; no client is given, so Branch never asks AppGallery.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
