/*
 * Builds the request that deletes one cart by id. The body holds only the cart id, and the reply
 * carries no cart: the private listener treats any "error" key as a failure and otherwise calls
 * onShoppingCartDeleted. The listener is registered through setOnShoppingCartCreateListener, and
 * while none is set, replies and errors are ignored.
 */
package aero.panasonic.inflight.services.globalcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteShoppingCartRequest extends ShoppingCartRequest {
    private String cartId;
    private OnShoppingCartDeleteListener deleteListener;

    private final JsonRequestListener listener = new JsonRequestListener() {
        public final void onDataReceived(final Bundle bundle, final JSONObject data) {
            if (DeleteShoppingCartRequest.this.deleteListener != null) {
                // An "error" object with a "code" reports that code, and one without a "code"
                // reports 4098. A reply with no "error" key means success.
                if (data.has("error")) {
                    final JSONObject error = data.optJSONObject("error");
                    if (error.has("code")) {
                        onError(error.optInt("code"));
                    } else {
                        onError(4098);
                    }
                } else {
                    DeleteShoppingCartRequest.this.deleteListener.onShoppingCartDeleted();
                }
            }
        }

        public final void onError(final int error) {
            if (DeleteShoppingCartRequest.this.deleteListener != null) {
                DeleteShoppingCartRequest.this.deleteListener.onError(error);
            }
        }
    };

    public DeleteShoppingCartRequest() {
        setListener(this.listener);
    }

    /**
     * Example: cart id "c1" gives {"params":{"cart_id":"c1"}}. With a null id, put removes the key
     * and the body is {"params":{}}.
     */
    public byte[] getBody() {
        final JSONObject object = new JSONObject();
        final JSONObject params = new JSONObject();
        try {
            params.put("cart_id", cartId);
            object.put("params", params);
        } catch (final JSONException e) {
            Log.exception(e);
        }

        return object.toString().getBytes();
    }

    public DeleteShoppingCartRequest setOnShoppingCartCreateListener(
        final OnShoppingCartDeleteListener listener) {
        this.deleteListener = listener;
        return this;
    }

    public DeleteShoppingCartRequest setShoppingCartId(String shoppingCartId) {
        this.cartId = shoppingCartId;
        return this;
    }

    protected String getRequestPath() {
        return "/inflight/services/catalogs/global_cart/v1/delete_cart";
    }

    /**
     * 1 is Volley's POST value, as in the other cart write requests.
     */
    public int getMethod() {
        return 1;
    }

    public interface OnShoppingCartDeleteListener extends RequestListener {
        void onShoppingCartDeleted();
    }
}
