/*
 * Runnable that carries a parsed commissioning status. When run, it hands the status to the
 * listener held by the request that posted it after parsing the reply.
 */
package aero.panasonic.inflight.services.extvmetadata;

final class CommissioningStatusDelivery implements Runnable {
    private CommissioningStatusRequest request;
    private ExtvMetadataV1.CommissioningStatus commissioningStatus;

    CommissioningStatusDelivery(final CommissioningStatusRequest request, final ExtvMetadataV1.CommissioningStatus commissioningStatus) {
        super();
        this.request = request;
        this.commissioningStatus = commissioningStatus;
    }

    @Override
    public void run() {
        this.request.commissioningStatusListener.onCommissioningStatusReceived(commissioningStatus);
    }
}
