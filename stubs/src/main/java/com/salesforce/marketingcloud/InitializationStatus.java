/* Stand-in for Salesforce Marketing Cloud's init status (not served). */
package com.salesforce.marketingcloud;

/**
 * Keeps its status and two error flags; isUsable holds unless the status is FAILED.
 */
public final class InitializationStatus {
    public enum Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    private final Status status;
    private final boolean locationsError;
    private final boolean messagingPermissionError;

    InitializationStatus(Status status, boolean locationsError, boolean messagingPermissionError) {
        this.status = status;
        this.locationsError = locationsError;
        this.messagingPermissionError = messagingPermissionError;
    }

    public Status status() {
        return status;
    }

    public boolean isUsable() {
        return status != Status.FAILED;
    }

    public boolean locationsError() {
        return locationsError;
    }

    public boolean messagingPermissionError() {
        return messagingPermissionError;
    }
}
