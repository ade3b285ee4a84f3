/*
 * Shared base for pay-per-view requests: it keeps the controller, request type, listener and a
 * handler for delivering callbacks, and copies the controller's payment and PPV tokens at
 * construction. executeAsync and cancel hand the request to the controller, while subclasses parse
 * the JSON reply, build the parcelable for the service and react to the response bundle. Server
 * error codes are mapped to PayPerViewV1.Error values and posted to the listener through the same
 * handler, so every listener call runs on the thread chosen when the request was created.
 */
package aero.panasonic.inflight.services.payperview;

import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base Class for a Request
 */
abstract class PayPerViewRequestBase
{

    //Attributes
    private static final String TAG = PayPerViewRequestBase.class.getSimpleName();
    /**
     * Delivers every listener callback; chosen once in the constructor.
     */
    private Handler                 mClientHandler;
    private RequestType             mRequestType;
    private String                  mRequestId;
    /**
     * Snapshot taken at construction; later token changes in the controller are not seen by this
     * request.
     */
    protected String                ppvToken;
    protected String                paymentToken;
    protected PayPerViewController  controller;

    protected PayPerViewV1.Listener listener;


    //Class constructor
    public PayPerViewRequestBase(final PayPerViewController payPerViewController,
                                 final RequestType type,
                                 final PayPerViewV1.Listener listener)
    {
        this.controller = payPerViewController;
        this.mRequestType = type;
        this.listener = listener;

        // With no controller the constructor stops here, leaving both tokens null, so the token
        // getters return "".
        if (this.controller == null)
        {
            Log.e(TAG, "PayPerViewController cannot be null!");
            return;
        }

        if (this.controller == null)
        {
            Log.w(TAG, "PayPerViewController is null!");
            return;
        }

        if (this.mClientHandler == null)
        {
            // new Handler() binds to the calling thread's looper, so callbacks return to that
            // thread; a thread without a looper gets the main thread instead.
            if (Looper.myLooper() != null)
            {
                this.mClientHandler = new Handler();
            }
            else
            {
                this.mClientHandler = new Handler(Looper.getMainLooper());
            }
        }
        if (this.controller != null)
        {
            ppvToken = controller.getPpvToken();
            paymentToken = controller.getPaymentToken();
        }
    }

    //Class Methods
    protected void cancel()
    {
        this.controller.cancelRequest(this);
    }

    protected void executeAsync()
    {
        this.controller.sendRequest(this);
    }

    @Override
    protected void finalize() throws Throwable
    {
        Log.v(TAG, "finalized called: ");
        // Runs only when the garbage collector finalizes the object, which the JVM does not
        // schedule at any fixed time.
        onStop();
        super.finalize();
    }

    protected String getPaymentToken()
    {
        // Null becomes "" so callers never see null.
        return this.paymentToken == null ? "" : this.paymentToken;
    }

    protected String getPpvToken()
    {
        return this.ppvToken == null ? "" : this.ppvToken;
    }

    protected String getRequestId()
    {
        return this.mRequestId;
    }

    protected void setRequestId(final String requestId)
    {
        this.mRequestId = requestId;
    }

    protected RequestType getRequestType()
    {
        return this.mRequestType;
    }

    //Abstract methods to be implemented by child class, each child request that extends this base,
    //should have its own implementation for parsing and casting it to its proper data type
    protected abstract Object parsingJson(String jsonString);

    protected abstract PayPerViewRequestParcelable toPayPerViewRequestParcelable();

    protected abstract void onPayPerViewDataReceived(Bundle response);

    /**
     * Called from finalize as the subclass's cleanup hook.
     */
    protected abstract void onStop();


    /**
     * Handle server errors
     */
    protected void handleError(final int errorCode)
    {
        // Example: 404 posts ERROR_MEDIA_NOT_FOUND and 407 posts ERROR_SERVER_ERROR; 500, 501 and
        // 502 all post ERROR_SERVICE_NOT_FOUND, and any other code, such as 200 or 412, posts
        // UNKNOWN_ERROR.
        switch (errorCode)
        {
            case 400:
                post(PayPerViewV1.Error.ERROR_REQUIRED_FIELD_MISSING);
                break;
            case 404:
                post(PayPerViewV1.Error.ERROR_MEDIA_NOT_FOUND);
                break;
            case 405:
                post(PayPerViewV1.Error.ERROR_INVALID_PARAMETER_VALUE);
                break;
            case 406:
                post(PayPerViewV1.Error.ERROR_PURCHASE_DECLINED);
                break;
            case 407:
                post(PayPerViewV1.Error.ERROR_SERVER_ERROR);
                break;
            case 408:
                post(PayPerViewV1.Error.ERROR_PURCHASE_NOT_ALLOWED_FOR_CARD_TYPE);
                break;
            case 500:
                post(PayPerViewV1.Error.ERROR_SERVICE_NOT_FOUND);
                break;
            case 501:
                post(PayPerViewV1.Error.ERROR_SERVICE_NOT_FOUND);
                break;
            case 502:
                post(PayPerViewV1.Error.ERROR_SERVICE_NOT_FOUND);
                break;
            default:
                post(PayPerViewV1.Error.UNKNOWN_ERROR);
        }
    }


    /**
     * Notify the application that a error has occurred
     */
    protected void onPayPerViewError(final PayPerViewV1.Error error)
    {
        // This checks for a null listener when the task runs and only logs in that case.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                if (listener != null)
                {
                    Log.e(TAG, "error received: " + error.name());
                    listener.onPayPerViewError(error);
                }
                else
                {
                    Log.e(TAG,
                              "error received, but the listener is null. error: " + error.toString());
                }
            }
        });
    }


    protected void post(final PayPerViewV1.Error error)
    {
        // Unlike onPayPerViewError this logs nothing, and a null listener drops the error
        // silently.
        post(new Runnable()
        {
            @Override
            public void run()
            {
                if (listener != null)
                {
                    listener.onPayPerViewError(error);
                }
            }
        });
    }

    protected void post(final Runnable runnable)
    {
        // Queues the task on the looper picked in the constructor; it never runs inline, even when
        // called on that thread.
        this.mClientHandler.post(runnable);
    }


}
