/*
 * Routes screen launches and guards leaving multi-step flows. launchActivity picks the activity an
 * intent ends up at: a deep-link target from the URI's form parameter, a splash-return route for
 * encrypted OCCI links, or the requested class. startActivityOrFinish then starts it and finishes
 * the calling activity unless told to keep it. getAppSectionFor maps the current activity to a
 * Section, and checkExitSectionAt uses that section either to complete at once or to show a
 * localized leave dialog through showExitAlert. Small helpers also style the status bar and choose
 * the fare rules screen.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule;
import com.jallenex.mobile.activities.BasePaymentActivity;
import com.jallenex.mobile.activities.BookingFlightSelectionActivity;
import com.jallenex.mobile.activities.BookingPanelActivity;
import com.jallenex.mobile.activities.CxWebViewActivity;
import com.jallenex.mobile.activities.DeepLinkActivity;
import com.jallenex.mobile.activities.FareRulesErrorActivity;
import com.jallenex.mobile.activities.FlightStatusSearchActivity;
import com.jallenex.mobile.activities.FrmOlciTsaNoticeActivity;
import com.jallenex.mobile.activities.IbeFlightSummaryActivity;
import com.jallenex.mobile.activities.KrConsentActivity;
import com.jallenex.mobile.activities.OlciBaggageNoticeActivity;
import com.jallenex.mobile.activities.OlciBaggageNoticeDetailsActivity;
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity;
import com.jallenex.mobile.activities.PassengerDetailActivity;
import com.jallenex.mobile.activities.PassengerNameInputTipActivity;
import com.jallenex.mobile.activities.PaymentFareRulesActivity;
import com.jallenex.mobile.activities.RURegistrationActivity;
import com.jallenex.mobile.activities.RetrieveBookingActivity;
import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.activities.SignInActivity;
import com.jallenex.mobile.activities.SplashScreenActivity;
import com.jallenex.mobile.activities.TermsOfUseActivity;
import com.jallenex.mobile.activities.TravelDocumentActivity;
import com.jallenex.mobile.activities.TravelDocumentDestinationAddressSubPageActivity;
import com.jallenex.mobile.base.CompletionListener;
import com.jallenex.mobile.base.ReadyCompletionListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager;
import com.jallenex.mobile.fragment.NotificationSettingsFragment;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ExitBookingConfirmDialogHandler;
import com.jallenex.mobile.handlers.deeplink.DeepLinkOCCIHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity;
import com.jallenex.mobile.module.asr.activities.OlciSelectSeatActivity;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimMethodActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimOtherBookingLoginActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimRedemptionGroupListActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectAirportActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectLoungePassActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectPassengerActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSummaryActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassMemberBookingSelectionActivity;
import com.jallenex.mobile.module.ndcBooking.activity.NdcFlightSummaryActivity;
import com.jallenex.mobile.module.ndcBooking.activity.NdcPaymentSummaryActivity;
import com.jallenex.mobile.module.ndcBooking.activity.NdcPreSettingActivity;
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity;
import com.jallenex.mobile.module.olci.activity.OlciTravelDocumentStepTwoActivity;
import com.jallenex.mobile.module.viewBooking.activity.AncillaryBaggageAllowanceActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbAncillaryOrderReviewActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbAncillaryPaymentActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbSeatPreferenceSelectionActivity;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Set;

public class ActivityUtils {
    static final String TAG = "ActivityUtils";

    /**
     * The flow the current screen belongs to; other means no leave prompt is needed, and
     * checkExitSectionAt completes straight away.
     */
    public enum Section {
        IBE,
        payment,
        OLCI,
        Notification,
        Lounge,
        NDC,
        other, MMB_Ancillary,
    }

    public static void startRetrieveBooking(Context context) {
        context.startActivity(new Intent(context, RetrieveBookingActivity.class));
    }

    public static void startSignIn(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
        // The slide-up transition is applied only when the context is an Activity, because a plain
        // Context has no pending transition to override.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_up, R.anim.stay_put);
        }
    }

    /**
     * The intent may be null, in which case launchActivity builds a fresh one for clazz.
     */
    public static void startActivity(Context context, Class<?> clazz, Intent intent) {
        launchActivity(context, clazz, intent, null);
    }

    /**
     * The target is chosen in this order: a resolvable deep link, then an encrypted OCCI intent,
     * then clazz. The bundle is applied only when intent is null and is ignored otherwise. Nothing
     * is launched when the target is the caller's own class. For example, MainActivity calling
     * this with clazz MainActivity and a null intent starts nothing.
     */
    public static void launchActivity(Context context, Class<?> clazz, Intent intent, Bundle bundle) {
        // Never set to true here, so whether the caller stays open depends only on the OCCI and
        // terms checks below.
        boolean launchWithFinish = false;
        boolean isShowActivityAlreadyTerms = false;
        // Computed before the intent is rerouted, because it is used both to choose the route and,
        // at the end, to keep the caller from being finished.
        final boolean isHaveOcciIntent = DeepLinkOCCIHandler.Companion.isEncryptedDeepLink(intent);
        if (intent != null) {
            // resolveDeepLinkClass can write extras (the popup flags, IN_FLIGHT_URL) onto this
            // intent even when its result goes unused.
            final Class<?> deepLinkClazz = resolveDeepLinkClass(intent);
            // Both checks must pass. For example, form=RetrieveBooking for a logged-in user
            // resolves to null, so routing falls through to the OCCI or clazz branches.
            if (DeepLinkHelper.getInstance().isDeepLink(intent) && deepLinkClazz != null) {
                intent.setClass(context, deepLinkClazz);
            } else if (isHaveOcciIntent) {
                try {
                    // Outside the splash screen the OCCI intent keeps the component it came with.
                    // The launch below starts it once and leaves the splash open: an OCCI intent is
                    // passed to startActivityOrFinish as self, so the caller is not finished.
                    if (context instanceof SplashScreenActivity) {
                        intent.setClass(context, DeepLinkActivity.class);
                        intent.setAction("ACTION_DEEP_LINK_OCCI_SPLASH_RETURN_METHOD");
                    }
                } catch (Exception e) {
                    // If rerouting throws, the intent falls back to the requested class.
                    Logger.t(TAG).e(e.getMessage(), e);
                    intent.setClass(context, clazz);
                }
            } else {
                // A non-deep-link intent keeps its extras and action and is only redirected to
                // clazz.
                intent.setClass(context, clazz);
            }
        } else {
            intent = new Intent(context, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
        }
        // A null component can occur only when an OCCI intent arrives without one outside the
        // splash screen, and then nothing is started.
        ComponentName cn = intent.getComponent();
        String callerClass = context.getClass().getName();
        // The class-name comparison stops a screen from restarting itself, such as a Home deep
        // link handled while already in MainActivity.
        if (cn != null && !callerClass.equals(cn.getClassName())) {
            // Opening the terms screen keeps the caller alive underneath instead of finishing it.
            if (cn.getClassName().equals(TermsOfUseActivity.class.getName())) {
                isShowActivityAlreadyTerms = true;
            }
            // The last argument is self: true keeps the caller, and false finishes it when it is
            // an Activity.
            startActivityOrFinish(context, intent, launchWithFinish || isHaveOcciIntent || isShowActivityAlreadyTerms);
        }
    }

    /**
     * A null or empty list of long fare rules from NdcDataManager sends the user to the error
     * screen instead of the rules screen.
     */
    public static void openFareRules(Activity activity) {
        List<LongFareRule> fareRules = NdcDataManager.INSTANCE.getLongFareRules();
        if (fareRules != null && fareRules.size() > 0) {
            activity.startActivity(new Intent(activity, PaymentFareRulesActivity.class));
        } else {
            activity.startActivity(new Intent(activity, FareRulesErrorActivity.class));
        }
    }

    /**
     * Below API 23 nothing changes, because the two-argument getColor with a theme is only
     * available from M.
     */
    public static void setStatusBarColor2(Activity activity, int colorResourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResourceId, null));
    }

    /**
     * Lays content out behind a transparent status bar. The light-status-bar flag in this set
     * takes effect from API 23, although the guard allows API 21 and up.
     */
    public static void setTransparentStatusBar(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so a LIGHT_STATUS_BAR flag set earlier by
     * setTransparentStatusBar is cleared here.
     */
    public static void setLightStatusBar(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The notification settings screen is not started here. Its intent is handed to
     * SettingsNotificationHelper.fetchSubscriptionAndOpen, and on that path the caller is never
     * finished, whatever self is.
     */
    private static void startActivityOrFinish(Context context, Intent intent, boolean self) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null && componentName.getClassName().equals(SettingsNotificationActivity.class.getName())) {
            SettingsNotificationHelper.fetchSubscriptionAndOpen(context, intent);
        } else {
            context.startActivity(intent);
            // Only an Activity can be finished; for any other context the intent is just started.
            if ((context instanceof Activity) && !self) {
                ((Activity) context).finish();
            }
        }
    }

    /**
     * Maps a deep-link form value to its target screen. It returns null for an unknown form, and
     * also when the user's state rules the target out: Home with action signIn while logged in,
     * RetrieveBooking while logged in, or RURegistration while signed in. form is matched
     * case-sensitively and must not be null, since a switch on a null String throws
     * NullPointerException. action is matched ignoring case.
     */
    @Nullable
    public static Class<?> resolveActivityClass(String form, String action) {
        Class<?> clazz = null;
        switch (form) {

            case "Home":
                // With the signIn action, only a guest is sent to Home; a logged-in user gets
                // null.
                if ("signIn".equalsIgnoreCase(action)) {
                    if (!CxUtils.isLoggedIn()) {
                        clazz = MainActivity.class;
                    }
                } else {
                    clazz = MainActivity.class;
                }
                break;
            case "IbeFlightSearchPanel":
                clazz = BookingPanelActivity.class;
                break;
            case "FlightStatusSearch":
                clazz = FlightStatusSearchActivity.class;
                break;
            case "RetrieveBooking":
                if (!CxUtils.isLoggedIn()) {
                    clazz = RetrieveBookingActivity.class;
                }
                break;
            case "RURegistration":
                if (!CxUtils.isSignedIn()) {
                    clazz = RURegistrationActivity.class;
                }
                break;
            // InflightPulseCheck has no dedicated screen and goes to the generic deep-link
            // activity.
            case "InflightPulseCheck":
                clazz = DeepLinkActivity.class;
                break;
            case "SettingsNotification":
                clazz = SettingsNotificationActivity.class;
                break;
        }
        return clazz;
    }

    /**
     * Returns null when there is no data URI, no form parameter, or any exception. Example:
     * ?form=Home&IN_FLIGHT_URL=x first resolves Home to MainActivity, then the in-flight URL
     * overrides it to DeepLinkActivity and stores x as an extra on the intent.
     */
    @Nullable
    public static Class<?> resolveDeepLinkClass(Intent intent) {
        Class<?> clazz = null;
        try {
            Uri uri = intent.getData();
            if (uri == null)
                return null;
            // getQueryParameterNames throws UnsupportedOperationException for an opaque URI such
            // as mailto:, and the catch below turns that into a null result.
            Set<String> queryParams = uri.getQueryParameterNames();
            if (queryParams.contains("form")) {
                String form = uri.getQueryParameter("form");
                String action = uri.getQueryParameter("action");
                String inflightUrl = uri.getQueryParameter("IN_FLIGHT_URL");
                clazz = resolveActivityClass(form, action);
                // A signed-in user gets null from resolveActivityClass here, but the intent still
                // carries the popup extras for whichever screen ends up handling it.
                if (form.equalsIgnoreCase("RURegistration") && CxUtils.isSignedIn()) {
                    intent.putExtra("isShowPopup", true);
                    intent.putExtra("popupMsg", LocalizationLookup.getLocalizedLabel("common.deepLinkRuRegistrationAlreadySignedInPopupMsg"));
                }
                // An in-flight URL overrides any form result, including a null one.
                if (inflightUrl != null) {
                    intent.putExtra("IN_FLIGHT_URL", inflightUrl);
                    clazz = DeepLinkActivity.class;
                }
                return clazz;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(TAG).e(e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Resource ids are positive, so -1 never equals the retrieve-booking menu id, and the cart
     * check treats this as any other destination.
     */
    public static Section getAppSection(Activity activity) {
        return getAppSectionFor(activity, -1);
    }

    /**
     * The checks run in order and the first match wins. On the MMB screens with a non-empty
     * ancillary cart, the result is MMB_Ancillary or other, and the later branches are never
     * tried.
     */
    public static Section getAppSectionFor(Activity activity, @IdRes int destinationId) {
        Section section = Section.other;
        Logger.t(TAG).d("checkAppSection, activity: " + activity.getLocalClassName());
        if (AncillaryDataManager.INSTANCE.isCartNotEmpty() &&
                (activity instanceof MmbHubActivity || activity instanceof AncillaryBaggageAllowanceActivity ||
                        activity instanceof MmbAncillaryOrderReviewActivity ||
                        activity instanceof MmbAncillaryPaymentActivity ||
                        activity instanceof MmbSelectSeatActivity)) {
            // && binds tighter than ||. A logged-in member always gets MMB_Ancillary. A guest or
            // non-member gets MMB_Ancillary unless destinationId is the retrieve-booking menu
            // item, in which case the method returns other and no prompt is shown.
            if (UserSessionManager.isLoggedIn(activity) && UserSessionManager.isMember(activity) || destinationId != R.id.menu_item_retrieve_booking) {
                return Section.MMB_Ancillary;
            }
        } else if (activity instanceof BookingFlightSelectionActivity ||
                activity instanceof IbeFlightSummaryActivity ||
                activity instanceof KrConsentActivity ||
                activity instanceof PassengerDetailActivity ||
                activity instanceof SearchResultSummaryActivity ||
                activity instanceof NdcFlightSummaryActivity || activity instanceof FrmOlciTsaNoticeActivity ||
                activity instanceof PassengerNameInputTipActivity ||
                activity instanceof NdcPaymentSummaryActivity ||
                activity instanceof NdcPreSettingActivity ||
                (BookingSessionHandler.isBookingTimerRunning(activity) && activity instanceof CxWebViewActivity)) {
            // CxWebViewActivity counts as IBE only while the booking timer runs; otherwise it can
            // still reach the payment branch if it is also a BasePaymentActivity.
            section = Section.IBE;
        } else if (activity instanceof NewOlciHubActivity || activity instanceof OlciBaggageNoticeActivity ||
                activity instanceof OlciBaggageNoticeDetailsActivity || activity instanceof OlciPassengersSelectionActivity ||
                activity instanceof TravelDocumentActivity ||
                activity instanceof TravelDocumentDestinationAddressSubPageActivity ||
                activity instanceof OlciSelectSeatActivity ||
                activity instanceof MmbSeatPreferenceSelectionActivity ||
                activity instanceof OlciTravelDocumentStepTwoActivity) {
            section = Section.OLCI;
        } else if (activity instanceof SettingsNotificationActivity) {
            section = Section.Notification;
        } else if (activity instanceof BasePaymentActivity) {
            if (activity instanceof CxWebViewActivity) {
                // A payment web view asks for confirmation only when its enableExitAlert flag is
                // set; without it, leaving needs no prompt.
                section = ((CxWebViewActivity) activity).enableExitAlert ? Section.payment : Section.other;
            } else {
                section = Section.payment;
            }
        } else if (activity instanceof LoungePassClaimMethodActivity ||
                activity instanceof LoungePassClaimSummaryActivity ||
                activity instanceof LoungePassMemberBookingSelectionActivity ||
                activity instanceof LoungePassClaimSelectAirportActivity ||
                activity instanceof LoungePassClaimSelectPassengerActivity ||
                activity instanceof LoungePassClaimOtherBookingLoginActivity ||
                activity instanceof LoungePassClaimSelectLoungePassActivity ||
                activity instanceof LoungePassClaimRedemptionGroupListActivity) {
            section = Section.Lounge;
        } else if (activity instanceof SearchResultSummaryActivity || activity instanceof NdcFlightSummaryActivity ||
                activity instanceof NdcPaymentSummaryActivity || activity instanceof NdcPreSettingActivity) {
            section = Section.NDC;
        }
        return section;
    }

    /**
     * Fills in section-specific texts and shows one of two dialogs with a shared listener.
     * onViewDetached navigates to the section and then runs the callback. onViewAttached only
     * tracks STAY for the cart and finishes a DeepLinkActivity host.
     */
    public static void showExitAlert(final Activity activity, final Section section, final CompletionListener callback) {
        String title = "";
        String content = "";
        // The labels sit under crossed names: confirm holds the common cancel text and cancel
        // holds the confirm text. The builders below pass cancel as the positive or confirm text
        // and confirm as the negative or cancel text, so each label lands on its matching button.
        String confirm = LocalizationLookup.getLocalizedLabel("common.cancel");
        String cancel = LocalizationLookup.getLocalizedLabel("olci.common.confirm");

        ViewActionListener listener = new ViewActionListener() {
            @Override
            public void onViewAttached(View dialog) {
                if (section.equals(Section.MMB_Ancillary)) {
                    TealiumTracker.trackExitBookingCart("STAY");
                }
                if (activity instanceof DeepLinkActivity) {
                    activity.finish();
                }
            }

            @Override
            public void onViewDetached(View dialog) {
                // Navigation runs before any callback. For MMB_Ancillary, a
                // ReadyCompletionListener gets onReady before onComplete.
                CxUtils.navigateToSection(activity, section);
                if (section.equals(Section.MMB_Ancillary)) {
                    TealiumTracker.trackExitBookingCart("LEAVE");
                    if (callback instanceof ReadyCompletionListener) {
                        ((ReadyCompletionListener) callback).onReady();
                    }
                }
                // callback may be null, since checkExitSection accepts a @Nullable one.
                if (callback != null) callback.onComplete();
            }
        };

        // A section with no case here, which is only other, leaves title and content empty.
        switch (section) {
            case Lounge:
                title = LocalizationLookup.getLocalizedLabel("mpo.common.exitClaimFlowTitle");
                content = LocalizationLookup.getLocalizedLabel("mpo.common.exitClaimFlowContent");
                break;

            case IBE:
            case payment:
            case NDC:
                // Both popup flags are cleared as soon as the dialog is built, before the user
                // chooses, so they stay cleared even if the user stays.
                AppPreferences.setPopUpInSearchFlight(activity, false);
                NdcDataManager.INSTANCE.setHasShownWithin24HoursPopup(false);
                title = LocalizationLookup.getLocalizedLabel("ibe.common.exitAlertTitle");
                content = LocalizationLookup.getLocalizedLabel("ibe.common.exitAlertDetail");
                break;

            case OLCI:
                title = LocalizationLookup.getLocalizedLabel("olci.common.exitAlertTitle");
                content = LocalizationLookup.getLocalizedLabel("olci.common.exitAlertDetail");
                break;

            case Notification:
                title = LocalizationLookup.getLocalizedLabel("general.frmNotifications.exitNotiFlowPopupTitle");
                content = LocalizationLookup.getLocalizedLabel("general.frmNotifications.exitNotiFlowPopupContent");
                // The notification flow shows a "yes" label on the positive button instead of the
                // confirm label.
                cancel = LocalizationLookup.getLocalizedLabel("common.yes");
                break;

            case MMB_Ancillary:
                title = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.label.shopCartExitBookingReminderTitle");
                content = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.label.shopCartExitBookingReminderMessage");
                cancel = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.label.shopCartExitBookingReminderLeaveCta");
                // The cart dialog uses its own stay and leave labels in place of both defaults.
                confirm = LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.label.shopCartExitBookingReminderStayCta");
                break;
        }

        // MMB_Ancillary uses a non-cancelable dedicated dialog; every other section uses a
        // cancelable CustomDialog.
        if (section == Section.MMB_Ancillary) {
            new ExitBookingConfirmDialogHandler.Builder()
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelText(confirm)
                    .setConfirmText(cancel)
                    .setCancelable(false)
                    .setListener(listener)
                    .build()
                    .show(activity);
        } else {
            new CustomDialog(activity)
                    .newBuilder()
                    .setMessage(content)
                    .setTitle(title)
                    .setPositiveText(cancel)
                    .setNegativeText(confirm)
                    .setCancelable(true)
                    .setListener(listener)
                    .show();
        }

    }

    /**
     * Passes no destination, so on the MMB screens a non-empty cart prompts whatever the user is
     * heading to.
     */
    public static void checkExitSection(Activity activity, @Nullable CompletionListener callback) {
        checkExitSectionAt(activity, -1, callback);
    }

    /**
     * Decides whether leaving the current screen needs confirmation. For other, the callback
     * completes at once. For Notification, it also completes at once while
     * NotificationSettingsFragment is the fragment in setting_frame_layout. In every other case
     * the exit alert is shown and takes over running the callback.
     */
    public static void checkExitSectionAt(Activity activity, int destinationId, @Nullable CompletionListener callback) {
        Section section = getAppSectionFor(activity, destinationId);
        if (section.equals(Section.other)) {
            if (callback != null) callback.onComplete();
        } else {
            if (section == Section.Notification) {
                // getAppSectionFor returns Notification only for a SettingsNotificationActivity,
                // which this cast relies on.
                SettingsNotificationActivity settingsNotificationActivity = (SettingsNotificationActivity) activity;
                Fragment settingFragment = settingsNotificationActivity.getSupportFragmentManager().findFragmentById(R.id.setting_frame_layout);
                if (settingFragment instanceof NotificationSettingsFragment) {
                    if (callback != null) callback.onComplete();
                    return;
                }
            }
            showExitAlert(activity, section, callback);
        }
    }

}
