/*
 * Builds the request that creates a new cart from a map of item uri to quantity. getBody writes
 * the items as JSON, and the private listener parses the reply's "data" object into the new
 * ShoppingCart for the caller's OnShoppingCartCreateListener. Unlike the add and update requests,
 * the body carries no cart id. Replies and errors are dropped while no create listener is set.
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

public class CreateShoppingCartRequest extends ShoppingCartRequest {
    private Map<String, Integer> items;
    private OnShoppingCartCreateListener createListener;

    /**
     * Declared as a field so it is built before the constructor body passes it to setListener.
     */
    private final JsonRequestListener listener = new JsonRequestListener() {
        public final void onDataReceived(final Bundle bundle, final JSONObject data) {
            if (CreateShoppingCartRequest.this.createListener != null) {
                try {
                    final ShoppingCart shoppingCart = new ShoppingCart(data.optJSONObject("data"));
                    CreateShoppingCartRequest.this.createListener.onShoppingCartCreated(
                        shoppingCart);
                } catch (final JSONException e) {
                    Log.exception(e);
                    // Parse failures, including a reply with no "data" object, are reported
                    // through onError with code 4098.
                    onError(4098);
                }
            }
        }

        public final void onError(final int error) {
            if (CreateShoppingCartRequest.this.createListener != null) {
                CreateShoppingCartRequest.this.createListener.onError(error);
            }
        }
    };

    public CreateShoppingCartRequest() {
        setListener(this.listener);
    }

    /**
     * Example: items {"x"=1,"y"=3} give
     * {"params":{"items":[{"uri":"x","quantity":1},{"uri":"y","quantity":3}]}}, with entries in
     * the map's iteration order. A null map gives an empty items array. A failing entry is logged
     * and left out, and the string is encoded with the default charset.
     */
    public byte[] getBody() {
        final JSONObject object = new JSONObject();
        final JSONObject params = new JSONObject();
        final JSONArray itemsArray = new JSONArray();
        try {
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

    public CreateShoppingCartRequest setItems(Map<String, Integer> items) {
        this.items = items;
        return this;
    }

    public CreateShoppingCartRequest setOnShoppingCartCreateListener(
        final OnShoppingCartCreateListener listener) {
        this.createListener = listener;
        return this;
    }

    protected String getRequestPath() {
        return "/inflight/services/catalogs/global_cart/v1/create";
    }

    /**
     * This is the same method value, 1, as the other write requests use, which is Volley's POST.
     */
    public int getMethod() {
        return 1;
    }

    public interface OnShoppingCartCreateListener extends RequestListener {
        void onShoppingCartCreated(ShoppingCart shoppingCart);
    }
}
