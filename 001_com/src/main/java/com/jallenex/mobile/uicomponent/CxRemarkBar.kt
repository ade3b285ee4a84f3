/*
 * A banner view that shows one of five statuses (no internet, loading, success, fail, warning),
 * each with its own background, message, text color, icon, icon background, button text and button
 * color. Callers drive it through the setStatus overloads, which all end in the seven-argument
 * variant. That variant records currentStatus, styles the cached views, starts or stops the Lottie
 * loader, then calls show(). show() plays the in-animation and may post this object as a Runnable
 * whose run() goes back through setStatus(DISMISS) to dismiss(). While the view is attached, a
 * broadcast receiver forces NO_INTERNET when connectivity is lost and dismisses it when
 * connectivity returns.
 */
package com.jallenex.mobile.uicomponent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.uicomponent.databinding.CxRemarkBarBinding

/*
    Main entry for remark bar.

    See (api doc for) CxRemarkBarCallback for callback methods.
*/

class CxRemarkBar : LinearLayout, Runnable {

    /*
        UI view
    */
    private var mBinding: CxRemarkBarBinding? = null

    /**
     * Cached from the binding by initView. llRemarkBar gets the status background color, while
     * llRemarkBarView is the part that is shown, animated and hidden.
     */
    private var llRemarkBar: ConstraintLayout? = null
    private var llRemarkBarView: LinearLayout? = null
    private var ctvRemarkMessage: TextView? = null
    private var ivRemarkIcon: ImageView? = null
    private var tvRemarkButton: TextView? = null
    private var lottieRemarkLoading: LottieAnimationView? = null

    /**
     * When true, setStatus makes shadowView visible. The connectivity receiver clears it before
     * showing NO_INTERNET, so it stays off until setShowShadow(true) is called again.
     */
    private var showShadow = false

    /**
     * -1 matches no status constant, so before the first setStatus the receiver will not dismiss
     * and setIconSrc picks the narrow icon padding. Each status branch writes it first, before
     * setIconSrc reads it.
     */
    private var currentStatus: Int = -1

    /**
     * These are defaults that only the SUCCESS and WARNING branches use when setStatus gets null
     * for them. With 5f, show() posts a 5000 ms delay.
     */
    private var autoDismiss: Boolean = true
    private var autoDismissSec: Float = 5f

    /**
     * These initializers can read context because they run after the LinearLayout super
     * constructor. They also run before the secondary constructor body, so initAttributes can
     * override them.
     */
    private var bgColorNoInternet: Int = ContextCompat.getColor(context, R.color.remark_bar_msg_bg_grey)
    private var bgColorLoading: Int = ContextCompat.getColor(context, R.color.remark_bar_msg_bg_grey)
    private var bgColorSuccess: Int = ContextCompat.getColor(context, R.color.cx_green_success_remarkbar)
    private var bgColorFail: Int = ContextCompat.getColor(context, R.color.remark_bar_msg_bg_red)
    private var bgColorWarning: Int = ContextCompat.getColor(context, R.color.remark_bar_msg_bg_light)

    /**
     * Looked up once when the view is created. The other states start with empty messages and show
     * empty text unless a message is passed to setStatus or set through a setter.
     */
    private var messageNoInternet: String = LocalizationLookup.getLocalizedLabel("common.noConnectionFooter")
    private var messageLoading: String = ""
    private var messageSuccess: String = ""
    private var messageFail: String = ""
    private var messageWarning: String = ""

    /**
     * The other states copy this value at construction, so changing one of them later does not
     * affect the rest.
     */
    private var messageTextColorNoInternet: Int = ContextCompat.getColor(context, R.color.remark_bar_msg_text_grey)
    private var messageTextColorLoading: Int = messageTextColorNoInternet
    private var messageTextColorSuccess: Int = messageTextColorNoInternet
    private var messageTextColorFail: Int = messageTextColorNoInternet
    private var messageTextColorWarning: Int = messageTextColorNoInternet

    private var iconSrcNoInternet: Int = R.drawable.icon_general_offline_mode
    /**
     * Any value not above zero makes setIconSrc hide the icon, so by default the LOADING state
     * shows only the Lottie loader.
     */
    private var iconSrcLoading: Int = -1 // use the loading icon instead
    private var iconSrcSuccess: Int = R.drawable.tick_cx_light_green
    private var iconSrcFail: Int = R.drawable.icon_general_error16x16
    private var iconSrcWarning: Int = R.drawable.icon_general_black_information16x16

    /**
     * Only NO_INTERNET gets a dark icon background by default; every other state starts with
     * transparent.
     */
    private var iconBgColorNoInternet: Int = ContextCompat.getColor(context, R.color.remark_bar_dark_icon_bg)
    private var iconBgColorLoading: Int = ContextCompat.getColor(context, R.color.transparent)
    private var iconBgColorSuccess: Int = iconBgColorLoading
    private var iconBgColorFail: Int = iconBgColorLoading
    private var iconBgColorWarning: Int = iconBgColorLoading

    private var buttonTextNoInternet: String = ""
    private var buttonTextLoading: String = ""
    private var buttonTextSuccess: String = ""
    /**
     * FAIL is the only state that shows a button by default, because setButtonText hides the
     * button whenever the resolved text is empty.
     */
    private var buttonTextFail: String = LocalizationLookup.getLocalizedLabel("common.retry")
    private var buttonTextWarning: String = ""
    private var buttonTextColorNoInternet: Int = ContextCompat.getColor(context, R.color.cx_link)
    private var buttonTextColorLoading: Int = buttonTextColorNoInternet
    private var buttonTextColorSuccess: Int = buttonTextColorNoInternet
    private var buttonTextColorFail: Int = buttonTextColorNoInternet
    private var buttonTextColorWarning: Int = buttonTextColorNoInternet

    /**
     * Construction from code passes no attributes, so initAttributes is skipped. The fields keep
     * their defaults, no animations are loaded and no initial status is applied.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Inflation comes first because initAttributes ends with setStatus, which styles the cached
     * views and plays the in-animation.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        attrs?.let { initAttributes(context, it) }
    }

    /**
     * Registered only while the view is attached. On each connectivity change it reads the active
     * network. If that network is available, it dismisses only a NO_INTERNET bar. Otherwise it
     * turns off the shadow and shows NO_INTERNET with the default message.
     */
    private val networkStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo counts as no connection.
            val connectivity = networkInfo != null && networkInfo.isAvailable
            if (connectivity) {
                // dismiss() leaves currentStatus at NO_INTERNET, so a later setStatus(DISMISS) is
                // still ignored until some other status is set.
                if (currentStatus == NO_INTERNET) {
                    dismiss()
                }
            } else {
                showShadow = false
                // No callback is passed, so taps on the message or button do nothing while this
                // bar is shown.
                setStatus(NO_INTERNET, null)
            }
        }
    }

    /**
     * Keeps the receiver to one registration per attach, and unregistration happens only when it
     * is registered.
     */
    private var mAttached: Boolean = false

    /**
     * Each attribute falls back to the field's current value when absent, so XML overrides only
     * what it names. String attributes use the elvis fallback because getString returns null for a
     * missing attribute.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CxRemarkBar)
        if (a != null) {
            autoDismiss = a.getBoolean(R.styleable.CxRemarkBar_autoDismiss, autoDismiss)
            autoDismissSec = a.getFloat(R.styleable.CxRemarkBar_autoDismissSec, autoDismissSec)

            bgColorNoInternet = a.getColor(R.styleable.CxRemarkBar_backgroundColorNoInternet, bgColorNoInternet)
            bgColorLoading = a.getColor(R.styleable.CxRemarkBar_backgroundColorLoading, bgColorLoading)
            bgColorSuccess = a.getColor(R.styleable.CxRemarkBar_backgroundColorSuccess, bgColorSuccess)
            bgColorFail = a.getColor(R.styleable.CxRemarkBar_backgroundColorFail, bgColorFail)
            bgColorWarning = a.getColor(R.styleable.CxRemarkBar_backgroundColorWarning, bgColorWarning)

            messageNoInternet = a.getString(R.styleable.CxRemarkBar_messageNoInternet) ?: messageNoInternet
            messageLoading = a.getString(R.styleable.CxRemarkBar_messageLoading) ?: messageLoading
            messageSuccess = a.getString(R.styleable.CxRemarkBar_messageSuccess) ?: messageSuccess
            messageFail = a.getString(R.styleable.CxRemarkBar_messageFail) ?: messageFail
            messageWarning = a.getString(R.styleable.CxRemarkBar_messageWarning) ?: messageWarning

            messageTextColorNoInternet = a.getColor(R.styleable.CxRemarkBar_messageTextColorNoInternet, messageTextColorNoInternet)
            messageTextColorLoading = a.getColor(R.styleable.CxRemarkBar_messageTextColorLoading, messageTextColorLoading)
            messageTextColorSuccess = a.getColor(R.styleable.CxRemarkBar_messageTextColorSuccess, messageTextColorSuccess)
            messageTextColorFail = a.getColor(R.styleable.CxRemarkBar_messageTextColorFail, messageTextColorFail)
            messageTextColorWarning = a.getColor(R.styleable.CxRemarkBar_messageTextColorWarning, messageTextColorWarning)

            iconSrcNoInternet = a.getResourceId(R.styleable.CxRemarkBar_iconSrcNoInternet, iconSrcNoInternet)
            iconSrcLoading = a.getResourceId(R.styleable.CxRemarkBar_iconSrcLoading, iconSrcLoading)
            iconSrcSuccess = a.getResourceId(R.styleable.CxRemarkBar_iconSrcSuccess, iconSrcSuccess)
            iconSrcFail = a.getResourceId(R.styleable.CxRemarkBar_iconSrcFail, iconSrcFail)
            iconSrcWarning = a.getResourceId(R.styleable.CxRemarkBar_iconSrcWarning, iconSrcWarning)

            iconBgColorNoInternet = a.getColor(R.styleable.CxRemarkBar_iconBgColorNoInternet, iconBgColorNoInternet)
            iconBgColorLoading = a.getColor(R.styleable.CxRemarkBar_iconBgColorLoading, iconBgColorLoading)
            iconBgColorSuccess = a.getColor(R.styleable.CxRemarkBar_iconBgColorSuccess, iconBgColorSuccess)
            iconBgColorFail = a.getColor(R.styleable.CxRemarkBar_iconBgColorFail, iconBgColorFail)
            iconBgColorWarning = a.getColor(R.styleable.CxRemarkBar_iconBgColorWarning, iconBgColorWarning)

            buttonTextNoInternet = a.getString(R.styleable.CxRemarkBar_buttonTextNoInternet) ?: buttonTextNoInternet
            buttonTextLoading = a.getString(R.styleable.CxRemarkBar_buttonTextLoading) ?: buttonTextLoading
            buttonTextSuccess = a.getString(R.styleable.CxRemarkBar_buttonTextSuccess) ?: buttonTextSuccess
            buttonTextFail = a.getString(R.styleable.CxRemarkBar_buttonTextFail) ?: buttonTextFail
            buttonTextWarning = a.getString(R.styleable.CxRemarkBar_buttonTextWarning) ?: buttonTextWarning

            buttonTextColorNoInternet = a.getColor(R.styleable.CxRemarkBar_buttonTextColorNoInternet, buttonTextColorNoInternet)
            buttonTextColorLoading = a.getColor(R.styleable.CxRemarkBar_buttonTextColorLoading, buttonTextColorLoading)
            buttonTextColorSuccess = a.getColor(R.styleable.CxRemarkBar_buttonTextColorSuccess, buttonTextColorSuccess)
            buttonTextColorFail = a.getColor(R.styleable.CxRemarkBar_buttonTextColorFail, buttonTextColorFail)
            buttonTextColorWarning = a.getColor(R.styleable.CxRemarkBar_buttonTextColorWarning, buttonTextColorWarning)

            // The animations must be loaded before the setStatus call below, because show() starts
            // animationIn. Non-positive resource IDs are skipped by the setters.
            setAnimationIn(a.getResourceId(R.styleable.CxRemarkBar_animationIn, R.anim.slide_in_up))
            setAnimationOut(a.getResourceId(R.styleable.CxRemarkBar_animationOut, R.anim.slide_out_down))
            setShowShadow(a.getBoolean(R.styleable.CxRemarkBar_showShadow, false))

            // With no status attribute the bar starts INVISIBLE, which hides llRemarkBarView at
            // once. The array is recycled only after the last value is read.
            val status = a.getInteger(R.styleable.CxRemarkBar_status, INVISIBLE)
            a.recycle()
            setStatus(status, mBinding?.remarkBarCallback)
        }
    }

    private fun initView(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cx_remark_bar, this, true)

        llRemarkBar = mBinding?.llRemarkBar
        llRemarkBarView = mBinding?.llRemarkBarView
        ctvRemarkMessage = mBinding?.ctvRemarkMessage
        ivRemarkIcon = mBinding?.ivRemarkIcon
        tvRemarkButton = mBinding?.tvRemarkButton
        lottieRemarkLoading = mBinding?.lottieRemarkLoading

        // Loads the Lottie file from the app assets and sets it to loop. It only plays while
        // showLoadingAnimator(true) is in effect, which happens in the LOADING branch.
        lottieRemarkLoading?.setAnimation("lottieAnimation/refresh_loading.json")
        lottieRemarkLoading?.loop(true)
    }

    /**
     * Null until setAnimationIn or setAnimationOut loads a resource. A null animationOut makes
     * dismiss() hide the bar at once.
     */
    private var animationIn: Animation? = null
    private var animationOut: Animation? = null

    /**
     * A null buttonText falls back to the state's default, but an explicit empty string still
     * hides the button. For example, FAIL with a null buttonText shows the retry label, while FAIL
     * with "" hides the button.
     */
    private fun setButtonText(buttonText: String?, defaultButtonText: String?) {
        val text = buttonText ?: defaultButtonText
        tvRemarkButton?.text = text
        if (TextUtils.isEmpty(text)) {
            tvRemarkButton?.visibility = View.GONE
        } else {
            tvRemarkButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Resolves the icon the same way, then sets the left paddings. The icon gets the wide margin
     * for WARNING and FAIL and the narrow one otherwise, so currentStatus must already hold the
     * new status. The message gets margin_start when an icon shows and the narrow margin when it
     * is hidden.
     */
    private fun setIconSrc(iconSrc: Int?, defaultIconSrc: Int) {
        val realIconSrc = iconSrc ?: defaultIconSrc
        // Resource IDs are positive, so 0 and -1 both mean no icon. For example, LOADING with its
        // default of -1 hides the icon and gives the message the narrow start padding.
        if (realIconSrc > 0) {
            ivRemarkIcon?.setImageResource(realIconSrc)
            ivRemarkIcon?.apply {
                this.setPadding(
                        if (currentStatus == WARNING || currentStatus == FAIL) resources.getDimensionPixelSize(R.dimen.remark_bar_msg_margin_wide) else resources.getDimensionPixelSize(R.dimen.remark_bar_msg_margin_narrow),
                        this.paddingTop,
                        this.paddingRight,
                        this.paddingBottom
                )
            }

            ivRemarkIcon?.visibility = View.VISIBLE
        } else {
            ivRemarkIcon?.visibility = View.GONE
        }

        // This runs even when the icon is hidden, so the message padding always matches whether
        // the icon is shown.
        ctvRemarkMessage?.apply {
            this.setPadding(
                    resources.getDimensionPixelSize(if (realIconSrc > 0) R.dimen.remark_bar_msg_margin_start else R.dimen.remark_bar_msg_margin_narrow),
                    this.paddingTop,
                    this.paddingRight,
                    this.paddingBottom
            )
        }
    }

    /**
     * Removing pending callbacks first cancels a timer left by an earlier status, so each new
     * status gets its own full delay. The in-animation restarts on every call, even when the bar
     * is already visible, and its end listener fires afterMessageShow each time.
     */
    private fun show(doAutoDismiss: Boolean, doAutoDismissSec: Float) {
        removeCallbacks(this)
        llRemarkBarView?.visibility = View.VISIBLE
        llRemarkBarView?.startAnimation(animationIn)
        // Converts seconds to milliseconds: 5f becomes 5000 and 2.5f becomes 2500. When the delay
        // ends, run() goes through setStatus(DISMISS).
        if (doAutoDismiss) postDelayed(this, (doAutoDismissSec * 1000).toLong())
    }

    /**
     * Hiding also cancels the animation, so the looping Lottie does not keep running while it is
     * gone.
     */
    private fun showLoadingAnimator(doShow: Boolean) {
        if (doShow) {
            lottieRemarkLoading?.visibility = View.VISIBLE
            lottieRemarkLoading?.playAnimation()
        } else {
            lottieRemarkLoading?.visibility = View.GONE
            lottieRemarkLoading?.cancelAnimation()
        }
    }

    fun dismiss() {
        val realLlRemarkBarView = llRemarkBarView
        // This does nothing unless the bar is currently visible. Hiding is left to the
        // out-animation's end listener, or done at once when there is no out-animation.
        if (realLlRemarkBarView?.visibility == View.VISIBLE) {
            if (animationOut == null) {
                realLlRemarkBarView.visibility = View.GONE
                showLoadingAnimator(false)
            } else {
                realLlRemarkBarView.startAnimation(animationOut)
            }
        }
    }

    /**
     * The receiver is registered on the view's context. mAttached keeps a repeated attach from
     * registering it twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!mAttached) {
            mAttached = true
            context.registerReceiver(networkStateReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    /**
     * Along with unregistering, this stops both view animations and the Lottie loader.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mAttached) {
            context.unregisterReceiver(networkStateReceiver)
            mAttached = false
        }
        animationIn?.cancel()
        animationOut?.cancel()
        lottieRemarkLoading?.cancelAnimation()
    }

    /**
     * Posted by show() through postDelayed. It goes through setStatus, so the DISMISS rule applies
     * and the timer never closes a NO_INTERNET bar.
     */
    override fun run() {
        setStatus(DISMISS)
    }

    /**
     * These are the values that the status attribute and every setStatus overload take. Any other
     * integer matches no branch of the when and leaves currentStatus and the bar as they are,
     * though the shadow and click listeners are still updated.
     */
    companion object {
        const val INVISIBLE: Int = 0
        const val NO_INTERNET: Int = 1
        const val LOADING: Int = 2
        const val SUCCESS: Int = 3
        const val FAIL: Int = 4
        const val WARNING: Int = 5
        const val DISMISS: Int = 6
    }

    /**
     * afterMessageShow comes from animationIn's end listener and goes to the binding's callback.
     * The two click methods go to whichever callback was last passed to setStatus.
     */
    interface CxRemarkBarCallback {
        fun afterMessageShow()
        fun onMessageBarClick()
        fun onButtonClick()
    }

    /**
     * A null or non-positive ID leaves the current animation in place. The listener reads the
     * callback from the binding when the animation ends, not when it is loaded.
     */
    fun setAnimationIn(animResId: Int?) {
        if (animResId != null && animResId > 0) {
            animationIn = AnimationUtils.loadAnimation(context, animResId)
            animationIn?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    mBinding?.remarkBarCallback?.afterMessageShow()
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}
            })
        }
    }

    /**
     * The end listener completes dismiss() by hiding llRemarkBarView and stopping the loader, so
     * the bar stays visible until the out-animation finishes.
     */
    fun setAnimationOut(animResId: Int?) {
        if (animResId != null && animResId > 0) {
            animationOut = AnimationUtils.loadAnimation(context, animResId)
            animationOut?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    llRemarkBarView?.visibility = View.GONE
                    showLoadingAnimator(false)
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
        }
    }

    /**
     * Changes only the default that SUCCESS and WARNING use when setStatus gets no autoDismiss
     * argument.
     */
    fun setAutoDismiss(autoDismiss: Boolean?) {
        if (autoDismiss == null) return
        this.autoDismiss = autoDismiss
    }

    /**
     * Zero or negative durations are ignored, so the stored default is always above zero.
     */
    fun setAutoDismissSec(autoDismissSec: Float?) {
        if (autoDismissSec == null || autoDismissSec <= 0) return
        this.autoDismissSec = autoDismissSec
    }

    fun setBackgroundColorFail(bgColorFail: Int?) {
        // Null or zero values are ignored and the current color is kept. The same rule
        // applies to every color setter below.
        if (bgColorFail == null || bgColorFail == 0) return
        this.bgColorFail = bgColorFail
    }

    fun setBackgroundColorLoading(bgColorLoading: Int?) {
        if (bgColorLoading == null || bgColorLoading == 0) return
        this.bgColorLoading = bgColorLoading
    }

    fun setBackgroundColorNoInternet(bgColorNoInternet: Int?) {
        if (bgColorNoInternet == null || bgColorNoInternet == 0) return
        this.bgColorNoInternet = bgColorNoInternet
    }

    fun setBackgroundColorSuccess(bgColorSuccess: Int?) {
        if (bgColorSuccess == null || bgColorSuccess == 0) return
        this.bgColorSuccess = bgColorSuccess
    }

    fun setBackgroundColorWarning(bgColorWarning: Int?) {
        if (bgColorWarning == null || bgColorWarning == 0) return
        this.bgColorWarning = bgColorWarning
    }

    /**
     * Like the other non-message setters, this only stores the value; the bar is restyled on the
     * next setStatus, not now.
     */
    fun setButtonTextColorFail(buttonTextColorFail: Int?) {
        if (buttonTextColorFail == null || buttonTextColorFail == 0) return
        this.buttonTextColorFail = buttonTextColorFail
    }

    fun setButtonTextColorLoading(buttonTextColorLoading: Int?) {
        if (buttonTextColorLoading == null || buttonTextColorLoading == 0) return
        this.buttonTextColorLoading = buttonTextColorLoading
    }

    fun setButtonTextColorNoInternet(buttonTextColorNoInternet: Int?) {
        if (buttonTextColorNoInternet == null || buttonTextColorNoInternet == 0) return
        this.buttonTextColorNoInternet = buttonTextColorNoInternet
    }

    fun setButtonTextColorSuccess(buttonTextColorSuccess: Int?) {
        if (buttonTextColorSuccess == null || buttonTextColorSuccess == 0) return
        this.buttonTextColorSuccess = buttonTextColorSuccess
    }

    fun setButtonTextColorWarning(buttonTextColorWarning: Int?) {
        if (buttonTextColorWarning == null || buttonTextColorWarning == 0) return
        this.buttonTextColorWarning = buttonTextColorWarning
    }

    /**
     * Null is ignored, but an empty string is stored and hides the button the next time this state
     * is shown.
     */
    fun setButtonTextFail(buttonTextFail: String?) {
        if (buttonTextFail == null) return
        this.buttonTextFail = buttonTextFail
    }

    fun setButtonTextLoading(buttonTextLoading: String?) {
        if (buttonTextLoading == null) return
        this.buttonTextLoading = buttonTextLoading
    }

    fun setButtonTextNoInternet(buttonTextNoInternet: String?) {
        if (buttonTextNoInternet == null) return
        this.buttonTextNoInternet = buttonTextNoInternet
    }

    fun setButtonTextSuccess(buttonTextSuccess: String?) {
        if (buttonTextSuccess == null) return
        this.buttonTextSuccess = buttonTextSuccess
    }

    fun setButtonTextWarning(buttonTextWarning: String?) {
        if (buttonTextWarning == null) return
        this.buttonTextWarning = buttonTextWarning
    }

    fun setIconBgColorFail(iconBgColorFail: Int?) {
        if (iconBgColorFail == null || iconBgColorFail == 0) return
        this.iconBgColorFail = iconBgColorFail
    }

    fun setIconBgColorLoading(iconBgColorLoading: Int?) {
        if (iconBgColorLoading == null || iconBgColorLoading == 0) return
        this.iconBgColorLoading = iconBgColorLoading
    }

    fun setIconBgColorNoInternet(iconBgColorNoInternet: Int?) {
        if (iconBgColorNoInternet == null || iconBgColorNoInternet == 0) return
        this.iconBgColorNoInternet = iconBgColorNoInternet
    }

    fun setIconBgColorSuccess(iconBgColorSuccess: Int?) {
        if (iconBgColorSuccess == null || iconBgColorSuccess == 0) return
        this.iconBgColorSuccess = iconBgColorSuccess
    }

    fun setIconBgColorWarning(iconBgColorWarning: Int?) {
        if (iconBgColorWarning == null || iconBgColorWarning == 0) return
        this.iconBgColorWarning = iconBgColorWarning
    }

    /**
     * 0 is never a valid resource ID, so it is ignored. A negative value is stored and hides the
     * icon for this state.
     */
    fun setIconSrcFail(iconSrcFail: Int?) {
        if (iconSrcFail == null || iconSrcFail == 0) return
        this.iconSrcFail = iconSrcFail
    }

    fun setIconSrcLoading(iconSrcLoading: Int?) {
        if (iconSrcLoading == null || iconSrcLoading == 0) return
        this.iconSrcLoading = iconSrcLoading
    }

    fun setIconSrcNoInternet(iconSrcNoInternet: Int?) {
        if (iconSrcNoInternet == null || iconSrcNoInternet == 0) return
        this.iconSrcNoInternet = iconSrcNoInternet
    }

    fun setIconSrcSuccess(iconSrcSuccess: Int?) {
        if (iconSrcSuccess == null || iconSrcSuccess == 0) return
        this.iconSrcSuccess = iconSrcSuccess
    }

    fun setIconSrcWarning(iconSrcWarning: Int?) {
        if (iconSrcWarning == null || iconSrcWarning == 0) return
        this.iconSrcWarning = iconSrcWarning
    }

    /**
     * Unlike the other setters, the message setters also refresh the displayed text, but only when
     * the bar is currently in that status.
     */
    fun setMessageFail(messageFail: String?) {
        if (messageFail == null) return
        this.messageFail = messageFail
        updateMessage(FAIL, messageFail)
    }

    fun setMessageLoading(messageLoading: String?) {
        if (messageLoading == null) return
        this.messageLoading = messageLoading
        updateMessage(LOADING, messageLoading)
    }

    fun setMessageNoInternet(messageNoInternet: String?) {
        if (messageNoInternet == null) return
        this.messageNoInternet = messageNoInternet
        updateMessage(NO_INTERNET, messageNoInternet)
    }

    fun setMessageSuccess(messageSuccess: String?) {
        if (messageSuccess == null) return
        this.messageSuccess = messageSuccess
        updateMessage(SUCCESS, messageSuccess)
    }

    fun setMessageTextColorFail(messageTextColorFail: Int?) {
        if (messageTextColorFail == null || messageTextColorFail == 0) return
        this.messageTextColorFail = messageTextColorFail
    }

    fun setMessageTextColorLoading(messageTextColorLoading: Int?) {
        if (messageTextColorLoading == null || messageTextColorLoading == 0) return
        this.messageTextColorLoading = messageTextColorLoading
    }

    fun setMessageTextColorNoInternet(messageTextColorNoInternet: Int?) {
        if (messageTextColorNoInternet == null || messageTextColorNoInternet == 0) return
        this.messageTextColorNoInternet = messageTextColorNoInternet
    }

    fun setMessageTextColorSuccess(messageTextColorSuccess: Int?) {
        if (messageTextColorSuccess == null || messageTextColorSuccess == 0) return
        this.messageTextColorSuccess = messageTextColorSuccess
    }

    fun setMessageTextColorWarning(messageTextColorWarning: Int?) {
        if (messageTextColorWarning == null || messageTextColorWarning == 0) return
        this.messageTextColorWarning = messageTextColorWarning
    }

    fun setMessageWarning(messageWarning: String?) {
        if (messageWarning == null) return
        this.messageWarning = messageWarning
        updateMessage(WARNING, messageWarning)
    }

    /**
     * Stored in the binding. setStatus(status) and the in-animation's end listener both read it
     * from there.
     */
    fun setRemarkBarCallback(callback: CxRemarkBarCallback?) {
        mBinding?.remarkBarCallback = callback
    }

    /**
     * Takes effect only on the next setStatus call.
     */
    fun setShowShadow(showShadow: Boolean) {
        this.showShadow = showShadow
    }

    /**
     * Wires the click listeners to the callback held in the binding.
     */
    fun setStatus(status: Int) {
        setStatus(status, mBinding?.remarkBarCallback)
    }

    /**
     * Changes only the text; the colors, icon and button stay as they are. When another status is
     * showing it does nothing, and the stored field supplies the text when that status is next
     * set.
     */
    fun updateMessage(messageType: Int, message: String) {
        if (currentStatus == messageType) {
            ctvRemarkMessage?.text = message
        }
    }

    // convenient methods
    fun setStatus(status: Int, callback: CxRemarkBarCallback?) {
        // Each shorter overload passes null for the rest, so message, icon and button fall back to
        // the state's fields.
        setStatus(status, null, callback)
    }

    fun setStatus(status: Int, message: String?, callback: CxRemarkBarCallback?) {
        setStatus(status, message, null, null, null, null, callback)
    }

    fun setStatus(status: Int, message: String?, autoDismiss: Boolean?, callback: CxRemarkBarCallback?) {
        setStatus(status, message, null, null, autoDismiss, null, callback)
    }

    /**
     * These parameters are non-null, so this overload cannot be used to fall back to the defaults.
     */
    fun setStatus(status: Int, message: String, iconSrc: Int, callback: CxRemarkBarCallback) {
        setStatus(status, message, iconSrc, null, null, null, callback)
    }

    fun setStatus(status: Int, message: String, buttonText: String, callback: CxRemarkBarCallback) {
        setStatus(status, message, null, buttonText, null, null, callback)
    }

    // full variant
    fun setStatus(status: Int,
                  message: String?,
                  iconSrc: Int?,
                  buttonText: String?,
                  autoDismiss: Boolean?,
                  autoDismissSec: Float?,
                  callback: CxRemarkBarCallback?) {
        // Only the SUCCESS and WARNING branches use this value, which falls back to the field
        // when the argument is null. NO_INTERNET, LOADING and
        // FAIL use the autoDismiss argument instead, and a null argument means false, so those
        // states stay on screen until something else changes the status.
        val doAutoDismiss = autoDismiss ?: this.autoDismiss
        // Unlike setAutoDismissSec, this argument is not checked, so any value reaches show().
        val doAutoDismissSec = autoDismissSec ?: this.autoDismissSec

        // The shadow follows showShadow for every status, including DISMISS and INVISIBLE.
        if (showShadow) {
            mBinding?.shadowView?.visibility = View.VISIBLE
        } else {
            mBinding?.shadowView?.visibility = View.GONE
        }

        // The listeners are replaced on each call, so taps go to the latest callback passed in,
        // even when it is null.
        ctvRemarkMessage?.setOnClickListener { callback?.onMessageBarClick() }
        tvRemarkButton?.setOnClickListener { callback?.onButtonClick() }

        when (status) {
            // Each branch that shows the bar follows the same order: set currentStatus (setIconSrc
            // reads it), apply the styling, set the loader, then call show().
            NO_INTERNET -> {
                currentStatus = NO_INTERNET
                llRemarkBar?.setBackgroundColor(bgColorNoInternet)
                ctvRemarkMessage?.text = message ?: messageNoInternet
                ctvRemarkMessage?.setTextColor(messageTextColorNoInternet)
                setIconSrc(iconSrc, iconSrcNoInternet)
                ivRemarkIcon?.setBackgroundColor(iconBgColorNoInternet)
                setButtonText(buttonText, buttonTextNoInternet)
                tvRemarkButton?.setTextColor(buttonTextColorNoInternet)
                showLoadingAnimator(false)
                // For example, setStatus(NO_INTERNET, null) leaves autoDismiss null, so
                // show(false, 5f) posts no timer even though the field default is true.
                show(autoDismiss ?: false, doAutoDismissSec)
            }

            SUCCESS -> {
                currentStatus = SUCCESS
                llRemarkBar?.setBackgroundColor(bgColorSuccess)
                ctvRemarkMessage?.text = message ?: messageSuccess
                ctvRemarkMessage?.setTextColor(messageTextColorSuccess)
                setIconSrc(iconSrc, iconSrcSuccess)
                ivRemarkIcon?.setBackgroundColor(iconBgColorSuccess)
                setButtonText(buttonText, buttonTextSuccess)
                tvRemarkButton?.setTextColor(buttonTextColorSuccess)
                showLoadingAnimator(false)
                show(doAutoDismiss, doAutoDismissSec)
            }

            LOADING -> {
                currentStatus = LOADING
                llRemarkBar?.setBackgroundColor(bgColorLoading)
                ctvRemarkMessage?.text = message ?: messageLoading
                ctvRemarkMessage?.setTextColor(messageTextColorLoading)
                setIconSrc(iconSrc, iconSrcLoading)
                ivRemarkIcon?.setBackgroundColor(iconBgColorLoading)
                setButtonText(buttonText, buttonTextLoading)
                tvRemarkButton?.setTextColor(buttonTextColorLoading)
                // This is the only branch that starts the loader. Every other branch stops it, so
                // moving from LOADING to any other state hides the Lottie view.
                showLoadingAnimator(true)
                show(autoDismiss ?: false, doAutoDismissSec)
            }

            FAIL -> {
                currentStatus = FAIL
                llRemarkBar?.setBackgroundColor(bgColorFail)
                ctvRemarkMessage?.text = message ?: messageFail
                ctvRemarkMessage?.setTextColor(messageTextColorFail)
                setIconSrc(iconSrc, iconSrcFail)
                ivRemarkIcon?.setBackgroundColor(iconBgColorFail)
                setButtonText(buttonText, buttonTextFail)
                tvRemarkButton?.setTextColor(buttonTextColorFail)
                showLoadingAnimator(false)
                show(autoDismiss ?: false, doAutoDismissSec)
            }

            WARNING -> {
                currentStatus = WARNING
                llRemarkBar?.setBackgroundColor(bgColorWarning)
                ctvRemarkMessage?.text = message ?: messageWarning
                ctvRemarkMessage?.setTextColor(messageTextColorWarning)
                setIconSrc(iconSrc, iconSrcWarning)
                ivRemarkIcon?.setBackgroundColor(iconBgColorWarning)
                setButtonText(buttonText, buttonTextWarning)
                tvRemarkButton?.setTextColor(buttonTextColorWarning)
                showLoadingAnimator(false)
                show(doAutoDismiss, doAutoDismissSec)
            }

            // A NO_INTERNET bar ignores DISMISS and is left for the connectivity receiver.
            // Otherwise currentStatus becomes DISMISS before dismiss(), so the receiver will not
            // act on it.
            DISMISS -> {
                if (currentStatus != NO_INTERNET) {
                    currentStatus = DISMISS
                    dismiss()
                }
            }

            // Hides the bar at once, with no out-animation. A pending auto-dismiss timer is not
            // removed; when it fires, the DISMISS branch sets currentStatus, and dismiss() sees
            // the bar is not visible and changes nothing.
            INVISIBLE -> {
                currentStatus = INVISIBLE
                llRemarkBarView?.visibility = View.GONE
                showLoadingAnimator(false)
            }
        }
    }

}
