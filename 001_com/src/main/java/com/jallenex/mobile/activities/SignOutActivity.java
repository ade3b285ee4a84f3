/*
 * Sign-out confirmation screen. Cancel only finishes it; sign out sends a push settings update
 * with "survey" and "member", clears the stored member id, logs out and navigates, then finishes.
 * The activity is registered on the default EventBus from onCreate until onDestroy. A SuccessEvent
 * carrying an MmbRequestDataModel with action "ACTION_DELETE_ALL_DATA" starts MainActivity on the
 * main thread, while the loading and error handlers are empty and have no effect.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.meal.RequestStartEvent;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.i.PushNotificationApi;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.meal.ErrorEvent;
import com.orhanobut.logger.Logger;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.SignOutDialogBinding;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class SignOutActivity extends AppCompatActivity implements View.OnClickListener {

    private SignOutDialogBinding mSignOutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, which runs before super.onDestroy().
        EventBus.getDefault().register(this);
        mSignOutBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_sign_out);
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.colorPrimary));
        mSignOutBinding.btCancel.setOnClickListener(this);
        mSignOutBinding.btSignOut.setOnClickListener(this);
    }

    /**
     * Unsubscribe user push notification setting ("survey","member"), then clear the member id and sign out.
     */
    private void unsubscribeFromSurvey() {
        // On a successful response the body is only logged; if reading it throws, the error is
        // reported as a client error with the request URL. onFailure does nothing, so a failed
        // request leaves no trace here.
        SessionAwareCallback<ResponseBody> callback = new SessionAwareCallback<ResponseBody>() {
            @Override
            public void handleResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        Logger.t("unsubscribeMemberFromSurvey").e(response.body().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // unregister survey fail
            }
        };
        // The request is started with the callback, then the member id is cleared and logout runs
        // right away; this method does not wait for the callback.
        PushNotificationApi.updatePushSettings(callback, "survey", "member");
        LoginHandler.getInstance().setMemberId(this, "");
        CxUtils.logoutAndNavigate(this, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_signOut:
                // finish runs after logoutAndNavigate has been called, removing this dialog-style
                // screen.
                unsubscribeFromSurvey();
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches this activity once destruction
        // is under way.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoading(RequestStartEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSuccess(SuccessEvent dataEvent) {
        // The instanceof check comes first, so getActionType is read only from an
        // MmbRequestDataModel.
        if (dataEvent.getRequestDataModel() instanceof MmbRequestDataModel &&
                dataEvent.getRequestDataModel().getActionType().equals("ACTION_DELETE_ALL_DATA")) {
            // This activity's intent is passed along when starting MainActivity.
            ActivityUtils.startActivity(this, MainActivity.class, getIntent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataFail(ErrorEvent errorEvent) {

    }

}
