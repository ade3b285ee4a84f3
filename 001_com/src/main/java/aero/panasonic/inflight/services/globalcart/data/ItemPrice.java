/*
 * Holds one price of an item, read from JSON with Double.MAX_VALUE for a missing amount_per_item
 * and "USD" for a missing currency; Item reads both back through the getters when it writes itself
 * out.
 */
package aero.panasonic.inflight.services.globalcart.data;

import org.json.JSONException;
import org.json.JSONObject;

final class ItemPrice {
    private double amountPerItem;
    private String currency;

    ItemPrice(final JSONObject object) throws JSONException {
        if (object == null) throw new JSONException("null json object");

        this.amountPerItem = object.optDouble("amount_per_item", Double.MAX_VALUE);
        this.currency = object.optString("currency", "USD");
    }

    final String getCurrency() {
        return this.currency;
    }

    final double getAmountPerItem() {
        return this.amountPerItem;
    }
}
