package com.jallenex.mobile.dataModel.tealiumTrack;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jallenex.mobile.R;

/**
 * The application data every Tealium call carries: the Tealium environment, the app's name and
 * version, the advertising id (maid, empty until one is known) and the app uuid (set by
 * TealiumDataBuilder once one is stored).
 */
public class TealiumApplicationModel {

    private final String env;
    private final String name;
    private String version = "";
    private String maid = "";
    private String uuid = "";

    public TealiumApplicationModel(Context context) {
        env = context.getString(R.string.tealium_environment);
        name = context.getString(R.string.app_name);
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public String getEnv() { return env; }
    public String getName() { return name; }
    public String getVersion() { return version; }
    public String getMaid() { return maid; }
    public void setMaid(String maid) { this.maid = maid; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
}
