package com.jallenex.mobile.base;

import android.os.Handler;

import com.orhanobut.logger.Logger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The callback to handle the update FCM token API. If failed, the callback will retry the request with exponential backoff.
 */
public class FcmTokenRetryCallback<T> extends SessionAwareCallback<T> {
    private static final String TAG = "d";
    private static final double RETRY_DELAY = 3000.0; // In milli seconds
    private static final double MAX_DELAY = 1800000; // In milli seconds, 30 minutes
    private int retryCount = 0;

    /**
     * Re-attempt the request by enqueuing a clone of the call
     * @param call The call to repeat
     */
    private void retryRequest(Call<T> call) {
        // A Retrofit Call can run only once, so a clone is queued. Passing this keeps retryCount
        // across attempts.
        call.clone().enqueue(this);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // If there is a network error, schedule retry to update FCM token again.
        scheduleRetry(call);
    }

    @Override
    public void handleResponse(Call<T> call, Response<T> response) {
        if (call.isExecuted() && response.isSuccessful()) {
            Logger.t(TAG).d("Update FCM token with push notification subscription, response: %s", response.body().toString());
        } else {
            scheduleRetry(call);
        }
    }

    private void scheduleRetry(Call<T> call) {
        Logger.t(TAG).d("Update FCM token with push notification subscription failed.");
        retryCount++;
        // The delay doubles from 3000 ms: attempt 1 is 3000, attempt 2 is 6000, attempt 3 is
        // 12000. Attempt 11 would be 3,072,000, which is capped to 1,800,000. Retries never stop.
        int delay = (int) (RETRY_DELAY * Math.pow(2, Math.max(0, retryCount - 1)));
        delay = (delay > MAX_DELAY ? 1800000 : delay);
        Logger.t(TAG).d("Retry: %d, Delay: %d", retryCount, delay);

        // new Handler() binds to the calling thread's Looper, so that thread must have one.
        new Handler().postDelayed(() -> retryRequest(call), delay);
    }
}
