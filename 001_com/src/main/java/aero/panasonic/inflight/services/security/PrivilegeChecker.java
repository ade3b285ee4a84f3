package aero.panasonic.inflight.services.security;

import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

public class PrivilegeChecker {

    private ServiceUtil serviceUtil;

    public PrivilegeChecker(Context context) {
        serviceUtil = new ServiceUtil(context);
    }

    /**
     * Check whether the calling app has access to the IFE service.
     *
     * @param versionCode value passed to {@link ServiceUtil#getServiceVersion}.
     * @return true if the reported service version is positive, false otherwise.
     */
    public boolean checkIfeServiceAccessibility(String versionCode) {
        return serviceUtil.getServiceVersion(versionCode, IfeService.class) > 0;
    }

    /**
     * Same positive-version rule as the IFE check, but the service is looked up by name instead of
     * by class.
     */
    public boolean checkIfeIcoreServiceAccessibility(String versionCode) {
        return serviceUtil.getServiceVersion(versionCode, "IfeIcoreService") > 0;
    }

    public boolean checkPermission(String playerId, String mediaType) {
        // If either argument is null, both become empty strings, so a non-null value is dropped
        // too.
        if (playerId == null || mediaType == null) {
            playerId = "";
            mediaType = "";
        }
        // Off the seatback every player and media type is allowed; only seatback devices ask
        // NativePermission.
        return ServiceUtil.isOnSeatback() ? NativePermission.check(playerId, mediaType) : true;
    }
}
