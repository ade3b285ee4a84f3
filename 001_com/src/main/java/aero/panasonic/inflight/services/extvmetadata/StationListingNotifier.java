package aero.panasonic.inflight.services.extvmetadata;

/**
 * Runnable class to handle station listing changed notification to client.
 */
 final class StationListingNotifier implements Runnable {

    private ExtvMetadataController controller;
    StationListingNotifier(ExtvMetadataController controller) {
        this.controller = controller;
    }
    @Override
    public final void run() {
    // Checked again at run time, since the listener may have been replaced or cleared after the
    // post.
    if (controller.stationListingListener != null) {
        controller.stationListingListener.onStationListingChanged();
        }
    }
  }
