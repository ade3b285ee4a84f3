/*
 * Value object for the ground link state and two coverage counters. It is filled either from a
 * status response JSON or field by field from pushed events.
 */
package aero.panasonic.inflight.services.exconnect.v1;

import org.json.JSONException;
import org.json.JSONObject;

public class GroundConnectivityStatus {
    private boolean groundLinkUp;
    private boolean internetConnected;
    private int timeUntilCoverageChange;
    private int totalCoverageRemaining;

    /**
     * Defaults used when an event creates the status before any values are known: link down and
     * both counters at 0.
     */
    GroundConnectivityStatus() {
        this.groundLinkUp = false;
        this.internetConnected = false;
        this.timeUntilCoverageChange = 0;
        this.totalCoverageRemaining = 0;
    }

    /**
     * All four keys are required. A missing key or a wrong type throws JSONException, which the
     * status request reports as a bad response.
     */
    GroundConnectivityStatus(JSONObject jSONObject) throws JSONException {
        this.groundLinkUp = jSONObject.getBoolean("global_conn_enabled");
        this.internetConnected = jSONObject.getBoolean("internet_connectivity_status");
        this.timeUntilCoverageChange = jSONObject.getInt("time_until_coverage_change");
        this.totalCoverageRemaining = jSONObject.getInt("total_coverage_remaining");
    }

    final void setGroundLinkUp(boolean groundLinkUp) {
        this.groundLinkUp = groundLinkUp;
    }

    final void setTimeUntilCoverageChange(int timeUntilCoverageChange) {
        this.timeUntilCoverageChange = timeUntilCoverageChange;
    }

    final void setTotalCoverageRemaining(int totalCoverageRemaining) {
        this.totalCoverageRemaining = totalCoverageRemaining;
    }

    /**
     * Returns the stored value divided by 60 with integer truncation; for example, 150 gives 2 and
     * 59 gives 0.
     */
    public int getTimeUntilCoverageChange() {
        return this.timeUntilCoverageChange / 60;
    }

    public int getTotalCoverageRemaining() {
        return this.totalCoverageRemaining / 60;
    }

    public boolean isGroundLinkUp() {
        return this.groundLinkUp;
    }
}
