/*
 * Binder callback for pushed IFE events. Each update is first applied to the controller's cached
 * GroundConnectivityStatus on the binder thread; then an EventNotifier, or a
 * ConnectionResetNotifier on reset, is posted to the controller's handler to tell the status
 * listener. Because the cached status is created on the first event, later status requests are
 * answered from it without contacting the data service.
 */
package aero.panasonic.inflight.services.exconnect.v1;

import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

class IfeEventCallback extends IExConnectEventCallback.Stub {
    final ExConnectController.IfeServiceConnection ifeServiceConnection;

    IfeEventCallback(ExConnectController.IfeServiceConnection ifeServiceConnection) {
        this.ifeServiceConnection = ifeServiceConnection;
    }

    @Override // aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback
    public void onConnectionReset() throws RemoteException {
        // A reset changes no cached value; it only signals all three change types.
        if (this.ifeServiceConnection.getController().mHandler != null) {
            this.ifeServiceConnection.getController().mHandler.post(new ConnectionResetNotifier(this));
        }
    }

    @Override // aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback
    public void onExConnectEventUpdate(int eventId, String data) throws RemoteException {
        Log.v(ExConnectController.TAG, "onExConnectEventUpdate: ".concat(String.valueOf(eventId)));
        // Created with defaults on the first event, so fields for events not yet received read
        // false or 0.
        if (this.ifeServiceConnection.getController().groundConnectivityStatus == null) {
            this.ifeServiceConnection.getController().groundConnectivityStatus = new GroundConnectivityStatus();
        }
        try {
            // The value is the param1 string. optString yields an empty string when the key is
            // absent, and parseInt rejects that.
            String value = new JSONObject(data).optString("param1");
            switch (ExConnectEvent.getExConnectEventById(eventId)) {
                case GLOBAL_CONNECTIVITY_STATUS:
                    // Only the exact string "1" means the link is up; any other value, including
                    // "true" or a missing param1, marks it down.
                    this.ifeServiceConnection.getController().groundConnectivityStatus.setGroundLinkUp(TextUtils.equals("1", value));
                    break;
                case TOTAL_COVERAGE_REMAINING:
                    this.ifeServiceConnection.getController().groundConnectivityStatus.setTotalCoverageRemaining(Integer.parseInt(value));
                    break;
                case TIME_UNTIL_COVERAGE_CHANGE:
                    this.ifeServiceConnection.getController().groundConnectivityStatus.setTimeUntilCoverageChange(Integer.parseInt(value));
                    break;
                default:
                    break;
            }
        } catch (JSONException | NumberFormatException e) {
            // Malformed data or a non-numeric value leaves the status unchanged, but the
            // notification below is still posted.
            e.printStackTrace();
        }
        if (this.ifeServiceConnection.getController().mHandler != null) {
            this.ifeServiceConnection.getController().mHandler.post(new EventNotifier(this, eventId));
        }
    }
}
