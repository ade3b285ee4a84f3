/*
 * Turns the service's response bundle for a passenger-data request into a PassengerData object and
 * delivers it to the listener on the request's handler. The JSON text is read from the bundle,
 * parsed, passed through checkError, then wrapped; parse failures and null values are reported as
 * ERROR_BAD_RESPONSE through a posted ErrorNotifier instead.
 */
package aero.panasonic.inflight.services.passengerdata.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Request for passenger Data
 */
class PassengerDataRequest extends RequestBase<PassengerData.OnPassengerDataReceiveListener>
{
    private static final String TAG = "a";


    PassengerDataRequest(final PassengerDataController controller,
                         final PassengerData.OnPassengerDataReceiveListener listener)
    {
        super(controller, RequestType.REQUEST_PASSENGER_DATA, listener);
    }

    // ------------------------------------------------------------
    // Overridden methods:
    // ------------------------------------------------------------

    @Override
    final void handleResponse(final Bundle response)
    {
        Log.v(TAG, "onSucceed()");

        try
        {
            // Copied into a final local so the anonymous Runnable below can reach it.
            final PassengerData.OnPassengerDataReceiveListener receiveListener = this.listener;
            // A null response bundle throws NullPointerException here, which the second catch
            // turns into ERROR_BAD_RESPONSE.
            final String jsonData = response.getString("KEY_RESPONSE_JSON_STRING");
            Log.v(TAG, "json received: " + jsonData);

            final JSONObject jsonObject = new JSONObject(jsonData);

            // When checkError returns true, the method ends without any success callback.
            if (this.checkError(jsonObject))
            {
                return;
            }

            final PassengerData passengerData = new PassengerData(jsonObject);

            final Runnable task = new Runnable()
            {
                @Override
                public void run()
                {
                    receiveListener.onPassengerDataReceived(passengerData);
                }
            };

            // With no handler, neither the success callback nor an error is delivered.
            if (this.mHandler != null)
            {
                this.mHandler.post(task);
            }
        }
        catch (final JSONException e)
        {
            // Malformed JSON text, such as a truncated object, ends up here.
            Log.exception(e);
            final PassengerData.Error error = PassengerData.Error.ERROR_BAD_RESPONSE;
            final ErrorNotifier notifier = new ErrorNotifier(this, error);
            if (this.mHandler != null)
            {
                this.mHandler.post(notifier);
            }
            return;
        }
        catch (final NullPointerException e)
        {
            Log.exception(e);
            final PassengerData.Error error = PassengerData.Error.ERROR_BAD_RESPONSE;
            final ErrorNotifier notifier = new ErrorNotifier(this, error);
            if (this.mHandler != null)
            {
                this.mHandler.post(notifier);
            }
            return;
        }
    }

    @Override
    protected PassengerDataRequestParcelable toParcelable()
    {
        // Only the request type goes into the parcelable; the listener stays on this side.
        return new PassengerDataRequestParcelable(this.mRequestType);
    }

}
