/*
 * Shows the push-notification settings for a SubscriptionStatus and turns user actions into API
 * calls, dialogs and navigation. The code casts getActivity() to SettingsNotificationActivity
 * throughout, using it for the loading indicator, the phone fields, fragment switching and the
 * shared status. Views post holder events on EventBus, which this fragment receives on the main
 * thread between onStart and onStop; the event type picks the path: change number, subscribe,
 * unsubscribe, news toggle or topic toggle. Unsubscribing and refreshing go through
 * PushNotificationApi, and a refresh rebuilds and rebinds the view model from the parsed response.
 */
package com.jallenex.mobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.mobile.activities.KrConsentActivity;
import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.i.PushNotificationApi;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.holders.MiscHolder;
import com.jallenex.mobile.holders.OptionalHolder;
import com.jallenex.mobile.holders.PlainHolder;
import com.jallenex.mobile.holders.ShouldCheckHolder;
import com.jallenex.mobile.holders.TopicToggleHolder;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.NotificationSettingsBinding;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationSettingsFragment extends Fragment {
    private final String TAG = NotificationSettingsFragment.class.getSimpleName();

    /**
     * Comes from the arguments, is replaced by the parsed server response after each successful
     * fetch, and is also handed to the host through setSubscriptionStatus.
     */
    private SubscriptionStatus mSubscriptionStatus;
    private NotificationSettingsBinding mBinding;
    /**
     * Created in onViewCreated and replaced by fetchSubscriptionStatus with a new instance; the
     * event handlers read its isNewsEnabled field.
     */
    private NotificationSettingsViewModel mViewModel;
    private SettingsNotificationActivity notificationSettingsActivity;
    /**
     * Taken from the host in onViewCreated; its notification helper carries topic subscription
     * changes.
     */
    private ActivityNavigator mActivityHelper;
    /**
     * One handler is reused for the change-number, unsubscribe, enable-notifications and retry
     * dialogs; each callback dismisses the current dialog through a null-checked getDialog().
     */
    private CustomDialog mDialogHandler;

    /**
     * For tracking API call. To implement retry feature.
     */
    private enum SubscriptionAction {
        SUBSCRIBE, UNSUBSCRIBE, CHANGE_NUMBER
    }

    public NotificationSettingsFragment() {
    }

    /**
     * Stores the status under "status", which onCreate reads back; a fragment made with the bare
     * constructor has no arguments and keeps a null status.
     */
    static public NotificationSettingsFragment newInstance(SubscriptionStatus status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        NotificationSettingsFragment instance = new NotificationSettingsFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * The no-internet launches below use request codes 0, 5 and 1, and the settings launch uses 0;
     * results are passed to super without branching on the code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSubscriptionStatus = (SubscriptionStatus) getArguments().getSerializable("status");
        }
        // The dialog handler needs the activity context; the host's country code and phone number
        // are then reset to empty so a later verify form starts blank.
        mDialogHandler = new CustomDialog(getActivity());
        ((SettingsNotificationActivity) getActivity()).setCountryCode("");
        ((SettingsNotificationActivity) getActivity()).setPhoneNum("");
        // When the host's intent carries acceptedKRConset, the verify-number form opens at
        // creation, before this fragment's own view exists.
        if (getActivity().getIntent().hasExtra("acceptedKRConset")) {
            showVerifyNumberForm();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.notification_settings, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        TealiumTracker.trackPage2(getActivity(), new PageViewTrackingModel("Notifications", "frmNotification", "Notifications"));
        // While the host's intent carries subscribeNotificationVerificationSuccess, each resume
        // reloads the status so the screen reflects the finished verification; this runs after
        // onViewCreated, so mBinding is set.
        if (getActivity().getIntent().hasExtra("subscribeNotificationVerificationSuccess")) {
            fetchSubscriptionStatus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the started state;
        // onViewCreated runs before onStart, so mViewModel and mActivityHelper are set when any
        // handler fires.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notificationSettingsActivity = (SettingsNotificationActivity) getActivity();
        mActivityHelper = notificationSettingsActivity.getActivityHelper();
        // Built from the argument status, which may be null if the fragment was created without
        // one.
        mViewModel = new NotificationSettingsViewModel(notificationSettingsActivity.getActivityHelper(), mSubscriptionStatus);
        mBinding.setViewModel(mViewModel);

    }

    /**
     * EventBus routes by event class, so each holder type reaches only its own handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationChangeNumEvent(PlainHolder changeNumEvent) {
        showChangeNumberDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationUpdateNewsToggleEvent(ShouldCheckHolder updateNewsToggle) {
        // Only the bound switch state changes here; no API call is made.
        mViewModel.isNewsEnabled.set(updateNewsToggle.shouldCheck);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationSubscribeEvent(OptionalHolder subscribeEvent) {
        // The subscribe path needs system notifications turned on for the app; otherwise the user
        // is first asked to enable them.
        if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            showVerifyNumberForm();
        } else {
            showEnableNotificationsDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationUnsubscribeEvent(MiscHolder unsubscribeEvent) {
        showUnsubscribeDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationNewsOfferToggleEvent(TopicToggleHolder newsOfferToggle) {
        // Example: the user switches news on (isChecked true) while isActivityVisible returns
        // false; isNewsEnabled is set back to false so the switch shows the unchanged state, and
        // the no-internet page opens with the Notifications header.
        if (PushNotificationApi.isActivityVisible(getActivity())) {
            mActivityHelper.getNotificationHelper().setTopicSubscription(newsOfferToggle.topic, newsOfferToggle.isChecked);
        } else {
            mViewModel.isNewsEnabled.set(!newsOfferToggle.isChecked);
            Intent intent = new Intent(getActivity(), NoInternetPageActivity.class);
            intent.putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
            startActivityForResult(intent, 0);
        }
    }

    /**
     * When isActivityVisible returns false, the no-internet page opens with request code 5 instead
     * of calling the API.
     */
    private void fetchSubscriptionStatus() {
        if (PushNotificationApi.isActivityVisible(getActivity())) {
            ((SettingsNotificationActivity) getActivity()).showLoading();
            PushNotificationApi.fetchPushSettings(new BaseRetrofitCallback<ResponseBody>(getActivity()) {
                @Override
                public void onSuccess(Response<ResponseBody> data) {
                    try {
                        // The body is read as a string and parsed by Gson; any exception here,
                        // including a null body, is only printed and leaves the earlier status and
                        // view model bound.
                        SubscriptionStatus subscriptionStatus = new Gson().fromJson(data.body().string(), SubscriptionStatus.class);
                        mSubscriptionStatus = subscriptionStatus;
                        ((SettingsNotificationActivity) getActivity()).setSubscriptionStatus(mSubscriptionStatus);
                        SettingsNotificationActivity activity = (SettingsNotificationActivity) getActivity();
                        // A new view model replaces the old one instead of updating it, which is
                        // why the binding is pointed at it again.
                        mViewModel = new NotificationSettingsViewModel(activity.getActivityHelper(), mSubscriptionStatus);
                        mBinding.setViewModel(mViewModel);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResponseResult(Response<ResponseBody> resp) {
                    ((SettingsNotificationActivity) getActivity()).hideLoading();
                }

                @Override
                public void onFailure(Throwable e) {
                    // On failure the error is logged and the loading indicator hidden; this path
                    // offers no retry dialog.
                    Logger.t(TAG).e(e.getLocalizedMessage());
                    ((SettingsNotificationActivity) getActivity()).hideLoading();
                }
            });
        } else {
            Intent intent = new Intent(getActivity(), NoInternetPageActivity.class);
            intent.putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
            startActivityForResult(intent, 5);
        }
    }

    /**
     * Calls updatePushSettings with the topic and "phone". Success triggers a fresh status fetch;
     * a failure, an unsuccessful response or an exception shows the retry dialog for UNSUBSCRIBE.
     */
    private void unsubscribe(final String topic) {
        if (PushNotificationApi.isActivityVisible(getActivity())) {
            ((SettingsNotificationActivity) getActivity()).showLoading();
            PushNotificationApi.updatePushSettings(new SessionAwareCallback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The response can arrive after the fragment has left its activity; returning
                    // early avoids casting a null host.
                    if (getActivity() == null) return;
                    ((SettingsNotificationActivity) getActivity()).hideLoading();
                    showRetryDialog(SubscriptionAction.UNSUBSCRIBE.ordinal());
                }

                @Override
                public void handleResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (getActivity() == null) return;
                    try {
                        ((SettingsNotificationActivity) getActivity()).hideLoading();
                        // A successful response logs its body and calls fetchSubscriptionStatus,
                        // which shows the loading indicator again for the refresh.
                        if (response.isSuccessful()) {
                            Logger.t(TAG).e(response.body().string());
                            fetchSubscriptionStatus();
                        } else {
                            showRetryDialog(SubscriptionAction.UNSUBSCRIBE.ordinal());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // An exception while handling the response, such as while reading the
                        // body, is reported with the request URL before the retry dialog opens.
                        CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), ex));
                        showRetryDialog(SubscriptionAction.UNSUBSCRIBE.ordinal());
                    }
                }
            }, topic, "phone");
        } else {
            Intent intent = new Intent(getActivity(), NoInternetPageActivity.class);
            intent.putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Clears the host's phone number so PhoneNumberFragment starts empty, then has the host show
     * it under a localized header.
     */
    private void showVerifyNumberForm() {
        ((SettingsNotificationActivity) getActivity()).setPhoneNum("");
        ((SettingsNotificationActivity)getActivity()).showFragment(new PhoneNumberFragment()
            , LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumFormHeader"));
    }

    /**
     * Asks for confirmation before changing the number. In this listener onViewAttached only
     * dismisses the dialog, while onViewDetached dismisses it and carries on.
     */
    private void showChangeNumberDialog() {
        mDialogHandler.newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationChangeNumTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationChangeNumContent"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.yes"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        if (mDialogHandler.getDialog() != null) mDialogHandler.getDialog().dismiss();
                    }

                    @Override
                    public void onViewDetached(View view) {

                        if (mDialogHandler.getDialog() != null){
                            mDialogHandler.getDialog().dismiss();
                        }
                        // The locale string is upper-cased before the suffix test, so "ko_kr"
                        // becomes "KO_KR" and matches; without stored KR consent,
                        // KrConsentActivity opens tagged krconsentOpenBy=settingNotification, and
                        // otherwise the verify form shows.
                        if(CxUtils.getLocale().toUpperCase().endsWith("_KR")
                                && !AppPreferences.getKrConsent(getContext())){
                            Intent intent = new Intent(getContext(), KrConsentActivity.class);
                            intent.putExtra("krconsentOpenBy", "settingNotification");
                            startActivity(intent);
                        }else{
                            showVerifyNumberForm();
                        }
                    }
                })
                .setCancelable(true)
                .show();
    }


    /**
     * Confirmation before unsubscribing; carrying on calls unsubscribe for the flightUpdate topic
     * and records an UNSUBSCRIBE button-click event.
     */
    private void showUnsubscribeDialog() {
        mDialogHandler.newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationUnsubscribeTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("general.frmNotifications.notificationUnsubscribeContent"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.yes"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        if (mDialogHandler.getDialog() != null) mDialogHandler.getDialog().dismiss();
                    }

                    @Override
                    public void onViewDetached(View view) {
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }

                        unsubscribe("flightUpdate");
                        TealiumTracker.trackNotificationEvent2("button_click",
                                "UNSUBSCRIBE", "NOTIFICATIONS", "", ""  );

                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * Reached when the system reports notifications disabled. Carrying on opens the device
     * settings screen named by Settings.ACTION_SETTINGS.
     */
    private void showEnableNotificationsDialog() {
        mDialogHandler.newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmSettings.enableMobileNotificationsTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("general.frmSettings.enableMobileNotificationAndroidMsg"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("general.frmSettings.goToSettings"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.frmSettings.close"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        if (mDialogHandler.getDialog() != null) mDialogHandler.getDialog().dismiss();
                    }

                    @Override
                    public void onViewDetached(View view) {
                        if (mDialogHandler.getDialog() != null)
                            mDialogHandler.getDialog().dismiss();


                        Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                        startActivityForResult(settingsIntent, 0);
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * apiCall is a SubscriptionAction ordinal, mapped back with values()[apiCall]; a value outside
     * 0 to 2 would throw ArrayIndexOutOfBoundsException when the callback runs. Every caller in
     * this class passes UNSUBSCRIBE.
     */
    private void showRetryDialog(final int apiCall) {
        mDialogHandler.newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.SystemErrorPopupTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("general.frmNotifications.SystemErrorPopupContent"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.retry"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        if (mDialogHandler.getDialog() != null) mDialogHandler.getDialog().dismiss();
                    }

                    @Override
                    public void onViewDetached(View view) {
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }

                        SubscriptionAction action = SubscriptionAction.values()[apiCall];
                        switch (action) {
                            case SUBSCRIBE:

                                break;
                            case CHANGE_NUMBER:

                                break;
                            case UNSUBSCRIBE:
                                // Repeats the unsubscribe for flightUpdate, which can open this
                                // dialog again if the call fails once more.
                                unsubscribe("flightUpdate");
                                break;
                        }
                    }
                })
                .setCancelable(true)
                .show();
    }

}
