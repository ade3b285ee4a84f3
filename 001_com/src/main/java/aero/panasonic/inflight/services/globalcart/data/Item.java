/*
 * Holds one cart line item parsed from JSON and can write a list of items back to JSON under the
 * same keys: uri, quantity, price and title. Missing fields fall back to default values instead of
 * failing, but a price element that is not a JSON object makes the constructor throw.
 */
package aero.panasonic.inflight.services.globalcart.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item {
    private String uri;
    private int quantity;
    private List<ItemPrice> prices;
    private String title;

    /**
     * Package-private, so items are built by ShoppingCart while it parses a cart. The defaults are
     * uri "invalid_uri", quantity -1 and title "invalid_title", and the price list is empty when
     * "price" is absent.
     */
    Item(final JSONObject object) throws JSONException {
        if (object == null) throw new JSONException("null json object");

        this.uri = object.optString("uri", "invalid_uri");
        this.quantity = object.optInt("quantity", -1);

        this.prices = new ArrayList<>();
        final JSONArray priceArray = object.optJSONArray("price");
        if (priceArray != null) {
            for (int i = 0; i < priceArray.length(); i++) {
                this.prices.add(new ItemPrice(priceArray.getJSONObject(i)));
            }
        }

        this.title = object.optString("title", "invalid_title");
    }

    private JSONObject toJsonObject() throws JSONException {
        final JSONObject object = new JSONObject();
        object.put("uri", uri);
        object.put("quantity", quantity);

        final JSONArray priceArray = new JSONArray();
        for (final ItemPrice price : prices) {
            final JSONObject priceObject = new JSONObject();
            priceObject.put("currency", price.getCurrency());
            priceObject.put("amount_per_item", price.getAmountPerItem());
            priceArray.put(priceObject);
        }
        object.put("price", priceArray);

        object.put("title", title);

        return object;
    }

    /**
     * A null list yields an empty array, and an item that fails to serialize is skipped, so the
     * array can be shorter than the list.
     */
    public static JSONArray toJsonArray(final List<Item> item) {
        final JSONArray array = new JSONArray();
        if (item != null) {
            for (final Item it : item) {
                try {
                    array.put(it.toJsonObject());
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array;
    }
}
