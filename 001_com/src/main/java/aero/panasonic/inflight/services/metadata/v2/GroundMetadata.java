/*
 * Sets up a metadata client for ground use and exposes its request methods, each passing its
 * arguments straight to Metadata. initService checks that the service named by
 * GND_METADATA_V1_SERVICE is compatible, builds the instance and reports it through the callback.
 * Whether the instance is ground-only depends on whether the context is on a seatback: off a
 * seatback means ground-only. That value goes both to the superclass constructor and to the
 * controller's groundOnly field. Flight identifiers go to the controller directly, and the
 * frequent flier tier setter does nothing.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

import java.util.Set;

public class GroundMetadata extends Metadata
{
  public static final String SDK_VERSION = "03.97.00.1";

  /**
   * isOnSeatback(context) ^ true is the logical NOT of the result. For example, false from
   * isOnSeatback gives true, meaning ground-only. The check is made a second time for
   * mController.groundOnly, so the superclass argument and the controller field carry the same
   * value.
   */
  private GroundMetadata(Context context)
  {
    super(context, ServiceUtil.isOnSeatback(context) ^ true);
    this.mController.groundOnly = ServiceUtil.isOnSeatback(context) ^ true;
  }

  /**
   * A null inFlight is replaced with a new InFlight. If checkCompatibility returns false, no
   * instance is built and this method makes no completion call. The version literal passed in
   * matches SDK_VERSION.
   */
  public static void initService(Context context, IInFlightCallback initInFlightCallback, InFlight inFlight)
  {
    String serviceName = InFlightServices.GND_METADATA_V1_SERVICE.getServiceName();
    if (inFlight == null)
      inFlight = new InFlight();
    if (!inFlight.checkCompatibility(context, serviceName, "03.97.00.1", initInFlightCallback))
      return;
    GroundMetadata groundMetadata = new GroundMetadata(context);
    // The instance reaches the caller only through onInitServiceComplete, together with the
    // service name.
    if (initInFlightCallback != null)
      initInFlightCallback.onInitServiceComplete(groundMetadata, serviceName);
  }

  public RequestCategory getCategoriesWithRootCategory(String rootCategory, String categoryFilter, Metadata.OnCategoryListReceivedListener listener)
  {
    return super.getCategoriesWithRootCategory(rootCategory, categoryFilter, listener);
  }

  public RequestCategoryMedia getCategoryMediaByCategoryId(String categoryId, String rootCategory, Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener listener)
  {
    return super.getCategoryMediaByCategoryId(categoryId, rootCategory, requestedFields, listener);
  }

  public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener mediaListener)
  {
    return super.getChildMediaByAggregateMediaUri(mediaUri, requestedFields, mediaListener);
  }

  public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields, Metadata.OnMediaItemReceivedListener mediaItemListener)
  {
    return super.getMediaMetadataByMediaUri(mediaUri, requestedFields, mediaItemListener);
  }

  /**
   * Overrides with an empty body, so a tier set through this object is ignored.
   */
  public void setFrequentFlierTier(String frequentFlyerTier)
  {
  }

  public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs, Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener mediaItemListener)
  {
    return super.searchMediaByField(searchFieldAttrs, requestedFields, mediaItemListener);
  }

  public RequestMediaSearchByText searchMediaByText(String queries, String contentType, MediaType rootCategoryId, String languageCode, boolean returnPartMatch, Set<String> requestedFields, Metadata.OnMediaItemListReceivedListener mediaSearchCallback)
  {
    return super.searchMediaByText(queries, contentType, rootCategoryId, languageCode, returnPartMatch, requestedFields, mediaSearchCallback);
  }

  public boolean setFlightIdentifierAttributes(FlightIdentifierAttrs flightIdentifierAttrs)
  {
    // Unlike the other setters, this one goes to the controller rather than to Metadata, and it
    // returns the controller's result.
    return this.mController.setFlightIdentifierAttrs(flightIdentifierAttrs);
  }

  public void setLanguage(String language)
  {
    // Language and seat class go through the Metadata setters.
    super.setLanguage(language);
  }

  public void setSeatClass(String seatClass)
  {
    super.setSeatClass(seatClass);
  }
}
