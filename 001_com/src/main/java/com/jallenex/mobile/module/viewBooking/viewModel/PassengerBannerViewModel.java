/*
 * Turns one stored passenger banner for a booking segment into bindable fields and handles clicks
 * on it. The constructor copies the record into observables, picks a header aspect ratio from the
 * type, and sets the active flag from the id suffix. A click goes from onClick to handleClick,
 * which uses the url if there is one and otherwise matches the id to open PressReader or the
 * in-flight catalog. The compound key and the segment and passenger ids are only used to look up
 * booking data for PressReader.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbSegmentPassengerBanner;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.ifecatalog.presentation.IFECatalogActivity;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.PressReaderTokenRequest;
import com.jallenex.mobile.utils.PressReaderTracker;
import com.jallenex.mobile.utils.TealiumTracker;
import com.ixtafen.cxmobile.R;

public class PassengerBannerViewModel implements View.OnClickListener {
    /**
     * Type values compared in the constructor; a null stored type is treated as
     * TYPE_TEXT_IMAGE_TITLE.
     */
    public static final String TYPE_IMAGE_TITLE = "imageTitle";
    public static final String TYPE_TEXT_IMAGE_TITLE = "textAndImageTitle";

    /**
     * Lookup keys that openPressReader passes to MmbHubDataProvider.
     */
    private String compoundKey;
    private String segmentId;
    private String passengerId;

    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> headerTitle = new ObservableField<>();
    public ObservableField<String> headerImage = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();

    public ObservableField<String> id = new ObservableField<>();
    public ObservableBoolean isActive = new ObservableBoolean();

    final String type;
    public final float headerImageAspectRatio;

    public final int defaultImage;

    public PassengerBannerViewModel(DbSegmentPassengerBanner dbSegmentPassengerBanner,
                                    String compoundKey,
                                    String segmentId,
                                    String passengerId) {
        this.compoundKey = compoundKey;
        this.segmentId = segmentId;
        this.passengerId = passengerId;

        this.type = (dbSegmentPassengerBanner.getType() != null) ? dbSegmentPassengerBanner.getType() : TYPE_TEXT_IMAGE_TITLE;
        this.content.set(dbSegmentPassengerBanner.getContent());
        this.headerTitle.set(dbSegmentPassengerBanner.getTitle());
        this.headerImage.set(dbSegmentPassengerBanner.getImage());
        this.url.set(dbSegmentPassengerBanner.getUrl());
        this.id.set(dbSegmentPassengerBanner.getId());

        // Placeholder drawable resource shown until the header image is loaded
        defaultImage = R.drawable.placeholder_passenger_banner;

        // Every type other than TYPE_IMAGE_TITLE, unknown strings included, gets the default
        // ratio.
        switch (type) {
            case TYPE_IMAGE_TITLE:
                headerImageAspectRatio = 2.4444444f;
                break;
            case TYPE_TEXT_IMAGE_TITLE:
            default:
                headerImageAspectRatio = 0.8888889f;
                break;
        }

        // The banner is inactive only when its id ends with "Inactive", e.g.
        // "x.pressreaderInactive".
        isActive.set(!id.get().endsWith("Inactive"));
    }

    @Override
    public void onClick(View view) {
        // matches needs the whole content to fit, so the click is handled unless the content is
        // exactly one opening anchor tag such as "<a href=...>".
        if (!content.get().matches("<a(?=[>\\s])[^>]*>")) {
            handleClick(view);
        }
    }


    public void handleClick(View view) {
        final Context context = view.getContext();
        // A non-empty url takes priority, and the id is checked only when the url is empty.
        if (!CxUtils.isEmpty((CharSequence) url.get())) {
            HtmlHyperlinkHandler htmlHyperlinkHandler = new HtmlHyperlinkHandler(view.getContext(), "", false);
            htmlHyperlinkHandler.onUrlClick(url.get(), "", "");

            // Fires only for urls containing "studioka", after the link has been handed off.
            if (url.get().contains("studioka")) {
                TealiumTracker.trackKAStudioBannerEvent();
            }
        } else if (!CxUtils.isEmpty((CharSequence) id.get())) {
            // Needs at least one word character after ".pressreader", so "b.pressreaderActive"
            // matches but "b.pressreader" does not. Ids that match neither pattern do nothing.
            if (id.get().matches(".*\\.pressreader\\w+")) {
                openPressReader(context);
            } else if (id.get().matches(".*\\.ifecatalog$")) {
                TealiumTracker.trackEcatalogEvent("MMB");
                openIfeCatalog(context);
            }
        }
    }

    protected void openPressReader(Context context) {
        // Case matters, so "x.pressreaderActive" requests a token and tracks 1, while
        // "x.pressreaderInactive" shows the inactive dialog and tracks 0.
        if (id.get().endsWith("Active")) {
            PressReaderTracker.create(context).trackPressReader(1);
            final MmbHubDataProvider mmbHubDataProvider = new MmbHubDataProvider(context);
            final DbMmbBookingModel booking = mmbHubDataProvider.getBookingByCompoundKey(compoundKey);
            final DbBookingSegment bookingSegment = mmbHubDataProvider.getBookingSegment(segmentId);
            final DbBookingSegmentPassenger segmentPassenger = mmbHubDataProvider.getSegmentPassenger(passengerId);

            // The flight time, passenger names and title, and booking reference come from the
            // three looked-up records.
            PressReaderTokenRequest request = new PressReaderTokenRequest(
                    context,
                    bookingSegment.getTransportInfo().getFlightDateTime(),
                    segmentPassenger.getFamilyName(),
                    segmentPassenger.getGivenName(),
                    segmentPassenger.getTitle(),
                    booking.getBookingReference()
            );
            request.requestPressReaderToken();
        } else {
            PressReaderTracker.create(context).trackPressReader(0);
            CustomDialog customDialog = new CustomDialog(context);
            customDialog.newBuilder()
                    .setMessage(LocalizationLookup.getLocalizedLabel("common.pressReaderButtonInactivateMessage"))
                    .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                    .show();
        }
    }

    protected void openIfeCatalog(Context context) {
        final Intent intent = new Intent(context, IFECatalogActivity.class);
        final Bundle b = new Bundle();
        b.putBoolean("IFECATALOG_ENABLE_BACK", true);
        intent.putExtras(b);
        context.startActivity(intent);
    }
}
