/*
 * Holds the observable state that a data-bound remark bar reads: visibility, start and end icons,
 * colors and message text. Callers either chain the setters and end with showBar or
 * showBarIndefinitely, or pick one of nine presets through setRemarkType, which also stores the
 * listener used by the click handlers and by the delayed runnable. A timed show posts
 * afterwardRunnable on a Handler. When it runs, it may hide the bar and then calls the listener's
 * primary action, and each new preset cancels a pending run first. Hiding while the network check
 * reports no connection applies the offline preset again. The context and both slide animations
 * are static, so all instances and the static binding adapter share them.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.RemarkBarController;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

public class RemarkBarViewModel {

    /**
     * Master visibility flag; setAnimatedVisibility below is the static binding adapter that can
     * play a slide animation when a bound value like this changes.
     */
    public final ObservableBoolean isRemarkBarShow = new ObservableBoolean();
    public final ObservableInt startIconBgColor = new ObservableInt();
    public final ObservableInt msgBgColor = new ObservableInt();
    /**
     * All color fields hold resolved ARGB ints, not resource ids: this default is parsed from a
     * hex string, and the other colors are resolved through getColor2.
     */
    public final ObservableInt msgTextColor = new ObservableInt(Color.parseColor("#FF4C4C4C"));
    /**
     * Holds a drawable resource id; setStartIcon swaps in the blank 1x1 drawable when the icon is
     * hidden.
     */
    public final ObservableInt startIcon = new ObservableInt(R.drawable.error_icon);
    public final ObservableBoolean isStartIconShow = new ObservableBoolean(true);
    public final ObservableInt endIcon = new ObservableInt(R.drawable.icn_info_general);
    public final ObservableBoolean isEndContainerShow = new ObservableBoolean(true);
    public final ObservableBoolean isRetryTextButtonShow = new ObservableBoolean(false);
    public final ObservableBoolean isEndAnimatedIconShow = new ObservableBoolean(false);
    public final ObservableField<String> remarkMsg = new ObservableField<>("");
    /**
     * Recomputed only inside showBar: true when the start icon is visible and its background
     * equals the transparent color.
     */
    public final ObservableBoolean isStartIconBgTransparent = new ObservableBoolean(true);

    /**
     * Static so that the static binding adapter can reach the animations; each constructor call
     * replaces the shared application context.
     */
    private static Context mContext;
    private static Animation mSlideDown, mSlideUp;

    public static final String TAG = "i1";

    private RemarkBarController.RemarkBarListener remarkBarCallback;

    /**
     * True only while type 1 is the latest preset, because setRemarkType resets it to false before
     * its switch.
     */
    public boolean isTypeNoInternet = false;
    private int mType = 1;
    /**
     * A no-argument Handler binds to the constructing thread's Looper, so afterwardRunnable runs
     * on that thread.
     */
    private Handler delayHandler = new Handler();
    /**
     * Set by the latest cancellable showBar and read when afterwardRunnable fires.
     */
    private boolean isAutoDismiss = false;

    /**
     * getColor2 needs mContext, so the context is stored before the default colors are resolved:
     * the start icon background starts transparent and the message background starts with the
     * ribbon color.
     */
    public RemarkBarViewModel(Context context) {
        this.mContext = context.getApplicationContext();
        startIconBgColor.set(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent));
        msgBgColor.set(getColor2(R.color.golden_ribbon_text));
        loadAnimations();
    }

    /**
     * Fills the shared slide animations; if there is no context they stay unset and
     * setAnimatedVisibility does nothing.
     */
    private void loadAnimations() {
        if (mContext != null) {
            mSlideDown = AnimationUtils.loadAnimation(mContext, com.jallenex.mobile.ifepub.presentation.R.anim.slide_out_down);
            mSlideUp = AnimationUtils.loadAnimation(mContext, com.jallenex.mobile.ifepub.presentation.R.anim.slide_in_up);
        }
    }

    /**
     * Change message background color in the remark bar
     *
     * @param colorId color value
     * @return $this
     */
    public RemarkBarViewModel setMsgBgColor(int colorId) {
        msgBgColor.set(colorId);
        return this;
    }

    /**
     * Display remark bar indefinitely
     */
    public void showBarIndefinitely() {
        // With isCancellable false no runnable is posted, so the delay and auto-dismiss values are
        // ignored and the bar stays until hideBar.
        showBar(false, false, 0);
    }

    /**
     * Change start icon of the remark bar
     *
     * @param startIconSrc drawable resource id, or -1 to hide the start icon
     * @return $this
     */
    public RemarkBarViewModel setStartIcon(int startIconSrc) {
        // The value -1 and the blank drawable id take the same path: the blank image is set, the
        // background is made transparent and the icon is hidden.
        if (startIconSrc == -1) {
            startIcon.set(R.drawable.blank1x1);
            startIconBgColor.set(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent));
            isStartIconShow.set(false);
        } else {
            if (startIconSrc == R.drawable.blank1x1) {
                startIcon.set(R.drawable.blank1x1);
                startIconBgColor.set(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent));
                isStartIconShow.set(false);
            } else {
                // Any other id is shown as given, and the background color is left unchanged, so
                // callers set it with setStartIconBgColor.
                startIcon.set(startIconSrc);
                isStartIconShow.set(true);
            }
        }
        return this;
    }

    /**
     * Show remark bar, optionally running the afterward action after a delay.
     *
     * @param isCancellable true - run the afterward action after the delay, otherwise, show indefinitely
     * @param isAutoDismiss true - dismiss the bar when the delay has passed
     * @param delay         delay in milliseconds
     */
    public void showBar(boolean isCancellable, boolean isAutoDismiss, int delay) {
        isRemarkBarShow.set(true);
        // Example: preset 3 sets a visible icon on the transparent color, so this becomes true;
        // preset 2 hides the icon, so it becomes false. A color set after this call is not
        // reflected until the next show.
        isStartIconBgTransparent.set(startIconBgColor.get() == getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent) && isStartIconShow.get());
        if (isCancellable) {
            this.isAutoDismiss = isAutoDismiss;
            // The delay is in milliseconds, and the presets use 5000. setRemarkType calls
            // cancelDelayedHide first, so only its latest timed show stays pending.
            delayHandler.postDelayed(afterwardRunnable, delay);
        }
        Logger.d("REMARK BAR SHOW.");

    }

    /**
     * Change end (right) icon of the remark bar
     *
     * @param endIconSrc end (right) icon, or -1 to hide it
     * @return $this
     */
    public RemarkBarViewModel setEndIcon(int endIconSrc) {
        // Passes isAnimated false, so the end container, retry button and animated icon flags
        // follow the id rules in setEndIconState.
        setEndIconState(endIconSrc, false);

        return this;
    }

    /**
     * Dismiss remark bar
     */
    public void hideBar() {
        isRemarkBarShow.set(false);

        // When offline, the offline preset is applied, which shows the bar again indefinitely and
        // clears the listener; the hide only holds while a connection is reported.
        if (!CxUtils.isNetworkAvailable(mContext, false)) {
            setRemarkType(1, null);
        }

        Logger.d("REMARK BAR HIDE.");
    }

    /**
     * Show message text in the remark bar.
     *
     * @param msg remark message
     * @return $this
     */
    public RemarkBarViewModel setRemarkMsg(String msg) {
        remarkMsg.set(msg);
        return this;
    }

    /**
     * Show end icon with animation
     *
     * @return $this
     */
    public RemarkBarViewModel showEndAnimatedIcon() {
        // The -1 is ignored because isAnimated is true: the container and animated icon are shown,
        // the retry button is hidden, and endIcon keeps its old value.
        setEndIconState(-1, true);

        return this;
    }

    /**
     * Turn a given color resource(color) to an integer
     *
     * @param colorId color resource id
     * @return integer value of color
     */
    public int getColor2(int colorId) {
        // Resources.getColor throws for an unknown id, and mContext must already be set.
        return mContext.getResources().getColor(colorId);
    }

    /**
     * Applies one of the predefined remark bar types and shows the bar
     *
     * @param type     remark bar type, 1 to 9
     * @param callback listener for the bar's actions, may be null
     * @return $this
     */
    public RemarkBarViewModel setRemarkType(int type, RemarkBarController.RemarkBarListener callback) {
        // The listener is replaced even for an unknown type, and a null value means clicks and the
        // timed run notify nobody.
        remarkBarCallback = callback;

        // Stops a timed run from an earlier preset, so that run cannot hide this bar or call this
        // listener.
        cancelDelayedHide();

        isTypeNoInternet = false;

        // Types 1, 2 and 6 stay until hidden. Types 3, 4, 5, 7, 8 and 9 run afterwardRunnable
        // after 5000 ms with auto-dismiss. Any other value only resets the listener, the timer and
        // the no-internet flag, and leaves the bar as it was.
        switch (type) {
            case 1:
                // This is the only preset that marks the no-internet state, and hideBar applies it
                // again while offline.
                isTypeNoInternet = true;
                setStartIcon(com.jallenex.mobile.ifepub.presentation.R.drawable.icon_general_offline_mode)
                        .setStartIconBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_dark_icon_bg))
                        .setRemarkMsg(LocalizationLookup.getLocalizedLabel("common.noConnectionFooter"))
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_bg_grey))
                        .setEndIcon(-1)
                        .showBarIndefinitely();
                break;
            case 2:
                // setStartIcon(-1) also makes the start background transparent; the end state
                // comes only from showEndAnimatedIcon.
                setStartIcon(-1)
                        .setRemarkMsg(LocalizationLookup.getLocalizedLabel("common.mmbRefreshingFooter"))
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_bg_grey))
                        .showEndAnimatedIcon()
                        .showBarIndefinitely();
                break;
            case 3:
                setStartIcon(com.jallenex.mobile.ifepub.presentation.R.drawable.icon_general_black_information16x16)
                        .setStartIconBgColor(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent))
                        .setRemarkMsg(LocalizationLookup.getLocalizedLabel("common.mmbCompletedBookingFooter"))
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_bg_light))
                        .setEndIcon(-1)
                        .showBar(true, true, 5000);
                break;
            case 4:
                // The end value here is a view id, which setEndIconState matches to show the retry
                // text button instead of an image; onRetryClick then reaches onSecondaryAction.
                setStartIcon(com.jallenex.mobile.ifepub.presentation.R.drawable.icon_general_error16x16)
                        .setStartIconBgColor(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent))
                        .setRemarkMsg(LocalizationLookup.getLocalizedLabel("common.mmbRefreshFailedFooter"))
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_bg_red))
                        .setEndIcon(R.id.btn_retry)
                        .showBar(true, true, 5000);
                break;
            case 5:
                setStartIcon(com.jallenex.mobile.ifepub.presentation.R.drawable.icon_general_error16x16)
                        .setStartIconBgColor(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent))
                        .setRemarkMsg(LocalizationLookup.getLocalizedLabel("common.mmbLocaleChangedErrorFooter"))
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_bg_red))
                        .setEndIcon(-1)
                        .showBar(true, true, 5000);
                break;
            case 6:
                // Same message as type 1 with a different icon and the animated end icon, but
                // isTypeNoInternet stays false.
                setStartIcon(R.drawable.icon_server_down_system_status)
                        .setStartIconBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_dark_icon_bg))
                        .setRemarkMsg(LocalizationLookup.getLocalizedLabel("common.noConnectionFooter"))
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_bg_grey))
                        .showEndAnimatedIcon()
                        .showBarIndefinitely();
                break;
            case 7:
                setStartIcon(com.jallenex.mobile.ifepub.presentation.R.drawable.tick_cx_light_green)
                        .setStartIconBgColor(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent))
                        .setRemarkMsg(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.disruptionAcceptanceSuccess"))
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.cx_green_success_remarkbar))
                        .setEndIcon(-1)
                        .showBar(true, true, 5000);
                break;
            case 8:
                setStartIcon(com.jallenex.mobile.ifepub.presentation.R.drawable.tick_cx_light_green)
                        .setStartIconBgColor(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent))
                        .setRemarkMsg("Your request for signature meal has been submitted")
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.cx_green_success_remarkbar))
                        .setEndIcon(-1)
                        .showBar(true, true, 5000);
                break;
            case 9:
                setStartIcon(com.jallenex.mobile.ifepub.presentation.R.drawable.tick_cx_light_green)
                        .setStartIconBgColor(getColor2(aero.panasonic.inflight.services.streaming.R.color.transparent))
                        .setRemarkMsg("Your cancellation request has been submitted")
                        .setMsgTextColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.remark_bar_msg_text_grey))
                        .setMsgBgColor(getColor2(com.jallenex.mobile.ifepub.presentation.R.color.cx_green_success_remarkbar))
                        .setEndIcon(-1)
                        .showBar(true, true, 5000);
                break;
            default:
                break;
        }

        return this;
    }

    /**
     * Runnable runs after the delay
     */
    private Runnable afterwardRunnable = new Runnable() {
        // Hides the bar first when auto-dismiss was requested, then notifies the listener. If
        // hideBar found no network, it has applied type 1 with a null listener, so onPrimaryAction
        // is not called.
        public void run() {
            if (isAutoDismiss) {
                hideBar();
            }

            if (remarkBarCallback != null) {
                remarkBarCallback.onPrimaryAction();
            }
        }
    };

    /**
     * Stop executing afterwardRunnable
     */
    public void cancelDelayedHide() {
        // Has no effect when nothing is pending.
        delayHandler.removeCallbacks(afterwardRunnable);
    }

    /**
     * Change text color of the remark bar
     *
     * @param colorId color value
     * @return $this
     */
    public RemarkBarViewModel setMsgTextColor(int colorId) {
        msgTextColor.set(colorId);
        return this;
    }

    /**
     * Change start icon background color of the remark bar
     *
     * @param colorId color value
     * @return $this
     */
    public RemarkBarViewModel setStartIconBgColor(int colorId) {
        startIconBgColor.set(colorId);
        return this;
    }

    /**
     * Set whether the relevant end views are visible or invisible
     *
     * @param endIconSrc end icon, the retry button id, or -1 to hide
     * @param isAnimated true - show the animated end icon
     */
    private void setEndIconState(int endIconSrc, boolean isAnimated) {
        // Animated mode ignores endIconSrc. Otherwise, -1 or the blank drawable hides the
        // container; the retry view id shows the container with the retry button and keeps the
        // previous endIcon; any other id is shown as the end image. In every branch at most one of
        // the retry button and the animated icon is visible.
        if (isAnimated) {
            isEndContainerShow.set(true);
            isRetryTextButtonShow.set(false);
            isEndAnimatedIconShow.set(true);
        } else {
            if (endIconSrc == -1) {
                endIcon.set(R.drawable.blank1x1);
                isEndContainerShow.set(false);
                isRetryTextButtonShow.set(false);
                isEndAnimatedIconShow.set(false);
            } else {
                if (endIconSrc == R.id.btn_retry) {
                    isEndContainerShow.set(true);
                    isRetryTextButtonShow.set(true);
                    isEndAnimatedIconShow.set(false);
                } else {
                    if (endIconSrc == R.drawable.blank1x1) {
                        endIcon.set(R.drawable.blank1x1);
                        isEndContainerShow.set(false);
                        isRetryTextButtonShow.set(false);
                        isEndAnimatedIconShow.set(false);
                    } else {
                        endIcon.set(endIconSrc);
                        isEndContainerShow.set(true);
                        isRetryTextButtonShow.set(false);
                        isEndAnimatedIconShow.set(false);
                    }
                }
            }
        }
    }

    /**
     * Static so that data binding can call it without an instance. It only starts the slide
     * animation and never sets the view's visibility, and it does nothing until an instance has
     * loaded the animations.
     */
    @BindingAdapter(value = {"custom:animatedVisibility"})
    public static void setAnimatedVisibility(View targetView, boolean isShow) {
        if (mSlideUp != null && mSlideDown != null) {
            if (isShow) {
                targetView.startAnimation(mSlideUp);
            } else {
                targetView.startAnimation(mSlideDown);
            }
        }
    }

    /**
     * Notifies the callback when user clicked the message bar
     */
    public void onMessageBarClick(View view) {
        // Does nothing when setRemarkType received no listener.
        if (remarkBarCallback != null) {
            remarkBarCallback.onMessageBarClick();
        }
    }

    /**
     * Notifies the callback of the secondary action
     */
    public void onRetryClick(View view) {
        // Forwards to onSecondaryAction; type 4 is the only preset that shows the retry button.
        if (remarkBarCallback != null) {
            remarkBarCallback.onSecondaryAction();
        }
    }
}
