/*
 * Gathers the stored login identity into request parameters, recognises a token-timeout error in
 * an API response and checks whether the current session is still usable. validateSession
 * refreshes tokens for a signed-in user and, on success, reports action 32 to the caller's
 * callback. SeatMealHandler's token-timeout callbacks wait for that same value before retrying.
 * Any other outcome logs the user out and shows a timeout dialog whose dismissal opens
 * RetrieveBookingActivity.
 */
package com.jallenex.mobile.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.collection.ArrayMap;

import com.jallenex.mobile.activities.RetrieveBookingActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.ModelCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;

import java.util.Map;

public class LoginSessionHelper {

    public static final int NOT_LOGGED_IN = 0;
    public static final int MEMBER_MPO = 1;
    public static final int NON_Member_AM = 2;
    public static final int NON_Member_RU = 3;
    public static final int NON_Member = 4;

    /**
     * Copies four fields from MetadataHelper.getLoginData() into a new ArrayMap, putting the
     * getRloc value under the key "pnr". Values are stored as returned, so a null field becomes a
     * null map value.
     */
    public static Map<String, Object> getLoginParams() {
        Map<String, Object> map = new ArrayMap<>();
        LoginDataModel model = MetadataHelper.getLoginData();
        map.put("familyName", model.getFamilyName());
        map.put("givenName", model.getGivenName());
        map.put("pnr", model.getRloc());
        map.put("eticketNumber", model.getEticketNumber());
        return map;
    }

    /**
     * Only the first error in the list is examined, so a matching code further down gives false. A
     * null model, a null list and an empty list all give false. The first error must carry a
     * non-null code, since equals is called on it.
     */
    public static boolean isTokenTimeoutError(CxBaseDataModel baseDataModel) {
        if (baseDataModel != null && baseDataModel.getErrors() != null && !baseDataModel.getErrors().isEmpty() && baseDataModel.getErrors().get(0).getCode().equals("errComm004")) {
            return true;
        }
        return false;
    }

    public static void validateSession(Context context, CommonActionCallback callback) {
        if(CxUtils.isSignedIn()) {
            LoginHandler.getInstance().refreshTokens(context, true, new ModelCallback() {
                @Override
                public void onModelLoaded(LoginHandler.LoginResult loginResult) {
                    if (loginResult.isSuccessful) {
                        // The early return is reached only when the refresh succeeded and a
                        // callback was supplied. A successful refresh with a null callback carries
                        // on into the logout path below.
                        if (callback != null) {
                            callback.onCommonAction(32,null,"",-1,false);
                            return;
                        }
                    }
                    // Logs out first, then builds the dialog on the same context. Its listener
                    // opens RetrieveBookingActivity when the dialog's view is detached, so the
                    // user reaches that screen only after the dialog goes away.
                    CxUtils.logoutAndNavigate(context, false);
                    new CustomDialog(context).newBuilder()
                            .setTitle("")
                            .setMessage(LocalizationLookup.getLocalizedLabel("common.tokenTimeoutMsg"))
                            .setPositiveButton(LocalizationLookup.getLocalizedLabel("common.ok"))
                            .setListener(new ViewActionListener() {
                                @Override
                                public void onViewAttached(View view) {
                                }

                                @Override
                                public void onViewDetached(View view) {
                                    context.startActivity(new Intent(context, RetrieveBookingActivity.class));
                                }
                            })
                            .setCancelable(true)
                            .show();
                }
            });
        } else{
            // Without a signed-in user no refresh is attempted, and the same logout, timeout
            // message and navigation as the failure branch above run at once.
            CxUtils.logoutAndNavigate(context, false);
            new CustomDialog(context).newBuilder()
                    .setTitle("")
                    .setMessage(LocalizationLookup.getLocalizedLabel("common.tokenTimeoutMsg"))
                    .setPositiveButton(LocalizationLookup.getLocalizedLabel("common.ok"))
                    .setListener(new ViewActionListener() {
                        @Override
                        public void onViewAttached(View view) {
                        }

                        @Override
                        public void onViewDetached(View view) {
                            context.startActivity(new Intent(context, RetrieveBookingActivity.class));
                        }
                    })
                    .setCancelable(true)
                    .show();
        }
    }
}
