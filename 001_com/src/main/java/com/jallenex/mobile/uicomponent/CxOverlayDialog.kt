/*
 * Shows a modal panel in a PopupWindow with an optional title, link-formatted content, up to two
 * buttons and a close icon. The constructor inflates the layout and looks up every view once.
 * Chained setters either store strings and flags for later or change views at once. build or
 * buildPanelAboveViewRoot copies the stored values into the views, attaches click handlers and
 * shows the window with enter animations. dismiss plays exit animations and closes the window only
 * when the container's animation ends, through forceDismiss, because CustomPopupWindow's own
 * dismiss ignores framework requests unless outside cancelling is on.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

/**
 * mContext is used for inflation, resources and the window service; mViewRoot is only the anchor
 * handed to showAtLocation or showAsDropDown.
 */
class CxOverlayDialog(private val mContext: Context, private val mViewRoot: View) {

    /**
     * Created once in initView and reused for every show and dismiss cycle on this instance.
     */
    private var mPopupWindow: CustomPopupWindow? = null
    private var mCtvTitle: CustomTextView? = null
    private var mCtvContent: CustomTextView? = null
    private var mSvContent: ScrollView? = null
    private var mCtvLeftBtn: CustomTextView? = null
    private var mCtvRightBtn: CustomTextView? = null
    private var llBtnGroup: LinearLayout? = null
    private var mIvClose: ImageView? = null
    private var mIvRemarkIcon: ImageView? = null

    private var mLlDialogContainer: LinearLayout? = null
    private var mLlRoot: LinearLayout? = null
    private var mRlDialogLayout: CustomRelativeLayout? = null
    private var mVOutsideMaskShadow : View? = null

    private var mVTopShadow : View? = null

    /**
     * These strings and the close flag are read only when build or buildPanelAboveViewRoot runs,
     * so their setters change nothing on screen until then.
     */
    private var titleStr: String = ""
    private var contentStr: String = ""
    private var leftBtnStr: String = ""
    private var rightBtnStr: String = ""
    private var isCloseButtonHide = false
    private var mDialogListener: CxOverlayDialogListener? = null
    private var hyperlinkCallback: BasicHyperlinkCallback? = null

    /**
     * Set only through setOutSideShadowAlpha, which also applies it to the root background.
     */
    private var mOutsideMaskShadowAlpha :Float = 0.7f
    private var mDialogType = DIALOG_TYPE_NORMAL_ALERT

    init {
        initView()
    }

    private fun getScreenHeight(): Int {
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Width in pixels of the default display, used to size both buttons.
     */
    private fun getScreenWidth(): Int {
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Runs once from init, so every view field is set before any chained setter touches it.
     */
    private fun initView() {
        val inflater = LayoutInflater.from(mContext)
        mLlRoot = inflater.inflate(R.layout.cx_overlay_dialog, null) as LinearLayout

        mPopupWindow = CustomPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // ADJUST_RESIZE lets the window resize while the soft keyboard is open.
        mPopupWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mPopupWindow?.contentView = mLlRoot
        val dw = ColorDrawable(Color.TRANSPARENT)
        mPopupWindow?.setBackgroundDrawable(dw)
        // Focusable lets the content view receive key events, which the BACK listener below
        // depends on.
        mPopupWindow?.isFocusable = true
        mPopupWindow?.isTouchable = true
        mPopupWindow?.isOutsideTouchable = false

        mRlDialogLayout = mLlRoot?.findViewById(R.id.rlOverlayDialog)
        // Must come after mRlDialogLayout is looked up, or the safe call does nothing; 0.5 is the
        // default that setDialogMaxRatio or setDialogMaxHeight can replace later.
        setDialogMaxRatio(0.5f)
        mLlDialogContainer = mLlRoot?.findViewById(R.id.llOverlayDialogContainer)

        // Same mask state as setCanCancelOutside(false), so a dialog that never calls it starts
        // non-cancellable with the outside shadow showing.
        mLlRoot?.setBackgroundResource(R.color.cx_remark_panel_outside_shadow)
        mLlDialogContainer?.setBackgroundResource(R.color.cx_remark_panel_outside_shadow)

        mCtvTitle = mLlRoot?.findViewById(R.id.ctvRemarkTitle)
        mCtvContent = mLlRoot?.findViewById(R.id.ctvRemarkContent)
        mSvContent = mLlRoot?.findViewById(R.id.svRemarkContent)
        mCtvLeftBtn = mLlRoot?.findViewById(R.id.ctvLeftBtn)
        mCtvRightBtn = mLlRoot?.findViewById(R.id.ctvRightBtn)
        llBtnGroup = mLlRoot?.findViewById(R.id.llBtnGroup)
        mIvClose = mLlRoot?.findViewById(R.id.ivClose)
        mIvRemarkIcon = mLlRoot?.findViewById(R.id.ivRemarkIcon)
        mVOutsideMaskShadow = mLlRoot?.findViewById(R.id.vOverlayDialogOutsideMaskShadow)
        mVOutsideMaskShadow?.visibility = View.VISIBLE
        mVTopShadow = mLlRoot?.findViewById(R.id.vOverlayDialogTopShadow)
        mVTopShadow?.visibility = View.GONE

        // BACK is routed to the animated dismiss and consumed with true; other keys return false
        // and go on to normal handling.
        mPopupWindow?.contentView?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    return true
                }
                return false
            }
        })
        // CustomPopupWindow.dismiss calls this only when outside cancelling is on, so an outside
        // close still goes through the exit animation.
        mPopupWindow?.callback = object : CustomPopupWindow.CustomPopupWindowCallback {
            override fun onDismiss() {
                // click mask outside
                dismiss()
            }
        }
    }

    /**
     * Each button is 38% of the screen width, e.g. 1080 px gives (1080 * 0.38).toInt() = 410 px.
     */
    private fun setupButtons() {
        mCtvLeftBtn?.setWidth((getScreenWidth() * 0.38).toInt())
        mCtvRightBtn?.setWidth((getScreenWidth() * 0.38).toInt())
        if (TextUtils.isEmpty(leftBtnStr) && TextUtils.isEmpty(rightBtnStr)) {
            llBtnGroup?.visibility = View.GONE
        }
        // A missing label leaves that button INVISIBLE and disabled rather than GONE, so it keeps
        // its space and the other button stays where it is.
        if (!TextUtils.isEmpty(leftBtnStr) || !TextUtils.isEmpty(rightBtnStr)) {
            mCtvLeftBtn?.text = leftBtnStr
            mCtvLeftBtn?.visibility = if (TextUtils.isEmpty(leftBtnStr)) View.INVISIBLE else View.VISIBLE
            mCtvLeftBtn?.isEnabled = (!TextUtils.isEmpty(leftBtnStr))
            mCtvRightBtn?.text = rightBtnStr
            mCtvRightBtn?.visibility = if (TextUtils.isEmpty(rightBtnStr)) View.INVISIBLE else View.VISIBLE
            mCtvRightBtn?.isEnabled = (!TextUtils.isEmpty(rightBtnStr))
        }
        // The close icon is also hidden with INVISIBLE, keeping its layout space, and disabled so
        // it cannot be clicked.
        mIvClose?.visibility = if (!isCloseButtonHide) View.VISIBLE else View.INVISIBLE
        mIvClose?.isEnabled = !isCloseButtonHide
    }

    /**
     * An empty title or content hides that view with GONE; otherwise the text is applied.
     */
    private fun setupContent() {
        if (!TextUtils.isEmpty(titleStr)) {
            mCtvTitle?.text = titleStr
        } else {
            mCtvTitle?.visibility = View.GONE
        }
        // LinkMovementMethod makes the links set by HTMLLinkFormatter clickable; hyperlinkCallback
        // is still null unless setHyperlinkCallback was called.
        mCtvContent?.movementMethod = LinkMovementMethod.getInstance()
        if (!TextUtils.isEmpty(contentStr)) {
            val linkFormatter = HTMLLinkFormatter(mContext, contentStr, mCtvContent, true)
            linkFormatter.setHyperlinkCallback(hyperlinkCallback).isDisplayUnderline(false).init()
        } else {
            mCtvContent?.visibility = View.GONE
        }
    }

    /**
     * Button clicks only notify the listener and do not close the dialog; the listener gets the
     * dialog so it can call dismiss itself.
     */
    private fun setupListeners() {
        mCtvLeftBtn?.setOnClickListener {
            mDialogListener?.onLeftButtonClick(this@CxOverlayDialog)
        }
        mCtvRightBtn?.setOnClickListener {
            mDialogListener?.onRightButtonClick(this@CxOverlayDialog)
        }
        mIvClose?.setOnClickListener { dismiss() }
    }

    /**
     * Applied to the dialog layout at once, unlike the text setters.
     */
    fun setBackground(resId: Int): CxOverlayDialog {
        mRlDialogLayout?.setBackgroundResource(resId)
        return this
    }

    fun setLeftBtnStr(text: String): CxOverlayDialog {
        leftBtnStr = text
        return this
    }

    fun setRightBtnStr(text: String): CxOverlayDialog {
        rightBtnStr = text
        return this
    }

    fun setDialogListener(listener: CxOverlayDialogListener): CxOverlayDialog {
        mDialogListener = listener
        return this
    }

    fun setCloseButtonHide(closeButtonHide: Boolean): CxOverlayDialog {
        isCloseButtonHide = closeButtonHide
        return this
    }

    fun setHyperlinkCallback(hyperlinkCallback: BasicHyperlinkCallback): CxOverlayDialog {
        this.hyperlinkCallback = hyperlinkCallback
        return this
    }

    /**
     * The float Color.argb overload is used only on API 26 and above; below that the value is
     * stored but the background is unchanged. With 0.7 the root becomes 70% opaque black. A later
     * setCanCancelOutside call replaces this background.
     */
    fun setOutSideShadowAlpha(alpha :Float): CxOverlayDialog{
        mOutsideMaskShadowAlpha = alpha
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLlRoot?.setBackgroundColor(Color.argb(mOutsideMaskShadowAlpha, 0f, 0f, 0f))
        }
        return this
    }

    fun getLeftButtonStr() : String{
        return leftBtnStr
    }

    fun setContent(content: String): CxOverlayDialog {
        contentStr = content
        return this
    }

    fun getTitleStr (): String{
        return titleStr
    }

    fun getContentStr():String{
        return contentStr
    }

    fun getRightBottonStr() :String{
        return rightBtnStr
    }

    /**
     * Icon and background change at once; any value other than ERROR or INFO falls to the alert
     * icon on white.
     */
    fun setDialogType(dialogType:Int): CxOverlayDialog{
        mDialogType = dialogType
        when(mDialogType){
            DIALOG_TYPE_ERROR ->{
                setRemarkIcon(R.drawable.icon_general_error)
                setBackground(R.color.cx_remark_msg_bg_red)
            }
            DIALOG_TYPE_INFO ->{
                setRemarkIcon(R.drawable.icon_general_information_black)
                setBackground(R.color.cx_white)
            }
            else -> {
                setRemarkIcon(R.drawable.icon_general_alert)
                setBackground(R.color.cx_white)
            }
        }
        return this
    }

    fun setRemarkIcon(drawableId : Int) : CxOverlayDialog{
        mIvRemarkIcon?.setImageResource(drawableId)
        return this
    }

    fun setTitle(title: String): CxOverlayDialog {
        titleStr = title
        return this
    }


    fun setDialogMaxHeight(maxHeight: Float):CxOverlayDialog{
        mRlDialogLayout?.setLayoutMaxHeight(maxHeight)
        return  this
    }

    fun setDialogMaxRatio(maxRatio: Float):CxOverlayDialog{
        mRlDialogLayout?.setLayoutMaxRatio(maxRatio)
        return  this
    }

    fun setLeftBtnBackground(resId : Int) : CxOverlayDialog{
        mCtvLeftBtn?.setBackgroundResource(resId)
        return this
    }

    /**
     * resId is a color resource, resolved through ContextCompat before it is applied.
     */
    fun setLeftBtnTextColor(resId : Int) : CxOverlayDialog{
        mCtvLeftBtn?.setTextColor(ContextCompat.getColor(mContext, resId))
        return this
    }

    fun setRightBtnBackground(resId : Int) : CxOverlayDialog{
        mCtvRightBtn?.setBackgroundResource(resId)
        return this
    }

    fun setRightBtnTextColor(resId : Int) : CxOverlayDialog{
        mCtvRightBtn?.setTextColor(ContextCompat.getColor(mContext, resId))
        return this
    }

    /**
     * The flag decides whether CustomPopupWindow.dismiss acts. true makes the backgrounds
     * transparent, hides the outside mask and shows the top shadow; false restores the state
     * initView sets.
     */
    fun setCanCancelOutside(canCancel: Boolean):CxOverlayDialog{
        mPopupWindow?.isCanCancelOutSide = canCancel
        if(canCancel){
            mLlRoot?.setBackgroundResource(R.color.transparent)
            mLlDialogContainer?.setBackgroundResource(R.color.transparent)
            mVOutsideMaskShadow?.visibility = View.GONE
            mVTopShadow?.visibility = View.VISIBLE
        }else{
            mLlRoot?.setBackgroundResource(R.color.cx_remark_panel_outside_shadow)
            mLlDialogContainer?.setBackgroundResource(R.color.cx_remark_panel_outside_shadow)
            mVOutsideMaskShadow?.visibility = View.VISIBLE
            mVTopShadow?.visibility = View.GONE
        }
        return this
    }

    /**
     * The meaning is inverted: a touchable mask makes the dialog non-cancellable from outside.
     * With false the window is not focusable, so the BACK key listener no longer gets key events.
     */
    fun setIsMaskTouchable(isTouchable:Boolean) : CxOverlayDialog{
        setCanCancelOutside(!isTouchable)
        mPopupWindow?.isFocusable = isTouchable
        return this
    }

    /**
     * The cast throws if the container has no LinearLayout.LayoutParams; margin is in pixels,
     * which dpToPx can supply.
     */
    fun setContainerMarginBottom(margin : Int) : CxOverlayDialog{
        val params = mLlDialogContainer?.layoutParams as LinearLayout.LayoutParams
        params.bottomMargin = margin
        mLlDialogContainer?.layoutParams = params
        return this
    }

    /**
     * Content, buttons and listeners are applied before show so the first layout already has the
     * final text and visibility.
     */
    fun build() {
        setupContent()
        setupButtons()
        setupListeners()
        show()
    }

    /**
     * Same set-up as build, but the window is placed over the anchor instead of at the bottom of
     * the screen.
     */
    fun buildPanelAboveViewRoot(reviseYOffset : Int){
        setupContent()
        setupButtons()
        setupListeners()
        showAboveViewRoot(reviseYOffset)
    }

    /**
     * Does nothing if the window is not showing. The mask fades on the root while the container
     * plays its exit animation.
     */
    fun dismiss() {
        if (mPopupWindow?.isShowing == true) {
            mLlRoot?.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_window_mask_shadow_out))
            val popOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pop_window_out)
            popOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animationStart: Animation) {}

                // forceDismiss bypasses the CustomPopupWindow.dismiss override, which would ignore
                // the close when outside cancelling is off.
                override fun onAnimationEnd(animationEnd: Animation?) {
                    mPopupWindow?.forceDismiss()
                }

                override fun onAnimationRepeat(animationRepeat: Animation) {}
            })
            mLlDialogContainer?.startAnimation(popOutAnimation)
        }
    }

    fun show() {
        // A window already on screen is not shown again, and a null window also skips this.
        if (mPopupWindow?.isShowing == false) {
            mPopupWindow?.showAtLocation(mViewRoot, Gravity.BOTTOM, 0, 0)
            mLlRoot?.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_window_mask_shadow_in))
            val popInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pop_window_in)
            mLlDialogContainer?.startAnimation(popInAnimation)
        }
    }

    fun showAboveViewRoot(reviseYOffset : Int) {
        if (mPopupWindow?.isShowing == false) {
            // showAsDropDown puts the window's top at the anchor's bottom; subtracting
            // measuredHeight moves it to the anchor's top, and reviseYOffset lifts it further,
            // e.g. height 200 and offset 30 give y = -230. Before the anchor is measured its
            // height is 0.
            mPopupWindow?.showAsDropDown(mViewRoot, 0, -mViewRoot.measuredHeight - reviseYOffset)
            mLlRoot?.startAnimation(
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.pop_window_mask_shadow_in
                )
            )
            val popInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.pop_window_in)
            mLlDialogContainer?.startAnimation(popInAnimation)
        }
    }

    /**
     * Rounds dp times density, e.g. 16 dp at density 2.75 gives 44 px.
     */
    fun dpToPx(dp: Int): Int {
        val density = mContext.getResources().getDisplayMetrics().density
        return Math.round(dp.toFloat() * density)
    }

    interface CxOverlayDialogListener {
        fun onLeftButtonClick(dialog: CxOverlayDialog)
        fun onRightButtonClick(dialog: CxOverlayDialog)
    }

    /**
     * PopupWindow calls its own dismiss for framework-driven closes, which the override below
     * filters.
     */
    class CustomPopupWindow(width: Int, height: Int) : PopupWindow(width, height) {
        var callback: CustomPopupWindowCallback? = null
        var isCanCancelOutSide = false

        // Ignores outside touches unless cancelling outside is allowed; forceDismiss always closes
        override fun dismiss() {
            // The else belongs to the inner if; when isCanCancelOutSide is false the call does
            // nothing at all.
            if (isCanCancelOutSide)
                if (callback == null) {
                    super.dismiss()
                } else {
                    callback?.onDismiss()
                }
        }

        /**
         * The only path in this class that closes the window regardless of isCanCancelOutSide.
         */
        fun forceDismiss() {
            super.dismiss()
        }

        /**
         * Same effect as assigning the callback property directly.
         */
        fun setCustomPopupWindowCallback(c: CustomPopupWindowCallback) {
            callback = c
        }

        interface CustomPopupWindowCallback {
            fun onDismiss()
        }
    }

    companion object {
        const val DIALOG_POSITION_TOP = 1000
        const val DIALOG_POSITION_BOTTOM = 1001
        /**
         * Values for setDialogType; NORMAL_ALERT is the initial type.
         */
        const val DIALOG_TYPE_ERROR = 1
        const val DIALOG_TYPE_INFO = 2
        const val DIALOG_TYPE_NORMAL_ALERT = 0
    }

}
