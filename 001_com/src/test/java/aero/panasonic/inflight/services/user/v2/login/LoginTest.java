package aero.panasonic.inflight.services.user.v2.login;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Seat login with credentials: credentials without an e-mail are refused as invalid before anything is
 * asked of the seat, and a logout that the seat cannot answer fails as a bad response.
 */
public class LoginTest {

    @Test
    public void credentialsWithoutAnEmailAreRefusedAndLogoutFails() {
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
                heard.add(error);
            }
        });
        login.logout(new Login.LogoutCompleteListener() {
            @Override
            public void onLogoutSuccess() {
                heard.add("out");
            }

            @Override
            public void onLogoutFailure(Error error) {
                heard.add(error);
            }
        });

        assertEquals(List.of(Error.LOGIN_ERROR_INVALID_CREDENTIAL, Error.LOGIN_ERROR_BAD_RESPONSE), heard);
        assertEquals(LoginState.LOGIN_STATE_UNKNOWN, login.getLoginSate());
    }
}
