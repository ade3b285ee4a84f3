/*
 * Base for the content-discovery HTTP requests: it holds the client's request parcel, sends the
 * parcel's language as an Accept-language header, and offers getPath to append query parameters to
 * a base path. getPath skips null or empty values and puts "&" only between parameters that were
 * written.
 */
package aero.panasonic.inflight.services.contentdiscovery.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable;

import java.util.HashMap;
import java.util.Map;

public abstract class CdBaseRequest extends JsonRequest {
    protected final ContentDiscoveryRequestParcelable parcel;

    CdBaseRequest(ContentDiscoveryRequestParcelable parcel) {
        this.parcel = parcel;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept-language", parcel.getLang());
        return headers;
    }


    /**
     * Returns whether anything was written, so the caller knows when the first real parameter has
     * been placed.
     */
    private static boolean appendParam(StringBuilder b, String key, String val, String delim) {
        if (val != null && !val.isEmpty()) {

            if (delim != null) {
                b.append(delim);
            }
            b.append(key);
            b.append("=");
            b.append(val);
            return true;
        }
        return false;
    }

    /**
     * Example: path "/items?" with a=1, b empty and c=2 gives "/items?a=1&c=2"; HashMap gives no
     * fixed key order, so the order of parameters may differ. The path must already end with
     * whatever separator should precede the first parameter.
     */
    protected StringBuilder getPath(HashMap<String, String> params, String path) {
        StringBuilder builder = new StringBuilder();
        builder.append(path);
        boolean first = true;
        for (String key : params.keySet()) {
            if (first) {
                if (appendParam(builder, key, params.get(key), null)) {
                    first = false;
                }// empty values are skipped; only the first appended one has no delimiter
            } else {
                appendParam(builder, key, params.get(key), "&");
            }
        }
        return builder;
    }
}
