package contract;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given intent (by default the system's biometric enrolment screen) and hands back the
 * whole result, code and data.
 */
public class StartActivityForResultOrBiometricEnroll extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input != null ? input : new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
