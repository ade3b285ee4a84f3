/*
 * Adds a biometric-enrollment result launcher to the biometric base activity. It is registered in
 * onCreate, as activity-result registration requires, and whenever a result returns it re-checks
 * readiness through BiometricChecker and reports it to the subclass's onBiometricStatusChanged.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import biometric.BiometricChecker
import contract.StartActivityForResultOrBiometricEnroll

abstract class LRPBiometricSettingBaseActivity : LRPBiometricAuthBaseActivity() {

    private lateinit var biometricEnrollmentActivityResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricEnrollmentActivityResult = registerForActivityResult(
            StartActivityForResultOrBiometricEnroll()
        ) {
            onBiometricStatusChanged(BiometricChecker.isBiometricReady(this))
        }
    }
    abstract fun onBiometricStatusChanged(isBiometricReady: Boolean)
}
