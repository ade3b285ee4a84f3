package com.jallenex.mobile.ifepub.presentation.retrofitInterface;

import com.jallenex.mobile.ifepub.presentation.model.PressReaderDetail;

import java.util.Map;

import kotlin.Metadata;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

@Metadata(d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010$\n\u0000\bf\u0018\u00002\u00020\u0001JB\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\u00062\b\b\u0001\u0010\b\u001a\u00020\u00062\u0014\b\u0001\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\nH'\u00a8\u0006\u000b"}, d2 = {"Lcom/jallenex/mobile/ifepub/presentation/retrofitInterface/IfePubApi;", "", "getPressreaderDetail", "Lretrofit2/Call;", "Lcom/jallenex/mobile/ifepub/presentation/model/PressReaderDetail;", "apiVersion", "", "appLocale", "profile", "options", "", "cx-mobile-ifepub-presentation_release"}, mv = {1, 1, 13})
public interface IfePubApi {
    @GET("{apiVersion}/pressreader/details/{appLocale}")
    Call<PressReaderDetail> getPressreaderDetail(@Path("apiVersion") String apiVersion, @Path("appLocale") String appLocale, @Header("x-mock-profile") String profile, @QueryMap Map<String, String> options);
}
