package aero.panasonic.inflight.services.map;

/**
 * Tells the client the outcome of one map image fetch: ImageReadyNotifier and ErrorNotifier reach the
 * controller's listener through the fetch ({@link #parent}).
 */
final class ClientNotifier {

    final MapImageController.ImageFetch parent;

    ClientNotifier(MapImageController.ImageFetch parent) {
        this.parent = parent;
    }
}
