/*
 * Runs the review-and-pay screen of a booking. It reads the order, booking summary, payment option
 * group and an optional stored card from the launching intent, and records the provider and card
 * flags on the shared PaymentManager singleton. It then builds a provider-specific form whose
 * callback revalidates input and enables or disables the pay button. Pressing pay either starts
 * payment directly or, for Alipay, first shows a notice. PaymentManager answers through EventBus
 * events handled here: success opens the confirmation screen, refusal or error opens dialogs, and
 * a redirect opens a web page whose sticky response event resumes the payment.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.cse.UnencryptedCard;

import com.jallenex.mobile.adapters.PaymentSummaryAdapter;
import com.jallenex.mobile.api.FareRuleService;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.payment.PaymentOption;
import com.jallenex.mobile.dataModel.payment.PaymentOptionsGroup;
import com.jallenex.mobile.dataModel.payment.PaymentHubModel;
import com.jallenex.mobile.dataModel.payment.UsableAccount;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.paymentRequest.Authorise;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentInput;
import com.jallenex.mobile.dataModel.payment.response.FailureMessage;
import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;
import com.jallenex.mobile.dataModel.payment.summary.AdyenPaymentFormInput;
import com.jallenex.mobile.dataModel.payment.summary.AlipayPaymentFormInput;
import com.jallenex.mobile.dataModel.payment.summary.PaymentFormInput;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.holders.PaymentResponseHolder;
import com.jallenex.mobile.holders.RecordHolder;
import com.jallenex.mobile.holders.PaymentStatusHolder;
import com.jallenex.mobile.holders.ExpandableItem;
import com.jallenex.mobile.holders.CardTypeHolder;
import com.jallenex.mobile.holders.ResponseHolder;
import com.jallenex.mobile.handlers.BookingIntentHandler;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.callback.action.ActionCallback;
import com.jallenex.mobile.manager.PaymentManager;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.utils.CardEncryptionHelper;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.jallenex.mobile.viewModel.payment.results.ErrorPageViewModel;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.PaymentSummaryBinding;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentSummaryActivity extends BasePaymentActivity {

    /**
     * Request code checked in onActivityResult; only a RESULT_OK with this code sets the manager's
     * regenerate-order flag.
     */
    public static final int WEBVIEW_REQUEST = 1;
    public static final String TAG = PaymentSummaryActivity.class.getSimpleName();
    /**
     * Extra key under which navigationToErrorPage hands the error view model to
     * PaymentErrorPageActivity.
     */
    public static final String INTENT_ERROR_PAGE_VIEW_MODEL = "INTENT_ERROR_PAGE_VIEW_MODEL";
    private FareRuleService fareRulesAPI;
    /**
     * Extra key carrying the raw fare rules body string to PaymentFareRulesActivity.
     */
    public static final String TAG_FARE_RULES = "FareRules";
    private FlightBookingSummaryResponse mFlightBookingSummaryResponse;
    private StatusBar mStatusBar;
    private PaymentOptionsGroup mPaymentOptionsGroup;
    private Order mOrder;
    /**
     * Created in setupPaymentForm according to the provider, shared with the adapter that renders
     * the form, and read again by startPayment to build the request.
     */
    private PaymentFormInput mPaymentFormInputInput;
    private ActionCallback mPaymentFormCallback;
    private PaymentSummaryAdapter mPaymentSummaryRecyclerAdapter;
    private RecyclerView mPaymentSummaryRecyclerView;
    private PaymentHubModel paymentOptionsResponse;
    private PaymentSummaryBinding mBinding;
    /**
     * When true, applyPaymentHubMode shows a header back button that finishes this screen.
     */
    private boolean isFromPaymentHub = false;
    private String mStoredCount;
    private boolean isUpgraded = false;
    private CustomDialog dialogHandler;
    private ActionButtonViewModel ctaButtonViewModel;
    private ErrorBarViewModel errorBarModel;
    private Dialog loadingDialog;
    private UsableAccount mUsableAccount;
    /**
     * Starts empty and is replaced by each CardTypeHolder event; findSelectedPaymentOption matches
     * it against option payment methods.
     */
    private String mCardType = "";
    private ItineraryTrackingData itineraryTrackingData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(aero.panasonic.inflight.services.streaming.R.color.primary_light));
        bindLayout();
        setupHeader(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.formHeader"));
        // Must run before setupPaymentForm, because the provider that setupPaymentForm switches on
        // is set on PaymentManager here.
        readIntentExtras();
        setupPaymentForm();
        // Needs the binding from bindLayout and the order read above for the button text, and
        // hands the form input just created to the adapter.
        setupRecyclerView();
        // Must follow setupRecyclerView, since it attaches the fare rules link callback to the
        // adapter created there.
        setupDialogsAndListeners();
        fareRulesAPI = RetrofitFactory.getFlightBookingApiNoContext().create(FareRuleService.class);

        // The same non-cancelable dialog is handed to every PaymentManager.startPayment call on
        // this screen.
        loadingDialog = LoadingDialogUtil.createMessageDialog(this, LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.loading"), null);
        loadingDialog.setCancelable(false);
        registerEventBus(); // its @Subscribe handlers hear PaymentManager's answers, the web page's response and the rows' expand clicks
    }

    /**
     * Stores the intent's flags on the PaymentManager singleton so that the manager and later
     * steps read the same state as this screen.
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();

        isFromPaymentHub = intent.getBooleanExtra("isFromPaymentHub", false);
        mStoredCount = intent.getStringExtra("StoreCardCount");
        isUpgraded = getIntent().getBooleanExtra("isUpdradeShown", false);
        PaymentManager.getInstance().setUpSell(isUpgraded);
        mFlightBookingSummaryResponse = (FlightBookingSummaryResponse) getIntent().getSerializableExtra("flightBookingSummaryResponse");
        mOrder = (Order) getIntent().getSerializableExtra("bookingOrder");
        mPaymentOptionsGroup = (PaymentOptionsGroup) getIntent().getSerializableExtra("PaymentOptionsGroups");
        paymentOptionsResponse = (PaymentHubModel) getIntent().getSerializableExtra("paymentOptionsResponse");
        mUsableAccount = (UsableAccount) getIntent().getSerializableExtra("StoreCard");

        // A new card is assumed exactly when no stored card came in; a stored card also switches
        // on stored-card use.
        PaymentManager.getInstance().setNewCard(mUsableAccount == null);
        if (mUsableAccount != null) {
            PaymentManager.getInstance().setUseStoredCard(true);
        }
        PaymentManager.getInstance().setStoredCount(mStoredCount);

        if (isFromPaymentHub) {
            applyPaymentHubMode();
        }

        // The group name is compared case-insensitively; any name other than "adyenCard" or
        // "alipay" leaves the manager's provider unchanged.
        if (mPaymentOptionsGroup != null) {
            if (mPaymentOptionsGroup.getName().equalsIgnoreCase("adyenCard")) {
                PaymentManager.getInstance().setPaymentProvider(PaymentManager.PaymentProvider.ADYEN);
            } else if (mPaymentOptionsGroup.getName().equalsIgnoreCase("alipay")) {
                PaymentManager.getInstance().setPaymentProvider(PaymentManager.PaymentProvider.ALIPAY);
            }
        }
    }

    /**
     * Opened from the payment hub, which stays below this screen: the header's back button leads
     * back to it to pick another option (the system back key stays disabled).
     */
    private void applyPaymentHubMode() {
        statusBar.setBackVisible(true);
        statusBar.setOnBackListener(v -> finish());
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Booking",
                "frmPaymentOption",
                "REVIEW_AND_PAY");
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Linear scan that returns the first option whose payment method equals mCardType, ignoring
     * case, or null when none matches. Before any card type event mCardType is empty, so an option
     * matches only if its method is also empty. mPaymentOptionsGroup must be non-null here.
     */
    private PaymentOption findSelectedPaymentOption() {
        for (int i = 0; i < mPaymentOptionsGroup.getPaymentOptions().size(); i++) {
            PaymentOption paymentOption = mPaymentOptionsGroup.getPaymentOptions().get(i);
            if (mCardType.equalsIgnoreCase(paymentOption.getPaymentMethod())) {
                return paymentOption;
            }
        }
        return null;
    }

    /**
     * The pay action is wired to onItemLongClick of the listener; onItemClick does nothing.
     */
    private void setupCtaButton() {
        RecyclerItemListener itemListener = new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Alipay shows its notice first, and payment starts when that notice is dismissed;
                // Adyen and any other provider start payment at once.
                switch (PaymentManager.getInstance().getPaymentProvider()) {
                    case ALIPAY:
                        showAlipayPopup();
                        break;
                    case ADYEN:
                    default:
                        startPayment();
                        break;
                }
            }
        };

        // The compiler's default value renders missing keys as empty text. For example, a label
        // "Pay {{currency}} {{amount}}" with currency HKD and amount 1200 gives "Pay HKD 1200".
        // mOrder must be non-null.
        Template template = Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.bookAndPay"));
        Map<String, Object> map = new HashMap<>();
        map.put("currency", mOrder.getCurrency());
        map.put("amount", mOrder.getAmount());
        String buttonText = template.execute(map);

        ctaButtonViewModel = new ActionButtonViewModel(itemListener, buttonText);
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    /**
     * The bar starts hidden. showErrorBarAndRetry shows it after a card refusal dialog closes, and
     * startPayment hides it again on each attempt.
     */
    private void setupErrorBar() {
        errorBarModel = new ErrorBarViewModel();
        errorBarModel.isErrorShow.set(false);
        errorBarModel.iconBgColor.set(getResources().getColor(R.color.cx_special_red));
        errorBarModel.errorIcon.set(R.drawable.error_icon);
        errorBarModel.errorMsg.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.errorsOnPage"));
        mBinding.setErrorBarModel(errorBarModel);
    }

    /**
     * Builds the fare-rules error dialog here without showing it; requestFareRules shows it
     * through getBuilder() on any failure, and its detach callback dismisses it.
     */
    private void setupDialogsAndListeners() {
        dialogHandler =
                new CustomDialog(this);
        dialogHandler.newBuilder()
                .setContent(LocalizationLookup.getLocalizedLabel("payment.frmPaymentFareRules.fareRulesErrorMsg"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
                .setCancelable(true)
                .setListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {

                    }

                    @Override
                    public void onViewDetached(View view) {
                        dialogHandler.getDialog().dismiss();
                    }
                });

        mPaymentSummaryRecyclerAdapter.setFareRulesHyperLinkCallBack(new HtmlHyperlinkHandler.HtmlMessageListener() {
            @Override
            public void handleHtmlMsg(String url, String link, String buttonTitle) {
                // This link is an in-app route that fetches the fare rules; any other link opens
                // in CxWebViewActivity with the link's title and URL.
                if (link.equals("frm://frmPaymentFareRules")) {
                    requestFareRules();
                } else {
                    Intent webViewIntent = new Intent(PaymentSummaryActivity.this, CxWebViewActivity.class);
                    webViewIntent.putExtra("cx_web_view_title", buttonTitle);
                    webViewIntent.putExtra("cx_web_view_url", url);
                    webViewIntent.putExtra("cx_web_view_controller_visible", true);
                    webViewIntent.putExtra("cxWebViewEnableBack", true);
                    startActivity(webViewIntent);
                }
            }
        });
    }

    private void setupPaymentForm() {
        // Each time the form input calls this back, the form is revalidated and the pay button's
        // enabled state is reset from the result.
        mPaymentFormCallback = new ActionCallback() {
            @Override
            public void execute() {
                Logger.t(TAG).d("checkbox: %s", mPaymentFormInputInput.isConsentChecked());
                validatePaymentForm();
            }
        };
        switch (PaymentManager.getInstance().getPaymentProvider()) {
            case ALIPAY:
                mPaymentFormInputInput = new AlipayPaymentFormInput(mPaymentFormCallback);
                break;
            case ADYEN:
                mPaymentFormInputInput = new AdyenPaymentFormInput(mPaymentFormCallback);
                break;
        }
    }

    private void setupRecyclerView() {
        setupCtaButton();
        setupErrorBar();

        mPaymentSummaryRecyclerView = (RecyclerView) findViewById(R.id.frg_payment_summary_recycler_view);
        mPaymentSummaryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPaymentSummaryRecyclerAdapter = new PaymentSummaryAdapter(this,
                isUpgraded,
                mFlightBookingSummaryResponse,
                mOrder,
                mPaymentOptionsGroup,
                mPaymentFormInputInput,
                mUsableAccount);
        mPaymentSummaryRecyclerView.setAdapter(mPaymentSummaryRecyclerAdapter);
    }

    /**
     * Hides the error bar, then builds a provider-specific request and passes it to
     * PaymentManager. With no network, or when any step throws, it takes the same path as an error
     * event with no status, which shows the technical error dialog with a retry button.
     */
    private void startPayment() {
        errorBarModel.isErrorShow.set(false);
        if (CxUtils.checkNetworkAvailable(this)) {
            try {
                PaymentInput paymentRequest = null;
                // The stored card's account id goes into the request; it stays null when a new
                // card is entered.
                String storeId = mUsableAccount != null ? mUsableAccount.getAccountId() : null;
                switch (PaymentManager.getInstance().getPaymentProvider()) {
                    case ALIPAY:
                        paymentRequest = new PaymentInput("alipayRequest");
                        break;
                    case ADYEN:
                        // Assumes the Adyen form input was created; a failed cast here falls to
                        // the catch block and shows the retry dialog.
                        final AdyenPaymentFormInput paymentFormInput = (AdyenPaymentFormInput) mPaymentFormInputInput;
                        UnencryptedCard.Builder cardDetailsBuilder = new UnencryptedCard.Builder();
                        cardDetailsBuilder.setHolderName(paymentFormInput.getCardHolderName());
                        cardDetailsBuilder.setCvc(paymentFormInput.getCardSecurityCode());
                        cardDetailsBuilder.setExpiryMonth(paymentFormInput.getCardExpiryMonth());
                        cardDetailsBuilder.setExpiryYear(paymentFormInput.getCardExpiryYear());
                        // The generation time is stamped at the moment of each attempt, so a retry
                        // encrypts the card again with a fresh time.
                        cardDetailsBuilder.setGenerationTime(new Date());
                        cardDetailsBuilder.setNumber(paymentFormInput.getCardNumber());
                        // Only the encrypted card leaves this method. The request also carries the
                        // stored account id, the WebView user agent string and whether the user
                        // asked to store the card.
                        paymentRequest = new Authorise(CardEncryptionHelper.encryptCard(cardDetailsBuilder),
                                storeId,
                                null,
                                new WebView(this).getSettings().getUserAgentString(),
                                paymentFormInput.isStoreAccountDetail());
                        break;
                }

                // The third argument carries the web page's response only when resuming from
                // onPaymentWebviewGetResponseEvent; a fresh attempt passes none.
                PaymentManager.getInstance().startPayment(findSelectedPaymentOption(),
                        paymentRequest,
                        "",
                        loadingDialog,
                        this);
            } catch (Exception e) {
                e.printStackTrace();
                onPaymentErrorRetryEvent(null);
            }
        } else {
            Logger.t(TAG).e("Network not available");
            onPaymentErrorRetryEvent(null);
        }
    }

    private void showErrorBarAndRetry() {
        errorBarModel.isErrorShow.set(true);
        // Posts an empty RecordHolder for other EventBus subscribers after the bar is shown.
        EventBus.getDefault().post(new RecordHolder());
    }

    private void bindLayout() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_summary);
    }

    private void validatePaymentForm() {
        Logger.t(TAG).d("validatePaymentForm, mPaymentFormInputInput: " + mPaymentFormInputInput.toString());

        // The pay button is enabled only while validate() returns true, so it tracks the latest
        // state of the form.
        if (mPaymentFormInputInput.validate()) {
            mBinding.getCtaModel().isEnabled.set(true);
            Logger.t(TAG).d("validatePaymentForm, enabling the cta button");
        } else {
            mBinding.getCtaModel().isEnabled.set(false);
            Logger.t(TAG).d("validatePaymentForm, disabling the cta button");
        }
    }

    private void showAlipayPopup() {

        String title = LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.alipayPopupTitle");
        String msg = LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.alipayPopupMessage");
        String label = LocalizationLookup.getLocalizedLabel("common.ok");

        // The payment starts from the detach callback, so the Alipay request is sent only after
        // the user closes this notice.
        new CustomDialog(this).newBuilder()
                .setTitle(title)
                .setContent(msg)
                .setPositiveStr(label)
                .setListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                    }

                    @Override
                    public void onViewDetached(View view) {
                        startPayment();
                    }
                })
                .show();
    }

    /**
     * Because the subscription is sticky, a response posted while this screen was not registered
     * is still delivered on registration. Removing the sticky event first keeps a later
     * registration from resuming the same payment twice; the payment then continues with no new
     * request object and the page's response string.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPaymentWebviewGetResponseEvent(ResponseHolder event) {
        final ResponseHolder stickyEvent = EventBus.getDefault().getStickyEvent(ResponseHolder.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(ResponseHolder.class);
            PaymentManager.getInstance().startPayment(findSelectedPaymentOption(),
                    null,
                    event.responseString,
                    loadingDialog,
                    this);
        }
    }

    /**
     * Does nothing if the service was not created. Otherwise a network failure, a non-2xx status,
     * a null body or an unreadable body all show the prebuilt error dialog, while success passes
     * the whole body text to PaymentFareRulesActivity.
     */
    public void requestFareRules() {
        if (fareRulesAPI != null) {
            setLoadingVisible(true);
            fareRulesAPI.getFareRules("", "v1", BookingSessionHandler.sessionCookie, AppSettingUtils.getAppLocale(this)).enqueue(new SessionAwareCallback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The loading state is hidden before either branch decides what to show, so it
                    // never stays on screen after the call ends.
                    hideLoading();
                    dialogHandler.getBuilder().show();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    hideLoading();
                    if (!response.isSuccessful() || response.body() == null) {
                        dialogHandler.getBuilder().show();
                        return;
                    }
                    try {
                        // Reads the whole body into a string; this can throw IOException, which is
                        // logged with the request URL and shown as the same error dialog.
                        String fareRules = response.body().string();
                        Intent fareRuleIntent = new Intent(PaymentSummaryActivity.this, PaymentFareRulesActivity.class);
                        fareRuleIntent.putExtra(TAG_FARE_RULES, fareRules);
                        startActivity(fareRuleIntent);
                    } catch (IOException e) {
                        Logger.t(TAG).w("Unable to get fare rules", e);
                        CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                        dialogHandler.getBuilder().show();
                    }
                }
            });
        }
    }

    // Opens the error page for a sticky error event.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void navigationToErrorPage(ErrorPageViewModel errorPageViewModel) {
        final ErrorPageViewModel stickyEvent = EventBus.getDefault().getStickyEvent(ErrorPageViewModel.class);
        // Clears the entered payment details before opening the error page.
        if (errorPageViewModel != null) {
            EventBus.getDefault().removeStickyEvent(ErrorPageViewModel.class);
            mPaymentFormInputInput.clearPaymentInfo();
            Intent intent = new Intent(PaymentSummaryActivity.this, PaymentErrorPageActivity.class);
            intent.putExtra(INTENT_ERROR_PAGE_VIEW_MODEL, errorPageViewModel);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results only reach the superclass.
        if (requestCode == WEBVIEW_REQUEST && resultCode == Activity.RESULT_OK) {
            PaymentManager.getInstance().setNeedRegenerateOrder(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSummaryFareExpandEvent(ExpandableItem event) {
        boolean isExpand = event.isExpanded;
        int index = event.position;
        // Type 0 toggles a fare row and type 1 a tax breakdown row at the event's position; any
        // other type is ignored.
        switch (event.type) {
            case 0:
                mPaymentSummaryRecyclerAdapter.updateFareExpanded(index, isExpand);
                return;
            case 1:
                mPaymentSummaryRecyclerAdapter.updateTaxBreakdownExpanded(index, isExpand);
        }
    }

    /**
     * Handling the event when receiving the authorised payment response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentAuthorisedConfirmedEvent(PaymentResponseHolder event) {
        new MmbHubDataProvider(PaymentSummaryActivity.this).resetSessionTimer();
        mPaymentFormInputInput.clearPaymentInfo();
        Intent intent = new Intent(PaymentSummaryActivity.this, BookingConfirmationActivity.class);
        intent.putExtra("order", mOrder);
        intent.putExtra("searchedItinerary", itineraryTrackingData);
        intent.putExtra("paymentResponse", event.getPaymentResponse());
        intent.putExtra("flightBookingSummaryResponse", mFlightBookingSummaryResponse);
        BookingIntentHandler.getInstance().copyExtras(getIntent(), intent);
        startActivity(intent);
        finish();
    }

    /**
     * Handling a failed payment:
     * "refused" => a card problem dialog that shows the error bar when dismissed.
     * "error_retry" or no event => a technical error dialog with a retry button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentErrorRetryEvent(PaymentStatusHolder event) {
        // A non-null event must carry a status. Statuses other than "refused" and "error_retry"
        // show nothing.
        if (event != null) {
            final String status = event.status;
            final FailureMessage failureMessage = event.failureMessage;
            if (status.equalsIgnoreCase("refused")) {
                // Every dialog here is built inside a handlePendingTimeout callback rather than
                // shown directly.
                handlePendingTimeout(new SessionTimeoutCallback() {
                    @Override
                    public void run() {
                        // A server-supplied failure message takes precedence over the localized
                        // card-problem text.
                        String title = failureMessage != null
                                ? failureMessage.getTitle() :
                                LocalizationLookup.getLocalizedLabel("payment.popPaymentCardProblem.title");
                        String message = failureMessage != null
                                ? failureMessage.getMessage() :
                                LocalizationLookup.getLocalizedLabel("payment.popPaymentCardProblem.message");
                        // The literal "{{uuid}}" placeholder is replaced with the device id prefix
                        // from ApiUtils before display.
                        message = message.replace("{{uuid}}", ApiUtils.getDeviceIdPrefix());

                        new CustomDialog(PaymentSummaryActivity.this).newBuilder()
                                .setTitle(title)
                                .setContent(message)
                                .setPositiveStr(LocalizationLookup.getLocalizedLabel("payment.popPaymentCardProblem.returnPayment"))
                                .setCancelable(true)
                                .setListener(new ViewActionListener() {
                                    @Override
                                    public void onViewAttached(View view) {

                                    }

                                    @Override
                                    public void onViewDetached(View view) {
                                        // Closing the refusal dialog shows the error bar instead
                                        // of starting a new payment, so the user must press pay
                                        // again.
                                        showErrorBarAndRetry();
                                    }
                                })
                                .show();
                    }
                });
            } else if (status.equalsIgnoreCase("error_retry")) {
                handlePendingTimeout(new SessionTimeoutCallback() {
                    @Override
                    public void run() {
                        showPaymentFailure(failureMessage);
                    }
                });
            }
        } else {
            handlePendingTimeout(new SessionTimeoutCallback() {
                @Override
                public void run() {
                    showPaymentFailure((FailureMessage) null);
                }
            });
        }
    }

    /**
     * Uses the server's title and message when given, otherwise the localized technical-error
     * text. The dialog's detach callback calls startPayment again, which can show this dialog once
     * more if that attempt fails too.
     */
    private void showPaymentFailure(final FailureMessage failureMessage) {
        String title = failureMessage != null
                ? failureMessage.getTitle() :
                LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.technicalErrorTitle");
        String message = failureMessage != null
                ? failureMessage.getMessage() :
                LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.technicalErrorMessage");

        message = message.replace("{{uuid}}", ApiUtils.getDeviceIdPrefix());

        new CustomDialog(this).newBuilder()
                .setTitle(title)
                .setContent(message)
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.retry"))
                .setCancelable(true)
                .setListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {

                    }

                    @Override
                    public void onViewDetached(View view) {
                        startPayment();
                    }
                })
                .show();
    }

    /**
     * Opens the HTML page returned by the payment provider to continue the payment.
     *
     * @param event The payment info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentResponseRedirectShopper(PaymentResponse event) {
        // An event without continuation HTML is ignored.
        if (!TextUtils.isEmpty(event.continuePaymentHtml)) {
            String continuePaymentHtml = event.continuePaymentHtml;
            String urlCallBack = event.paymentResultUrl;
            PaymentManager.PaymentProvider paymentProvider = event.getPaymentProvider();
            // The Alipay flag, together with the result URL, goes to the web view that shows the
            // provider's page.
            boolean isAlipayCallBack = PaymentManager.PaymentProvider.ALIPAY.equals(paymentProvider);

            CxUtils.openWebViewHtml(continuePaymentHtml, LocalizationLookup.getLocalizedLabel("payment.frmPaymentBrowser.formHeader"),
                    this,
                    urlCallBack,
                    isAlipayCallBack);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSummaryPaymentOptionEvent(CardTypeHolder event) {
        String cardType = event.cardType;
        Logger.t(TAG).d("card type: " + cardType);
        // Later events overwrite earlier ones, so the last reported card type decides which option
        // is paid with.
        mCardType = cardType;
    }

}
