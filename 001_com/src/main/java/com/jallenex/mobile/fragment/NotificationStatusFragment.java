/*
 * Shows the user's notification subscription status through a NotificationViewModel bound to the
 * layout, starting from the SubscriptionStatus passed in the fragment arguments. While the
 * fragment is started, it reacts to EventBus events for changing number, subscribing,
 * unsubscribing and toggling topics. It can refetch the status or unsubscribe through ApiClient,
 * rebuilding the view model on success and offering a retry dialog on unsubscribe failure. It also
 * keeps the stored push topics consistent with the system-level notification switch: while that
 * switch is off, enabled topics are turned off on resume and a prompt to open the settings appears
 * whenever the window regains focus. The handlers and onResume rely on onViewCreated having
 * already set mActivityHelper and mViewModel.
 */
package com.jallenex.mobile.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.activities.KrConsentActivity;
import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.handlers.NotificationHelper;
import com.jallenex.mobile.interfaces.ActivityHelper;
import com.jallenex.mobile.interfaces.ResponseCallback;
import com.jallenex.mobile.olss.interfaces.ApiCallback;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.uicomponent.CXStyle;
import com.jallenex.mobile.uicomponent.CxBlurDialog;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.notification.NotificationViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FragmentNotificationStatusBinding;

import java.util.Locale;
import java.util.Map;

import tracking.DateUtils;
import tracking.TrackingInfo;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.ChangeNumEvent;
import events.NewsOfferToggleEvent;
import events.SubscribeEvent;
import events.UnsubscribeEvent;
import events.UpdateNewsToggleEvent;

import api.ApiClient;
import exceptions.ApiErrorEvent;
import helpers.KeyboardUtils;
import listeners.DialogButtonListener;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationStatusFragment extends TLBaseFragment {

    /**
     * Delay in milliseconds before the runnable posted in onResume hides the keyboard.
     */
    private static final long TOAST_DISPLAY_DELAY_MS = 300;
    /**
     * Assigned in onViewCreated, so it is null before then; every cast of the host activity in
     * this class throws ClassCastException if the host is not a SettingsNotificationActivity.
     */
    private SettingsNotificationActivity notificationSettingsActivity;
    private DialogHandler mDialogHandler;
    /**
     * Starts as the "status" argument and is replaced after each successful fetch in
     * fetchSubscriptionStatus.
     */
    private SubscriptionStatus mSubscriptionStatus;
    private FragmentNotificationStatusBinding mBinding;
    private NotificationViewModel mViewModel;
    private ActivityHelper mActivityHelper;
    private final String TAG = NotificationStatusFragment.class.getSimpleName();
    /**
     * Holds the device notification state recorded at the last sync. Null means no sync has
     * happened yet, so the first onResume always syncs.
     */
    private Boolean lastDeviceNotificationState = null;
    /**
     * Makes the promotion-card branch in onResume run at most once per fragment instance, because
     * the intent extra stays set across resumes.
     */
    private boolean hasShownMarketingToast = false;
    private final ViewTreeObserver.OnWindowFocusChangeListener mWindowFocusListener =
            this::onWindowFocusChanged;

    @Override
    public TrackingInfo L() {
        return null;
    }

    /**
     * The status is stored as a Serializable under "status", the key that onCreate reads back;
     * passing null leaves mSubscriptionStatus null.
     */
    public static NotificationStatusFragment newInstance(SubscriptionStatus subscriptionStatus) {

        Bundle args = new Bundle();
        args.putSerializable("status", subscriptionStatus);
        NotificationStatusFragment fragment = new NotificationStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so any read of it during the base class's onCreate
        // sees false.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSubscriptionStatus = (SubscriptionStatus) getArguments().getSerializable("status");
        }
        mDialogHandler = new DialogHandler(getActivity());
        ((SettingsNotificationActivity) getActivity()).setCountryCode("");
        ((SettingsNotificationActivity) getActivity()).setPhoneNum("");

        // Only the presence of the "acceptedKRConset" extra is checked, not its value; when it is
        // present, the verify-number fragment is pushed during creation.
        if (getActivity().getIntent().hasExtra("acceptedKRConset")) {
            navigateToVerifyNumber();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentNotificationStatusBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_notification_status, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The view is already out of its window here, so its own observer is no longer the
        // window's; the decor view still reaches the observer that holds the listener.
        requireActivity().getWindow().getDecorView().getViewTreeObserver()
                .removeOnWindowFocusChangeListener(mWindowFocusListener);
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not kept; bindClickListeners returns early
        // when it is null.
        mBinding = null;
    }

    /**
     * Like the other bus handlers, this runs on the main thread and only receives events between
     * onStart and onStop, while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationChangeNumEvent(ChangeNumEvent event) {
        showChangeNumberDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationNewsOfferToggleEvent(NewsOfferToggleEvent event) {
        // The topic preference changes only once confirmBeforeProceed calls onConfirm; until then
        // the toggle event leaves the stored preferences untouched.
        DialogUtils.confirmBeforeProceed(requireActivity(), false, new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                mActivityHelper.getPushPreferences()
                        .setTopicEnabled(event.topic, event.isChecked);
                // The keyboard is hidden only when NEWS is switched on; turning it off or changing
                // any other topic leaves the keyboard alone.
                if (event.isChecked && event.topic == NotificationHelper.Topic.news) {
                    hideKeyboard();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationSubscribeEvent(SubscribeEvent event) {
        // Subscribing goes ahead only when the app's notifications are enabled at system level;
        // otherwise the event is dropped silently.
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            navigateToVerifyNumber();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationUnsubscribeEvent(UnsubscribeEvent event) {
        showUnsubscribeDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationUpdateNewsToggleEvent(UpdateNewsToggleEvent event) {
        // Sets the observable behind the bound news toggle. syncDeviceNotificationState posts this
        // same event with false, so while registered this fragment also receives its own post and
        // sets the same value again.
        mViewModel.isNewsEnabled.set(event.shouldCheck);
    }

    private void bindClickListeners() {
        if (mBinding == null) return;
        mBinding.ivBack.setOnClickListener(this::onBackClicked);
        mBinding.ivFlightTip.setOnClickListener(this::onFlightTipClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing here removes this extra, so the status is refetched on every resume for as long
        // as the intent carries it.
        if (getActivity().getIntent().hasExtra("subscribeNotificationVerificationSuccess")) {
            fetchSubscriptionStatus();
        }

        // This branch needs both the boolean extra and a NEWS entry of TRUE in the stored topic
        // states, keyed by the topic's getValue(). A null map, a missing entry or a null value all
        // count as not enabled.
        if (getActivity().getIntent().getBooleanExtra("showMarketingOptInToastFromPromotionCard", false) 
            && !hasShownMarketingToast) {
            Map<String, Boolean> stringBooleanMap = mActivityHelper.getPushPreferences().getTopicStates();
            if (stringBooleanMap != null && Boolean.TRUE.equals(stringBooleanMap.get(NotificationHelper.Topic.news.name()))){
                hasShownMarketingToast = true; // Only show the toast once
                // getView() is non-null here because onCreateView always returns the inflated
                // root.
                getView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideKeyboard();
                    }
                }, TOAST_DISPLAY_DELAY_MS);
            }
        }


        boolean deviceEnabled = mActivityHelper.getPushPreferences()
                .isDeviceNotificationEnabled();
        // Skips the sync when the state has not changed since the last one. For example, with
        // false recorded, a resume that reads false returns here, while a resume that reads true
        // runs the sync (which does nothing when enabled) and records true.
        if (lastDeviceNotificationState != null && 
            lastDeviceNotificationState.equals(deviceEnabled)) return;
        syncDeviceNotificationState();
        lastDeviceNotificationState = deviceEnabled;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so bus events arrive only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResume runs after onViewCreated, so mActivityHelper is already set when onResume reads
        // it.
        notificationSettingsActivity = (SettingsNotificationActivity) getActivity();
        mActivityHelper = notificationSettingsActivity.getActivityHelper();
        // The first view model is built from the argument status; fetchSubscriptionStatus later
        // replaces it with one built from fresh data.
        mViewModel = new NotificationViewModel(
                notificationSettingsActivity.getActivityHelper(),
                mSubscriptionStatus);
        mBinding.setViewModel(mViewModel);
        bindClickListeners();
        // The focus listener is added each time the view is created and removed in onDestroyView.
        registerWindowFocusListener();
    }

    /**
     * The whole fetch is gated by confirmBeforeProceed. The loading indicator is shown first, then
     * hidden in onError or onFinish.
     */
    public final void fetchSubscriptionStatus() {
        DialogUtils.confirmBeforeProceed(requireActivity(), false, new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                ((SettingsNotificationActivity) requireActivity()).showLoading();
                ApiClient.getSubscriptionStatus(new ResponseCallback<ResponseBody>(getActivity()) {
                    @Override
                    public void onError(Throwable t) {
                        Logger.t(TAG).e(t.getLocalizedMessage());
                        ((SettingsNotificationActivity) requireActivity()).hideLoading();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {

                        try {
                            // The body is read as a string and parsed with Gson. Any exception,
                            // such as a null body or malformed JSON, is only printed, and the
                            // previous status and view model stay in place.
                            String bodyString = response.body().string();
                            SubscriptionStatus subscriptionStatus = new Gson().fromJson(bodyString, SubscriptionStatus.class);
                            // The fragment field, the activity's copy and the new view model are
                            // all given the same parsed object.
                            mSubscriptionStatus = subscriptionStatus;

                            ((SettingsNotificationActivity) requireActivity()).setSubscriptionStatus(subscriptionStatus);

                            SettingsNotificationActivity activity = (SettingsNotificationActivity) requireActivity();
                            // The old view model is replaced rather than updated, so setViewModel
                            // rebinds every bound view to the new instance.
                            mViewModel = new NotificationViewModel(activity.getActivityHelper(), mSubscriptionStatus);
                            mBinding.setViewModel(mViewModel);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish(Response<ResponseBody> response) {
                        ((SettingsNotificationActivity) requireActivity()).hideLoading();
                    }
                });
            }
        });
    }

    /**
     * The topics string is passed through unchanged along with "phone"; every caller in this class
     * passes "flightUpdate".
     */
    public final void unsubscribeTopics(String topics) {

        DialogUtils.confirmBeforeProceed(requireActivity(), false, new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                ((SettingsNotificationActivity) requireActivity()).showLoading();
                ApiClient.unsubscribe(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ((SettingsNotificationActivity) requireActivity()).hideLoading();
                        // The UNSUBSCRIBE ordinal is passed so that the Retry button in
                        // showSystemErrorDialog runs unsubscribeTopics again.
                        showSystemErrorDialog(SubscriptionAction.UNSUBSCRIBE.ordinal());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            ((SettingsNotificationActivity) requireActivity()).hideLoading();
                            if (response.isSuccessful()) {
                                // On success, the body string is logged at error level and the
                                // status is refetched, which goes through confirmBeforeProceed
                                // again.
                                Logger.t(TAG).e(response.body().string());
                                fetchSubscriptionStatus();
                            } else {
                                showSystemErrorDialog(SubscriptionAction.UNSUBSCRIBE.ordinal());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Any exception in the response handling, including a failure to read
                            // the body, posts an ApiErrorEvent carrying the request URL and then
                            // shows the retry dialog.
                            DateUtils.post(new ApiErrorEvent(call.request().url().toString(), ex));
                            showSystemErrorDialog(SubscriptionAction.UNSUBSCRIBE.ordinal());
                        }

                    }
                }, topics, "phone");
            }
        });
    }

    public final void onBackClicked(View v) {
        // Goes through the back-pressed dispatcher, so registered back callbacks run the same way
        // as for a system back press.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public final void onFlightTipClicked(View v) {
        // Each click toggles the flight remark between shown and hidden.
        mBinding.tlpFlightRemark.switchVisibility();
    }

    public final void registerWindowFocusListener() {
        // The listener fires on every focus change of the window that hosts this view, not only
        // for this fragment.
        requireView().getViewTreeObserver()
                .addOnWindowFocusChangeListener(mWindowFocusListener);
    }

    /**
     * Each time the window regains focus, for example on returning from the system notification
     * settings, the device switch is checked again. The prompt reappears on every regain while
     * notifications stay disabled.
     */
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (!mActivityHelper.getPushPreferences().isDeviceNotificationEnabled()) {
                showNotificationPromptDialog();
            }
        } 
    }
    
    /**
     * Outside taps cannot cancel the dialog, so the user has to pick one of its two buttons.
     */
    public final void showNotificationPromptDialog() {
        new CxBlurDialog(requireActivity(), CXStyle.ORIGINAL_STYLE)
                .setBlurColor(Color.BLACK)
                .setBlurOpacity(40)
                .setTitle(LocalizedStrings.get("general.frmNotifications.notificationPromptTitle"))
                .setContent(LocalizedStrings.get("general.frmNotifications.notificationPromptContent"))
                .setPrimaryBtnStr(LocalizedStrings.get("general.frmNotifications.notificationPromptSetting"))
                .setSecondaryBtnStr(LocalizedStrings.get("general.frmNotifications.notificationPromptCancel"))
                .setCanCancelOutside(false)
                .setDialogListener(new CxBlurDialog.CxBlurDialogListener() {
                    @Override
                    public void onPrimaryButtonClick(@NonNull CxBlurDialog cxBlurDialog) {
                        // Dismisses the dialog that mDialogHandler is tracking, if there is one.
                        if (mDialogHandler.getActiveDialog() != null) {
                            mDialogHandler.getActiveDialog().dismiss();
                        }
                        Intent intent = new Intent();
                        // Opens the system's per-app notification settings for this package using
                        // the platform action and extra names. When the user returns, the focus
                        // listener checks the switch again.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", 
                                                    requireActivity().getPackageName());
                        startActivityForResult(intent, 0);
                    }

                    @Override
                    public void onSecondaryButtonClick(@NonNull CxBlurDialog cxBlurDialog) {
                        if (mDialogHandler.getActiveDialog() != null) {
                            mDialogHandler.getActiveDialog().dismiss();
                        }
                        // The state is read before syncing and recorded afterwards, so the next
                        // onResume sees no change and does not repeat the sync. The screen is then
                        // left through a back press.
                        boolean enabled = mActivityHelper.getPushPreferences().isDeviceNotificationEnabled();
                        syncDeviceNotificationState();
                        lastDeviceNotificationState = enabled;
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    }

                    @Override
                    public void onStandaloneLinkClick(@NonNull CxBlurDialog cxBlurDialog) {

                    }
                })
                .show();
    }

    /**
     * The phone number is cleared before the verify fragment is pushed, so it starts empty; this
     * is reached from onCreate, the subscribe event and the change-number dialog.
     */
    public final void navigateToVerifyNumber() {
        ((SettingsNotificationActivity) getActivity()).setPhoneNum("");
        ((SettingsNotificationActivity) getActivity()).pushFragment(new NotificationVerifyNumberFragment(),
                LocalizedStrings.get("general.frmNotifications.verifyNumFormHeader"));
    }

    public final void showChangeNumberDialog() {
        mDialogHandler.getDialogBuilder()
                .setTitle(LocalizedStrings.get("general.frmNotifications.notificationChangeNumTitle"))
                .setContent(LocalizedStrings.get("general.frmNotifications.notificationChangeNumContent"), getContext())
                .setPrimaryButton(LocalizedStrings.get("common.yes"))
                .setSecondaryButton(LocalizedStrings.get("general.common.cancel"))
                .setListener(new DialogButtonListener() {
                    @Override
                    public void onSecondaryClick(View view) {
                        if (mDialogHandler.getActiveDialog() != null) {
                            mDialogHandler.getActiveDialog().dismiss();
                        }
                    }

                    @Override
                    public void onPrimaryClick(View view) {
                        if (mDialogHandler.getActiveDialog() != null) {
                            mDialogHandler.getActiveDialog().dismiss();
                        }
                        // The locale string is upper-cased and matched on a "_KR" suffix; for
                        // example, "ko_KR" becomes "KO_KR" and matches. Until AppPreferences reports
                        // the KR consent as seen, KrConsentActivity opens with "krconsentOpenBy"
                        // set to "settingNotification"; otherwise verification starts directly.
                        if (CxUtils.getLocale().toUpperCase(Locale.getDefault()).endsWith("_KR") &&
                                !AppPreferences.getKrConsent(getContext())) {
                            Intent intent = new Intent(getContext(), KrConsentActivity.class);
                            intent.putExtra("krconsentOpenBy", "settingNotification");
                            startActivity(intent);
                        } else {
                            navigateToVerifyNumber();
                        }

                    }
                }).setCancelable(true).show();

    }

    /**
     * apiCall is a SubscriptionAction ordinal that values()[apiCall] turns back into a constant,
     * so a value outside 0 to 2 throws ArrayIndexOutOfBoundsException when Retry is pressed. Only
     * UNSUBSCRIBE retries; the other actions just dismiss.
     */
    public final void showSystemErrorDialog(int apiCall) {
        mDialogHandler.getDialogBuilder()
                .setTitle(LocalizedStrings.get("general.frmNotifications.SystemErrorPopupTitle"))
                .setContent(LocalizedStrings.get("general.frmNotifications.SystemErrorPopupContent"), getContext())
                .setPrimaryButton(LocalizedStrings.get("common.retry"))
                .setSecondaryButton(LocalizedStrings.get("general.common.cancel"))
                .setListener(new DialogButtonListener() {
                    @Override
                    public void onSecondaryClick(View view) {
                        if (mDialogHandler.getActiveDialog() != null) {
                            mDialogHandler.getActiveDialog().dismiss();
                        }
                    }

                    @Override
                    public void onPrimaryClick(View view) {
                        if (mDialogHandler.getActiveDialog() != null) {
                            mDialogHandler.getActiveDialog().dismiss();
                        }
                        switch (SubscriptionAction.values()[apiCall]) {
                            case UNSUBSCRIBE:
                                unsubscribeTopics("flightUpdate");
                                break;
                            case CHANGE_NUMBER:
                                break;
                            default:
                                break;
                        }
                    }
                }).setCancelable(true).show();
    }

    /**
     * Uses the root view of the fragment's window, and does nothing once the view is gone, for
     * example when the delayed runnable runs after the view is destroyed.
     */
    public final void hideKeyboard() {
        View rootView = null;
        if (getView() != null) {
            rootView = getView().getRootView();
        }
        if (rootView != null) {
            KeyboardUtils.hideKeyboard(rootView);
        }
    }

    /**
     * Yes starts unsubscribing "flightUpdate" and sends the analytics event at once, before the
     * confirmation or the API result.
     */
    public final void showUnsubscribeDialog() {
        mDialogHandler.getDialogBuilder()
                .setTitle(LocalizedStrings.get("general.frmNotifications.notificationUnsubscribeTitle"))
                .setContent(LocalizedStrings.get("general.frmNotifications.notificationUnsubscribeContent"), getContext())
                .setPrimaryButton(LocalizedStrings.get("common.yes"))
                .setSecondaryButton(LocalizedStrings.get("general.common.cancel"))
                .setListener(new DialogButtonListener() {
                    @Override
                    public void onSecondaryClick(View view) {
                        if (mDialogHandler.getActiveDialog() != null) {
                            mDialogHandler.getActiveDialog().dismiss();
                        }
                    }

                    @Override
                    public void onPrimaryClick(View view) {
                        if (mDialogHandler.getActiveDialog() != null) {
                            mDialogHandler.getActiveDialog().dismiss();
                        }
                        unsubscribeTopics("flightUpdate");
                        TealiumTracker.trackNotificationEvent2("button_click",
                                "UNSUBSCRIBE",
                                "NOTIFICATIONS",
                                "", "");
                    }
                }).setCancelable(true).show();
    }

    // With device notifications off, every enabled topic is switched off as well
    public final void syncDeviceNotificationState() {
        if (!mActivityHelper.getPushPreferences().isDeviceNotificationEnabled()) {
            boolean wasTopicEnabled = false;
            // Each key is upper-cased with the default locale and looked up as a Topic constant
            // name; for example, "news" becomes NEWS and is disabled. Keys that match no constant
            // throw IllegalArgumentException and are skipped, but they still set wasTopicEnabled.
            for (Map.Entry<String, Boolean> entry : mActivityHelper.getPushPreferences().getTopicStates().entrySet()) {
                if (entry.getValue()) {
                    wasTopicEnabled = true;
                    try {
                        NotificationHelper.Topic topic = NotificationHelper.Topic.valueOf(
                                entry.getKey().toUpperCase(Locale.getDefault()));
                        mActivityHelper.getPushPreferences().setTopicEnabled(topic, false);
                    } catch (IllegalArgumentException e) {
                        continue;
                    }
                }
            }
            // The toggle is cleared and the event posted only if some topic was on. The null check
            // covers calls made before onViewCreated has created the view model.
            if (wasTopicEnabled && mViewModel != null) {
                mViewModel.isNewsEnabled.set(false);
                EventBus.getDefault().post(new UpdateNewsToggleEvent(false));
            }
        }
    }

    /**
     * Ordinals are passed as ints to showSystemErrorDialog and converted back there, so reordering
     * these constants changes which action Retry runs.
     */
    public enum SubscriptionAction {
        SUBSCRIBE,
        UNSUBSCRIBE,
        CHANGE_NUMBER
    }
}
