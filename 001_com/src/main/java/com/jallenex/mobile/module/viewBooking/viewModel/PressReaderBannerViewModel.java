/*
 * Builds the observable state of one banner from a stored segment-passenger banner. The
 * constructor copies the title, image, content and link, parses the content as a JSON array into
 * three image slots and picks the header aspect ratio from the type. isActive comes from a segment
 * lookup and a 48-hour check. A click fetches the publication detail over the network and, on
 * success, opens the curated page with the segment, passenger and detail as extras.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSegmentPassengerBanner;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;
import com.jallenex.mobile.activities.PressReaderCuratedPageActivity;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback;
import com.jallenex.mobile.core.apiclient.ApiServiceBuilder;
import com.jallenex.mobile.handlers.IfePubHandler;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.ifepub.presentation.model.PressReaderDetail;
import com.jallenex.mobile.ifepub.presentation.retrofitInterface.IfePubApi;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

import org.json.JSONArray;

import retrofit2.Response;

public class PressReaderBannerViewModel implements View.OnClickListener {

    public static final String TYPE_TEXT_IMAGE_TITLE = "textAndImageTitle";
    public static final String TYPE_IMAGE_TITLE = "imageTitle";
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> availableNowTitle = new ObservableField<>();
    public ObservableField<String> headerTitle = new ObservableField<>();
    public ObservableField<String> headerImage = new ObservableField<>();
    public ObservableField<String> dynamicBannerImage_1 = new ObservableField<>();
    public ObservableField<String> dynamicBannerImage_2 = new ObservableField<>();
    public ObservableField<String> dynamicBannerImage_3 = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>();
    public ObservableBoolean isActive = new ObservableBoolean();
    public ObservableBoolean showFeaturedImages = new ObservableBoolean(true);
    public final float headerImageAspectRatio;
    public final int defaultImage;
    /**
     * Matched against the two TYPE constants to choose the header aspect ratio; null is treated
     * like TYPE_TEXT_IMAGE_TITLE.
     */
    final String type;
    private MmbHubDataProvider mmbDataHelper;
    private String segmentId;
    private String passengerId;
    /**
     * Kept only to pass on as an extra when the curated page is opened, along with segmentId and
     * passengerId.
     */
    private String compoundKey;
    private ActivityHelperImpl mActivityHelper;

    public PressReaderBannerViewModel(DbSegmentPassengerBanner pressReaderBanner, String compoundKey, String segmentId, String passengerId, String availableNowTitle, ActivityHelperImpl activityHelper) {
        this.availableNowTitle.set(availableNowTitle);
        this.compoundKey = compoundKey;
        this.segmentId = segmentId;
        this.passengerId = passengerId;
        this.type = pressReaderBanner.getType();
        this.content.set(pressReaderBanner.getContent());
        this.headerTitle.set(pressReaderBanner.getTitle());
        this.headerImage.set(pressReaderBanner.getImage());
        this.mmbDataHelper = new MmbHubDataProvider(CXMobileApplication.getAppContext());
        mActivityHelper = activityHelper;
        // Must come after mmbDataHelper and segmentId are assigned, since isSegmentActive reads
        // both.
        isActive.set(isSegmentActive());
        try {
            JSONArray jsonArray = new JSONArray(pressReaderBanner.getContent());

            // Runs at least three times; optString returns "" past the end, so ["a","b"] leaves
            // the slots as "a", "b" and "", and indexes from 3 up reach the default branch and
            // change nothing.
            for (int i = 0; i < 3 || i < jsonArray.length(); i++) {
                Logger.d("MMB Dynamic Banner" + (i + 1) + ":" + jsonArray.optString(i));
                String content = jsonArray.optString(i);
                // Falls through on purpose: each image also fills the later banner slots
                switch (i) {
                    case 0:
                        dynamicBannerImage_1.set(content);
                    case 1:
                        dynamicBannerImage_2.set(content);
                    case 2:
                        dynamicBannerImage_3.set(content);
                    default:
                }

            }
            showFeaturedImages.set(true);
        } catch (Exception e) {
            Logger.e(e, "", "");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // If the content is not a JSON array, the featured images are hidden and the error is
            // logged and recorded, but any slots set before the failure keep their values.
            showFeaturedImages.set(false);
        }
        this.url.set(pressReaderBanner.getUrl());
        this.id.set(pressReaderBanner.getId());
        defaultImage = R.drawable.png_default_image;
        //Set aspect ratio for header image view
        switch (this.type == null ? TYPE_TEXT_IMAGE_TITLE : this.type) {
            case TYPE_IMAGE_TITLE:
                // A wide 22:9 header for image-only banners; every other type gets a tall 8:9
                // header.
                headerImageAspectRatio = 22f / 9f;
                break;
            case TYPE_TEXT_IMAGE_TITLE:
            default:
                headerImageAspectRatio = 8f / 9f;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        onHeaderClick(view);
    }

    public void onHeaderClick(View view) {
        launchPressReaderDetail(view.getContext());
    }

    private boolean isSegmentActive() {

        DbBookingSegment bookingSegment = mmbDataHelper.getBookingSegment(segmentId);
        // An unknown segment counts as inactive without running the 48-hour check.
        if (bookingSegment == null) {
            return false;
        }
        return IfePubHandler.isWithin48HoursOfFlight(mmbDataHelper, segmentId);

    }

    /**
     * finishActivity is BaseActivity's, which shows the loading indicator (it does not close the
     * screen); onBeforeHandling hides it again. The new screen opens only on success, and onError
     * only logs, so a failed call opens nothing.
     */
    protected void launchPressReaderDetail(Context context) {
        mActivityHelper.finishActivity();
        Logger.d("onPressReaderHeaderClick", "onPressReaderHeaderClick");
        String host = RetrofitFactory.getPublicationUrl();
        HashMap<String, String> headers = new HashMap<>();
        // Sent with every detail request, along with API version "v1", the current locale and an
        // empty third argument.
        headers.put("appName", "CXMobile");

        IfePubApi api = new ApiServiceBuilder<>(host, IfePubApi.class).create();
        api.getPressreaderDetail("v1", CxUtils.getLocale(), "", headers)
                .enqueue(new CoreRetrofitApiCallback<>(context, new CoreRetrofitApiCallback.OnActionHandleListener<PressReaderDetail>() {
                    @Override
                    public void onBeforeHandling() {
                        mActivityHelper.hideProgress();
                    }

                    @Override
                    public void onSuccess(Response<PressReaderDetail> response) {
                        Logger.d("onSuccess", "onSuccess");
                        // The segment is read again when the response arrives, and its flight date
                        // and time go into the intent with the ids, locale and response body.
                        DbBookingSegment bookingSegment = mmbDataHelper.getBookingSegment(segmentId);
                        Intent intent = new Intent(context, PressReaderCuratedPageActivity.class);
                        intent.putExtra("EXTRA_SEGMENT_ID", segmentId);
                        intent.putExtra("EXTRA_COMPOUND_KEY", compoundKey);
                        intent.putExtra("EXTRA_PASSENGER_ID", passengerId);
                        intent.putExtra("EXTRA_DEPT_DATE_TIME", bookingSegment.getTransportInfo().getFlightDateTime());
                        intent.putExtra("EXTRA_LOCALE", CxUtils.getLocale());
                        intent.putExtra("EXTRA_PRESS_READER_DETAIL", response.body());
                        context.startActivity(intent);
                    }

                    @Override
                    public void onError(APIServiceFailedModel failed) {
                        Logger.d("onFail", "onFail");
                    }
                }));

    }

}
