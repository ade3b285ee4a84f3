/*
 * Runs one in-app payment for a booking session and keeps the order, last request, last response,
 * provider and card flags on one process-wide instance. startSession schedules a reminder alarm.
 * startPayment needs an order to be set; it picks a request builder from the option's provider and
 * either submits directly or first fetches a new order id. Server replies become EventBus events
 * that screens react to, and analytics are logged along the way. endSession deletes the server
 * order unless the last status contains "authorised", clears the session state and cancels the
 * alarm.
 */
package com.jallenex.mobile.manager;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.jallenex.mobile.api.FlightBookingService;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.PaymentOption;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentInput;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentRequest;
import com.jallenex.mobile.dataModel.payment.response.NewOrderId;
import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.holders.PaymentResponseHolder;
import com.jallenex.mobile.holders.PaymentStatusHolder;
import com.jallenex.mobile.i.PaymentApiClient;
import com.jallenex.mobile.paymentrequest.AlipayPaymentRequestBuilder;
import com.jallenex.mobile.paymentrequest.CardPaymentRequestBuilder;
import com.jallenex.mobile.paymentrequest.PaymentRequestBuilder;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AnalyticsHelper;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.payment.results.ErrorPageViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentManager {

    /**
     * These are the intent extra keys on the session alarm broadcast: the elapsed-realtime trigger
     * time, and whether this is the first (reminder) alarm.
     */
    public static final String START_TIME = "startTime";
    public static final String IS_FIRST_ALARM = "isFirstAlarm";
    public static final String TAG = PaymentManager.class.getSimpleName();
    private static final int MILLISECONDS_PER_MINUTE = 60000;
    /**
     * Created lazily under getInstance's class lock, so all the state below is shared by every
     * caller.
     */
    private static PaymentManager paymentManager;
    /**
     * Built once in the constructor and used for order deletion and new order ids, while payment
     * submission goes through PaymentApiClient.
     */
    private final FlightBookingService api;

    private Order order;
    private PaymentResponse paymentResponse;
    private PaymentRequest paymentRequest;
    private PaymentProvider paymentProvider = PaymentProvider.UNKNOWN;

    /**
     * Set when a new-order-id reply was unsuccessful or unreadable, so the next startPayment
     * regenerates the order before paying. It is cleared when regeneration starts and in
     * endSession.
     */
    private boolean needRegenerateOrder = false;
    private boolean isUpSell = false;

    private boolean isSaveCreditCard = false;
    private boolean isUseStoredCard = false;
    private boolean isNewCard = false;
    /**
     * Sent as the event value when a stored-card payment comes back authorised.
     */
    private String storedCount;


    private PaymentManager() {
        api = RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService.class);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The card flags are
     * reset only at creation, not on later calls.
     */
    public static synchronized PaymentManager getInstance() {
        if (paymentManager == null) {
            paymentManager = new PaymentManager();
            paymentManager.setNewCard(false);
            paymentManager.setSaveCreditCard(false);
        }
        return paymentManager;
    }

    /**
     * Reads the reminder delay in minutes from a localized label, falling back to 7 when the label
     * is empty, and returns it in milliseconds. The default gives 7 × 60000 = 420000. A label that
     * is not numeric makes parseInt throw NumberFormatException.
     */
    public static int getFiveMinuteReminderTime(){
        String time = LocalizationLookup.getLocalizedLabel("ndc.paymentSession5minReminderTime");
        int time2 = TextUtils.isEmpty(time) ? 7 : Integer.parseInt(LocalizationLookup.getLocalizedLabel("ndc.paymentSession5minReminderTime"));
        return time2* MILLISECONDS_PER_MINUTE;
    }

    /**
     * Uses the same scheme for the full timeout, with a default of 12 minutes, which is 720000 ms.
     * scheduleSessionAlarm adds this to the stored session start, not to the reminder time.
     */
    public static int getSessionTimeoutTime(){

        String time = LocalizationLookup.getLocalizedLabel("ndc.paymentSessionTimeoutTime");
        int time2 = TextUtils.isEmpty(time) ? 12 : Integer.parseInt(LocalizationLookup.getLocalizedLabel("ndc.paymentSessionTimeoutTime"));
        return time2* MILLISECONDS_PER_MINUTE;
    }

    /**
     * Screen-size system parameters are sent with each payment submission.
     */
    private Map getSystemParams() {
        return ApiUtils.getSystemParams(new ApiUtils.SystemParams[]{ApiUtils.SystemParams.screenSize});
    }

    public boolean isUseStoredCard() {
        return isUseStoredCard;
    }

    public void setUseStoredCard(boolean useStoredCard) {
        isUseStoredCard = useStoredCard;
    }

    public boolean isUpSell() {
        return isUpSell;
    }


    public PaymentRequest getPaymentRequest() {
        return paymentRequest;
    }

    public PaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

    public void setUpSell(boolean upSell) {
        isUpSell = upSell;
    }

    public boolean isSaveCreditCard() {
        return isSaveCreditCard;
    }

    /**
     * The first alarm also records the session start, which the later timeout alarm is measured
     * from.
     */
    public void startSession(Context context) {
        Logger.t(TAG).d("startSession");
        scheduleSessionAlarm(context, true);
    }

    /**
     * Builds an intent with the same action and request code 0 as scheduleSessionAlarm, so the
     * PendingIntent matches and the alarm is cancelled. Extras play no part in the match.
     */
    protected void cancelTimeoutAlarm(Context context) {
        Intent alarmIntent = new Intent("receive_payment_session_time_out");
        PendingIntent pending = PendingIntent.getBroadcast(
                context, 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pending);
    }

    public boolean isNewCard() {
        return isNewCard;
    }


    public enum PaymentProvider {
        ADYEN, ALIPAY, UNKNOWN
    }

    /**
     * Asks the server to drop the order tied to the booking session cookie and only logs the
     * outcome. An empty body returns silently, a read error is reported as a client error, and
     * network failures are ignored.
     */
    private void deleteOrder(){
        api.deleteOrder("v1", BookingSessionHandler.sessionCookie).enqueue(new SessionAwareCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String body = "";
                try {
                    if (response.body() == null) {
                        return;
                    }
                    body = response.body().string();

                    Logger.t(TAG).d("Order deleted ",body);
                } catch (Exception e) {
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                    Logger.t(TAG).w("Unable to delete order",body);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches a fresh order id, writes it into the current order, then submits the payment with
     * the same inputs. If the reply is unsuccessful or unreadable, it flags regeneration for the
     * next attempt, closes the dialog and posts error_retry. If the network call fails, it only
     * closes the dialog and posts error_retry.
     */
    private void regenerateOrderAndPay(final PaymentOption paymentOption, final PaymentInput paymentInput, final String pnrId, final Dialog loadingDialog, final PaymentRequestBuilder paymentStrategy, final Context context) {

        api.getNewOrderId("v1", BookingSessionHandler.sessionCookie).enqueue(new SessionAwareCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String body;
                try {
                    if (response.isSuccessful()) {
                        body = response.body().string();
                        NewOrderId orderId = new Gson().fromJson(body, NewOrderId.class);
                        // This changes the existing order in place, so order must still be
                        // non-null when the reply arrives.
                        order.setOrderId(orderId.getOrderId());
                        submitPayment(paymentOption, paymentInput, pnrId, loadingDialog, paymentStrategy, context);
                    } else {
                        PaymentManager.getInstance().setNeedRegenerateOrder(true);
                        loadingDialog.dismiss();
                        Logger.t(TAG).d("response.isSuccessful() == false");
                        EventBus.getDefault().post(new PaymentStatusHolder("error_retry", null));
                    }
                } catch (IOException e) {
                    PaymentManager.getInstance().setNeedRegenerateOrder(true);
                    loadingDialog.dismiss();
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                    EventBus.getDefault().post(new PaymentStatusHolder("error_retry", null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingDialog.dismiss();
                EventBus.getDefault().post(new PaymentStatusHolder("error_retry", null));
            }
        });
    }

    public void setStoredCount(String storedCount) {
        this.storedCount = storedCount;
    }

 
    public void setNeedRegenerateOrder(boolean needRegenerateOrder) {
        this.needRegenerateOrder = needRegenerateOrder;
    }


    public PaymentProvider getPaymentProvider() {
        return paymentProvider;
    }
    public void setNewCard(boolean newCard) {
        isNewCard = newCard;
    }

    public void setSaveCreditCard(boolean saveCreditCard) {
        isSaveCreditCard = saveCreditCard;
    }


    public void setPaymentProvider(PaymentProvider paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public void endSession(Context context) {
        Logger.t(TAG).d("endSession");
        // The server order is kept when the last status contains "authorised", which covers
        // authorised_confirmed and the other authorised_ statuses. With no response, or any other
        // status, the order is deleted.
        if (paymentResponse == null || (paymentResponse != null && paymentResponse.status.indexOf("authorised") < 0)) {
            deleteOrder();
        }

        // Card flags, upsell, stored count and the last request are not reset here, so they carry
        // into the next session on this same instance.
        order=null;
        paymentResponse = null;
        paymentProvider = PaymentProvider.UNKNOWN;
        needRegenerateOrder = false;
        cancelTimeoutAlarm(context);
    }

    public void startPayment(PaymentOption paymentOption, PaymentInput paymentInput, final String pnrId, final Dialog loadingDialog, final Context context) {
        // The dialog is shown first; each early return below dismisses it, and the reply handlers
        // dismiss it later.
        loadingDialog.show();
        Logger.t(TAG).d("start pay()");

        if (order == null) {
            Logger.t(TAG).d("Session not started, order is null");
            loadingDialog.dismiss();
            return;
        }

        PaymentRequestBuilder paymentStrategy;
        // Provider strings must match exactly and in lowercase. Any other value resets the
        // provider to UNKNOWN and stops, and a null value would throw in the switch. This switch
        // only chooses the builder; paymentProvider itself changes only through setPaymentProvider
        // or these resets.
        switch (paymentOption.getPaymentProvider()){
            case "adyen":
                paymentStrategy = new CardPaymentRequestBuilder(paymentOption);
                break;
            case "alipay":
                paymentStrategy = new AlipayPaymentRequestBuilder(paymentOption);
                break;
            default:
                Logger.t(TAG).d("Some error");
                paymentProvider = PaymentProvider.UNKNOWN;
                loadingDialog.dismiss();
                return;
        }

        // Regenerates the order id when the previous response was refused or a regeneration is
        // pending. For example, after a refused attempt the next call fetches a new id before
        // submitting. The flag is cleared first, so a failed regeneration must set it again.
        if ((paymentResponse != null && paymentResponse.status.equals("refused")) 
                || needRegenerateOrder) {

            Logger.t(TAG).d("triggerRegenerateOrderId");
            needRegenerateOrder = false;
            regenerateOrderAndPay(paymentOption, paymentInput, pnrId, loadingDialog, paymentStrategy, context);
        } else {
            Logger.t(TAG).d("triggerPaymentAPI");
            submitPayment(paymentOption, paymentInput, pnrId, loadingDialog, paymentStrategy, context);
        }
    }

    private void submitPayment(PaymentOption paymentOption, PaymentInput paymentInput, final String pnrId, final Dialog loadingDialog, final PaymentRequestBuilder paymentStrategy, final Context context) {

        // The built request is kept so that the reply handler can read its store-account flag and
        // getPaymentRequest returns the latest attempt.
        this.paymentRequest = paymentStrategy.build(order, paymentOption, paymentInput, pnrId);
        PaymentApiClient.submitPayment(paymentRequest, getSystemParams(), new SessionAwareCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    if (response.isSuccessful()) {

                        // Save-card analytics fire whenever the request asked to store the card
                        // and HTTP succeeded, before the payment status is known.
                        if(paymentRequest.getStoreAccountDetail()) {
                            String method = paymentRequest.getPaymentOption()==null? "" : paymentRequest.getPaymentOption().getPaymentMethod();
                            TealiumTracker.trackOneClickPaymentEvent("SAVE-CARD", method==null? "" : method, "");
                        }

                        String body = response.body().string();
                        PaymentResponse responseObj = new Gson().fromJson(body, PaymentResponse.class);
                        // This sets paymentResponse and posts the screen event before the
                        // stored-card check below runs.
                        handlePaymentResponse(responseObj, context);

                        if(isUseStoredCard) {
                            // Stored-card analytics read the paymentStatus field and need exactly
                            // "authorised".
                            if("authorised".equals(responseObj.paymentStatus)) {
                                TealiumTracker.trackOneClickPaymentEvent("STORED-CARD", PaymentManager.getInstance().storedCount, "");
                            }
                        }
                    } else {
                        Logger.t(TAG).d("response.isSuccessful() == false");
                        EventBus.getDefault().post(new PaymentStatusHolder("error_retry", null));
                    }
                } catch (IOException e) {
                    EventBus.getDefault().post(new PaymentStatusHolder("error_retry", null));
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                loadingDialog.dismiss();
                // A timeout goes to the error page, built from the current order with
                // paymentNotConfirmed false. Any other failure posts error_retry.
                if (t instanceof SocketTimeoutException) {
                    Logger.t(TAG).d("onFailure: Socket Time out.\n %s", t.getLocalizedMessage());
                    handlePaymentFailure2(null, false);
                } else {
                    Logger.t(TAG).d("onFailure: %s", t.getLocalizedMessage());
                    EventBus.getDefault().post(new PaymentStatusHolder("error_retry", null));
                }
            }
        });
    }
    /**
     * Saves the reply as paymentResponse, which startPayment and endSession check later, then
     * turns its status into one UI event. Success posts a PaymentResponseHolder. refused and
     * error_retry post a PaymentStatusHolder with the failure message. redirectshopper reposts the
     * response, tagged with the provider, for an authorisation step. The not-confirmed, unknown,
     * fatal and unrecognised statuses go to the error page. Purchase analytics are logged for
     * every status except redirectshopper, with success true only for authorised_confirmed. A null
     * status throws in the switch.
     */
    private void handlePaymentResponse(PaymentResponse response, Context context) {
        boolean isLogPurchase = true;
        boolean paymentSuccess = false;
        Logger.t(TAG).json(new Gson().toJson(response));
        this.paymentResponse = response;

        switch (response.status) {
            case "authorised_confirmed":
                Logger.t(TAG).d("Payment success page");
                EventBus.getDefault().post(new PaymentResponseHolder(response));
                //******** Payment Success ************
                paymentSuccess = true;
                break;
            case "authorised_not_confirmed":
                Logger.t(TAG).e("authorised_not_confirmed");
                // This is the only status that marks the failure as authorised but not confirmed.
                handlePaymentFailure2(response, true);
                break;
            case "authorised_confirm_unknown":
                Logger.t(TAG).e("authorised_confirm_unknown");
                handlePaymentFailure2(response, false);
                break;
            case "refused":
                Logger.t(TAG).e("refused");
                EventBus.getDefault().post(new PaymentStatusHolder("refused", response.failureMessage));
                break;
            case "redirectshopper":
                Logger.t(TAG).d("Perform authorisation flow");
                isLogPurchase = false;
                // Attaching the provider tells the receiver which authorisation flow to run.
                response.setPaymentProvider(paymentProvider);
                EventBus.getDefault().post(response);
                break;
            case "error_retry":
                Logger.t(TAG).d("error_retry");
                EventBus.getDefault().post(new PaymentStatusHolder("error_retry", response.failureMessage));
                break;
            case "error_fatal":
                Logger.t(TAG).e("error_fatal");
                handlePaymentFailure2(response, false);
                break;
            default:
                Logger.t(TAG).d("Go to generic error page");
                handlePaymentFailure2(response, false);
        }

        if (isLogPurchase) {
            AnalyticsHelper.logPurchase(paymentSuccess, order, response.responseCode, context);
        }
    }

    /**
     * Posts the error-page model as a sticky event, so a screen that registers afterwards still
     * receives it. Without a response, the model is built from the current order.
     */
    private void handlePaymentFailure2(PaymentResponse response, boolean paymentNotConfirmed){
        Logger.t(TAG).d("handlePaymentFailure()");
        if(response!=null) {
            EventBus.getDefault().postSticky(new ErrorPageViewModel(response, paymentNotConfirmed));
        }else{
            EventBus.getDefault().postSticky(new ErrorPageViewModel(paymentNotConfirmed, order));
        }
    }

    /**
     * Sets one exact elapsed-realtime alarm. On the first start, the start time is now, it is
     * saved to preferences, and the trigger is start plus the reminder delay. Otherwise the
     * trigger is the saved start plus the full timeout. With the defaults and a start of 1000000
     * ms, the first alarm fires at 1420000 and the timeout alarm at 1720000.
     */
    public void scheduleSessionAlarm(Context context, boolean firstStart) {
        long startTime;
        int timeOffset = firstStart ? getFiveMinuteReminderTime() : getSessionTimeoutTime();
        if (firstStart) {
            startTime = SystemClock.elapsedRealtime();
            AppPreferences.setPaymentSessionTimeoutStart(context, startTime);
        } else {
            startTime = AppPreferences.getPaymentSessionTimeoutStart(context);
        }
        startTime += timeOffset;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("receive_payment_session_time_out");
        intent.putExtra(START_TIME, startTime);
        intent.putExtra(IS_FIRST_ALARM, firstStart);

        // The action and request code 0 are the same on every call, so FLAG_UPDATE_CURRENT updates
        // the extras and the new alarm replaces any pending one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // From KitKat on, set() may be batched or deferred, so setExact is used to keep the
        // trigger time. ELAPSED_REALTIME alarms do not wake the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, startTime, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, startTime, pendingIntent);
        }
    }
}
