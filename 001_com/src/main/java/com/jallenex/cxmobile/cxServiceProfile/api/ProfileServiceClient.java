/*
 * Declares three asynchronous profile fetches: co-brand card, account detail and travel profile.
 * Each takes an Android Context and delivers its typed result through a
 * CoreRetrofitApiCallback.OnActionHandleListener instead of returning a value.
 */
package com.jallenex.cxmobile.cxServiceProfile.api;

import android.content.Context;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardRequestDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback;

public interface ProfileServiceClient {
    /**
     * Unlike the other two fetches, this one takes a token and a full request model rather than an
     * enrollNo and lang pair.
     */
    void fetchCobrandCard(Context context,String token, CobrandCardRequestDataModel cobrandCardRequestDataModel,
                          CoreRetrofitApiCallback.OnActionHandleListener<CobrandCardResponseDataModel> onActionHandleListener);
    void fetchAccountDetail(Context context, String enrollNo, String lang,
                            CoreRetrofitApiCallback.OnActionHandleListener<AccountDetailModel> onActionHandleListener);

    void fetchTravelProfile(Context context, String enrollNo, String lang,
                            CoreRetrofitApiCallback.OnActionHandleListener<TravelProfile> onActionHandleListener);
}
