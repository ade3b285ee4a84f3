/*
 * Builds the request that fetches all carts for the package and delivers them as a Set to an
 * OnShoppingCartReceiveListener; CartFetchThread uses it with CartReceiveListener. It overrides
 * neither getBody nor getMethod, so both come from JsonRequest.
 */
package aero.panasonic.inflight.services.globalcart.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAllItemRequest extends ShoppingCartRequest {
    private OnShoppingCartReceiveListener receiveListener;

    private final JsonRequestListener listener = new JsonRequestListener() {
        public final void onDataReceived(final Bundle bundle, final JSONObject data) {
            if (GetAllItemRequest.this.receiveListener != null) {
                try {
                    // Throws when "data" is missing or is not an array, which ends in
                    // onError(4098).
                    final JSONArray jsonArray = data.getJSONArray("data");
                    // A HashSet that compares through ShoppingCart.equals keeps only the first
                    // cart seen for each cart id.
                    final Set<ShoppingCart> shoppingCarts = new HashSet<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // One malformed cart throws out of the loop, so the listener gets an error
                        // and no partial set.
                        shoppingCarts.add(new ShoppingCart(jsonArray.optJSONObject(i)));
                    }
                    GetAllItemRequest.this.receiveListener.onShoppingCartReceived(shoppingCarts);
                } catch (final JSONException e) {
                    Log.exception(e);
                    onError(4098);
                }
            }
        }

        public final void onError(final int error) {
            if (GetAllItemRequest.this.receiveListener != null) {
                GetAllItemRequest.this.receiveListener.onError(error);
            }
        }
    };

    public GetAllItemRequest() {
        setListener(this.listener);
    }

    /**
     * Must be called before the reply arrives, because until then replies and errors are
     * discarded.
     */
    public GetAllItemRequest setOnShoppingCartReceiveListener(
        OnShoppingCartReceiveListener listener) {
        this.receiveListener = listener;
        return this;
    }

    protected String getRequestPath() {
        return "/inflight/services/catalogs/global_cart/v1/all_items";
    }

    public interface OnShoppingCartReceiveListener extends RequestListener {
        void onShoppingCartReceived(Set<ShoppingCart> shoppingCarts);
    }
}
