/*
 * Holds a cart total in one currency. It is parsed with the defaults "USD", Double.MAX_VALUE for
 * total_amount and -1.0 for total_discount_amount, and toJsonArray writes it back under the same
 * three keys.
 */
package aero.panasonic.inflight.services.globalcart.data;

import aero.panasonic.inflight.services.utils.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TotalPrice {
    private String currency;
    private double totalAmount;
    private double totalDiscountAmount;

    /**
     * Package-private, so these are created by ShoppingCart while it parses total_price.
     */
    TotalPrice(final JSONObject object) throws JSONException {
        if (object == null) throw new JSONException("null json object");

        this.currency = object.optString("currency", "USD");
        this.totalAmount = object.optDouble("total_amount", Double.MAX_VALUE);
        this.totalDiscountAmount = object.optDouble("total_discount_amount", -1.0d);
    }

    /**
     * A null list gives an empty array, and an entry whose put throws is logged and left out.
     */
    public static JSONArray toJsonArray(final List<TotalPrice> prices) {
        final JSONArray array = new JSONArray();
        if (prices != null) {
            for (final TotalPrice price : prices) {
                try {
                    final JSONObject object = new JSONObject();
                    object.put("currency", price.getCurrency());
                    object.put("total_amount", price.totalAmount);
                    object.put("total_discount_amount", price.totalDiscountAmount);
                    array.put(object);
                } catch (final JSONException e) {
                    Log.exception(e);
                }
            }
        }
        return array;
    }

    public String getCurrency() {
        return this.currency;
    }
}
