package aero.panasonic.inflight.services.user.v2.login;

/**
 * Why a login or a logout failed, as Login's listeners hear it.
 */
public enum Error {
    /** The credentials lack the e-mail or the frequent flyer number. */
    LOGIN_ERROR_INVALID_CREDENTIAL,
    /** The seat's answer could not be used. */
    LOGIN_ERROR_BAD_RESPONSE
}
