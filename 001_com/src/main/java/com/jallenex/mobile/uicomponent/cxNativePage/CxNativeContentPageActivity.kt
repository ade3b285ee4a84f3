/*
 * Shows a native content page drawn with Compose, whose data and optional bottom area come from
 * two hooks that subclasses can override. onCreate plays the entry animation, makes the status bar
 * translucent and binds the layout into mBinding. It then hands composition to CxNativePage,
 * passing this activity, the model from setNativeContent and the slot from setBottomContent.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.ActivityCxNativeContentPageBinding
import com.jallenex.mobile.uicomponent.utility.StatusBarUtils

/**
 * CxNativeContentPageActivity displays a CxNativePage built from the data of
 * [setNativeContent] and the optional bottom content of [setBottomContent].
 */
open class CxNativeContentPageActivity : AppCompatActivity() {

    // Each sub-class can update the data of native content layout
    open fun setNativeContent(): CxNativeContentViewModel = nativeContentViewModel

    // Each sub-class can update the bottom content layout or leave null
    open fun setBottomContent(): (@Composable (() -> Unit))? = null

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    open val nativeContentViewModel: CxNativeContentViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityCxNativeContentPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.left_to_right, R.anim.no_animation)
        StatusBarUtils.setTranslucentStatus(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cx_native_content_page)

        setContent {
            CxNativePage(this, setNativeContent(), setBottomContent())
        }
    }
}
