/*
 * Loads every shopping cart for one package away from the calling thread: run builds a
 * GetAllItemRequest bound to a CartReceiveListener and this thread's package name, tags it with
 * the request class's simple name, and hands it to the service's request queue, leaving the
 * listener to store the reply.
 */
package aero.panasonic.inflight.services.globalcart;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.globalcart.request.GetAllItemRequest;
import com.android.volley.toolbox.StringRequest;

final class CartFetchThread extends Thread {
    final GlobalCartService service;

    final String packageName;

    CartFetchThread(final GlobalCartService service, final String packageName) {
        super();
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        final StringRequest request = new GetAllItemRequest().setOnShoppingCartReceiveListener(
            new CartReceiveListener(this)).setPackageName(this.packageName).getRequest();
        request.setTag(GetAllItemRequest.class.getSimpleName());
        JsonRequest.printRequest(request);
        this.service.requestQueue.submitRequest(request);
    }
}
