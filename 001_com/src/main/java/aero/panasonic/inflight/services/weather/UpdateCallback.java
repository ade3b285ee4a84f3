/*
 * Binder callback subscribed with the IFE service: each update notice, whose string argument is
 * ignored, is posted as an UpdateNotifier onto the controller's main-thread handler, so the
 * listener is not called on the binder thread.
 */
package aero.panasonic.inflight.services.weather;

import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;

import android.os.RemoteException;

class UpdateCallback extends ILiveTextNewsUpdateCallback.Stub {

    final WeatherController.IfeServiceConnection connection;

    UpdateCallback(WeatherController.IfeServiceConnection cnt) {
        connection = cnt;
    }

    @Override
    public void onLiveTextNewsUpdated(String s) throws RemoteException {
        if (connection.controller.mHandler != null) {
            connection.controller.mHandler.post(new UpdateNotifier(this));
        }
    }
}
