/*
 * Base for the cart requests. It stores a package name and adds a DID header computed by
 * Utils.computeMD5 over the Android ID followed by the package name, so the header depends on both
 * the device and the package.
 */
package aero.panasonic.inflight.services.globalcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public abstract class ShoppingCartRequest extends JsonRequest {
    private String packageName;

    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        try {
            headers.put("DID", Utils.computeMD5(Constants.getAndroidId() + this.packageName));
        } catch (NoSuchAlgorithmException e) {
            Log.exception(e);
        }

        return headers;
    }

    /**
     * Returns the base type, so subclass setters must be chained before this call, as
     * CartFetchThread does.
     */
    public ShoppingCartRequest setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }
}
