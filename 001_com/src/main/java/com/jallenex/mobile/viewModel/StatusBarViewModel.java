package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.api.TravelAlertApi;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.messagecenter.event.StatusDataEvent;
import com.jallenex.mobile.messagecenter.repository.MessageDataRepository;
import com.jallenex.mobile.dataModel.common.BFFTravelAlertModel;
import com.jallenex.mobile.dataModel.common.TravelAlertStatusModel;
import com.jallenex.mobile.handlers.TravelAlertHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.messagecenter.activities.MessageCenterActivity;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Drives the header bar: title or icon, back, sign-in and message center badges. Badge counts
 * combine travel alerts with unread repository messages.
 */
public class StatusBarViewModel extends ViewModel implements ViewModelObserver, LifecycleObserver {
    private ObservableBoolean signInEnabled = new ObservableBoolean();
    public String title;
    private ObservableField<String> signInText = new ObservableField<>();
    public ObservableField<Boolean> isLightStatusBar = new ObservableField<>(true);
    public interface OnBackHandler {
        void onBack();
    }
    private ObservableLong messageState = new ObservableLong();
    private ObservableBoolean hasUnreadTravelAlert = new ObservableBoolean();
    public ObservableField<Boolean> isShowDivider = new ObservableField<>(true);
    /** Whether the bar shows; a screen hosted under another header hides it. */
    public ObservableBoolean isVisible = new ObservableBoolean(true);
    private boolean messageCenterEnabled = false;

    private boolean trayNavEnabled = true;
    private boolean backEnabled = true;
    private ActivityNavigator activityHelper;
    private boolean useIcon = true;
    private boolean showShareButton;
    private boolean showCloseButton;
    private boolean backButtonEnabled = true;
    private boolean closeButtonEnabled = true;
    private OnBackHandler onBackHandler;
    public ObservableField<String> unreadMessageStr = new ObservableField<>();

    public ObservableField<Integer> newMessageForAnimCount = new ObservableField(0);

    private String currentLocale;

    private TravelAlertApi travelAlertApi;
    private BaseRetrofitCallback<BFFTravelAlertModel> travelAlertApiCallback;
    private TravelAlertHandler travelAlertHandler;

    public StatusBarViewModel() {
        signInEnabled.set(false);
        signInText.set(LocalizationLookup.getLocalizedLabel("general.frmHome.login"));
        currentLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
        // dataProvider is declared at the bottom of the class. refreshBadges depends on it being
        // assigned here.
        dataProvider = new MessageDataRepository(CXMobileApplication.getContext());
        travelAlertHandler = new TravelAlertHandler();
    }

    @BindingAdapter("isTextStyleInLightHeader")
    public static void setTextStyleInLightHeader(CustomTextView view, boolean isLight) {
        if (isLight) {
            view.setTextAppearance(com.jallenex.mobile.uicomponent.R.style.stylePageTitle);
            view.setTypeface(view.getContext().getResources().getString(com.jallenex.mobile.uicomponent.R.string.font_medium));
        } else {
            view.setTextAppearance(R.style.stylePageTitleWhite);
            view.setTypeface(view.getContext().getResources().getString(com.jallenex.mobile.ifepub.presentation.R.string.font_light));
        }
    }

    public void setBackEnabled(boolean backEnabled) {
        this.backEnabled = backEnabled;
    }


    /**
     * Enabling calls loadTravelAlerts, which reads activityHelper.getContext(). setActivityHelper
     * must therefore run before this is set to true. Setting false stops nothing already started.
     */
    public void setMessageCenterEnabled(boolean messageCenterEnabled) {
        this.messageCenterEnabled = messageCenterEnabled;

        if(this.messageCenterEnabled) {
            loadTravelAlerts();
        }


    }

    public void setSignInEnabled(boolean signInEnabled) {
        this.signInEnabled.set(signInEnabled);
    }

    public void setTrayNavEnabled(boolean trayNavEnabled) {
        this.trayNavEnabled = trayNavEnabled;
    }

    public void setUseIcon(boolean useIcon) {
        this.useIcon = useIcon;
    }

    /** The header's buttons in the form a form page sets them: shown, and whether they react. */
    public void setShowBackButton(boolean showBackButton) {
        setBackEnabled(showBackButton);
    }

    public void setShowLogo(boolean showLogo) {
        setUseIcon(showLogo);
    }

    public void setShowMenuButton(boolean showMenuButton) {
        setTrayNavEnabled(showMenuButton);
    }

    public void setNavigator(ActivityNavigator navigator) {
        setActivityHelper(navigator);
    }

    public void setShowShareButton(boolean showShareButton) {
        this.showShareButton = showShareButton;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public void setBackButtonEnabled(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
    }

    public void setCloseButtonEnabled(boolean closeButtonEnabled) {
        this.closeButtonEnabled = closeButtonEnabled;
    }

    public ObservableBoolean getSignInEnabled() {
        return signInEnabled;
    }

    public String getTitle() {
        return title;
    }

    public ObservableField<String> getSignInText() {
        return signInText;
    }

    public boolean isBackEnabled() {
        return backEnabled;
    }

    public Boolean getLightStatusBar() {
        return isLightStatusBar.get();
    }

    public boolean isMessageCenterEnabled() {
        return messageCenterEnabled;
    }

    public Boolean getShowDivider() {
        return isShowDivider.get();
    }

    public boolean isTrayNavEnabled() {
        return trayNavEnabled;
    }

    public boolean isUseIcon() {
        return useIcon;
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onNotificationFetchData(StatusDataEvent stateEntity) {
        // Both SUCCESS and CACHE refresh the badges, but only SUCCESS also calls
        // onConnectivityChanged(false). Other statuses are ignored.
        if (stateEntity.getStatus() == BaseDataEvent.Status.SUCCESS) {
            refreshBadges();
            MainActivity.Companion.onConnectivityChanged(false);
        } else if (stateEntity.getStatus() == BaseDataEvent.Status.CACHE) {
            refreshBadges();
        }
    }

    /**
     * registerEventBus runs on every resume and unregisterEventBus on every pause, and onCleared
     * also unregisters.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(LifecycleOwner owner) {
        unregisterEventBus();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(LifecycleOwner owner) {
        registerEventBus();
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * backFromMsgCenter is unboxed and must not be null. Returning from the message center zeroes
     * the repository count, so only travel alerts can keep the badge active.
     */
    public void refreshBadges() {
        int unreadCount = dataProvider.getUnreadCount();

        Boolean backFromMsgCenter = MainActivity.Companion.isBackFromMsgCenterHub();
        if (backFromMsgCenter) {
            unreadCount = 0;
        }

        TravelAlertStatusModel travelAlertStatusModel = travelAlertHandler.getTravelAlertStatus();

        // message state NO_MSG: nothing unread, TRAVEL_ALERT: unread messages present
        if (!travelAlertStatusModel.isHasAlert() && unreadCount <= 0) {
            this.setMessageState(StatusBar.NO_MSG);
            this.setHasUnreadTravelAlert(false);
        } else {
            if (messageCenterEnabled) {

                // The shown count is the handler's unread count plus the repository count, for
                // example 2 + 3 gives "5". It is updated only while the message center is enabled.
                this.unreadMessageStr.set(Long.toString(travelAlertHandler.getUnreadMessageCount() + unreadCount));
            }

            // The launched flag is consumed on first use. That refresh reads isHasUnreadMessage,
            // and later ones read isHasNewUnreadMessage. activityHelper must be set here.
            if (AppPreferences.isTravelAlertLaunched(activityHelper.getContext())) {
                this.setHasUnreadTravelAlert(travelAlertStatusModel.isHasUnreadMessage());
                AppPreferences.setTravelAlertLaunched(activityHelper.getContext(), false);
            } else {
                this.setHasUnreadTravelAlert(travelAlertStatusModel.isHasNewUnreadMessage());
            }

            if (!travelAlertStatusModel.isHasUnreadMessage() && unreadCount <= 0) {
                this.setMessageState(StatusBar.NO_MSG);
            } else {
                this.setMessageState(StatusBar.TRAVEL_ALERT);
                // ObservableField notifies only when the stored reference changes, and small
                // Integers are cached. Resetting to 0 first forces a notification even when the
                // new count equals the old one.
                newMessageForAnimCount.set(0);
                newMessageForAnimCount.set((int) (travelAlertHandler.getNewMessageCount() + unreadCount));
                // The flags are cleared only after the new count has been copied into
                // newMessageForAnimCount.
                travelAlertHandler.clearNewMessageFlags();
            }
        }

    }

    public void setActivityHelper(ActivityNavigator activityHelper) {
        this.activityHelper = activityHelper;
    }

    public void setLightStatusBar(Boolean lightStatusBar) {
        isLightStatusBar.set(lightStatusBar);
    }

    public void onCloseClick(View view) {
        if (activityHelper != null) {
            activityHelper.dismissDialogs();
        }
    }

    public ObservableLong getMessageState() {
        return messageState;
    }

    public void setTitle(String title) {
        this.title = title;
        // A null title shows the icon, and any non-null title, even "", shows text instead.
        if (this.title == null) {
            setUseIcon(true);
        } else {
            setUseIcon(false);
        }
    }

    /**
     * Without an OnBackHandler, a back click only calls showProgress. A handler replaces that
     * entirely.
     */
    public void onBackClick(View view) {
        if (onBackHandler == null) {
            if (activityHelper != null) {
                activityHelper.showProgress();
            }
        } else {
            onBackHandler.onBack();
        }
    }

    public void setVisible(boolean visible) {
        isVisible.set(visible);
    }

    public void setShowDivider(Boolean showDivider) {
        isShowDivider.set(showDivider);
    }

    public void onMessageCenterClick(View view) {
        if (activityHelper != null) {
            // The clicked view must contain text_message_badge. Its visibility is read before the
            // message center opens, so tracking records whether a badge was showing at the click.
            CustomTextView textView = view.findViewById(R.id.text_message_badge);
            boolean isVisible = false;
            if(textView.getVisibility() == View.VISIBLE){
                isVisible = true;
            }
            TealiumTracker.trackNotificationBellClick(isVisible);
            activityHelper.openActivityForResultWithBundle(MessageCenterActivity.class, null, 50);
        }
    }

    public void setMessageState(long messageState) {
        this.messageState.set(messageState);
    }

    public void setHasUnreadTravelAlert(Boolean hasUnreadTravelAlert) {
        this.hasUnreadTravelAlert.set(hasUnreadTravelAlert);
    }

    public void setOnBackHandler(OnBackHandler onBackHandler) {
        this.onBackHandler = onBackHandler;
    }

    /** The menu icon opens the navigation drawer of the screen the bar sits on. */
    public void onTrayNav(View view) {
        if (activityHelper != null && activityHelper.getContext() instanceof BaseActivity) {
            ((BaseActivity) activityHelper.getContext()).openNavigationMenu();
        }
    }

    public void onSignInClick(View view) {
        if (activityHelper != null) {
            activityHelper.clearBackStack();
        }
    }

    private void loadTravelAlerts() {
        travelAlertApi = RetrofitFactory.getMetaApi(activityHelper.getContext()).create(TravelAlertApi.class);
        travelAlertApiCallback = new BaseRetrofitCallback<BFFTravelAlertModel>(activityHelper.getContext()) {

            @Override
            public void onSuccess(Response<BFFTravelAlertModel> response) {
                // A null body is ignored. Otherwise the data is saved before refreshBadges, so the
                // badges read the new alerts.
                BFFTravelAlertModel travelAlerts = response.body();
                if (travelAlerts == null) {
                    return;
                }

                travelAlertHandler.saveTravelAlertData(travelAlerts);
                refreshBadges();
            }

            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onResponseResult(Response<BFFTravelAlertModel> response) {
                if (response.code() == 500) {
                    BFFTravelAlertModel travelAlert = new BFFTravelAlertModel();
                    travelAlert.setTravelAlerts(new ArrayList<>());
                }
                response.isSuccessful();
            }
        };
        travelAlertApiCallback.setRequireDialogShowing(false);
        travelAlertApi.getTravelAlerts("v1", currentLocale).enqueue(travelAlertApiCallback);
    }

    private MessageDataRepository dataProvider;
}
