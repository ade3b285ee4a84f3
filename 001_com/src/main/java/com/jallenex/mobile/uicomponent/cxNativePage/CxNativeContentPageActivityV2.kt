/*
 * Abstract base on BaseActivity that renders CxNativePage through Compose. Subclasses supply the
 * page model and optional bottom slot by overriding the hooks. onCreate runs the entry transition,
 * translucent status bar and layout binding before setting the Compose content.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.ActivityCxNativeContentPageBinding
import com.jallenex.mobile.uicomponent.utility.StatusBarUtils

/**
 * Abstract, so only a subclass can be launched; BaseActivity setup runs first through
 * super.onCreate.
 */
abstract class CxNativeContentPageActivityV2 : BaseActivity() {

    // Each sub-class can update the data of native content layout
    open fun setNativeContent(): CxNativeContentViewModel = nativeContentViewModel

    // Each sub-class can update the bottom content layout or leave null
    open fun setBottomContent(): (@Composable (() -> Unit))? = null

    /**
     * Lazily created, activity-scoped model that setNativeContent returns unless it is overridden.
     */
    open val nativeContentViewModel: CxNativeContentViewModel by viewModels()

    lateinit var mBinding: ActivityCxNativeContentPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.left_to_right, R.anim.no_animation)
        StatusBarUtils.setTranslucentStatus(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cx_native_content_page)

        // Both hooks are called inside the composition lambda, so overrides run when this content
        // composes, not at onCreate.
        setContent {
            CxNativePage(this, setNativeContent(), setBottomContent())
        }
    }
}
