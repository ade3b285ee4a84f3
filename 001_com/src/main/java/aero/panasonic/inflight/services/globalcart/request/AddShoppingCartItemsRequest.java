/*
 * Builds the request that adds items to an existing cart. Setters collect the cart id, a map from
 * item uri to quantity and a listener; getBody turns them into JSON, and the private
 * JsonRequestListener turns the reply into a ShoppingCart for that listener. The listener must be
 * set before the reply comes, because replies and errors are dropped while it is null. Every
 * failure, including a reply without a "data" object, reaches the listener's onError.
 */
package aero.panasonic.inflight.services.globalcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddShoppingCartItemsRequest extends ShoppingCartRequest {
    private Map<String, Integer> items;
    private String cartId;
    private OnShoppingCartItemAddListener itemAddListener;

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    private final JsonRequestListener listener = new JsonRequestListener() {
        public final void onDataReceived(final Bundle bundle, final JSONObject data) {
            if (AddShoppingCartItemsRequest.this.itemAddListener != null) {
                try {
                    // A missing or non-object "data" gives null here, the ShoppingCart constructor
                    // throws, and the caller gets error code 4098 instead.
                    final ShoppingCart shoppingCart = new ShoppingCart(data.optJSONObject("data"));
                    AddShoppingCartItemsRequest.this.itemAddListener.onShoppingCartItemAdded(
                        shoppingCart);
                } catch (final JSONException e) {
                    Log.exception(e);
                    onError(4098);
                }
            }
        }

        public final void onError(final int error) {
            if (AddShoppingCartItemsRequest.this.itemAddListener != null) {
                AddShoppingCartItemsRequest.this.itemAddListener.onError(error);
            }
        }
    };

    public AddShoppingCartItemsRequest() {
        setListener(this.listener);
    }

    /**
     * Example: cart id "c1" and items {"a"=2} give
     * {"params":{"cart_id":"c1","items":[{"uri":"a","quantity":2}]}}, with entries in the map's
     * iteration order. A null map gives an empty items array, and a null cart id leaves cart_id
     * out because JSONObject.put removes a key for a null value. The bytes use the default
     * charset.
     */
    public byte[] getBody() {
        final JSONObject object = new JSONObject();
        final JSONObject params = new JSONObject();
        final JSONArray itemsArray = new JSONArray();
        try {
            params.put("cart_id", cartId);

            if (items != null) {
                for (final Map.Entry<String, Integer> entry : items.entrySet()) {
                    try {
                        final JSONObject singleItemObject = new JSONObject();
                        singleItemObject.put("uri", entry.getKey());
                        singleItemObject.put("quantity", entry.getValue());
                        itemsArray.put(singleItemObject);
                    } catch (final JSONException e) {
                        Log.exception(e);
                    }
                }
            }

            params.put("items", itemsArray);

            object.put("params", params);
        } catch (final JSONException e) {
            Log.exception(e);
        }

        return object.toString().getBytes();
    }

    public AddShoppingCartItemsRequest setItems(Map<String, Integer> items) {
        this.items = items;
        return this;
    }

    public AddShoppingCartItemsRequest setOnShoppingCartItemAddListener(
        final OnShoppingCartItemAddListener listener) {
        this.itemAddListener = listener;
        return this;
    }

    public AddShoppingCartItemsRequest setShoppingCartId(String shoppingCartId) {
        this.cartId = shoppingCartId;
        return this;
    }

    protected String getRequestPath() {
        return "/inflight/services/catalogs/global_cart/v1/add_items";
    }

    /**
     * 1 is the value Volley's Request.Method uses for POST.
     */
    public int getMethod() {
        return 1;
    }

    public interface OnShoppingCartItemAddListener extends RequestListener {
        void onShoppingCartItemAdded(ShoppingCart shoppingCart);
    }
}
