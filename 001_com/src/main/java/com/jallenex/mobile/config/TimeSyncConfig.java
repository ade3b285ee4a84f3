package com.jallenex.mobile.config;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.ServerTimeApi;
import com.jallenex.mobile.core.utils.timesync.AutoSyncListener;
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;
import com.jallenex.mobile.dataModel.common.ServerTimeModel;
import com.jallenex.mobile.utils.RetrofitFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the app's periodic time sync does (CXMobileApplication starts it): fetch the server time
 * and hand a positive one to TimeSynchronizer, which keeps the offset to the device clock.
 */
public class TimeSyncConfig {

    public static final AutoSyncListener timeSynchronizerInterface = () ->
            RetrofitFactory.getMetaApi(CXMobileApplication.getContext()).create(ServerTimeApi.class)
                    .getServerTime("v1").enqueue(new Callback<ServerTimeModel>() {
                        @Override
                        public void onResponse(Call<ServerTimeModel> call, Response<ServerTimeModel> response) {
                            ServerTimeModel model = response.body();
                            if (model != null && model.getServerTimeNow() > 0) {
                                TimeSynchronizer.getInstance(CXMobileApplication.getContext()).setServerTime(model.getServerTimeNow());
                            }
                        }

                        @Override
                        public void onFailure(Call<ServerTimeModel> call, Throwable t) {
                        }
                    });
}
