/*
 * The page that tells a passenger the single token is created (written from the baggage page's call): the token's
 * kind, the passenger's name, and whether bags are still to be dropped. Its button closes it.
 */
package com.jallenex.mobile.olss.olci.exbd

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.databinding.ActivitySingleTokenCreateSuccessBinding
import com.jallenex.mobile.olss.utils.AppSession

class FlightTokenCreateSuccessActivity : BaseActivity() {
    companion object {
        const val TOKEN_TYPE = "token_type"
        const val SURNAME = "surname"
        const val GIVEN_NAME = "given_name"
        const val HAS_BAGGAGE = "has_baggage"

        fun launch(activity: Activity, tokenType: String, surname: String, givenName: String, hasBaggage: Boolean) {
            activity.startActivity(Intent(activity, FlightTokenCreateSuccessActivity::class.java)
                .putExtra(TOKEN_TYPE, tokenType).putExtra(SURNAME, surname).putExtra(GIVEN_NAME, givenName)
                .putExtra(HAS_BAGGAGE, hasBaggage))
        }

        /** Opened from the home screen (its next-steps link): no passenger named, the bags still to drop. */
        fun start(context: Context) {
            context.startActivity(Intent(context, FlightTokenCreateSuccessActivity::class.java)
                .putExtra(SURNAME, "").putExtra(GIVEN_NAME, "").putExtra(HAS_BAGGAGE, true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySingleTokenCreateSuccessBinding>(this, R.layout.activity_single_token_create_success)
        binding.tvName.text = "${intent.getStringExtra(SURNAME)} ${intent.getStringExtra(GIVEN_NAME)}"
        binding.tvBaggage.setText(if (intent.getBooleanExtra(HAS_BAGGAGE, false)) R.string.single_token_drop_bags else R.string.single_token_no_bags)
        binding.ctaDone.setOnClickListener { finish() }
    }

    override fun trackPage() {
        AppSession.trackScreen(this, "HKIA_TOKEN_CREATED")
    }
}
