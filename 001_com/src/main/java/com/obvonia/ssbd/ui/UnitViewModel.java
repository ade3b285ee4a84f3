package com.obvonia.ssbd.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.ErrorInfo;
import com.obvonia.ssbd.service.WebSocketService;

/**
 * Base of the self bag drop screens' view models: it receives what the bag-drop unit sends
 * (WebSocketService's WEB_SOCKET_RESULT broadcasts) while the screen lives, and hands each message
 * with its function to onUnitMessage. Errors come from the core (a link lost for good).
 */
public abstract class UnitViewModel extends ViewModel {
    protected final SelfBagDropCore core = SelfBagDropCore.getInstance();
    private final Context context;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String message = intent.getStringExtra("message");
            try {
                JsonObject json = JsonParser.parseString(message).getAsJsonObject();
                onUnitMessage(json.has("Function") ? json.get("Function").getAsString() : "", json, message);
            } catch (RuntimeException e) {
                // not a message of the unit's protocol
            }
        }
    };

    protected UnitViewModel(Context context) {
        this.context = context.getApplicationContext();
        ContextCompat.registerReceiver(this.context, receiver, new IntentFilter(WebSocketService.WEB_SOCKET_RESULT),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    protected abstract void onUnitMessage(String function, JsonObject json, String message);

    /** The message's Data when the unit answered with result 0, else null (the screens retry on null). */
    protected static String dataOf(JsonObject json) {
        JsonElement data = json.get("Data");
        boolean ok = json.has("ResultCode") && json.get("ResultCode").getAsInt() == 0;
        return ok && data != null ? data.toString() : null;
    }

    public LiveData<ErrorInfo> getErrorInfo() {
        return core.errorInfo;
    }

    public LiveData<ErrorInfo> getError() {
        return core.errorInfo;
    }

    public LiveData<ErrorInfo> getErrorLiveData() {
        return core.errorInfo;
    }

    public LiveData<ErrorInfo> getErrorMessage() {
        return core.errorInfo;
    }

    @Override
    protected void onCleared() {
        context.unregisterReceiver(receiver);
    }
}
