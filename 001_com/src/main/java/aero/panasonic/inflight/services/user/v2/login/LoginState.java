package aero.panasonic.inflight.services.user.v2.login;

/**
 * The seat's login state of the passenger, as Login.getLoginSate() reports it.
 */
public enum LoginState {
    LOGIN_STATE_UNKNOWN
}
