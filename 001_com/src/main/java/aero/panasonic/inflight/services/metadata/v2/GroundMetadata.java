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

/**
 * Metadata client whose ground-only mode is on exactly when the device is not a seatback.
 */
public class GroundMetadata extends Metadata
{
  /**
   * The same literal is passed to checkCompatibility in initService, so the two must stay equal.
   */
  public static final String SDK_VERSION = "03.97.00.1";

  /**
   * "^ true" negates isOnSeatback. Both the super argument and groundOnly are true off the
   * seatback and false on it.
   */
  private GroundMetadata(Context paramContext)
  {
    super(paramContext, ServiceUtil.isOnSeatback(paramContext) ^ true);
    this.mController.groundOnly = ServiceUtil.isOnSeatback(paramContext) ^ true;
  }

  /**
   * A null InFlight is replaced with a new one. If compatibility fails, no instance is built and
   * onInitServiceComplete is not called. With a null callback the instance is built but handed to
   * no one.
   */
  public static void initService(Context paramContext, IInFlightCallback paramIInFlightCallback, InFlight paramInFlight)
  {
    String str = InFlightServices.GND_METADATA_V1_SERVICE.getServiceName();
    if (paramInFlight == null)
      paramInFlight = new InFlight();
    if (!paramInFlight.checkCompatibility(paramContext, str, "03.97.00.1", paramIInFlightCallback))
      return;
    GroundMetadata localGroundMetadata = new GroundMetadata(paramContext);
    if (paramIInFlightCallback != null)
      paramIInFlightCallback.onInitServiceComplete(localGroundMetadata, str);
  }

  public RequestCategory getCategoriesWithRootCategory(String paramString1, String paramString2, Metadata.OnCategoryListReceivedListener paramOnCategoryListReceivedListener)
  {
    return super.getCategoriesWithRootCategory(paramString1, paramString2, paramOnCategoryListReceivedListener);
  }

  public RequestCategoryMedia getCategoryMediaByCategoryId(String paramString1, String paramString2, Set<String> paramSet, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener)
  {
    return super.getCategoryMediaByCategoryId(paramString1, paramString2, paramSet, paramOnMediaItemListReceivedListener);
  }

  public RequestMediaAggregate getChildMediaByAggregateMediaUri(String paramString, Set<String> paramSet, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener)
  {
    return super.getChildMediaByAggregateMediaUri(paramString, paramSet, paramOnMediaItemListReceivedListener);
  }

  public RequestMediaMetadata getMediaMetadataByMediaUri(String paramString, Set<String> paramSet, Metadata.OnMediaItemReceivedListener paramOnMediaItemReceivedListener)
  {
    return super.getMediaMetadataByMediaUri(paramString, paramSet, paramOnMediaItemReceivedListener);
  }

  /**
   * Deliberately empty, so a tier set through this class never reaches the filter.
   */
  public void setFrequentFlierTier(String paramString)
  {
  }

  public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs paramSearchFieldAttrs, Set<String> paramSet, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener)
  {
    return super.searchMediaByField(paramSearchFieldAttrs, paramSet, paramOnMediaItemListReceivedListener);
  }

  public RequestMediaSearchByText searchMediaByText(String paramString1, String paramString2, MediaType paramMediaType, String paramString3, boolean paramBoolean, Set<String> paramSet, Metadata.OnMediaItemListReceivedListener paramOnMediaItemListReceivedListener)
  {
    return super.searchMediaByText(paramString1, paramString2, paramMediaType, paramString3, paramBoolean, paramSet, paramOnMediaItemListReceivedListener);
  }

  /**
   * Handled by the controller directly, and its result is returned unchanged.
   */
  public boolean setFlightIdentifierAttributes(FlightIdentifierAttrs paramFlightIdentifierAttrs)
  {
    return this.mController.setFlightIdentifierAttrs(paramFlightIdentifierAttrs);
  }

  public void setLanguage(String paramString)
  {
    super.setLanguage(paramString);
  }

  public void setSeatClass(String paramString)
  {
    super.setSeatClass(paramString);
  }
}
