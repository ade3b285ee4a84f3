/*
 * Provides the metadata service obtained through the ground metadata service entry, built on
 * MetadataV1 and sharing its MetadataController. initService runs the compatibility check, then
 * constructs the object and hands it to the callback. The request methods are final overrides that
 * forward to MetadataV1 or straight to the controller. On top of the base class it adds setting
 * flight identifier attributes, and it does not forward empty frequent flier tiers.
 */
package aero.panasonic.inflight.services.metadata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

public final class GroundMetadataV1 extends MetadataV1 {
    public static final String SDK_VERSION = "03.97.00.1";

    private GroundMetadataV1(final Context context) {
        // true ^ isOnSeatback is the negation of isOnSeatback, so the controller is created with
        // btBound true only when the context is not on a seatback; the next line stores the same
        // negated value in the controller's onSeatback field.
        super(context, true ^ ServiceUtil.isOnSeatback(context));
        this.mController.onSeatback = (true ^ ServiceUtil.isOnSeatback(context));
    }

    /**
     * Initialize the ground Metadata V1 service.
     * 
     * @param context
     *            Context required (use of certain services).
     * @param callback
     *            Callback interface to return this object once the object is
     *            initialized.
     * @param inFlight
     *            The InFlight object used for the compatibility check; a new
     *            one is created when null.
     */
    public static void initService(final Context context, final IInFlightCallback callback, InFlight inFlight) {
        final InFlightServices s = InFlightServices.GND_METADATA_V1_SERVICE;
        final String name = s.getServiceName();

        // A null InFlight is replaced so the compatibility check can always run.
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // When the check fails, no service is built and this method does not call
        // onInitServiceComplete. The version literal matches SDK_VERSION.
        if (!inFlight.checkCompatibility(context, name, "03.97.00.1", callback)) {
            return;
        }

        // Unlike MetadataV1.initService, the context is passed as given rather than as its
        // application context.
        final GroundMetadataV1 service = new GroundMetadataV1(context);

        if (callback != null) {
            callback.onInitServiceComplete(service, name);
        }
    }

    /**
     * Goes straight to the controller, as the base method does too.
     */
    @Override
    public final RequestMediaSearchByText advancedMediaSearchByText(final AdvancedTextSearchAttrs attrs, final MediaSearchResponseListener listener) {
        return this.mController.advancedMediaSearchByText(attrs, listener);
    }

    @Override
    public final RequestCategory getCategoriesWithRootCategory(final String rootCategoryId, final String categoryId, final CategoryResponseListener listener) {
        return super.getCategoriesWithRootCategory(rootCategoryId, categoryId, listener);
    }

    @Override
    public final RequestCategoryMedia getCategoryMediaByCategoryId(final String rootCategory, final String categoryId, final CategoryMediaResponseListener listener) {
        return super.getCategoryMediaByCategoryId(rootCategory, categoryId, listener);
    }

    @Override
    public final RequestMediaAggregate getChildMediaByAggregateMediaUri(final String mediaUri, final MediaAggregateResponseListener listener) {
        return super.getChildMediaByAggregateMediaUri(mediaUri, listener);
    }

    @Override
    public final RequestMediaMetaImage getMediaMetaImageByImageUri(final String imageUri, final MediaMetaImageResponseListener listener) {
        return super.getMediaMetaImageByImageUri(imageUri, listener);
    }

    @Override
    public final RequestMediaMetadata getMediaMetadataByMediaUri(final String mediaUri, final MediaMetadataResponseListener listener) {
        return super.getMediaMetadataByMediaUri(mediaUri, listener);
    }

    /**
     * Set the flight attributes for further communication with the DAL.
     * 
     * @param flightAttributes
     *            Flight attributes.
     * @return The result reported by the controller.
     */
    public final boolean setFlightIdentifierAttributes(final FlightIdentifierAttrs flightAttributes) {
        // The attributes go to the controller as they are, and the returned flag is the
        // controller's own result.
        return this.mController.setFlightIdentifierAttributes(flightAttributes);
    }

    @Override
    public final RequestMediaSearchByField searchMediaByField(final SearchFieldAttrs searchField, final MediaSearchByFieldResponseListener listener) {
        return super.searchMediaByField(searchField, listener);
    }

    @Override
    public final RequestMediaSearchByText searchMediaByText(final String searchText, final String isoSearchLanguageCode, final MediaType mediaType, final String seatClass, final boolean exactMatch,
            final MediaSearchResponseListener listener) {
        return super.searchMediaByText(searchText, isoSearchLanguageCode, mediaType, seatClass, exactMatch, listener);
    }

    @Override
    public final void setFrequentFlierTier(final String tier) {
        // A null or empty tier is never forwarded, so the controller does not receive it and this
        // call cannot overwrite a tier set earlier.
        if (tier != null && !tier.isEmpty()) {
            super.setFrequentFlierTier(tier);
        }
    }

}
