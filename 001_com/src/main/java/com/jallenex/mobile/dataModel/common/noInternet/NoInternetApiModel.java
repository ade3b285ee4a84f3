package com.jallenex.mobile.dataModel.common.noInternet;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The calls a screen could not send while offline, with their callbacks (matched by index) and the
 * title of the no-internet page; the page sends them again once the network is back.
 */
public class NoInternetApiModel {

    private final String noInternetTitle;
    private final List<Call> apiCallList;
    private final List<Callback> apiCallbackList;

    public NoInternetApiModel(String noInternetTitle, List<Call> apiCallList, List<Callback> apiCallbackList) {
        this.noInternetTitle = noInternetTitle;
        this.apiCallList = apiCallList;
        this.apiCallbackList = apiCallbackList;
    }

    public String getNoInternetTitle() {
        return noInternetTitle;
    }

    public List<Call> getApiCallList() {
        return apiCallList;
    }

    public List<Callback> getApiCallbackList() {
        return apiCallbackList;
    }
}
