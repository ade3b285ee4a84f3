/* Stand-in for Glassbox's OkHttp hook (com.clarisite.mobile; not served): an interceptor that passes each call on. */
package com.clarisite.mobile;

import okhttp3.Interceptor;

public final class GlassboxOkHttpProvider {
    private GlassboxOkHttpProvider() {
    }

    public static Interceptor getInterceptor() {
        return chain -> chain.proceed(chain.request());
    }
}
