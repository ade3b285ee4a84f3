/*
 * Public entry point to the program guide service. initService checks service compatibility and,
 * only when that passes, builds an instance around an EPGController and hands it to the caller's
 * callback. Every query method forwards straight to that controller. The controller answers
 * through one of the listener interfaces declared here, and each of them extends Listener, so
 * failures arrive through onError with an Error value.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ProgramGuideV1 {
  private final EPGController controller;

  /**
   * Private, so instances come only from initService; the controller is given the application
   * context rather than the context passed in.
   */
  private ProgramGuideV1(Context context) {
    this.controller = new EPGController(context.getApplicationContext());
  }

  public static void initService(Context context, IInFlightCallback callback, InFlight inFlight) {
    String serviceName = InFlightServices.EXTV_PROGRAM_GUIDE_V1_SERVICE.getServiceName();
    // A null InFlight argument is replaced by a new one, so callers may omit it.
    InFlight service = inFlight != null ? inFlight : new InFlight();
    // When the compatibility check fails, this method makes no instance and calls nothing on the
    // callback itself.
    if (service.checkCompatibility(context, serviceName, "03.97.00.1", callback)) {
      ProgramGuideV1 instance = new ProgramGuideV1(context.getApplicationContext());
      if (callback != null) {
        callback.onInitServiceComplete(instance, serviceName);
      }
    }
  }

  protected void finalize() throws Throwable {
    super.finalize();
    Log.v(ProgramGuideV1.class.getSimpleName(), "finalize()");
  }

  public void getCategories(CategoryListener categoryListener) {
    this.controller.getCategories(categoryListener);
  }

  public void getChannels(ChannelListener listener) {
    this.controller.getChannels(listener);
  }

  public void getImages(List<Images> imageType, ImageListener imageListener) {
    this.controller.getImages(imageType, imageListener);
  }

  public void getPrograms(ProgramFilter filter, ProgramListener programListener) {
    this.controller.getPrograms(filter, programListener);
  }

  public void getProgramsPlayingNow(ProgramListener programListener) {
    this.controller.getProgramsPlayingNow(programListener);
  }

  public void getProgramsPlayingOnDate(Date airingDate, ProgramListener programListener) {
    this.controller.getProgramsPlayingOnDate(airingDate, programListener);
  }

  public void searchProgramsByFields(SearchFilter searchFilterData, SearchListener searchListener) {
    this.controller.searchProgramsByFields(searchFilterData, searchListener);
  }

  public void searchProgramsByText(String searchString, SearchListener searchListener) {
    // The controller receives a filter built here that holds the search text.
    SearchFilter filters = new SearchFilter();
    filters.setFreeTextToSearch(searchString);
    this.controller.searchProgramsByText(filters, searchListener);
  }

  public void setDataUpdateListener(DataUpdateListener dataUpdateListener) {
    this.controller.setDataUpdateListener(dataUpdateListener);
  }

  public static enum Error {
    ERROR_SERVER_ERROR(500),
    ERROR_SERVICE_NOT_FOUND(1000),
    ERROR_REQUIRED_FIELD_MISSING(400),
    ERROR_PROGRAMS_NOT_FOUND(404),
    ERROR_INCORECT_START_OR_END_TIME(501),
    ERROR_INVALID_PARAMETERS(1002),
    UNKNOWN_ERROR(1001);
    private final int mErrorCode;

    private Error(int errorCode) {
      this.mErrorCode = errorCode;
    }

    public static Error getEPGErrorById(int id) {
      // Indexes by declaration order, not by error code: id 0 gives ERROR_SERVER_ERROR and id 3
      // gives ERROR_PROGRAMS_NOT_FOUND, while ids outside 0 to 6 throw
      // ArrayIndexOutOfBoundsException. This is the inverse of getErrorId.
      return values()[id];
    }

    public static String getErrorMessage(Error value) {
      // Only ERROR_SERVER_ERROR, ERROR_SERVICE_NOT_FOUND and ERROR_REQUIRED_FIELD_MISSING get
      // their own text; every other constant keeps this default message.
      String message = "Error code not found.";
      switch (value) {
        case ERROR_SERVER_ERROR:
          message = "General server side error.";
          break;
        case ERROR_SERVICE_NOT_FOUND:
          message = "Service not found";
          break;
        case ERROR_REQUIRED_FIELD_MISSING:
          message = "ProgramGuide request was not successful due to missing required field.";
          break;
      }
      return message;
    }

    /**
     * The numeric code differs from the id: ERROR_PROGRAMS_NOT_FOUND has code 404 but id 3, its
     * position in the declaration.
     */
    public final int getErrorCode() {
      return this.mErrorCode;
    }

    public final int getErrorId() {
      return this.ordinal();
    }
  }

  public interface CategoryListener extends ProgramGuideV1.Listener {
    void onCategoriesReceived(List<Category> cat);
  }

  public interface ChannelListener extends ProgramGuideV1.Listener {
    void onChannelsReceived(List<Channel> channelList);
  }

  public interface DataUpdateListener extends ProgramGuideV1.Listener {
    void onDataUpdate();
  }

  public interface ImageListener extends ProgramGuideV1.Listener {
    void onImageReceived(Map<String, Bitmap> imageList);
  }

  /**
   * Base of every listener here, so each request can report failure through onError instead of its
   * own result callback.
   */
  public interface Listener {
    void onError(Error errorObject);
  }

  public interface ProgramListener extends ProgramGuideV1.Listener {
    void onProgramsReceived(List<ChannelPrograms> channelPrograms);
  }

  public interface SearchListener extends ProgramGuideV1.Listener {
    void onSearchResultsReceived(List<Program> searchResults);
  }
}
