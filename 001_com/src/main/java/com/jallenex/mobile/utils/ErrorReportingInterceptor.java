/*
 * OkHttp interceptor that passes each request down the chain. When that throws, it logs a
 * ClientSideErrorException carrying the request URL and the cause through CxUtils, then proceeds
 * once more.
 */
package com.jallenex.mobile.utils;

import android.content.Context;

import com.jallenex.mobile.common.exception.ClientSideErrorException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * use to report client side unexpected exception
 */
public class ErrorReportingInterceptor implements Interceptor {
    private static final String TAG = "t";

    private Context context;

    public ErrorReportingInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        try {
            Response response = chain.proceed(request);
            return response;
        } catch (Exception ex) {

            CxUtils.logClientError(new ClientSideErrorException(request.url().toString(), ex));

            // This second attempt sits outside the try, so if it throws too, the exception reaches
            // the caller without being logged again.
            return chain.proceed(chain.request());
        }
    }
}
