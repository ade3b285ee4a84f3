package aero.panasonic.inflight.services.user.v2.login;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

public class Login {
    /**
     * The same version string that Custom and Info pass to the compatibility check.
     */
    public static final String SDK_VERSION = "03.97.00.1";
    private static final String TAG = "Login";

    public Login() {}

    public interface LoginCompleteListener {
        /**
        On implementing this method listener will know that login process is successful.
         */
        void onLoginSuccess();
        /**
        On implementing this method listener will know that login process failed.
        */
        void onLoginFailure(Error error);
    }

    public interface LogoutCompleteListener {
        /**
        On implementing this method listener will know that logout process is successful.
        User should call {@linkplain Login#loginUserWithCredentials(UserLoginRequest, LoginCompleteListener)} to authenticate the user for further process.
        */
        void onLogoutSuccess();
        /**
        On implementing this method listener will know that logout process failed.
        */
        void onLogoutFailure(Error error);
    }


    /**
     * Does nothing. No callback is invoked, so callers waiting on onInitServiceComplete will not
     * hear back.
     */
    public static void initService(Context context, final IInFlightCallback callback, InFlight inFlight)
    {

    }

    /**
    This method returns the current state of user login, which is currently always unknown.
    */
    public LoginState getLoginSate(){
        return LoginState.LOGIN_STATE_UNKNOWN;
    }

    /**
    This method should be called to authenticate the user
    @param userCredential is an instance of {@linkplain UserLoginRequest}
    @param loginCompleteListener is an instance of {@linkplain LoginCompleteListener}

    */
    public void loginUserWithCredentials(UserLoginRequest userCredential, LoginCompleteListener loginCompleteListener){
//        validate user
        if(userCredential.getEmailId() == null || userCredential.getEmailId().isEmpty()
                || userCredential.getFrequentFlyerNumber() == null || userCredential.getFrequentFlyerNumber().isEmpty()){
            // Both the email and the frequent flyer number must be non-empty. If either is empty,
            // failure goes to the listener and no exception is thrown.
            loginCompleteListener.onLoginFailure(Error.LOGIN_ERROR_INVALID_CREDENTIAL);
        }else{
            Log.v(TAG, "loginWithCredentials():");
        }

    }

    /**
    This method should be called to unauthenticate the user
    @param logoutCompleteListener is an instance of {@linkplain LogoutCompleteListener}
    */
    public void logout(LogoutCompleteListener logoutCompleteListener){
        logoutCompleteListener.onLogoutFailure(Error.LOGIN_ERROR_BAD_RESPONSE);
    }
}
