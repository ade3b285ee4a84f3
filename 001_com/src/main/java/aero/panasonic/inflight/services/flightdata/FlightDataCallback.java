/*
 * Receives results from the remote flight-data service over Binder and routes them to the
 * controller reached through the stored service connection. A success payload is parsed on a new
 * FlightDataJsonParser thread, while an error is announced through the controller's client
 * handler.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteException;

class FlightDataCallback extends IFlightDataCallback.Stub {
    final FlightDataController.FlightDataServiceConnection connection;

    FlightDataCallback(final FlightDataController.FlightDataServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onFlightDataError(final int errorCode, final String error) throws RemoteException {
        Log.e(FlightDataController.TAG, "FlightDataConnection.onFlightDataError(), errorId=" + errorCode + ", errorMessage=" + error);
        // The ready listener hears an error once, because FlightDataErrorNotifier clears it after
        // calling it.
        if (this.connection.controller.readyListener != null) {
            this.connection.controller.mClientHandler.post(new FlightDataErrorNotifier(this));
        }
        // Separately, a subscribed data listener gets a FLIGHTDATA_ERROR change notice.
        if (this.connection.controller.mClientHandler != null && this.connection.controller.listener != null) {
            this.connection.controller.mClientHandler.post(new FlightDataChangeNotifier(this.connection.controller, FlightDataV1Info.FLIGHTDATA_ERROR));
        }
    }

    @Override
    public void onFlightDataSuccess(final Bundle bundle) throws RemoteException {
        final String json = bundle.getString("data_response");
        Log.v(FlightDataController.TAG, "onFlightDataSuccess(): " + json);
        // An absent or empty data_response string is dropped with no parsing and no notice.
        if (json == null || json.equals("")) {
            return;
        }
        new FlightDataJsonParser(this, json).start();
    }
}
