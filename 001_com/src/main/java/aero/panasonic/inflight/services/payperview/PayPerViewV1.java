package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * Service class to interact with the UI to perform the Pay Per View payment flow.
 */
public class PayPerViewV1
{
    private static final String TAG = PayPerViewV1.class.getSimpleName();
    private PayPerViewController   controller;
    private IPayPerViewReadyListener readyListener;

    /**
     * Constructor:
     *
     * @param activity     Passes in the hosting activity
     * @param parentView     Passes in the parent view where the payment form should reside
     * @param listener     Passes in a listener to be notified when the service is ready.
     */
    private PayPerViewV1(final Activity activity, final View parentView, final IPayPerViewReadyListener listener)
    {
        this.readyListener = listener;

        // Lets the anonymous listener pass this outer instance on.
        final PayPerViewV1 self = this;
        // Callers get the instance only through readyListener once the controller reports ready;
        // the constructor is private.
        this.controller = new PayPerViewController(activity, parentView, new PayPerViewController.IPayPerViewReadyListener() {
            @Override
            public void onPayPerViewReady() {
                if(self.readyListener != null) {
                    self.readyListener.onPayPerViewReady(self);
                }
            }
        });
    }

    /**
     * Initialize the service
     *
     * @param inflight           Controller of the service
     * @param callback listener  Callback Listener
     */
    public static void initService(final Activity activity,
                                   final View parentView,
                                   final IInFlightCallback callback,
                                   final InFlight inflight)
    {
        //Get the service name from the enum InFlightServices.
        final String serviceName = InFlightServices.PAY_PER_VIEW_V1_SERVICE.getServiceName();
        Log.d(TAG, "Service: " + serviceName);

        //use default controller if it is null
        final InFlight service = (inflight == null) ? new InFlight() : inflight;

        //CheckCompatibility()
        if (!service.checkCompatibility(activity, serviceName, "03.97.00.1", callback))
        {
            return;
        }

        //Check if service is available for seatbacks
        if (ServiceUtil.isOnSeatback())
        {
            // Seatback devices always fail here with ERROR_SERVICE_UNAVAILABLE.
            Log.e(TAG, "Service: " + serviceName +
                    " is not available for seatback. ");
            if (callback != null)
            {
                callback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
            }

            return;
        }

        //notify the callback of the initService procedure completion once ready
        new PayPerViewV1(activity, parentView, new IPayPerViewReadyListener()
        {
            @Override
            public void onPayPerViewReady(final PayPerViewV1 payperview)
            {
                if (callback != null)
                {
                    callback.onInitServiceComplete(payperview, serviceName);
                }
            }
        });
    }

    /**
     * Fetch purchasable information for a list of provided media ids.
     *
     * @param mids    The media id to fetch purchasable information.
     * @param listener A listener to receive the purchasable information.
     */
    public void requestPurchaseInfo(final String mids, final PurchaseInfoListener listener)
    {
        this.controller.getPurchaseInfo(mids, listener);
    }

    /**
     * Start Payment transaction and open the payment form.
     *
     * @param bundle        Purchasable bundle to purchase.
     * @param listener Listener to get notified of the payment transaction start.
     */
    public void startPaymentTransaction(final PurchasableBundle bundle, final StartPaymentTransactionListener listener)
    {
        this.controller.startPaymentTransaction(bundle, listener);
    }

    /**
     * Cancel Payment transaction.
     *
     * @param listener Listener to get notified of the cancellation.
     */
    public void cancelPaymentTransaction(final CancelPaymentTransactionListener listener)
    {
        this.controller.cancelPaymentTransaction(listener);
    }

    /**
     * Complete Payment transaction.
     *
     * @param listener Listener to get notified of the payment transaction completion.
     */
    public void completePaymentTransaction(final CompletePaymentTransactionListener listener)
    {
        this.controller.completePaymentTransaction(listener);
    }

    /**
     * Set the theme Id
     */
    public void setThemeId(final String themeId)
    {
        this.controller.setThemeId(themeId);
    }

    /**
     * Set the form Language.
     */
    public void setFormLanguage(final String language)
    {
        this.controller.setLanguage(language);
    }

    /*
    * Internal Interfaces and Classes
    * */

    //listener used to notify the callback when the object is ready
    interface IPayPerViewReadyListener
    {
        void onPayPerViewReady(PayPerViewV1 payPerView);
    }


    /*
    * Public interfaces and Classes
    * */

    /**
     * General listener that is used in all callback to inform any error.
     */
    public interface Listener
    {
        void onPayPerViewError(PayPerViewV1.Error error);
    }

    /**
     * Generic listener to be notified of a payment related task such as.
     * -startPaymentTransaction
     * -cancelPaymentTransaction
     * -completePaymentTransaction
     */
    public interface StartPaymentTransactionListener extends Listener
    {
        void onPaymentTransactionStarted(PurchasableBundle bundle);
    }

    public interface CompletePaymentTransactionListener extends Listener
    {
        void onPaymentCompleted(PurchasableBundle bundle);
    }

    public interface CancelPaymentTransactionListener extends Listener
    {
        void onPaymentCanceled(PurchasableBundle bundle);
    }

    public interface PurchaseInfoListener extends Listener
    {
        /**
         * Method to get notified every time there is an item purchase information request pending results.
         *
         * @param isPending the state of the pending request.
         * @param bundleList the purchase information.
         */
        void itemPurchaseInfo(boolean isPending, List<PurchasableBundle> bundleList);
    }


    /**
     * Each constant carries a numeric code, but getErrorId and getPaymentErrorById use the
     * declaration position instead. For example, UNKNOWN_ERROR has id 11 while its code is 5000.
     * Reordering the constants changes every id.
     */
    public enum Error
    {
        ERROR_SERVER_ERROR(5001),
        ERROR_SERVICE_NOT_FOUND(500),
        ERROR_REQUIRED_FIELD_MISSING(400),
        ERROR_MEDIA_NOT_FOUND(404),
        ERROR_INVALID_PARAMETER_VALUE(405),
        ERROR_PURCHASE_DECLINED(406),
        ERROR_MID_NOT_PURCHASABLE(412),
        ERROR_PAYMENT_TRANSACTION_ALREADY_IN_PROGRESS(415),
        ERROR_PURCHASE_NOT_REQUIRED(475),
        ERROR_INVALID_CARD(480),
        ERROR_PURCHASE_NOT_ALLOWED_FOR_CARD_TYPE(485),
        UNKNOWN_ERROR(5000);

        private int value;

        Error(int value)
        {
            this.value = value;
        }

        public final int getErrorId()
        {
            // Returns the declaration position, the same index that getPaymentErrorById expects.
            return ordinal();
        }

        public static Error getPaymentErrorById(final int id)
        {
            // id must be 0 to 11; anything else throws ArrayIndexOutOfBoundsException.
            return Error.values()[id];
        }

        public static String getErrorMessage(final Error error)
        {
            // Constants without a case, such as ERROR_PAYMENT_TRANSACTION_ALREADY_IN_PROGRESS and
            // UNKNOWN_ERROR, get the default message. A null error throws NullPointerException.
            switch (error)
            {
                case ERROR_SERVER_ERROR:
                    return "General server side error.";
                case ERROR_SERVICE_NOT_FOUND:
                    return "Service not found";
                case ERROR_REQUIRED_FIELD_MISSING:
                    return "Payment request was not successful due to missing required field.";
                case ERROR_INVALID_CARD:
                    return "Card could not be validated.";
                case ERROR_INVALID_PARAMETER_VALUE:
                    return "Invalid parameter.";
                case ERROR_MEDIA_NOT_FOUND:
                    return "Media not found.";
                case ERROR_MID_NOT_PURCHASABLE:
                    return "Media is not purchasable.";
                case ERROR_PURCHASE_DECLINED:
                    return "Purchase declined. Insufficient funds.";
                case ERROR_PURCHASE_NOT_ALLOWED_FOR_CARD_TYPE:
                    return "Purchase is not allowed for card type. ";
                case ERROR_PURCHASE_NOT_REQUIRED:
                    return "Purchase not required.";
                default:
                    return "Error code not found.";
            }
        }
    }

    public static class PayPerViewException extends Exception
    {
        private Error mError;

        public PayPerViewException(final Error error)
        {
            // The exception message always comes from getErrorMessage for the given error.
            super(Error.getErrorMessage(error));
            this.mError = error;
        }

        public Error getError()
        {
            return mError;
        }
    }

    /**
     * Status that get notified soon after a payment transaction has been attempted.
     */
    public enum PaymentStatus
    {
        /**
         * Sent to the service by ordinal, so new constants go at the end to keep existing values
         * unchanged.
         */
        PAYMENT_INITIATED,
        PAYMENT_COMPLETED,
        PAYMENT_CANCELED,
        PAYMENT_NOT_STARTED,
        PAYMENT_REQUIRED,
        PAYMENT_NOT_REQUIRED,
        MEDIA_NOT_PURCHASABLE,
        PAYMENT_FAILED
    }
}
