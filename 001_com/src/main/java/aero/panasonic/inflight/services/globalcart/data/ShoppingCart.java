/*
 * Parses one cart from JSON into its id, total prices, item count and items, using defaults for
 * missing fields. Identity depends on the cart id alone, so a HashSet of carts keeps one cart per
 * id.
 */
package aero.panasonic.inflight.services.globalcart.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCart {
    private String cartId;

    private List<TotalPrice> totalPrices;
    private int totalItems;

    private List<Item> items;

    public ShoppingCart(final JSONObject object) throws JSONException {
        if (object == null) throw new JSONException("null json object");

        this.cartId = object.optString("cart_id", "invalid_cart_id");

        this.totalPrices = new ArrayList<>();
        final JSONArray priceArray = object.optJSONArray("total_price");
        if (priceArray != null) {
            for (int i = 0; i < priceArray.length(); i++) {
                // getJSONObject throws on an element that is not an object, so one bad price entry
                // aborts the whole cart.
                this.totalPrices.add(new TotalPrice(priceArray.getJSONObject(i)));
            }
        }

        this.totalItems = object.optInt("total_items", 0);

        this.items = new ArrayList<>();
        final JSONArray itemArray = object.optJSONArray("items");
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                // optJSONObject yields null for a non-object element, and the Item constructor
                // then throws, so one bad item also aborts the whole cart.
                this.items.add(new Item(itemArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ShoppingCart) && (((ShoppingCart)obj).cartId.equals(this.cartId));
    }

    public List<Item> getItems() {
        return items;
    }

    public String getShoppingCartId() {
        return cartId;
    }

    public List<TotalPrice> getTotalPrice() {
        return totalPrices;
    }

    @Override
    public int hashCode() {
        // Uses only the cart id, matching equals.
        return cartId.hashCode();
    }
}
