/*
 * Shows an offline screen and reports back to the caller through the activity result. Retry
 * finishes with RESULT_OK only when a network is available, and close always finishes with
 * RESULT_CANCELED.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.jallenex.mobile.core.utils.NetworkUtils
import com.jallenex.mobile.utils.ActivityUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.OfflineBinding

class OfflineActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarColor2(this, R.color.grey_spash_bg)
        val binding = DataBindingUtil.setContentView<OfflineBinding>(this, R.layout.activity_offline)

        // retry button
        binding.btnRetry.setOnClickListener {
            // With no network, a retry tap does nothing and the screen stays open.
            if (NetworkUtils.isNetworkAvailable(this@OfflineActivity)) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // close button
        binding.ivClose.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
