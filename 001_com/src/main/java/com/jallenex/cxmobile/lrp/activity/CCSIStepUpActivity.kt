/*
 * Hosts a Compose step-up flow whose screens come from CCSIStepUpNavHost. start packs the step-up
 * type name, the stage's backend value and a tagging context into the intent, and
 * createActivityViewModel parses them back to build a CCSIStepUpViewModel through its factory. An
 * unknown type or stage is logged and yields an ErrorViewModelProvider instead. Compose back
 * presses and the current page stage both go through that view model. onCreate fills binding and
 * type before super.onCreate, so both are already set when the base class reaches them.
 */
package com.jallenex.cxmobile.lrp.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jallenex.centricloginauth.journey.StepUpJourney.StepUpType
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.ActivityViewModelProvider
import com.jallenex.cxmobile.lrp.common.ErrorViewModelProvider
import com.jallenex.cxmobile.lrp.common.ViewModelHolder
import com.jallenex.cxmobile.lrp.common.appProviders.AppProvider
import com.jallenex.cxmobile.lrp.common.appProviders.AppProviders
import com.jallenex.cxmobile.lrp.compose.CCSIStepUpNavHost
import com.jallenex.cxmobile.lrp.databinding.ResetPasswordCcsiBinding as ActivityCcsiStepUpBinding
import com.jallenex.cxmobile.lrp.model.TaggingContext
import com.jallenex.cxmobile.lrp.viewmodel.CCSIStepUpViewModel
import com.jallenex.cxmobile.lrp.utils.getTaggingFlowName
import com.jallenex.cxmobile.lrp.utils.extension.configureSystemBars
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import com.orhanobut.logger.Logger
import pagestage.PageStage
import pagestage.pageStageOf

class CCSIStepUpActivity : BaseCCSIJourneyActivity<CCSIStepUpViewModel>() {
    companion object {
        private const val EXTRA_STEP_UP_TYPE = "extra_step_up_type"
        private const val EXTRA_STAGE = "extra_stage"
        private const val EXTRA_TAGGING_CONTEXT = "tagging_context"

        fun start(
            context: Activity,
            stepUpType: StepUpType,
            stage: PageStage?,
            taggingContext: TaggingContext?
        ) {
            val intent = Intent(context, CCSIStepUpActivity::class.java).apply {
                // The enum is sent as its name and restored with StepUpType.valueOf, so the name
                // must match a constant exactly.
                putExtra(EXTRA_STEP_UP_TYPE, stepUpType.name)
                // A null stage stores a null extra, so the stage lookup in createActivityViewModel
                // starts from a null key.
                putExtra(EXTRA_STAGE, stage?.backendValue)
                putExtra(EXTRA_TAGGING_CONTEXT, taggingContext)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCcsiStepUpBinding
    private lateinit var navController: NavHostController
    private var type: StepUpType? = null

    override fun onComposeBack() {
        activityViewModel.onBack()
    }

    override fun createActivityViewModel(): ActivityViewModelProvider<CCSIStepUpViewModel, Any> {
        // runCatching turns the exception that valueOf throws on an unknown name into null. A
        // value of "FOO" therefore logs an error and returns the error provider.
        val type = intent.getStringExtra(EXTRA_STEP_UP_TYPE)
            ?.let { runCatching { StepUpType.valueOf(it) }.getOrNull() }
            ?: return ErrorViewModelProvider(Logger.e("Invalid intent extra $EXTRA_STEP_UP_TYPE: ${intent.getStringExtra(
                EXTRA_STEP_UP_TYPE)}"))

        // The stage string is converted with pageStageOf and used as a key into stageFlowKeys(). A
        // stage without an entry ends creation with the error provider.
        val stage = CCSIStepUpViewModel.stageFlowKeys()[intent.getStringExtra(EXTRA_STAGE)?.let { pageStageOf(it) }]
            ?: return ErrorViewModelProvider(Logger.e("Invalid intent extra $EXTRA_STAGE: ${intent.getStringExtra(
                EXTRA_STAGE)}"))
        // From API 33 the typed getParcelableExtra is used, and older versions use the untyped
        // form. Either way a missing context stays null.
        val taggingContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_TAGGING_CONTEXT, TaggingContext::class.java)
        } else {
            intent.getParcelableExtra<TaggingContext>(EXTRA_TAGGING_CONTEXT)
        }

        // loadingHolderViewGroup resolves to binding.rlLoadingHolder, so binding must already be
        // assigned.
        val appProvider = AppProvider.create(this, getLoadingHolderViewGroup())

        val viewModelFactory = CCSIStepUpViewModel.CCSIStepUpViewModelFactory(
            application,
            appProvider,
            type,
            stage,
            taggingContext
        )

        // The provider is scoped to this activity, so the factory's arguments only matter the
        // first time. A recreated activity gets the existing view model back.
        return ViewModelHolder(ViewModelProvider(this, viewModelFactory)[CCSIStepUpViewModel::class.java])
    }

    override fun getLoadingHolderViewGroup(): ViewGroup = binding.rlLoadingHolder

    override val isComposeActivity: Boolean = true

    override fun getTaggingFlowName(): String? {
        return type?.getTaggingFlowName()
    }

    override fun getLatestPageStage(): PageStage {
        return activityViewModel.getStageTracker().getCurrentStage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password_ccsi)
        genericTaggingToggle = false
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        // Parsed the same way as in createActivityViewModel. An invalid name leaves type null, and
        // getTaggingFlowName then returns null.
        type = intent.getStringExtra(EXTRA_STEP_UP_TYPE)
            ?.let { runCatching { StepUpType.valueOf(it) }.getOrNull() }
        super.onCreate(savedInstanceState)
        window.configureSystemBars()

        binding.lifecycleOwner = this
        binding.resetPasswordFlowComposeView.setContent {
            LumiOverlayLayout {
                AppProviders(AppProvider.create(this, binding.rlLoadingHolder)) {
                    // rememberNavController keeps one controller across recompositions, and the
                    // field is assigned again on each composition.
                    navController = rememberNavController()
                    CCSIStepUpNavHost(navController)
                }
            }
        }
    }
}
