/*
 * Stand-in for the PressReader app's launcher helper (external.pressreader.launcher): finds the
 * PressReader app by its package name and starts it, with a sign-in token or at a link.
 */
package external.pressreader.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class PressReaderLaunchHelper {

    private final String packageName;

    public PressReaderLaunchHelper(String packageName) {
        this.packageName = packageName;
    }

    public boolean isAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void launchApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Starts the app with the token the app's sign-in takes (its "token" extra). */
    public void launchWithToken(Context context, String token) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent.putExtra("token", token).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(packageName);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
