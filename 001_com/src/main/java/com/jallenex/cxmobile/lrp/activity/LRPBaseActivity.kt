/*
 * Shared base for the LRP screens: it handles fragment back navigation, keyboard dismissal, status
 * snackbars, blur and Lumi dialogs, and the loading dialog. onCreate builds the loading helper and
 * the re-sign-in helper and registers with the default EventBus. onDestroy clears FlowNavigator
 * and unregisters, so these helpers exist only between those two calls. The Lumi dialog works in
 * two halves: showLumiDialog stores wrapped button data in dialogData and sets isShowLumiDialog,
 * and SetupLumiDialog draws from that state whenever it is composed. Back handling reads the
 * fragment back stack and uses entry names as fragment tags.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp.fragment.SignUpWithMobileFragment
import com.jallenex.cxmobile.lrp.utils.LrpUrlHandler
import com.jallenex.cxmobile.lrp.utils.ReSignInUtils
import com.jallenex.cxmobile.lrp.utils.extension.handleHtmlLink
import com.jallenex.cxmobile.lrp.utils.extension.hideKeyboard
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.utils.ForgetPasswordStep
import com.jallenex.mobile.uicomponent.CXStyle
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.lumiDialog.LumiDialog
import com.jallenex.mobile.uicomponent.lumiDialog.LumiDialogView
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper
import dialog.DialogData
import display.EdgeToEdgeUtil
import navigation.FlowNavigator
import navigation.FragmentDispatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class LRPBaseActivity : BaseActivity(), StatusMessageHost {
    /**
     * Consulted by onBackPressed only when more than one back-stack entry exists; returning true
     * from it consumes the press.
     */
    var backPressedListener: BackPressedListener? = null
    lateinit var reSignInUtils: ReSignInUtils
    protected lateinit var mLoadingDialogHelper: CXLoadingDialogHelper

    private var statusMessageUI: CxLrpSnackbar? = null
    override var enableLrpNetworkChecking = true

    /**
     * Observable flag read by SetupLumiDialog; the button callbacks built in showLumiDialog set it
     * back to false, which closes the dialog.
     */
    val isShowLumiDialog = mutableStateOf(false)

    val currentFragment: Fragment?
        get() {
            if (supportFragmentManager.backStackEntryCount < 1) return null
            val currentFragmentTag = currentFragmentTag
            return supportFragmentManager.findFragmentByTag(currentFragmentTag)
        }

    /**
     * Name of the top back-stack entry, which currentFragment also uses as the fragment tag; with
     * three entries it reads index 2, and with none it returns null.
     */
    val currentFragmentTag: String?
        get() {
            if (supportFragmentManager.backStackEntryCount < 1) return null
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            val previousFragmentTag = supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
            return previousFragmentTag
        }

    val previousFragment: Fragment?
        get() {
            if (supportFragmentManager.backStackEntryCount < 2) return null
            val tag = previousFragmentTag
            return supportFragmentManager.findFragmentByTag(tag)
        }

    /**
     * Name of the entry just below the top, at index count - 2, so with three entries it reads
     * index 1; null unless at least two entries exist.
     */
    val previousFragmentTag: String?
        get() {
            if (supportFragmentManager.backStackEntryCount < 2) return null
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            val previousFragmentTag = supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 2).name
            return previousFragmentTag
        }

    /**
     * On each ACTION_DOWN outside the focused EditText, hides the keyboard and drops focus; the
     * event is always passed on to super so views still receive the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v != null && isTouchOutsideEditText(v, ev)) {
                hideSoftInput()
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EdgeToEdgeUtil.enableEdgeToEdge(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both helpers are lateinit and created only here, after super.onCreate, so a subclass
        // touching them earlier would hit an uninitialized property.
        mLoadingDialogHelper = CXLoadingDialogHelper(this).initLoadingDialog(null, false)
        reSignInUtils = ReSignInUtils(this)
        // EventBus registration needs a @Subscribe method, which handleSignInEvent supplies;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    /**
     * Order matters: an open keyboard is closed first and consumes the press; with zero or one
     * back-stack entry the activity finishes; otherwise the listener may veto; a
     * SignUpWithMobileFragment on top finishes the whole activity; only then is the top entry
     * popped.
     */
    override fun onBackPressed() {
        if (isSoftInputVisible()) {
            hideSoftInput()
            return
        }
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
                return
            } else {
                if (backPressedListener?.beforeBackPressed() == true) {
                    return
                }
                val fragmentManger = supportFragmentManager.fragments
                if (fragmentManger.lastOrNull() is SignUpWithMobileFragment) {
                    finish()
                    return
                }
                supportFragmentManager.popBackStack()
        }
    }

    /** Shows the steps of the screen's journey; each journey screen attaches its own. */
    open val dispatcher: FragmentDispatcher?
        get() = FlowNavigator.dispatcher

    override fun onDestroy() {
        FlowNavigator.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun trackPage() {

    }

    /**
     * Hides the keyboard, then shows a blur dialog that cannot be cancelled by tapping outside;
     * DialogClickListener forwards button taps to dialogData's callbacks.
     */
    override fun showDialog(dialogData: DialogData) {
        hideKeyboard(this)
        CxBlurDialog(this, CXStyle.SUN_STYLE)
            .setBlurColor(Color.BLACK)
            .setBlurOpacity(40)
            .setTitle(dialogData.title)
            .setContent(dialogData.content)
            .setPrimaryBtnStr(dialogData.primaryButtonText)
            .setSecondaryBtnStr(dialogData.secondaryButtonText)
            .setCanCancelOutside(false)
            .setDialogListener(
                DialogClickListener(dialogData)
            ).show()
    }

    /**
     * Each button is rebuilt so that its click runs the caller's handler and then clears
     * isShowLumiDialog; a missing button gets an empty title.
     */
    override fun showLumiDialog(dialogData: DialogData) {
        val primaryButton = LumiDialog.ButtonParams(
            title = dialogData.primaryButton?.title ?: "",
            leadingIcon = dialogData.primaryButton?.leadingIcon
        ) {
            dialogData.primaryButton?.onClick?.invoke()
            isShowLumiDialog.value = false
        }
        val secondaryButton = LumiDialog.ButtonParams(
            title = dialogData.secondaryButton?.title ?: "",
            leadingIcon = dialogData.secondaryButton?.leadingIcon
        ) {
            dialogData.secondaryButton?.onClick?.invoke()
            isShowLumiDialog.value = false
        }
        this.dialogData = DialogData(
            title = dialogData.title,
            content = dialogData.content,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
        // Set only after dialogData is stored, so the recomposition it triggers reads the new
        // title, content and buttons.
        isShowLumiDialog.value = true
    }

    var dialogData: DialogData? = null

    /**
     * Delivered on the main thread; only AUTH_REQUIRED starts a sign-in through AppRouter, and
     * every other step is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSignInEvent(event: ForgetPasswordStep) {
        when (event) {
            ForgetPasswordStep.AUTH_REQUIRED -> (Router.getRouter(AppRouter::class.java)).signIn(this, true, isLinkFeature = true)
            else -> {}
        }
    }

    /**
     * Compares the visible frame's bottom with two thirds of the decor height: for 2400 px the
     * threshold is 2400 * 2 / 3 = 1600, so a bottom of 1500 counts as keyboard open and 1700 does
     * not.
     */
    fun isSoftInputVisible(): Boolean {
        val screenHeight = window.decorView.height
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val focusDisplayHeight = rect.bottom
        // we are assuming softkeyboard height cannot more than 1/3 of screen height
        return screenHeight * 2 / 3 > focusDisplayHeight
    }

    fun hideSoftInput() {
        // Asks the InputMethodManager to hide only when the decor view has a window token, that
        // is, when it is attached.
        if (window.peekDecorView().windowToken != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(window.peekDecorView().windowToken, 0) }
    }

    // True when the touch lies outside the on-screen bounds of the given EditText
    fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Bounds are strict, so a touch exactly on an edge counts as outside; for a view at (100,
        // 200) sized 300 x 50, only x strictly between 100 and 400 and y strictly between 200 and
        // 250 is inside. A non-EditText returns false, so the keyboard stays.
        if (v is EditText) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right && event.rawY > top
                    && event.rawY < bottom)
        }
        return false
    }

    /**
     * Each call replaces statusMessageUI, so dismissStatusMessage acts only on the most recent
     * snackbar.
     */
    override fun showToast(message: String?, statusType: StatusMessageType, hyperLinkListener: BasicHyperlinkCallback?) {
        // shown until dismissed
        statusMessageUI = CxLrpSnackbar.make(window.decorView.rootView, message ?: "", Snackbar.LENGTH_INDEFINITE)
        // Without a caller-supplied listener, links in the message go to handleHtmlLink with this
        // activity.
        statusMessageUI?.setHyperLinkListener(hyperLinkListener ?: (object : BasicHyperlinkCallback() {
            override fun handleHtmlMsg(url: String, dataMobileUse: String?, highlightText: String) {
                handleHtmlLink(this@LRPBaseActivity, url, dataMobileUse, highlightText)
            }
        }))
        statusMessageUI?.setPromptThemBackground(statusType)
        statusMessageUI?.show()
    }

    override fun dismissStatusMessage() {
        if (statusMessageUI?.isShown() == true) {
            statusMessageUI?.dismiss()
        }
    }

    @Composable
    fun SetupLumiDialog() {
        // Reading the flag through remember subscribes this composable to it; dialogData is a
        // plain field and is read again only on the recompositions the flag causes.
        val openDialog by remember { isShowLumiDialog }
        val dialogTitle = dialogData?.title
        val dialogBody = dialogData?.content
        val primaryButton = dialogData?.primaryButton
        val secondaryButton = dialogData?.secondaryButton

        LumiDialogView(
            openDialog,
            dialogTitle,
            dialogBody,
            isCancelable = false,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            onDismiss = {
            },
            onInlineLinkClick = { inlineLinkClick ->
                LrpUrlHandler.openInAppBrowser(this@LRPBaseActivity, true, inlineLinkClick.url, inlineLinkClick.displayedText)
            }
        )
    }

    /**
     * Does nothing while the activity is finishing, and hides only a dialog that the helper
     * reports as showing.
     */
    open fun dismissTlLoadingDialog() {
        if (!isFinishing && mLoadingDialogHelper.isLoadingDialogShowing()) {
            mLoadingDialogHelper.hideLoadingDialog()
        }
    }

    /**
     * Once the activity is finishing, no loading dialog is shown.
     */
    open fun showTlLoadingDialog(title: String, content: String) {
        if (isFinishing) {
            return
        }
        mLoadingDialogHelper.showLoadingDialog(title, content)
    }

    /**
     * Return true to consume the back press; false lets onBackPressed carry on.
     */
    fun interface BackPressedListener {
        fun beforeBackPressed(): Boolean
    }
}
