/*
 * Serves as a base for booking-management ancillary screens that share a payment view model of
 * type VM. onCreate records the page view once, prepares a loading dialog and observes the view
 * model's offline flag. A true value opens the offline screen for a result, and a successful
 * return calls the view model's onCtaClick. Subclasses call initHeaderAndNavTray to build the
 * title bar: a back item that either goes back or hands off to a leaving-restriction listener, and
 * a right side showing either a cart icon plus a menu item or the menu alone, where the menu opens
 * the end drawer. onResume closes the screen once the ancillary session has ended, except on pages
 * whose tracking category is "Check in".
 */
package com.jallenex.mobile.module.viewBooking.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.activities.OfflineActivity
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.dataModel.tealiumTrack.ProductsTrackingData
import com.jallenex.mobile.handlers.NavigationDrawerHandler
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.viewBooking.dataModel.MmbShoppingCartIconAnimate
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel
import com.jallenex.mobile.uicomponent.CXDialog
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.TealiumTrackingBuilder
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel
import com.jallenex.mobile.ui.StatusBarUtil
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NavTrayBinding
import com.ixtafen.cxmobile.databinding.ShoppingCartIconBinding

@Suppress("LargeClass", "TooManyFunctions")
abstract class MmbAncillaryBaseActivity<VM : AncillaryPaymentBaseViewModel> : BaseActivity() {

    /**
     * Assigned only in initHeaderAndNavTray, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mNavigationUIHandler: NavigationDrawerHandler
    /**
     * Set in onCreate; until then the show and dismiss helpers below do nothing.
     */
    private var mLoadingDialogHelper: CXLoadingDialogHelper? = null

    /**
     * Called in place of onBackPressed when the back item is tapped while leaving is restricted.
     */
    interface LeavingRestrictionListener {
        fun onLeavingRestricted()
    }

    companion object {
        /**
         * Links the offline-screen launch in mOfflineObserver to the result check in
         * onActivityResult.
         */
        private const val REQUEST_CODE_DO_PAY = 11
    }

    /**
     * Read inside onCreate, so a subclass implementation must already be usable when
     * super.onCreate runs.
     */
    abstract val activityViewModel: VM

    override fun onResume() {
        super.onResume()
        // The category comes from getPageViewTrackingModel, which is empty here. Unless a subclass
        // overrides it with "Check in", an ended session finishes the screen.
        if (AncillaryDataManager.isSessionEnded() && getPageViewTrackingModel().category != "Check in") {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is cleared before trackPage() is called directly, so the page is tracked at
        // creation.
        trackPageOnResume = false
        trackPage()
        val cxLoadingDialogHelper = CXLoadingDialogHelper(this)
        mLoadingDialogHelper = cxLoadingDialogHelper.initLoadingDialog(null, false, R.string.loading_tag)
        // Bound to this activity's lifecycle, so events arrive only while it is at least started.
        activityViewModel.openOfflinePage.observe(this, mOfflineObserver)
    }

    /**
     * takeIf drops false, so only a true event starts the offline screen; startActivityForResult
     * resolves to the activity, not to the Boolean receiver of apply.
     */
    private val mOfflineObserver = Observer<Boolean> { event ->
        event.takeIf { it }?.apply {
            startActivityForResult(
                    Intent(this@MmbAncillaryBaseActivity, OfflineActivity::class.java),
                    REQUEST_CODE_DO_PAY)
        }
    }

    @Keep
    fun createProductTrackingData(): ProductsTrackingData =
            TealiumTrackingBuilder.createAncillaryProducts(AncillaryDataManager.generateMmbAncFlightInfoData())
    //region module UI handler

    private fun getRightItemListForShoppingCartNavigationBar(
        cxNavigationBar: CXNavigationBar,
        cxDrawerLayout: DrawerLayout,
        viewModel: AncillaryPaymentBaseViewModel
    ): List<CXNavigationBarItem> {
        // Items are added in order: cart icon first, then the menu item.
        val rightItems = arrayListOf<CXNavigationBarItem>()
        // The navigation bar is passed as parent only for layout params; attachToParent is false
        // because the root goes into a CXNavigationBarItem.
        val layoutBinding =
            DataBindingUtil.inflate<ShoppingCartIconBinding>(
                LayoutInflater.from(this),
                R.layout.layout_ancillary_shopping_cart,
                cxNavigationBar,
                false
            )
        (viewModel.shoppingCartStatus.value as? MmbShoppingCartIconAnimate)?.onCartItemChangeCallBack = (
            CartItemChangeCallback(layoutBinding)
        )
        (viewModel.shoppingCartStatus.value as? MmbShoppingCartIconAnimate)?.isHideCartAnimView?.set(true)
        layoutBinding.setViewModel(viewModel)
        rightItems.add(
            CXNavigationBarItem(
                this, layoutBinding.root
            ).apply {
                // Tapping the cart opens the order review screen.
                setOnClickListener {
                    val i = Intent(this@MmbAncillaryBaseActivity, MmbAncillaryOrderReviewActivity::class.java)
                    startActivity(i)
                }
            }
        )
        rightItems.add(
            CXNavigationBarItem(
                this, true, R.drawable.in_trip_menu, null
            ).apply {
                setOnClickListener(OpenRightDrawerListener(cxDrawerLayout))
            }
        )
        return rightItems
    }

    /**
     * Subclasses override this to supply real tracking values, including the category checked in
     * onResume.
     */
    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        return PageViewTrackingModel("", "", "")
    }

    fun initHeaderAndNavTray(
        titleLabel: String,
        cxNavigationBar: CXNavigationBar,
        cxDrawerLayout: DrawerLayout,
        navigationBinding: NavTrayBinding,
        viewModelForShoppingCart: AncillaryPaymentBaseViewModel? = null,
        leavingRestriction: Boolean = false,
        shoppingCartNeeded: Boolean = false,
        enableBackBtn: Boolean = true,
        backPressLeavingListener: LeavingRestrictionListener? = null
    ): ModuleNavPanelViewModel {
        StatusBarUtil.setContentFitsSystemWindows(this, true)
        ActivityUtils.setStatusBarColor2(this, R.color.cxWhite)
        // A new handler is created on each call, replacing any earlier one.
        mNavigationUIHandler = NavigationDrawerHandler(this)
        cxNavigationBar.setTitleText(cxNavigationBar, titleLabel)
        // With enableBackBtn false, no left items are set.
        if (enableBackBtn) {
            val navigationBarItems = arrayListOf<CXNavigationBarItem>()
            navigationBarItems.add(
                CXNavigationBarItem(
                    this, false, R.drawable.icon_return_white, null
                ).apply {
                    setOnClickListener {
                        // If leaving is restricted and no listener was passed, the tap does
                        // nothing.
                        if (!leavingRestriction) {
                            onBackPressed()
                        } else {
                            backPressLeavingListener?.onLeavingRestricted()
                        }
                    }
                }
            )
            cxNavigationBar.setLeftItemsGroup(navigationBarItems)
        }
        // If shoppingCartNeeded is true but no view model is given, no right items are set at all,
        // not even the menu.
        if (shoppingCartNeeded) {
            if (viewModelForShoppingCart != null) {
                cxNavigationBar.setRightItemsGroup(getRightItemListForShoppingCartNavigationBar(cxNavigationBar, cxDrawerLayout, viewModelForShoppingCart))
            }
        } else {
            val rightMenu = arrayListOf<CXNavigationBarItem>()
            val rightItemMenu = CXNavigationBarItem(this, true, R.drawable.in_trip_menu, null).apply {
                setOnClickListener(OpenRightDrawerFromBarListener(cxDrawerLayout))
            }
            rightMenu.add(rightItemMenu)
            cxNavigationBar.setRightItemsGroup(rightMenu)
        }
        // Runs after the bar is configured. The handler is then registered with the base delegate,
        // and its view model is returned to the caller.
        mNavigationUIHandler.init(cxDrawerLayout, navigationBinding)
        getBaseActivityDelegate().setNavigationUIHandler(mNavigationUIHandler)
        return mNavigationUIHandler.viewModel
    }

    private class OpenRightDrawerListener(private val cxDrawerLayout: DrawerLayout) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            cxDrawerLayout.openDrawer(Gravity.END)
        }
    }

    private class OpenRightDrawerFromBarListener(private val cxDrawerLayout: DrawerLayout) : View.OnClickListener {
        override fun onClick(view: View?) {
            cxDrawerLayout.openDrawer(Gravity.END)
        }
    }

    /**
     * Builds the dialog with the given context, which need not be this activity.
     */
    fun showReminderDialogForUserLeaving(context: Context, title: String, content: String, negativeStr: String, positiveStr: String, onClickListener: CXDialog.CXDialogOnClickListener) {
        CXDialog.Builder
            .setTitleStr(title)
            .setContentStr(content)
            .setNegativeStr(negativeStr)
            .setPositiveStr(positiveStr)
            .setDialogOnClickListener(onClickListener)
            .build(context)
            .show()
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Example: when the offline screen returns RESULT_OK for request code 11, onCtaClick
            // runs again; a cancel or another request code goes to super.
            REQUEST_CODE_DO_PAY == requestCode && Activity.RESULT_OK == resultCode ->
                activityViewModel.onCtaClick()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun showLoadingAnimationDialog(title: String, content: String) {
        // Guards against calls made before onCreate has set the helper.
        if (null != mLoadingDialogHelper) {
            mLoadingDialogHelper!!.showLoadingDialog(title, content)
        }
    }

    fun dismissLoadingAnimationDialog() {
        if (null != mLoadingDialogHelper) {
            mLoadingDialogHelper!!.hideLoadingDialog()
        }
    }

    //endregion

    private class CartItemChangeCallback(private val layoutBinding: ShoppingCartIconBinding) : MmbShoppingCartIconAnimate.OnCartItemChangeCallBack {
        override fun playCartAnim(fileName: String, cartItemCount: Int) {
            // Loads the animation named by fileName into the cart icon view and starts it.
            layoutBinding.lavMmbCartIcon.setAnimation(fileName)
            layoutBinding.lavMmbCartIcon.playAnimation()
            val cartAnimDescription = "$fileName $cartItemCount"
        }
    }
}
