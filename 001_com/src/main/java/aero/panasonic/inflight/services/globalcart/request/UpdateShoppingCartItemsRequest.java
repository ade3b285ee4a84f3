/*
 * Builds the request that changes item quantities in an existing cart. Setters take the cart id, a
 * map from item uri to quantity and a listener; getBody writes them as JSON, and the private
 * listener parses the reply's "data" object into the updated ShoppingCart. The body has the same
 * shape as the add request, and only the path differs. While no update listener is set, replies
 * and errors are dropped.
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

public class UpdateShoppingCartItemsRequest extends ShoppingCartRequest {
    private Map<String, Integer> items;
    private String cartId;
    private OnShoppingCartItemUpdateListener itemUpdateListener;

    /**
     * Initialized before the constructor body runs, so setListener receives a non-null listener.
     */
    private final JsonRequestListener listener = new JsonRequestListener() {
        public final void onDataReceived(final Bundle bundle, final JSONObject data) {
            if (UpdateShoppingCartItemsRequest.this.itemUpdateListener != null) {
                try {
                    final ShoppingCart shoppingCart = new ShoppingCart(data.optJSONObject("data"));
                    UpdateShoppingCartItemsRequest.this.itemUpdateListener.onShoppingCartItemUpdated(
                        shoppingCart);
                } catch (final JSONException e) {
                    Log.exception(e);
                    // Any parse failure, such as a reply without a "data" object, reaches the
                    // caller as error code 4098.
                    onError(4098);
                }
            }
        }

        public final void onError(final int error) {
            if (UpdateShoppingCartItemsRequest.this.itemUpdateListener != null) {
                UpdateShoppingCartItemsRequest.this.itemUpdateListener.onError(error);
            }
        }
    };

    public UpdateShoppingCartItemsRequest() {
        setListener(this.listener);
    }

    /**
     * Example: cart id "c1" and items {"a"=5} give
     * {"params":{"cart_id":"c1","items":[{"uri":"a","quantity":5}]}}. A null map gives an empty
     * array, and a null cart id drops cart_id because put removes keys for null values. An entry
     * that fails is logged and skipped, and an outer failure still returns whatever was built so
     * far.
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

    public UpdateShoppingCartItemsRequest setItems(Map<String, Integer> items) {
        this.items = items;
        return this;
    }

    public UpdateShoppingCartItemsRequest setOnShoppingCartItemUpdateListener(
        final OnShoppingCartItemUpdateListener listener) {
        this.itemUpdateListener = listener;
        return this;
    }

    public UpdateShoppingCartItemsRequest setShoppingCartId(String shoppingCartId) {
        this.cartId = shoppingCartId;
        return this;
    }

    protected String getRequestPath() {
        return "/inflight/services/catalogs/global_cart/v1/update_items_quantity";
    }

    /**
     * 1 is the POST value in Volley's Request.Method.
     */
    public int getMethod() {
        return 1;
    }

    public interface OnShoppingCartItemUpdateListener extends RequestListener {
        void onShoppingCartItemUpdated(ShoppingCart shoppingCart);
    }
}
