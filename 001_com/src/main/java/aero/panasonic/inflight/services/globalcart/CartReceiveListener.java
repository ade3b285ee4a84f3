/*
 * Receives the result of a CartFetchThread's fetch and writes it into the service's cart map,
 * keyed first by package name and then by cart id. Errors are logged and passed to the service
 * together with the package name. When a package is already in the map, a later load adds carts or
 * replaces them by id, but carts missing from the new reply stay in place.
 */
package aero.panasonic.inflight.services.globalcart;

import aero.panasonic.inflight.services.globalcart.data.ShoppingCart;
import aero.panasonic.inflight.services.globalcart.request.GetAllItemRequest;
import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class CartReceiveListener implements GetAllItemRequest.OnShoppingCartReceiveListener {

    private CartFetchThread thread;

    CartReceiveListener(final CartFetchThread thread) {
        this.thread = thread;
    }

    @Override
    public final void onError(final int error) {
        Log.e(GlobalCartService.TAG, "GetAllItemRequest.OnShoppingCartReceiveListener.onError() " + error);
        this.thread.service.onShoppingCartError(this.thread.packageName, error);
    }

    @Override
    public final void onShoppingCartReceived(final Set<ShoppingCart> carts) {
        Map<String, ShoppingCart> items =
            this.thread.service.shoppingCarts.get(this.thread.packageName);
        // Only the first load for a package reports the carts as ready
        boolean full = items == null;
        if (full) {
            items = new HashMap<>();
            this.thread.service.shoppingCarts.put(this.thread.packageName, items);
        }
        for (final ShoppingCart cart : carts) {
            // A cart whose id is already present is replaced by the newly received one.
            items.put(cart.getShoppingCartId(), cart);
        }
        if (full) {
            this.thread.service.onShoppingCartsReady(this.thread.packageName);
        }
    }
}
