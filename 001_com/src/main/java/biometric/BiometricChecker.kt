package biometric

import android.content.Context
import android.hardware.biometrics.BiometricManager

/** Whether the device can sign the member in by biometrics. */
object BiometricChecker {
    /** A strong biometric is enrolled and usable now. */
    @JvmStatic
    fun isBiometricReady(context: Context): Boolean =
        context.getSystemService(BiometricManager::class.java)
            ?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
}
