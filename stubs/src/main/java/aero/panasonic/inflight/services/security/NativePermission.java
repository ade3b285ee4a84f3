/*
 * Stand-in for the in-flight SDK's native permission check (its seatback native library, which is
 * not here). PrivilegeChecker asks it only on a seatback; with no seatback permission store, it
 * grants no player or media type.
 */
package aero.panasonic.inflight.services.security;

public final class NativePermission {
    private NativePermission() {
    }

    public static boolean check(String playerId, String mediaType) {
        return false;
    }
}
