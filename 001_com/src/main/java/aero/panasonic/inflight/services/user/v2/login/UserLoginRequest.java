/*
 * Carries the frequent flyer number and email used to log in, and builds a JSON body that holds
 * Utils.computeSHA256 of each value.
 */
package aero.panasonic.inflight.services.user.v2.login;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginRequest {
        private String frequentFlyerNumber;
        private String emailId;

    public UserLoginRequest(){
        //Nothing to do
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFrequentFlyerNumber() {
        return frequentFlyerNumber;
    }

    public void setFrequentFlyerNumber(String frequentFlyerNumber) {
        this.frequentFlyerNumber = frequentFlyerNumber;
    }

    /**
     * Each value is lowercased with Locale.ROOT before hashing, so ABC123 and abc123 give the same
     * entry whatever the device locale. Null or empty fields are left out, so an empty request
     * gives {}. On any exception the error is logged and the object is returned as built so far.
     */
    protected JSONObject toJson() {
        final JSONObject data = new JSONObject();
        try
        {
            if (frequentFlyerNumber != null && !frequentFlyerNumber.isEmpty()) {
                data.put("frequent_flyer_number", Utils.computeSHA256(frequentFlyerNumber.toLowerCase(Locale.ROOT)));

            }

            if (emailId != null && !emailId.isEmpty()) {
                data.put("email_address", Utils.computeSHA256(emailId.toLowerCase(Locale.ROOT)));
            }

        }
        catch (final JSONException e)
        {
            Log.exception(e);
        } catch (Exception e) {
            Log.exception(e);
        }

        return data;
    }
}
