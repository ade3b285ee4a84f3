/*
 * Checks the credential check in Login.loginUserWithCredentials. Each test records every listener
 * callback into one list and asserts right after the call returns. The refusal therefore has to
 * arrive synchronously and alone, with no success call.
 */
package aero.panasonic.inflight.services.user.v2.login;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Seat login with credentials: credentials without an e-mail or a frequent flyer number are refused as invalid
 * before anything is asked of the seat.
 */
public class LoginTest {

    @Test
    public void credentialsWithoutAnEmailAreRefused() {
        Login login = new Login();
        List<Object> heard = new ArrayList<>();
        UserLoginRequest credentials = new UserLoginRequest();
        credentials.setEmailId("");
        credentials.setFrequentFlyerNumber("JX123456");
        login.loginUserWithCredentials(credentials, new Login.LoginCompleteListener() {
            @Override
            public void onLoginSuccess() {
                heard.add("in");
            }

            @Override
            public void onLoginFailure(Error error) {
                // Error resolves to the login package's own type, which shadows java.lang.Error
                // and carries the LOGIN_ERROR_INVALID_CREDENTIAL constant.
                heard.add(error);
            }
        });
        assertEquals(List.of(Error.LOGIN_ERROR_INVALID_CREDENTIAL), heard);
        // The refusal does not move the login state away from LOGIN_STATE_UNKNOWN.
        assertEquals(LoginState.LOGIN_STATE_UNKNOWN, login.getLoginSate());
    }

    @Test
    public void credentialsWithoutAFrequentFlyerNumberAreRefused() {
        List<Object> heard = new ArrayList<>();
        UserLoginRequest credentials = new UserLoginRequest();
        // Here the e-mail is present and the frequent flyer number is never set at all.
        credentials.setEmailId("ann@example.com");
        new Login().loginUserWithCredentials(credentials, new Login.LoginCompleteListener() {
            @Override
            public void onLoginSuccess() {
                heard.add("in");
            }

            @Override
            public void onLoginFailure(Error error) {
                heard.add(error);
            }
        });
        assertEquals(List.of(Error.LOGIN_ERROR_INVALID_CREDENTIAL), heard);
    }
}
