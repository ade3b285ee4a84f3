/*
 * Full-page ancillary error screen: it builds a FullPageErrorViewModel from the intent's error
 * type, binds it to the layout, and goes to the MMB hub when openMmbHubLiveData emits true or Back
 * is pressed. Both exits share one path that starts the hub with an origin extra and finishes this
 * screen.
 */
package com.jallenex.mobile.module.viewBooking.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.utils.ActivityUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.AncillaryErrorBinding
import kotlin.LazyThreadSafetyMode

class MMbAncillaryErrorActivity : AppCompatActivity() {

    /**
     * First read in onCreate, once the intent is available; a missing error type extra becomes an
     * empty string.
     */
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProviders
            .of(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return FullPageErrorViewModel(intent.getStringExtra(ERROR_TYPE) ?: "") as T
                }
            })
            .get(FullPageErrorViewModel::class.java)
    }

    private lateinit var binding: AncillaryErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarColor2(this, R.color.color_lightNavy)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mmb_ancillary_error)
        // Needed so the layout's bindings observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.openMmbHubLiveData.observe(
            this,
            Observer {
                if (it) {
                    openMMbHubActivity()
                }
            }
        )
    }

    private fun openMMbHubActivity() {
        val intent = Intent(this, MmbHubActivity::class.java)
        intent.putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BACK_FROM_ANCILLARY_ERROR_PAGE")
        startActivity(intent)
        // Removes this screen so Back from the hub does not return here.
        finish()
    }

    /**
     * Back always routes to the hub instead of the previous screen.
     */
    override fun onBackPressed() {
        openMMbHubActivity()
    }

    companion object {
        const val ERROR_TYPE = "error_type"
    }
}
