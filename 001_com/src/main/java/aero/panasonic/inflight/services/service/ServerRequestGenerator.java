package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;
import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadJson;
import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ComponentFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.EPGFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;
import android.os.Parcelable;

import app.crypto.RealmObjectContext;
import android.text.TextUtils;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;

/*
 * Builds request URLs for the inflight services.
 */
/*
 * This class builds the different Server Requests which will be sent by the modules
 * to the server.
 */
final class ServerRequestGenerator {
    private static char[] charTable;
    private static long charKey;
    private static int branchCounter = 1;
    private static final String TAG;
    private static String urlPrefix;
    private static int branchParity;

    static {
        initCharTable();
        TAG = ServerRequestGenerator.class.getSimpleName();
        urlPrefix = "https://";
        int i = branchCounter + 67;
        branchParity = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Appends the ground-side metadata filter values (flight, route, date, aircraft) as query parameters.
    private static String appendGroundFilterParams(StringBuilder builder, Parcelable parcelable) {
        int i = branchParity + 79;
        branchCounter = i % 128;
        int i1 = i % 2;
        MetadataFilterParcelable filter = (MetadataFilterParcelable) parcelable;
        String grdFlightNumber = filter.getGrdFlightNumber();
        int i2 = 38;
        if (grdFlightNumber != null) {
            int i3 = branchCounter + 21;
            branchParity = i3 % 128;
            int i4 = i3 % 2;
            if (!filter.getGrdFlightNumber().isEmpty()) {
                int i5 = branchParity + 99;
                branchCounter = i5 % 128;
                int i6 = i5 % 2;
                builder.append(builder.length() == 0 ? '?' : '&');
                builder.append("grd_flight_number=");
                builder.append(filter.getGrdFlightNumber());
            }
        }
        if (filter.getGrdOrigin() != null && !filter.getGrdOrigin().isEmpty()) {
            builder.append(builder.length() == 0 ? '?' : '&');
            builder.append("grd_origin=");
            builder.append(filter.getGrdOrigin());
            int i3 = branchCounter + 111;
            branchParity = i3 % 128;
            int i4 = i3 % 2;
        }
        String grdDestination = filter.getGrdDestination();
        int i3 = 0;
        if ((grdDestination != null ? 1 : 0) == 1) {
            int i4 = branchParity + 101;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            if (!filter.getGrdDestination().isEmpty()) {
                builder.append(builder.length() == 0 ? '?' : '&');
                builder.append("grd_destination=");
                builder.append(filter.getGrdDestination());
            }
        }
        if ((filter.getGrdTravelDate() != null ? 74 : 13) != 13 && !filter.getGrdTravelDate().isEmpty()) {
            builder.append(builder.length() == 0 ? '?' : '&');
            builder.append("grd_travel_date=");
            builder.append(filter.getGrdTravelDate());
        }
        if (filter.getGrdTailNumber() != null && !filter.getGrdTailNumber().isEmpty()) {
            builder.append(builder.length() == 0 ? '?' : '&');
            builder.append("grd_tail_number=");
            builder.append(filter.getGrdTailNumber());
        }
        if ((filter.getGrdAircraftType() != null ? 23 : 32) != 32
                && (!filter.getGrdAircraftType().isEmpty() ? 98 : 60) == 98) {
            int i4 = branchCounter + 87;
            branchParity = i4 % 128;
            builder.append((i4 % 2 != 0 ? 1 : i3) != 0 ? '\u0004' : (builder.length() == 0 ? '?' : (char) i2));
            builder.append("grd_aircraft_type=");
            builder.append(filter.getGrdAircraftType());
            int i5 = branchParity + 19;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        return builder.toString();
    }
  // ---------------------------------------------------------------------------------------------
  // Pay per view
  private static final String PARAM_KEY_MEDIA_ID = "media_uri";
  private static final String PARAM_KEY_PAYMENT_TOKEN = "payment_token";
  private static final String PARAM_KEY_PAYPERVIEW_TOKEN = "ppv_token";
  // ---------------------------------------------------------------------------------------------

  /* -----------------------------> Seat pairing Asset Names Start here <----------------------- */
  private static final String PARAM_KEY_SEAT_NUMBER = "seat_number";
  private static final String PARAM_KEY_PASSCODE = "passcode";
  private static final String PARAM_KEY_DEVICE_NAME = "device_name";
  private static final String PARAM_KEY_MESSAGE = "device_message";

  private static final String PARAM_KEY_PAIR_MODE = "pair_mode";
  private static final String PARAM_KEY_AUTH_TOKEN = "auth_token";

  private static final String PARAM_KEY_PAIR_CAPABILITY = "pairing_capabilities";
  /* -----------------------------> Seat pairing Asset Names Ends here <----------------------- */


  /* -----------------------------> Crew SSO Asset Names Starts here <----------------------- */
  static final String PARAM_LDAP_KEY_USER_NAME = "_u1=";
  static final String PARAM_LDAP_KEY_PASSWORD = "_u2=";
  /* -----------------------------> Crew SSO Asset Names Ends here <----------------------- */

  /* ************************ C R E W ***********************/
  // Crew order and parental control parameters
  private static final String PARAM_KEY_ORDER_ID = "order_id";
  private static final String PARAM_KEY_COMMENT = "comment";
  private static final String PARAM_KEY_COMMENT_ON_GOING = "reason";
  private static final String PARAM_KEY_ORDER_STATUS = "status";
  private static final String PARAM_KEY_ORDER_AMOUNT = "amount";
  private static final String PARAM_KEY_ORDER_ITEMS = "items";
  private static final String PARAM_KEY_PARENTAL_RATING = "rating";
  private static final String PARAM_KEY_PARENTAL_PASSCODE = "passcode";
  private static final String PARAM_KEY_CREW_PASSCODE = "crew_passcode";
  private static final String PARAM_KEY_CREW_ID = "crew_id";

  /* ************************* CATALOG MANAGEMENT *********************************/
  private static final String PARAM_KEY_FILE_UPLOAD = "files";

  /* ************************* CREW SESSION *********************************/
  private static final String PARAM_KEY_CREW_FILE_PARAMS = "params";
  /* ************************* CREW SESSION *********************************/


  /* ************************* CREW CATALOG ITEM COUNT ADJUSTMENT *********************************/
  private static final String PARAM_KEY_CREW_CATALOG_LANG_CODE = "lang=";
  private static final String PARAM_KEY_CREW_CATALOG_SKU = "sku=";
  private static final String PARAM_KEY_CREW_CATALOG_LAI = "adjustment";
  /* ************************* CREW CATALOG ITEM COUNT ADJUSTMENT *********************************/

  /* ************************ Analytics Data ********************************/
  private static final String PARAM_KEY_ANALYTICS_TYPE = "type";
  private static final String PARAM_KEY_ANALYTICS_TIME = "timestamp";
  private static final String PARAM_KEY_ANALYTICS_PARA1 = "param1";
  private static final String PARAM_KEY_ANALYTICS_PARA2 = "param2";
  private static final String PARAM_KEY_ANALYTICS_REQUESTED_SCREEN = "requestedScreen";
  private static final String PARAM_KEY_ANALYTICS_DESTINATION_SCREEN = "destinationScreen";
  private static final String PARAM_KEY_ANALYTICS_CONTENT = "screenContent";
  private static final String PARAM_KEY_ANALYTICS_SCREEN_CATEGORY = "screenCategory";
  private static final String PARAM_KEY_ANALYTICS_SCREEN_LANGUAGE = "screenLanguageCode";
  private static final String PARAM_KEY_ANALYTICS_STATE = "state";
  private static final String PARAM_KEY_ANALYTICS_CURRENT_SCREEN_DURATION =
      "current_screen_duration";
  /* ************************ Analytics Data ********************************/

  private static int lastState;
  private static int rotationIndex = 1;

  /**
   * Method to create param map for POST calls over HTTP.
   * Request types are matched by their ordinal.
   */
  protected static Map<String, String> formPostParam(RequestType requestType,
      Parcelable parcelable) {
    Map<String, String> requestParam = new HashMap<String, String>();
    CatalogManagementRequestParcelable catalogManagementRequestParcelable = null;
    switch (requestType.ordinal()) {
      // Catalog management: seat/media id pairs
      case 80:
      case 81:
      case 83:
      case 84:
        if (parcelable instanceof CatalogManagementRequestParcelable) {
          catalogManagementRequestParcelable = (CatalogManagementRequestParcelable) parcelable;
        }
        if (catalogManagementRequestParcelable != null) {
          if (catalogManagementRequestParcelable.getSeatIdPairs() != null) {
            List<CatalogManagementRequestParcelable.SeatIdPair> seatMediaIdPairs =
                catalogManagementRequestParcelable.getSeatIdPairs();

            JSONArray jsonArray = new JSONArray();
            // Each pair goes in as a key with an empty value
            if (seatMediaIdPairs.size() > 0) {
              for (CatalogManagementRequestParcelable.SeatIdPair seatIdPair : seatMediaIdPairs) {
                    requestParam.put(seatIdPair.toJson().toString(), "");
              }
            }
          }
        }
        break;

      // Seat pairing: seat, device, message and pairing capabilities
      case 13:
        if (parcelable != null) {

          String seatNumberPDMConnect =
              ((SeatPairingRequestParcelable) parcelable).getSeatNumber();
          if (seatNumberPDMConnect != null) {
            requestParam.put(PARAM_KEY_SEAT_NUMBER, seatNumberPDMConnect);
          }

          String deviceName = ((SeatPairingRequestParcelable) parcelable).getDeviceName();
          if (deviceName != null && !deviceName.isEmpty()) {
            requestParam.put(PARAM_KEY_DEVICE_NAME, deviceName);
          }

          String messageToDisplay = ((SeatPairingRequestParcelable) parcelable).getMessageToDisplay();
          if (messageToDisplay != null && !messageToDisplay.isEmpty()) {
            requestParam.put(PARAM_KEY_MESSAGE, messageToDisplay);
          }

          List<String> pairingCapability =
              ((SeatPairingRequestParcelable) parcelable).getPairingCapability();
          if (pairingCapability != null && !pairingCapability.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int index = 0; index < pairingCapability.size(); index++) {
              stringBuilder.append(pairingCapability.get(index));
              if (index != pairingCapability.size() - 1) {
                stringBuilder.append(',');
              }
            }
            requestParam.put(PARAM_KEY_PAIR_CAPABILITY, stringBuilder.toString());
          }
        }
        break;

      // Seat pairing: seat, passcode, device and message
      case 14:
        if (parcelable != null) {

          String seatNumberPDMConnect =
              ((SeatPairingRequestParcelable) parcelable).getSeatNumber();
          if (seatNumberPDMConnect != null && !seatNumberPDMConnect.isEmpty()) {
            requestParam.put(PARAM_KEY_SEAT_NUMBER, seatNumberPDMConnect);
          }

          String passcode = ((SeatPairingRequestParcelable) parcelable).getPasscode();
          if (passcode != null && !passcode.isEmpty()) {
            requestParam.put(PARAM_KEY_PASSCODE, passcode);
          }

          String deviceName = ((SeatPairingRequestParcelable) parcelable).getDeviceName();
          if (deviceName != null && !deviceName.isEmpty()) {
            requestParam.put(PARAM_KEY_DEVICE_NAME, deviceName);
          }

          String messageToDisplay = ((SeatPairingRequestParcelable) parcelable).getMessageToDisplay();
          if (messageToDisplay != null && !messageToDisplay.isEmpty()) {
            requestParam.put(PARAM_KEY_MESSAGE, messageToDisplay);
          }
        }
        break;
      case 16:
        String pairMode = ((SeatPairingRequestParcelable) parcelable).getPairMode();
        if (pairMode != null && !pairMode.isEmpty()) {
          requestParam.put(PARAM_KEY_PAIR_MODE, pairMode);
        }
        break;
      case 17:
        String authToken = ((SeatPairingRequestParcelable) parcelable).getAuthToken();
        if (authToken != null && !authToken.isEmpty()) {
          requestParam.put(PARAM_KEY_AUTH_TOKEN, authToken);
        } else {
          requestParam.put(PARAM_KEY_AUTH_TOKEN, "");
        }
        break;

      // Crew passcode for parental control
      case 25:
        String parentalRatingPasscode =
              ((ParentalControlRequestParcelable) parcelable).getPasscode();
          if (parentalRatingPasscode != null && !parentalRatingPasscode.isEmpty()) {
            try {
              // send sha256 hash of the string
              String encodedPasscode = Utils.computeSHA256(parentalRatingPasscode);
              requestParam.put(PARAM_KEY_CREW_PASSCODE, encodedPasscode);
            } catch (NoSuchAlgorithmException e) {
              e.printStackTrace();
            }
        }
        break;
      // Parental control passcode and rating
      case 24:
          ParentalControlRequestParcelable parentalControlRequestParcelable =
              (ParentalControlRequestParcelable) parcelable;
          String passcode = parentalControlRequestParcelable.getPasscode();
          String parentalControlRating = parentalControlRequestParcelable.getParentalControlRating();
          if (parentalControlRating == null) {
            parentalControlRating = "";
          }

          if (passcode != null && !passcode.isEmpty()) {
            try {
              // send sha256 hash of the string
              String encodedPasscode = Utils.computeSHA256(passcode);
              requestParam.put(PARAM_KEY_PARENTAL_PASSCODE, encodedPasscode);
            } catch (NoSuchAlgorithmException e) {
              e.printStackTrace();
            }
            requestParam.put(PARAM_KEY_PARENTAL_RATING, parentalControlRating);
          }
          break;
      // Crew session: user name and MD5 of the password
      case 45:
          CrewSessionFilterParcelable request = (CrewSessionFilterParcelable) parcelable;
          Log.v(TAG, request.toString());
          String userName;
          String password;
          if (request != null) {
            userName = request.getUserName();
            password = request.getPassword();
            if (!userName.isEmpty()) {
              requestParam.put(PARAM_LDAP_KEY_USER_NAME, userName);
            }
            if (!password.isEmpty()) {
              try {
                String encodedPassword = Utils.computeMD5(password);
                requestParam.put(PARAM_LDAP_KEY_PASSWORD, encodedPassword);
              } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
              }
            }
          }
          break;
      // Crew catalog item count adjustment
      case 42:
          CatalogFilterParcelable crewCatalogFiler = (CatalogFilterParcelable) parcelable;
          if (crewCatalogFiler != null) {
            String sku = crewCatalogFiler.getSku();
            int adjustment = crewCatalogFiler.getAdjustment();
            String language = crewCatalogFiler.getLanguage();

            if (!sku.isEmpty()) {
              requestParam.put(PARAM_KEY_CREW_CATALOG_SKU, sku);
            }
            if (adjustment != Integer.MIN_VALUE) {
              requestParam.put(PARAM_KEY_CREW_CATALOG_LAI, Integer.toString(adjustment));
            }
            if (!language.isEmpty()) {
              requestParam.put(PARAM_KEY_CREW_CATALOG_LANG_CODE, language);
            }
            Log.v(TAG, "REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT" + requestParam.toString());
          }
          break;
      // Crew catalog inventory push
      case 43:
          CatalogFilterParcelable catalogFiler = (CatalogFilterParcelable) parcelable;
          if (catalogFiler != null) {
            Map<String, Integer> skuWithQuantity = catalogFiler.getSkuWithQuantity();
            if (skuWithQuantity != null && !skuWithQuantity.isEmpty()) {
              requestParam.put(PARAM_KEY_CREW_FILE_PARAMS, catalogFiler.getJsonArrayOfInventoryPush());
            }
            Log.v(TAG, "REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT" + requestParam.toString());
          }

          break;
      // Content upload
      case 46:
          ComponentFilterParcelable filterParcelable = (ComponentFilterParcelable) parcelable;
          if (filterParcelable != null) {
            String jsonArrayOfFileUploads2 =
                getJsonArrayOfFileUploads(filterParcelable.getFileUploads());
            requestParam.put(PARAM_KEY_FILE_UPLOAD, jsonArrayOfFileUploads2);
          }
          break;
      /* [FR] ################################################# Crew Orders API ############################################################## */
      // Order id, status and comment
      case 72:
      case 73:
      case 74:
      case 79:
        CrewOrderRequestParcelable crewOrdersRequestParcelable = (CrewOrderRequestParcelable) parcelable;
        if (crewOrdersRequestParcelable != null) {
          String orderId = crewOrdersRequestParcelable.getOrderId();
          if (orderId != null && !orderId.isEmpty()) {
            requestParam.put(PARAM_KEY_ORDER_ID, orderId);
          }
          String ordersState = crewOrdersRequestParcelable.getOrderStatus();
          if (ordersState != null && !ordersState.isEmpty()) {
            requestParam.put(PARAM_KEY_ORDER_STATUS, ordersState);
          }
          String comment = crewOrdersRequestParcelable.getComment();
          if (comment != null && !comment.isEmpty()) {
            requestParam.put(PARAM_KEY_COMMENT, comment);
          }
        }
        break;
      // Order id and comment
      case 75:
      case 77:
        crewOrdersRequestParcelable = (CrewOrderRequestParcelable) parcelable;
        if (crewOrdersRequestParcelable != null) {
          String orderId = crewOrdersRequestParcelable.getOrderId();
          if (orderId != null && !orderId.isEmpty()) {
            requestParam.put(PARAM_KEY_ORDER_ID, orderId);
          }
          String comment = crewOrdersRequestParcelable.getComment();
          if (comment != null && !comment.isEmpty()) {
            requestParam.put(PARAM_KEY_COMMENT, comment);
          }
        }
        break;
      // Order id, comment and items
      case 76:
        crewOrdersRequestParcelable = (CrewOrderRequestParcelable) parcelable;
        if (crewOrdersRequestParcelable != null) {
          String orderId = crewOrdersRequestParcelable.getOrderId();
          if (orderId != null && !orderId.isEmpty()) {
            requestParam.put(PARAM_KEY_ORDER_ID, orderId);
          }
          String comment = crewOrdersRequestParcelable.getComment();
          if (comment != null && !comment.isEmpty()) {
            requestParam.put(PARAM_KEY_COMMENT, comment);
          }
          String orderItems = crewOrdersRequestParcelable.getItems();
          if (orderItems != null && !orderItems.isEmpty()) {
            requestParam.put(PARAM_KEY_ORDER_ITEMS, orderItems);
          }
        }
        break;
      // Order id, reason, crew id, amount and items
      case 78:
        crewOrdersRequestParcelable = (CrewOrderRequestParcelable) parcelable;
        if (crewOrdersRequestParcelable != null) {
          String orderId = crewOrdersRequestParcelable.getOrderId();
          if (orderId != null && !orderId.isEmpty()) {
            requestParam.put(PARAM_KEY_ORDER_ID, orderId);
          }
          String comment = crewOrdersRequestParcelable.getComment();
          if (comment != null && !comment.isEmpty()) {
            requestParam.put(PARAM_KEY_COMMENT_ON_GOING, comment);
          }
          String crewId = crewOrdersRequestParcelable.getCrewId();
          if (crewId != null && !crewId.isEmpty()) {
            requestParam.put(PARAM_KEY_CREW_ID, crewId);
          }
          String amount = crewOrdersRequestParcelable.getAmount();
          if (amount != null && !amount.isEmpty()) {
            requestParam.put(PARAM_KEY_ORDER_AMOUNT, amount);
          }
          String orderItems = crewOrdersRequestParcelable.getItems();
          if (orderItems != null && !orderItems.isEmpty()) {
            requestParam.put(PARAM_KEY_ORDER_ITEMS, orderItems);
          }
        }
        break;
      // Analytics
      case 48:
        AnalyticsFilterParcelable analyticsFilterParcelable = (AnalyticsFilterParcelable) parcelable;
        if (analyticsFilterParcelable != null) {
          String type = analyticsFilterParcelable.getType();
          int timeStamp = analyticsFilterParcelable.getTime();
          String para1 = analyticsFilterParcelable.getPara1();
          String para2 = analyticsFilterParcelable.getPara2();
          String requestedScreen = analyticsFilterParcelable.getRequestedScreen();
          String destinationScreen = analyticsFilterParcelable.getDestinationScreen();
          String screenContent = analyticsFilterParcelable.getScreenContent();
          String screenCategory = analyticsFilterParcelable.getScreenCategory();
          String screenLanguageCode = analyticsFilterParcelable.getScreenLanguageCode();
          int requestScreenDuration = analyticsFilterParcelable.getRequestScreenDuration();
          int state = analyticsFilterParcelable.getState();

          if (type != null && !type.isEmpty()) {
            requestParam.put(PARAM_KEY_ANALYTICS_TYPE, type);
          }
          if (timeStamp != 0) {
            requestParam.put(PARAM_KEY_ANALYTICS_TIME, Integer.toString(timeStamp));
          }
          if (para1 != null && !para1.isEmpty()) {
            requestParam.put(PARAM_KEY_ANALYTICS_PARA1, para1);
          }
          if (para2 != null && !para2.isEmpty()) {
            requestParam.put(PARAM_KEY_ANALYTICS_PARA2, para2);
          }
          if (state >= 0) {
            requestParam.put(PARAM_KEY_ANALYTICS_STATE, String.valueOf(state));
          }
          if (requestedScreen != null && !requestedScreen.isEmpty()) {
            requestParam.put(PARAM_KEY_ANALYTICS_REQUESTED_SCREEN, requestedScreen);
          }
          if (destinationScreen != null && !destinationScreen.isEmpty()) {
            requestParam.put(PARAM_KEY_ANALYTICS_DESTINATION_SCREEN, destinationScreen);
          }
          if (screenContent != null && !screenContent.isEmpty()) {
            requestParam.put(PARAM_KEY_ANALYTICS_CONTENT, screenContent);
          }
          if (screenCategory != null && !screenCategory.isEmpty()) {
            requestParam.put(PARAM_KEY_ANALYTICS_SCREEN_CATEGORY, screenCategory);
          }
          if (screenLanguageCode != null && !screenLanguageCode.isEmpty()) {
            requestParam.put(PARAM_KEY_ANALYTICS_SCREEN_LANGUAGE, screenLanguageCode);
          }
          if (requestScreenDuration != -1) {
            requestParam.put(PARAM_KEY_ANALYTICS_CURRENT_SCREEN_DURATION, Integer.toString(requestScreenDuration / 1000));
          }
        }
        break;
      // Pay per view with payment token
      case 63:
        PayPerViewRequestParcelable postPayPerViewRequest = (PayPerViewRequestParcelable) parcelable;
        if (postPayPerViewRequest != null) {
          String mediaId = postPayPerViewRequest.getMediaId();
          if (mediaId != null && !mediaId.isEmpty()) {
            requestParam.put(PARAM_KEY_MEDIA_ID, mediaId);
          }
          String paymentToken = postPayPerViewRequest.getPaymentToken();
          if (paymentToken != null && !paymentToken.isEmpty()) {
            requestParam.put(PARAM_KEY_PAYMENT_TOKEN, paymentToken);
          }
        }
        break;
      // Pay per view with payment token and ppv token
      case 68:
        PayPerViewRequestParcelable payPerViewRequestParcelable = (PayPerViewRequestParcelable) parcelable;
        if (payPerViewRequestParcelable != null) {
          String mediaId = payPerViewRequestParcelable.getMediaId();
          if (mediaId != null && !mediaId.isEmpty()) {
            requestParam.put(PARAM_KEY_MEDIA_ID, mediaId);
          }

          String paymentToken = payPerViewRequestParcelable.getPaymentToken();
          if (paymentToken != null && !paymentToken.isEmpty()) {
            requestParam.put(PARAM_KEY_PAYMENT_TOKEN, paymentToken);
          }

          String ppvToken = payPerViewRequestParcelable.getPpvToken();
          if (ppvToken != null && !ppvToken.isEmpty()) {
            requestParam.put(PARAM_KEY_PAYPERVIEW_TOKEN, ppvToken);
          }
        }
        break;
      // Pay per view with ppv token
      case 64:
        PayPerViewRequestParcelable postPPVRequest = (PayPerViewRequestParcelable) parcelable;
        if (postPPVRequest != null) {
          String mediaId = postPPVRequest.getMediaId();
          if (mediaId != null && !mediaId.isEmpty()) {
            requestParam.put(PARAM_KEY_MEDIA_ID, mediaId);
          }
          String ppvToken = postPPVRequest.getPpvToken();
          if (ppvToken != null && !ppvToken.isEmpty()) {
            requestParam.put(PARAM_KEY_PAYPERVIEW_TOKEN, ppvToken);
          }
        }
        break;
      default:
        break;
    }
    return requestParam;
  }
  
    // Control-flow counters; some branches throw depending on their parity.
    private static int flowCounter = 1;
    private static int flowCounterShadow;

    /**
     * Builds the URL query parameters for the given request
     */
    protected static String formQueryParam(final RequestType type, final Parcelable requestId,
                                           final boolean isSingleRequest) {

        // Each of these is non-null only when requestId has the matching type. Branches that call
        // getters on them without a null check throw NullPointerException if requestId is null or
        // of another type.
        final CatalogFilterParcelable catalogFilter =
                requestId instanceof CatalogFilterParcelable ? (CatalogFilterParcelable) requestId
                                                             : null;

        final LtnRequestParcelable ltnRequest =
                requestId instanceof LtnRequestParcelable ? (LtnRequestParcelable) requestId : null;

        final ExConnectRequestParcelable exRequest =
                requestId instanceof ExConnectRequestParcelable ?
                        (ExConnectRequestParcelable) requestId : null;

        final AdvertisingRequestParcelable advertisingRequest =
                requestId instanceof AdvertisingRequestParcelable ?
                        (AdvertisingRequestParcelable) requestId : null;

        final PassengerDataRequestParcelable passengerDataRequest =
                requestId instanceof PassengerDataRequestParcelable ?
                        (PassengerDataRequestParcelable) requestId : null;

        // The builder starts empty on every call. In each branch, length() == 0 therefore means no
        // parameter has been written yet: the first key gets '?' and every later key gets '&'. For
        // example, seat class "ECO" and language "en" give "?seat_class=ECO&lang=en".
        final StringBuilder urlPathBuilder = new StringBuilder();

        // Cases are keyed on the ordinal of the request type.
        switch (type.ordinal()) {
            case 5:
            case 109: {
                // This is a plain cast. A requestId of another type throws ClassCastException,
                // while null passes the cast and the check below then leaves the result empty. The
                // other metadata, EPG, route, crew order, pay-per-view, gate and airport branches
                // follow the same rule.
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    // Appended as a bare path, with no separator and no key, so the result is the
                    // media URI itself.
                    urlPathBuilder.append(metadataFilters.getMediaUri());
                }
                break;
            }
            case 4: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if(metadataFilters != null) {
                    if (metadataFilters.getMediaUri() != null &&
                            (!metadataFilters.getMediaUri().isEmpty() ? true : false)){
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        // This branch sends the media URI under mid_list, whereas ordinals 2 and 3
                        // use media_uri.
                        urlPathBuilder.append("mid_list=");
                        urlPathBuilder.append(metadataFilters.getMediaUri());
                    }
                    if (metadataFilters.getLang() != null &&
                            (!metadataFilters.getLang().isEmpty() ? true : false) != false) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if (metadataFilters.getRequestedFields() != null &&
                            (!metadataFilters.getRequestedFields().isEmpty() ? true : false)){
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                }
                break;
            }
            case 1: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if(metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        int counter = flowCounterShadow + 95;
                        flowCounter = counter % 128;
                        if (counter % 2 == 0) {
                            ((ServerRequestGenerator) null).superHashCode();
                        }
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if(metadataFilters.getCategoryId() != null &&
                            !metadataFilters.getCategoryId().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("category_id=");
                        urlPathBuilder.append(metadataFilters.getCategoryId());
                    }
                    if(metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if(metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                    if(metadataFilters.getRequestedFields() != null &&
                            !metadataFilters.getRequestedFields().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }
                }
                break;
            }
            case 9: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        if (urlPathBuilder.length() == 0) {
                            int counter = flowCounter + 77;
                            flowCounterShadow = counter % 128;
                        }
                        urlPathBuilder.append((urlPathBuilder.length() == 0) ?
                                '?' : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if (metadataFilters.getCategoryId() != null &&
                            !metadataFilters.getCategoryId().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        // This branch uses the plural key category_ids, whereas ordinal 1 uses
                        // category_id.
                        urlPathBuilder.append("category_ids=");
                        urlPathBuilder.append(metadataFilters.getCategoryId());
                    }
                    if (metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }

                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }

                    if (metadataFilters.getRequestedFields() != null &&
                            !metadataFilters.getRequestedFields().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }

                    // Zero is a valid offset and is sent; only a negative value leaves offset out.
                    // pageSize below follows the same rule, so 0 produces pageSize=0.
                    final int startOffset = metadataFilters.getStartOffset();
                    if (startOffset >= 0) {
                        int counter = flowCounterShadow + 85;
                        flowCounter = counter % 128;
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("offset=");
                        urlPathBuilder.append(startOffset);
                    }
                    final int pageSize = metadataFilters.getPageSize();
                    if (pageSize >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("pageSize=");
                        urlPathBuilder.append(pageSize);
                    }
                }
                break;
            }
            case 2: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if (metadataFilters.getMediaUri() != null &&
                            !metadataFilters.getMediaUri().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("media_uri=");
                        urlPathBuilder.append(metadataFilters.getMediaUri());
                    }
                    if (metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if (metadataFilters.getRequestedFields() != null &&
                            !metadataFilters.getRequestedFields().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                }
                break;
            }
            case 3: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if (metadataFilters.getMediaUri() != null &&
                            !metadataFilters.getMediaUri().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("media_uri=");
                        urlPathBuilder.append(metadataFilters.getMediaUri());
                    }
                    if (metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        if (urlPathBuilder.length() == 0) {
                            int counter = flowCounterShadow + 69;
                            flowCounter = counter % 128;
                            if (counter % 2 == 0) {
                                int trap = 70 / 0;
                            }
                        }
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if (metadataFilters.getRequestedFields() != null &&
                            !metadataFilters.getRequestedFields().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("requested_fields=");
                        urlPathBuilder.append(metadataFilters.getRequestedFields());
                    }
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?'
                                                                           : '&');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                }
                break;
            }
            case 7: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    final String seatClass = metadataFilters.getSeatClass();
                    if (seatClass != null &&
                            !seatClass.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(seatClass);
                    }
                    final String lang = metadataFilters.getLang();
                    if (lang != null &&
                            !lang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(lang);
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                    // -1 marks exactMatch as unset. Any other value, including 0, is sent.
                    // matchType below uses the same -1 marker.
                    final int exactMatch = metadataFilters.getExactMatch();
                    if (exactMatch != -1) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("exact_match=");
                        urlPathBuilder.append(exactMatch);
                    }
                    final String searchText = metadataFilters.getSearchText();
                    if (searchText != null &&
                            !searchText.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("text=");
                        // Only the free-text search goes through urlEncode. Seat class, language,
                        // tier, media type and the track languages in this branch are appended as
                        // given.
                        urlPathBuilder.append(urlEncode(searchText));
                    }
                    final String mediaType = metadataFilters.getMediaType();
                    if (mediaType != null &&
                            !mediaType.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("mediatype=");
                        urlPathBuilder.append(mediaType);
                    }
                    final int matchType = metadataFilters.getMatchType();
                    if (matchType != -1) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("match_type=");
                        urlPathBuilder.append(matchType);
                    }
                    final int startOffset = metadataFilters.getStartOffset();
                    if (startOffset >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("offset=");
                        urlPathBuilder.append(startOffset);
                    }
                    final int pageSize = metadataFilters.getPageSize();
                    if (pageSize >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("pageSize=");
                        urlPathBuilder.append(pageSize);
                    }
                    String subtitleLang = metadataFilters.getSubtitleLanguage();
                    if (subtitleLang != null &&
                        !subtitleLang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("subtitle_lang=");
                        urlPathBuilder.append(subtitleLang);
                    }
                    String soundtrackLang = metadataFilters.getSoundtrackLanguage();
                    if (soundtrackLang != null &&
                        !soundtrackLang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("soundtrack_lang=");
                        urlPathBuilder.append(soundtrackLang);
                    }
                }
                break;
            }
            case 6: {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    final String seatClass = metadataFilters.getSeatClass();
                    if (seatClass != null &&
                            !seatClass.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(seatClass);
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                    final String lang = metadataFilters.getLang();
                    if (lang != null &&
                            !lang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(lang);
                    }
                    final int exactMatch = metadataFilters.getExactMatch();
                    if (exactMatch != -1) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("exact_match=");
                        urlPathBuilder.append(exactMatch);
                    }
                    final String mediaType = metadataFilters.getMediaType();
                    if (mediaType != null &&
                            !mediaType.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("mediatype=");
                        urlPathBuilder.append(mediaType);
                    }
                    final String cast = metadataFilters.getCast();
                    if (cast != null &&
                            !cast.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("cast=");
                        // Cast, title, genre, actor, director, year and rating go through
                        // urlEncode. Seat class, tier, language and media type are appended as
                        // given, as are the subtitle and soundtrack languages.
                        urlPathBuilder.append(urlEncode(cast));
                    }
                    final String title = metadataFilters.getTitle();
                    if (title != null &&
                            !title.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("title=");
                        urlPathBuilder.append(urlEncode(title));
                    }
                    final String genre = metadataFilters.getGenre();
                    if (genre != null &&
                            !genre.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("genre=");
                        urlPathBuilder.append(urlEncode(genre));
                    }
                    final String actor = metadataFilters.getActor();
                    if (actor != null &&
                            !actor.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("actor=");
                        urlPathBuilder.append(urlEncode(actor));
                    }
                    final String director = metadataFilters.getDirector();
                    if (director != null &&
                            !director.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("director=");
                        urlPathBuilder.append(urlEncode(director));
                    }
                    final String year = metadataFilters.getYear();
                    if (year != null &&
                            !year.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("year=");
                        urlPathBuilder.append(urlEncode(year));
                    }
                    final String rating = metadataFilters.getRating();
                    if (rating != null &&
                            !rating.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("rating=");
                        urlPathBuilder.append(urlEncode(rating));
                    }
                    final int matchType = metadataFilters.getMatchType();
                    if (matchType != -1) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("match_type=");
                        urlPathBuilder.append(matchType);
                    }
                    final int startOffset = metadataFilters.getStartOffset();
                    if (startOffset >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("offset=");
                        urlPathBuilder.append(startOffset);
                    }
                    final int pageSize = metadataFilters.getPageSize();
                    if (pageSize >= 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("pageSize=");
                        urlPathBuilder.append(pageSize);
                    }
                    // Empty or null track languages are left out, the same as in ordinal 7.
                    String subtitleLang = metadataFilters.getSubtitleLanguage();
                    if (subtitleLang != null &&
                        !subtitleLang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("subtitle_lang=");
                        urlPathBuilder.append(subtitleLang);
                    }
                    String soundtrackLang = metadataFilters.getSoundtrackLanguage();
                    if (soundtrackLang != null &&
                        !soundtrackLang.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("soundtrack_lang=");
                        urlPathBuilder.append(soundtrackLang);
                    }
                }
                break;
            }
            case 0:
            {
                final MetadataFilterParcelable metadataFilters = (MetadataFilterParcelable) requestId;
                if (metadataFilters != null) {
                    if (metadataFilters.getSeatClass() != null &&
                            !metadataFilters.getSeatClass().isEmpty()) {
                        int counter = flowCounter + 77;
                        flowCounterShadow = counter % 128;
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(metadataFilters.getSeatClass());
                    }
                    if (metadataFilters.getRootCategory() != null &&
                            !metadataFilters.getRootCategory().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&': '?');
                        urlPathBuilder.append("root_type=");
                        urlPathBuilder.append(metadataFilters.getRootCategory());
                    }
                    if (metadataFilters.getLang() != null &&
                            !metadataFilters.getLang().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(metadataFilters.getLang());
                    }
                    if (metadataFilters.getFrequentFlierTier() != null &&
                            !metadataFilters.getFrequentFlierTier().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("frequent_flyer_tier=");
                        urlPathBuilder.append(metadataFilters.getFrequentFlierTier());
                    }
                    if(metadataFilters.getFormat() != null &&
                            !metadataFilters.getFormat().isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("format=");
                        urlPathBuilder.append(metadataFilters.getFormat());
                    }
                }
            }
            break;
            case 82:
            case 85: {
                // Unlike the metadata branches, this one uses instanceof. A requestId of another
                // type therefore gives an empty string rather than a ClassCastException.
                final CatalogManagementRequestParcelable catalogRequest = requestId instanceof CatalogManagementRequestParcelable
                        ?(CatalogManagementRequestParcelable) requestId :
                        null;
                if (catalogRequest != null) {
                    if (catalogRequest.getSeatClass() != null && !catalogRequest.getSeatClass().equals("")) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' :'&');
                        urlPathBuilder.append("seat_class=");
                        urlPathBuilder.append(catalogRequest.getSeatClass());
                    }
                    if (catalogRequest.getLanguage() != null && !catalogRequest.getLanguage().equals("")) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("lang=");
                        urlPathBuilder.append(catalogRequest.getLanguage());
                    }
                }
                break;
            }
            case 28:
            case 33: {
                // catalogFilter must be non-null here, and its string getters must not return
                // null, because equals("") on a null string throws NullPointerException. The same
                // holds for every catalog branch through ordinal 41, except 32 and 37, which
                // null-check each value.
                String seatClass = catalogFilter.getSeatClass();
                if (!seatClass.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    // This branch sends the seat class under the key class, not seat_class.
                    urlPathBuilder.append(("class=") + seatClass);
                }
                String language = catalogFilter.getLanguage();
                if (!language.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0? '&' : '?');
                    urlPathBuilder.append(("lang=") + language);
                }
                break;
            }
            case 29:
            case 34: {
                String catalogId = catalogFilter.getCatalogId();
                if (!catalogId.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("catalog_id=") + catalogId);
                }
                String language = catalogFilter.getLanguage();
                if (!language.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append(("lang=") + language);
                }
                break;
            }
            case 30:
            case 35: {
                String categoryId = catalogFilter.getCategoryId();
                if (!categoryId.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("category_id=") + categoryId);
                }
                // A null list throws here; an empty list leaves item_ids out.
                List<String> itemIds = catalogFilter.getItemIds();
                if (itemIds.size() > 0) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    String value = itemIds.get(0);
                    // Joins the ids with commas in list order. For example, ["a","b","c"] gives
                    // item_ids=a,b,c.
                    for (int i=1;i<itemIds.size();i++)
                        value += "," + itemIds.get(i);
                    urlPathBuilder.append(("item_ids=") + value);
                }
                String language = catalogFilter.getLanguage();
                if (!language.equals("")) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append(("lang=") + language);
                }
                break;
            }
            case 31:
            case 36: {
                final String imageUrl = catalogFilter.getImageUrl();
                if (imageUrl != null) {
                    // The image URL becomes the whole result, with no separator and no key.
                    urlPathBuilder.append(imageUrl);
                }
                break;
            }
            case 32:
            case 37:
            {
                String title = catalogFilter.getTitle();
                // Every value in this branch is null-checked, so a partly filled filter only drops
                // the keys that are missing.
                if (title != null && !title.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    // Title and text are appended as given, without urlEncode, unlike the search
                    // branches of the metadata cases.
                    urlPathBuilder.append(("title=") + title);
                }
                String text = catalogFilter.getText();
                if (text != null) {
                    int counter = flowCounterShadow + 91;
                    flowCounter = counter % 128;
                    if (!text.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append(("text=") + text);
                    }
                }
                String language = catalogFilter.getLanguage();
                if (language != null && !language.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("lang=") + language);
                }
                String currency = catalogFilter.getCurrency();
                if (currency != null && !currency.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("currency=") + currency);
                }
                int priceLow = catalogFilter.getLowPrice();
                // Integer.MIN_VALUE marks an unset price. Any other value, including zero or a
                // negative number, is sent. The high price below uses the same marker.
                if (priceLow > Integer.MIN_VALUE) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append(("price_low=") + priceLow);
                }
                int priceHigh = catalogFilter.getHighPrice();
                if (priceHigh > Integer.MIN_VALUE) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append(("price_high=") + priceHigh);
                }
            }
            break;
            case 39: {
                String language = catalogFilter.getLanguage();
                // The language must not be null here, because isEmpty() is called on it directly.
                if (!language.isEmpty()) {
                    int counter = flowCounterShadow + 103;
                    flowCounter = counter % 128;
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append("lang=");
                    urlPathBuilder.append(language);
                }
                break;
            }
            case 40: {
                String seatClass = catalogFilter.getSeatClass();
                // Logs the seat class before it is checked. A null seat class throws on the
                // isEmpty() call below.
                Log.v(TAG, "REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST: " + seatClass);
                if (!seatClass.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append("seat_class=");
                    urlPathBuilder.append(seatClass);
                }
                break;
            }
            case 41: {
                String seatClass = catalogFilter.getSeatClass();
                Log.v(TAG, "REQUEST_CREW_CATALOG_ENABLED_CATALOGS: " + seatClass);
                if (!seatClass.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append("seat_class=");
                    urlPathBuilder.append(seatClass);
                }
                break;
            }
            case 38: {
                String sku = catalogFilter.getSku();
                String title = catalogFilter.getTitle();
                String language = catalogFilter.getLanguage();
                // sku, title and language must all be non-null, because each is checked with
                // isEmpty() directly.
                if (!sku.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append("sku=");
                    urlPathBuilder.append(sku);
                }
                if (!title.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                    urlPathBuilder.append("title=");
                    urlPathBuilder.append(title);
                }
                if (!language.isEmpty()) {
                    urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                    urlPathBuilder.append("lang=");
                    urlPathBuilder.append(language);
                }
                break;
            }
            case 60:
            {
                // advertisingRequest is null when requestId is not an
                // AdvertisingRequestParcelable, and in that case nothing is appended.
                if (advertisingRequest != null) {
                    int counter = flowCounter + 99;
                    flowCounterShadow = counter % 128;
                    final String zonePath = advertisingRequest.getPath();
                    if (counter % 2 != 0) {
                        int trap = 27 / 0;
                    }
                    if (zonePath != null && !zonePath.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_path=");
                        urlPathBuilder.append(zonePath);
                    }
                    // zone_width is sent only for a positive width; zero or a negative width
                    // leaves it out.
                    final int width = advertisingRequest.getWidth();
                    if (width > 0) {
                        int widthCounter = flowCounter + 37;
                        flowCounterShadow = widthCounter % 128;
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_width=");
                        urlPathBuilder.append(width);
                    }
                    final int height = advertisingRequest.getHeight();
                    if (height > 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_height=");
                        urlPathBuilder.append(height);
                    }
                    final String languageId = advertisingRequest.getLanguageCode();
                    // TextUtils.isEmpty treats null and "" alike, so either one leaves language_id
                    // out.
                    if (!TextUtils.isEmpty(languageId)) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("language_id=");
                        urlPathBuilder.append(languageId);
                    }
                }
                break;
            }
            case 61:
                // Ordinal 61 sends the same keys as ordinal 60: zone path, width, height and
                // language.
                if (advertisingRequest != null) {
                    String zonePath = advertisingRequest.getPath();
                    if (zonePath != null && !zonePath.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_path=");
                        urlPathBuilder.append(zonePath);
                    }
                    final int width = advertisingRequest.getWidth();
                    if (width > 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_width=");
                        urlPathBuilder.append(width);
                    }
                    final int height = advertisingRequest.getHeight();
                    if (height > 0) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_height=");
                        urlPathBuilder.append(height);
                    }
                    final String languageId = advertisingRequest.getLanguageCode();
                    if (!TextUtils.isEmpty(languageId)) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("language_id=");
                        urlPathBuilder.append(languageId);
                    }
                }
                break;
            // Ordinal 62 sends only the zone path and the language, never a size.
            case 62:
                if (advertisingRequest != null) {
                    final String zonePath = advertisingRequest.getPath();
                    if (zonePath != null && !zonePath.isEmpty()) {
                        urlPathBuilder.append(urlPathBuilder.length() == 0 ? '?' : '&');
                        urlPathBuilder.append("zone_path=");
                        urlPathBuilder.append(zonePath);
                    }
                    final String languageId = advertisingRequest.getLanguageCode();
                    if (!TextUtils.isEmpty(languageId)) {
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? '&' : '?');
                        urlPathBuilder.append("language_id=");
                        urlPathBuilder.append(languageId);
                    }
                }
                break;
            case 71:
            {
                CrewOrderRequestParcelable crewOrderRequest = ((CrewOrderRequestParcelable) requestId);

                if (crewOrderRequest != null) {
                    // Null getters are mapped to "", so a single isEmpty() check covers both
                    // cases. Order id, status and seat below use the same pattern.
                    String language = crewOrderRequest.getLanguage() != null ? crewOrderRequest.getLanguage() : "";
                    if (!language.isEmpty()) {
                        int counter = flowCounter + 89;
                        flowCounterShadow = counter % 128;
                        if (counter % 2 != 0) {
                            int trap = 7 / 0;
                        }
                        urlPathBuilder.append(((urlPathBuilder.length() != 0) ? '&' : '?') + "lang=");
                        urlPathBuilder.append( language );
                    }
                    String orderId = crewOrderRequest.getOrderId() != null ? crewOrderRequest.getOrderId() : "";
                    if (!orderId.isEmpty()) {
                        // The order id is appended as given, so any '&' or '=' it contains would
                        // end up inside the query unescaped.
                        urlPathBuilder.append(((urlPathBuilder.length() == 0 ) ? '?' : '&') + "order_id=");
                        urlPathBuilder.append( orderId );
                    }
                    String orderStatus = crewOrderRequest.getOrderStatus() != null ? crewOrderRequest.getOrderStatus() : "";
                    if (!orderStatus.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "status=");
                        urlPathBuilder.append( orderStatus );
                    }
                    String seat = crewOrderRequest.getSeat() != null ? crewOrderRequest.getSeat() : "";
                    if (!seat.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() != 0) ? '&' : '?') + "seat=");
                        urlPathBuilder.append( seat );
                    }
                }
            }
            break;

            case 100:
            {
                EPGFilterParcelable epgFilterParcelable = ((EPGFilterParcelable) requestId);

                if (epgFilterParcelable != null) {
                    // Null strings become "" and are skipped, so an EPG filter with no fields set
                    // returns an empty string.
                    String value = epgFilterParcelable.getStartDateTime() != null ? epgFilterParcelable.getStartDateTime() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "start_date_time=");
                        urlPathBuilder.append( value );
                    }
                    // Zero and negative offsets are clamped to 0 and then left out; only a
                    // positive offset is sent.
                    int startOffset = epgFilterParcelable.getStartOffset() > 0 ? epgFilterParcelable.getStartOffset() : 0;
                    if (startOffset > 0) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "start_offset=");
                        urlPathBuilder.append( startOffset );
                    }

                    value = epgFilterParcelable.getEndDateTime() != null ? epgFilterParcelable.getEndDateTime() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "end_date_time=");
                        urlPathBuilder.append( value );
                    }

                    // The range duration is sent under the key end_data_limit. Zero or a negative
                    // duration leaves it out.
                    int rangeDuration = epgFilterParcelable.getRangeDuration() > 0 ? epgFilterParcelable.getRangeDuration() : 0;
                    if (rangeDuration > 0) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "end_data_limit=");
                        urlPathBuilder.append( rangeDuration );
                    }

                    // Channel URIs are appended as given, without encoding.
                    value = epgFilterParcelable.getChannelUris() != null ? epgFilterParcelable.getChannelUris() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "channel_uris=");
                        urlPathBuilder.append( value );
                    }

                    value = epgFilterParcelable.getCategory() != null ? epgFilterParcelable.getCategory() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "category=");
                        urlPathBuilder.append( value );
                    }

                    value = epgFilterParcelable.getRequestedFields() != null ? epgFilterParcelable.getRequestedFields() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() != 0) ? '&' : '?') + "requested_fields=");
                        urlPathBuilder.append( value );
                    }
                }
            } break;

            case 105:
                try {
                    // The builder is still empty here, so '?' is written unconditionally.
                    // exRequest must be non-null. UTF-8 is a charset every Java platform must
                    // support, so the catch is not expected to run. If it did, the result would
                    // end in "?url=" with no value, because that text is appended before the
                    // encode call is evaluated.
                    urlPathBuilder.append(('?') + "url=").append(URLEncoder.encode(exRequest.getUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;

            case 107:
                // exRequest must be non-null here. A null or empty language returns an empty
                // string. Otherwise '?' is written directly, since nothing precedes it.
                if (!TextUtils.isEmpty(exRequest.getLanguage())) {
                    urlPathBuilder.append('?');
                    urlPathBuilder.append("lang=");
                    urlPathBuilder.append(exRequest.getLanguage());
                }
                break;
            case 51: {
                // ltnRequest must be non-null in ordinals 50, 51, 53 and 54. The value after each
                // key is appended as given. If it is a null reference, StringBuilder writes the
                // text null.
                urlPathBuilder.append(("?id="));
                urlPathBuilder.append(ltnRequest.getArticleId());
            } break;
            case 54: {
                // The LTN URL becomes the whole result, with no separator and no key.
                urlPathBuilder.append(ltnRequest.getUrl());
            } break;
            case 50: {
                urlPathBuilder.append(("?provider_id="));
                urlPathBuilder.append(ltnRequest.getProviderId());
            } break;
            case 53: {
                urlPathBuilder.append(("?icao_code="));
                urlPathBuilder.append(ltnRequest.getIcaoCode());
            } break;

            case 58: {
                // The cast fails for another type. A null request, or a null or empty image URL,
                // gives an empty string.
                ExtvMetadataRequestParcelable extvRequest = (ExtvMetadataRequestParcelable)requestId;
                if (extvRequest != null) {
                    String url = extvRequest.getImageUrl();
                    Log.v(TAG, "Poster url: " + url);
                    if (url != null && !url.isEmpty()) {
                        urlPathBuilder.append(url);
                    }
                }
                break;
            }

            case 59: {
                ExtvMetadataRequestParcelable extvRequest = (ExtvMetadataRequestParcelable)requestId;
                if (extvRequest != null) {
                    extvRequest.getStationId();
                    String url = extvRequest.getImageUrl();
                    if (url != null && !url.isEmpty()) {
                        urlPathBuilder.append(url);
                    }
                }
                break;
            }

            case 56: {
                ExtvMetadataRequestParcelable extvRequest = (ExtvMetadataRequestParcelable)requestId;
                if (extvRequest != null) {
                    // The '?' is written whenever the request is non-null. A negative station id
                    // therefore yields just "?".
                    urlPathBuilder.append('?');
                    int id = extvRequest.getStationId();
                    if (id >= 0) {
                        urlPathBuilder.append("id=");
                        urlPathBuilder.append(id);
                    }
                }
                break;
            }

            case 103: {
                EPGFilterParcelable epgFilterParcelable = ((EPGFilterParcelable) requestId);

                if (epgFilterParcelable != null) {
                    String value = epgFilterParcelable.getImageUrls();

                    Log.v(TAG, "Poster url: " + value);
                    if (value != null && !value.isEmpty()) {
                        // No key is added; the image URL string follows the separator unchanged.
                        urlPathBuilder.append((urlPathBuilder.length() != 0 ? '&' : '?'));
                        urlPathBuilder.append(value);
                    }
                }
                break;
            }
            case 102: {
                EPGFilterParcelable epgFilterParcelable = ((EPGFilterParcelable) requestId);

                if (epgFilterParcelable != null) {
                    // Same date, offset and range rules as ordinal 100. Program title, call sign,
                    // channel title and search text are added, and all of them are appended
                    // without encoding.
                    String value = epgFilterParcelable.getStartDateTime() != null ? epgFilterParcelable.getStartDateTime() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "start_date_time=");
                        urlPathBuilder.append(value);
                    }
                    int startOffset = epgFilterParcelable.getStartOffset() > 0 ? epgFilterParcelable.getStartOffset() : 0;
                    if (startOffset > 0) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "start_offset=");
                        urlPathBuilder.append(startOffset);
                    }

                    value = epgFilterParcelable.getEndDateTime() != null ? epgFilterParcelable.getEndDateTime() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "end_date_time=");
                        urlPathBuilder.append(value);
                    }

                    int rangeDuration = epgFilterParcelable.getRangeDuration() > 0 ? epgFilterParcelable.getRangeDuration() : 0;
                    if (rangeDuration > 0) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "end_data_limit=");
                        urlPathBuilder.append(rangeDuration);
                    }

                    value = epgFilterParcelable.getProgramTitle() != null ? epgFilterParcelable.getProgramTitle() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "program_title=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getChannelCallSign() != null ? epgFilterParcelable.getChannelCallSign() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "channel_call_sign=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getChannelTitle() != null ? epgFilterParcelable.getChannelTitle() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "channel_title=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getCategory() != null ? epgFilterParcelable.getCategory() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "category=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getSearchText() != null ? epgFilterParcelable.getSearchText() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() == 0) ? '?' : '&') + "text=");
                        urlPathBuilder.append(value);
                    }

                    value = epgFilterParcelable.getRequestedFields() != null ? epgFilterParcelable.getRequestedFields() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append(((urlPathBuilder.length() != 0) ? '&' : '?') + "requested_fields=");
                        urlPathBuilder.append(value);
                    }
                }
            } break;

            case 104: {
                RoutesFilterParcelable routeFilterParcelable =
                                                        ((RoutesFilterParcelable) requestId);
                if (routeFilterParcelable != null) {
                    // Each route field is appended only when non-null and non-empty. The IATA
                    // codes go under departure_iata_code and arrival_iata_code.
                    String value = routeFilterParcelable.getLanguage() != null ?
                                                      routeFilterParcelable.getLanguage() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append((urlPathBuilder.length() == 0 ? '?' : '&') +
                                                                             "lang=");
                        urlPathBuilder.append(value);
                    }
                    value = routeFilterParcelable.getFlightNumber() != null ?
                                                   routeFilterParcelable.getFlightNumber() : "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append((urlPathBuilder.length() == 0 ? '?' : '&') +
                                                                    "flight_number=");
                        urlPathBuilder.append(value);
                    }
                    value = routeFilterParcelable.getDepartureIata() != null ?
                                            routeFilterParcelable.getDepartureIata(): "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append((urlPathBuilder.length() == 0 ? '?' : '&') +
                                                               "departure_iata_code=");
                        urlPathBuilder.append(value);
                    }
                    value = routeFilterParcelable.getArrivalIata() != null ?
                                              routeFilterParcelable.getArrivalIata(): "";
                    if (!value.isEmpty()) {
                        urlPathBuilder.append((urlPathBuilder.length() != 0 ? '&' : '?') +
                                                                  "arrival_iata_code=");
                        urlPathBuilder.append(value);
                    }
                }
            }
            break;

            case 67 :
                // Only form_id is sent. A null or empty form id returns an empty string.
                PayPerViewRequestParcelable payPerViewRequest = ((PayPerViewRequestParcelable) requestId);
                if (payPerViewRequest != null){
                    String formId = "";
                    if(payPerViewRequest.getFormId() != null) {
                        formId = payPerViewRequest.getFormId();
                    }
                    if(!formId.isEmpty()){
                        urlPathBuilder.append(urlPathBuilder.length() != 0 ? "&" : "?");
                        urlPathBuilder.append("form_id=").append(formId);
                    }
                }
                break;

			case 70:
				// A null requestId leaves the result empty; another type throws
				// ClassCastException.
				ConnectingGateRequestParcelable gateInfoRequestParcelable = ((ConnectingGateRequestParcelable) requestId);
				if(gateInfoRequestParcelable != null) {
					String language = "";
					if(gateInfoRequestParcelable.getLanguage() != null) {
						language = gateInfoRequestParcelable.getLanguage();
					}
					if(!language.isEmpty()) {
						urlPathBuilder.append((urlPathBuilder.length() == 0 ? "?" : "&") + "lang=");
						urlPathBuilder.append(language);
					}

					String order = "";
					if(gateInfoRequestParcelable.getSortOrder() != null) {
						order = gateInfoRequestParcelable.getSortOrder();
					}
					if(!order.isEmpty()) {
						urlPathBuilder.append((urlPathBuilder.length() == 0 ? "?" : "&") + "sort_order=");
						urlPathBuilder.append(order);
					}

					String field = "";
					if(gateInfoRequestParcelable.getSortField() != null) {
						field = gateInfoRequestParcelable.getSortField();
					}
					if(!field.isEmpty()) {
						urlPathBuilder.append(urlPathBuilder.length() != 0 ? "&" : "?");
						urlPathBuilder.append("sort_field=").append(field);
					}
				}
				break;

			case 21:
                AirportInfoRequestParcelable airportInfoRequest = ((AirportInfoRequestParcelable) requestId);
                if(airportInfoRequest != null) {
					// The '?' is written whenever the request is non-null. A null or empty ICAO
					// code list therefore returns just "?".
					urlPathBuilder.append('?');
					String icaoCodes = airportInfoRequest.getIcaoCode();
					if(icaoCodes != null && !icaoCodes.isEmpty()) {
						urlPathBuilder.append("icao_codes=");
						urlPathBuilder.append(icaoCodes);
					}
				}
				break;

            case 110:
                if (passengerDataRequest != null) {
                    // The groups list is fixed. Nothing in passengerDataRequest beyond its type
                    // and its non-null check affects the result.
                    urlPathBuilder.append('?');

                    urlPathBuilder.append("groups=")
                                  .append( "pii,demographic,contact_info,travel_info,frequent_flyer" );
                }

                break;

            // Ordinals without a branch return an empty string, unless the second switch below
            // sends them through appendQueryParams.
            default:
                break;
        }

        // Only the metadata ordinals listed below go through appendQueryParams, and only for
        // single requests. Ordinal 5 is not in the list, so its bare media URI is returned
        // unchanged. Ordinal 8 has no branch in the first switch, so it reaches appendQueryParams
        // with an empty builder.
        if (isSingleRequest) {
            switch (type.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return appendGroundFilterParams(urlPathBuilder, requestId);
                default:
                    return urlPathBuilder.toString();
            }
        } else {
            // Batch requests always get just the builder contents, with no call to
            // appendQueryParams.
            return urlPathBuilder.toString();
        }
    }

    // Counters updated while forming some URLs; they do not affect the result
    // Prefix written before the host name
    
    
  

     /** Forms the URL for a service request.
     * @param reqType Indicate the request-type to be made. 
     * @param tag Additional parameters that are passed along with the request
     * @param isIFECRequest true to use the ground server host name, false to use the air server host name.
     * @return The formed request string that needs to be passed for the request.    
     */
    
    protected static String formReqURL(final RequestType reqType, final String tag, final boolean isIFECRequest) {
        final StringBuffer queryStr = new StringBuffer();
        String serviceBaseUrl = null; //serviceURL
        switch (reqType) {  
        case REQUEST_CATEGORY:
        case REQUEST_CATEGORY_MEDIA:
        case REQUEST_GROUP_CATEGORY_MEDIA:
        case REQUEST_MEDIA_AGGREGATE:
        case REQUEST_MEDIA_METADATA:
        case REQUEST_MEDIA_METADATA_LIST:
        case REQUEST_MEDIA_META_IMAGE:
        case REQUEST_MEDIA_SEARCH:
        case REQUEST_MEDIA_SEARCH_BY_FIELD:
        case REQUEST_FLIGHT_DATA:
        case REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION:
        case REQUEST_FLIGHT_MAP_IMAGE:
        case REQUEST_AIRPORT_INFO_BY_ICAOS:
        case REQUEST_AVAILABLE_SYSTEM_SERVICES:
        case REQUEST_SEAT_SERVICES_LIST:
        case REQUEST_MEDIA_META_IMAGE_V2:
             serviceBaseUrl=urlPrefix;
             break;
        case REQUEST_INITIATE_PAIRING:
        case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:
        case REQUEST_UNPAIR:
        case REQUEST_PED_PAIR_STATUS:
        case REQUEST_SWITCH_PAIR_MODE:
        case REQUEST_REMOTE_MESSAGE_ASYNC:
        case REQUEST_REMOTE_MESSAGE_SYNC:
        case REQUEST_GET_SEATSERVICE_CAPABILITY:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_PARENTAL_CONTROL_GET_RATINGS:         
        case REQUEST_PARENTAL_CONTROL_GET_RATING:
        case REQUEST_PARENTAL_CONTROL_RESET_RATING:
        case REQUEST_PARENTAL_CONTROL_SET_RATING:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_SHOPPING_CATALOGS:
        case REQUEST_SHOPPING_CATALOG_CATEGORIES:
        case REQUEST_SHOPPING_CATEGORY_ITEMS:
        case REQUEST_SHOPPING_CATEGORY_IMAGE:
        case REQUEST_SHOPPING_CATALOG_SEARCH:
        case REQUEST_HOSPITALITY_CATALOGS:
        case REQUEST_HOSPITALITY_CATALOG_CATEGORIES:
        case REQUEST_HOSPITALITY_CATEGORY_ITEMS:
        case REQUEST_HOSPITALITY_CATEGORY_IMAGE:
        case REQUEST_HOSPITALITY_CATALOG_SEARCH:
        case REQUEST_CREW_CATALOG_ITEM_LIST:
        case REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST:
        case REQUEST_CREW_CATALOG_ENABLED_CATALOGS:
        case REQUEST_CREW_CATALOG_ITEM:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_CREW_SESSION:
        case REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT:
        case REQUEST_CREW_INVENTORY_SYNC_TOKEN:
        case REQUEST_CREW_PUSH_INVENTORY:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_COMPONENT_UPLOAD:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_AVAILABLE_SERVICE_DISCOVERY:       
        case REQUEST_ANALYTICS:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_LTN_ARTICLE:
        case REQUEST_LTN_CATEGORIES:
        case REQUEST_LTN_CURRENT_WEATHER:
        case REQUEST_LTN_FORECAST_WEATHER:
        case REQUEST_LTN_IMAGE:
        case REQUEST_LTN_PROVIDER:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS: 
        case REQUEST_EXTV_METADATA_STATION_STATUS:
        case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
        case REQUEST_EXTV_METADATA_POSTER_IMAGE:
        case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_ADVERTISING_BANNER:
        case REQUEST_ADVERTISING_INTERSTITIAL:
        case REQUEST_ADVERTISING_VIDEO:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED:
        case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED:
        case REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM:
        case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION:
        case REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION:
        case REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION:
        case REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_CONNECTING_GATE_INFO:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_CREW_ORDER_GET_ORDER:
        case REQUEST_CREW_ORDER_TO_CART:
        case REQUEST_CREW_ORDER_PROCESS_ORDER:
        case REQUEST_CREW_ORDER_REVERT_ORDER:
        case REQUEST_CREW_ORDER_COMPLETE_ORDER:
        case REQUEST_CREW_ORDER_FORCE_COMPLETE_ORDER:
        case REQUEST_CREW_ORDER_FULFILL_ORDER:
        case REQUEST_CREW_ORDER_CANCEL_ORDER:
        case REQUEST_CREW_ORDER_REFUND_ORDER:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_CATALOG_MANAGEMENT_ENABLE_CATALOG:
        case REQUEST_CATALOG_MANAGEMENT_DISABLE_CATALOG:
        case REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS:
        case REQUEST_CATALOG_MANAGEMENT_ENABLE_ORDERING:
        case REQUEST_CATALOG_MANAGEMENT_DISABLE_ORDERING:
        case REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_EPG_GET_CHANNELS:
        case REQUEST_EPG_GET_PROGRAMS:
        case REQUEST_EPG_GET_CATEGORIES:
        case REQUEST_EPG_SEARCH_PROGRAMS:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_ROUTES_INFO:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_EXCONNECT_CHECK_CAPTCHA_REQUIREMENT:
        case REQUEST_EXCONNECT_STATUS:
        case REQUEST_EXCONNECT_WISP:
        case REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST:
            serviceBaseUrl=urlPrefix;
            break;
        case REQUEST_PASSENGER_DATA:
            serviceBaseUrl=urlPrefix;
            break;
        default:
            break;
        }
        
        final String serverName;
        if (!isIFECRequest) {
            serverName = HostNameManager.getAirServerHostName();
        } else {
            serverName = HostNameManager.getGrndServerHostName();
        }
   
        queryStr.append(serviceBaseUrl);
        queryStr.append(serverName);
        switch (reqType) {
        case REQUEST_PED_PAIR_STATUS:
            queryStr.append(decrypt('\u0000',486,48).intern());
            break;  
        case REQUEST_INITIATE_PAIRING:
            queryStr.append(decrypt('\ua96b',353,47).intern());
            break;
        case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:
            queryStr.append(decrypt('\u342d',400,42).intern());
            break;
        case REQUEST_REMOTE_MESSAGE_SYNC:
        case REQUEST_GET_SEATSERVICE_CAPABILITY:
            queryStr.append(decrypt('\u0000',630,51).intern());
            break;   
        case REQUEST_REMOTE_MESSAGE_ASYNC:
            queryStr.append(decrypt('\u0000',584,46).intern());            
            break;

        case REQUEST_UNPAIR:
            queryStr.append(decrypt('\u0000',442,44).intern());           
            break;

            
        case REQUEST_ANALYTICS:
            queryStr.append(decrypt('\u0000',2072,35).intern());           
            break;
            
        case REQUEST_AVAILABLE_SERVICE_DISCOVERY: 
                 queryStr.append(decrypt('\u5f84',2024,48).intern());
                 // counter bookkeeping; does not change the URL
                 int discoveryCounter = rotationIndex + 13;
                 lastState = discoveryCounter % 128; 
                 int discoveryParity = discoveryCounter % 2; 
             break;  
                    
        case REQUEST_COMPONENT_UPLOAD:
            queryStr.append(decrypt('\u1345',1976,48).intern());    
            break;
            
        case REQUEST_SWITCH_PAIR_MODE:
            queryStr.append(decrypt('\u0000',534,50).intern());           
            break;    
              
        case REQUEST_CATEGORY:             
            queryStr.append(decrypt('\uf99c',0,41).intern()+tag);
            break;


        case REQUEST_MEDIA_METADATA:            
         queryStr.append(decrypt('\u89e1',184,45).intern()+tag);
            break;


        case REQUEST_MEDIA_METADATA_LIST:    
            queryStr.append(decrypt('\uf1df',229,50).intern() + tag);
            break;

        case REQUEST_FLIGHT_DATA:   
            queryStr.append("/inflight/services/flightdata/v2/flightdata");
            break;
            
        case REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION:   
            queryStr.append(decrypt('\u0000',316,37).intern());
            break;
            
        case REQUEST_FLIGHT_MAP_IMAGE:  
        	queryStr.replace(0, queryStr.length(), tag );
            break;
                     
        case REQUEST_MEDIA_AGGREGATE:
            queryStr.append(decrypt('\u0000',142,42).intern() + tag);
             break; 
             
        case REQUEST_GROUP_CATEGORY_MEDIA:
            queryStr.append(decrypt('\u0000',86,56).intern() + tag);
            break;  
        case REQUEST_CATEGORY_MEDIA:
            queryStr.append(decrypt('\u0000',41,45).intern() + tag);
            break;   
            
            
        case REQUEST_MEDIA_SEARCH_BY_FIELD:
        case REQUEST_MEDIA_SEARCH:
            queryStr.append(decrypt('\u0000',279,37).intern() + tag);
            break; 
 
        case REQUEST_MEDIA_META_IMAGE:
        case REQUEST_MEDIA_META_IMAGE_V2: 
            queryStr.replace(0, queryStr.length(), tag );
            break;
            
        case REQUEST_AIRPORT_INFO_BY_ICAOS:                                                                         
            queryStr.append(decrypt('\ub98e',681,53).intern() + tag);
           break;              

        case REQUEST_AVAILABLE_SYSTEM_SERVICES: 
            queryStr.append(decrypt('\ude14',734,50).intern() + tag);
            break;

        case REQUEST_SEAT_SERVICES_LIST:
            queryStr.append(decrypt('\ue7be',784,55).intern() + tag);
            break;

        case REQUEST_PARENTAL_CONTROL_GET_RATINGS:
            queryStr.append(decrypt('\u0000',839,46).intern());
            break;
            
        case REQUEST_PARENTAL_CONTROL_GET_RATING:
            queryStr.append(decrypt('\u70da',885,45).intern());
            break;
            
        case REQUEST_PARENTAL_CONTROL_RESET_RATING:
            queryStr.append(decrypt('\u7b9b',930,52).intern());
            break;
            
        case REQUEST_PARENTAL_CONTROL_SET_RATING:
            queryStr.append(decrypt('\ub326',982,46).intern());
            break;
            
        case REQUEST_SHOPPING_CATALOGS:
            queryStr.append( decrypt('\u8d7c',1028,55).intern() + tag);
            break;
            
        case REQUEST_SHOPPING_CATALOG_CATEGORIES:
            queryStr.append(decrypt('\uf6ae',1083,57).intern() + tag);
            break;
            
        case REQUEST_SHOPPING_CATEGORY_ITEMS:
            queryStr.append(decrypt('\u0000',1140,52).intern() + tag);
            break;
        
        case REQUEST_SHOPPING_CATEGORY_IMAGE:
            queryStr.replace(0, queryStr.length(), tag );             
            break;
                      
        case REQUEST_SHOPPING_CATALOG_SEARCH:
            queryStr.append(decrypt('\u0000',1192,53).intern() + tag);
            break;
            
        case REQUEST_HOSPITALITY_CATALOGS:
            queryStr.append(decrypt('\uea78',1245,58).intern() + tag);
            break;
            
        case REQUEST_HOSPITALITY_CATALOG_CATEGORIES:
             queryStr.append(decrypt('\u0000',1303,60).intern() + tag);
             break;
            
        case REQUEST_HOSPITALITY_CATEGORY_ITEMS:
            queryStr.append(decrypt('\u0000',1363,55).intern() + tag);
             break;
            
        case REQUEST_HOSPITALITY_CATEGORY_IMAGE:         
            queryStr.replace(0, queryStr.length(), tag );            
            break;
            
        case REQUEST_HOSPITALITY_CATALOG_SEARCH:
            queryStr.append(decrypt('\ubd0c',1418,56).intern() + tag);
            break;
            
        case REQUEST_CREW_SESSION:
            queryStr.append(decrypt('\u0000',1474,34).intern() + tag);
            break;
            
        case REQUEST_CREW_CATALOG_ITEM_LIST:
            queryStr.append( decrypt('\u0000',1508,63).intern() + tag );
            break;

        case REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST:
            queryStr.append( decrypt('\u0000',1571,67).intern() + tag );
            break;

        case REQUEST_CREW_CATALOG_ENABLED_CATALOGS:
            queryStr.append( decrypt('\u0000',1638,70).intern() + tag );
            break;
            
        case REQUEST_CREW_CATALOG_ITEM:
            queryStr.append( decrypt('\u0000',1708,58).intern() + tag );
            break;

        case REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT:
            queryStr.append(decrypt('\u00cf',1766,74).intern());
            break;

        case REQUEST_CREW_INVENTORY_SYNC_TOKEN:
            queryStr.append( decrypt('\u0000',1840,68).intern() + tag );
            break;

        case REQUEST_CREW_PUSH_INVENTORY:
            queryStr.append(decrypt('\u0000',1908,68).intern());
            break;
            
        case REQUEST_LTN_ARTICLE:
            queryStr.append(decrypt('\u0000',2107,42).intern());    
            
            queryStr.append(tag);          
            break;
            
        case REQUEST_LTN_CATEGORIES:
            queryStr.append(decrypt('\u0000',2149,45).intern());
            queryStr.append(tag);          
            break;
            
        case REQUEST_LTN_CURRENT_WEATHER:
            queryStr.append(decrypt('\u0000',2194,50).intern());
            queryStr.append(tag);          
            break;
            
        case REQUEST_LTN_FORECAST_WEATHER: 
            queryStr.append(decrypt('\u8461',2244,51).intern());
            queryStr.append(tag);          
            break;
           
        case REQUEST_LTN_IMAGE:
            queryStr.replace(0, queryStr.length(), tag );          
            break;
        
        case REQUEST_LTN_PROVIDER:
            queryStr.append(decrypt('\ub556',2295,44).intern());
            queryStr.append(tag);          
            break;
            
        case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
            queryStr.append(decrypt('\u0000',2339,56).intern());
            break;
            
        case REQUEST_EXTV_METADATA_STATION_STATUS: 
                 queryStr.append(decrypt('\u0000',2395,50).intern() + tag);
              break;
            
        case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:       
            queryStr.append(decrypt('\u0000',2445,44).intern());
            break;
       
        case REQUEST_EXTV_METADATA_POSTER_IMAGE:
            queryStr.replace(0, queryStr.length(), tag );
            // counter bookkeeping; does not change the URL
            int posterCounter = rotationIndex + 57;
            lastState = posterCounter % 128; 
            if ((posterCounter % 2) != 0) {               
        }
            break;
            
        case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
            queryStr.replace(0, queryStr.length(), tag );
            break;
            
        case REQUEST_ADVERTISING_BANNER:
                queryStr.append(decrypt('\u22e1',2489,38).intern());
                queryStr.append(tag); 
            break;

        case REQUEST_ADVERTISING_INTERSTITIAL:
                queryStr.append(decrypt('\u13e9',2527,44).intern());
                queryStr.append(tag); 
            break;
                            

        case REQUEST_ADVERTISING_VIDEO:
                queryStr.append(decrypt('\u0000',2571,37).intern());
                queryStr.append(tag); 
            break;
            

        case REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED:
            queryStr.append(decrypt('\u068d',2608,52).intern());
            queryStr.append(tag);
            break;
        case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED:
           queryStr.append(decrypt('\u8226',2660,51).intern());
           queryStr.append(tag);
            break;
        case REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM:
            queryStr.append(decrypt('\u25a9',2711,34).intern());
            queryStr.append(tag);
            break;
        case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION:
           queryStr.append(decrypt('\u0000',2745,39).intern());
           queryStr.append(tag);
            break;
        case REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION:
                 queryStr.append(decrypt('\u0000',2784,34).intern());
                 queryStr.append(tag);
                 break;
                 
        case REQUEST_CONNECTING_GATE_INFO:
            queryStr.append(decrypt('\u0000',2818,58).intern());
            queryStr.append(tag);
            break;
            
        case REQUEST_CREW_ORDER_GET_ORDER:
            queryStr.append(decrypt('\u0000',2876,55).intern());
            queryStr.append(tag); 
            break;
            
        case REQUEST_CREW_ORDER_TO_CART:
            queryStr.append(decrypt('\u0000',2931,57).intern());
            queryStr.append(tag); 
            break; 
            
        case REQUEST_CREW_ORDER_PROCESS_ORDER:
         case REQUEST_CREW_ORDER_REVERT_ORDER:
         case REQUEST_CREW_ORDER_COMPLETE_ORDER:
            queryStr.append(decrypt('\u0000',2988,64).intern());
            queryStr.append(tag); 
            break; 
                
        case REQUEST_CREW_ORDER_FORCE_COMPLETE_ORDER:     
            queryStr.append(decrypt('\u5a6b',3052,65).intern());
            queryStr.append(tag); 
            break;
             
        case REQUEST_CREW_ORDER_FULFILL_ORDER:
            queryStr.append(decrypt('\uc4d4',3117,58).intern());
            queryStr.append(tag); 
            break;
              
        case REQUEST_CREW_ORDER_CANCEL_ORDER:      
            queryStr.append(decrypt('\ub825',3175,57).intern());
            queryStr.append(tag);
            break;
             
            
        case REQUEST_CREW_ORDER_REFUND_ORDER:
            queryStr.append(decrypt('\u4b5e',3232,57).intern());
            queryStr.append(tag); 
             break;
                 
                
        case REQUEST_CATALOG_MANAGEMENT_ENABLE_CATALOG:
            queryStr.append(decrypt('\u0000',3289,70).intern());
            queryStr.append(tag); 
            break;
            
        case REQUEST_CATALOG_MANAGEMENT_DISABLE_CATALOG:
             queryStr.append(decrypt('\u0000',3359,71).intern());
             queryStr.append(tag); 
             break;
                
        case REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS:
            queryStr.append(decrypt('\u8e54',3430,61).intern());
            queryStr.append(tag); 
            break;
                
        case REQUEST_CATALOG_MANAGEMENT_ENABLE_ORDERING:
            queryStr.append(decrypt('\u0000',3491,70).intern());
            queryStr.append(tag); 
            break;
                
        case REQUEST_CATALOG_MANAGEMENT_DISABLE_ORDERING:
            queryStr.append(decrypt('\u0000',3561,71).intern());
            queryStr.append(tag); 
            break;
                
        case REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS:
            queryStr.append(decrypt('\u8e54',3430,61).intern());
            queryStr.append(tag); 
            break;
                
        case REQUEST_EPG_GET_CHANNELS: 
            queryStr.append(decrypt('\u7b98',3632,35).intern());
            queryStr.append(tag); 
            break;
                
        case REQUEST_EPG_GET_PROGRAMS:
            queryStr.append(decrypt('\u0000',3667,35).intern());
            queryStr.append(tag); 
            break;
                
        case REQUEST_EPG_GET_CATEGORIES:
            queryStr.append(decrypt('\u15ba',3702,37).intern());
            queryStr.append(tag); 
            break;
                
        case REQUEST_EPG_SEARCH_PROGRAMS:
            queryStr.append(decrypt('\u0000',3739,33).intern());
            queryStr.append(tag); 
            break;
                
        case REQUEST_EPG_GET_IMAGES:
            queryStr.replace(0, queryStr.length(), tag ); 
            break;
              
        case REQUEST_ROUTES_INFO:
            queryStr.append(decrypt('\u30d4',3772,46).intern());
            queryStr.append(tag); 
            break;
            
        case REQUEST_EXCONNECT_CHECK_CAPTCHA_REQUIREMENT:
            queryStr.append(decrypt('\u1d54',3818,57).intern());
            queryStr.append(tag);
            break;
        case REQUEST_EXCONNECT_STATUS:
            queryStr.append(decrypt('\u0000',3875,38).intern());
            queryStr.append(tag);
            break;
        case REQUEST_EXCONNECT_WISP:
            queryStr.append(decrypt('\u2995',3913,36).intern());
            queryStr.append(tag);
            break;
           
        case REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST:
            queryStr.append(decrypt('\u98b0',3949,59).intern());
            queryStr.append(tag);
            break;
        case REQUEST_PASSENGER_DATA:
                     
            queryStr.append(decrypt('\u0000',4008,37).intern()+tag);
            break;
            
         default:
            break;
        }
       
        return queryStr.toString();
    }

    private static char[] charBuffer;
    private static long keySeed;
    // Rolling counters, updated on every call; their parity decides branches in decrypt.
    private static int callCounter = 1;
    private static int stepCounter;

    private static String urlEncode(final String param) {
        int step = callCounter + 17;
        // The modulo keeps both counters in 0..127. For example, callCounter 1 gives step 18 and
        // stepCounter 18.
        stepCounter = step % 128;
        String encoded;
        try {
            // This is form encoding, so a space becomes "+", not "%20". For example, "a b&c"
            // becomes "a+b%26c".
            encoded = URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Error occured while genrating utf-8 encoding for: " + param);
            e.printStackTrace();
            // On failure the raw, unencoded parameter is returned instead of null.
            return param;
        }
        int next = stepCounter + 121;
        callCounter = next % 128;
        return encoded;
    }

    /**
     * Returns null for both a null and an empty list. Otherwise it returns a JSON array string
     * with one element per upload, in list order.
     */
    private static String getJsonArrayOfFileUploads(final List<FileUpload> fileUploadList) {
        if (fileUploadList != null) {
            int step = callCounter + 55;
            stepCounter = step % 128;
            if (fileUploadList.size() > 0) {
                JSONArray fileUploadJsonArray = new JSONArray();
                Iterator<FileUpload> iterator = fileUploadList.iterator();
                int next = stepCounter + 65;
                callCounter = next % 128;
                while (iterator.hasNext()) {
                    int before = stepCounter + 15;
                    callCounter = before % 128;
                    FileUpload upload = iterator.next();
                    fileUploadJsonArray.put(FileUploadJson.getInstance().getFileUploadJson(upload));
                    int after = stepCounter + 35;
                    callCounter = after % 128;
                }
                Log.v(TAG, "getJsonArrayOfFileUploads() " + fileUploadJsonArray.toString());
                return fileUploadJsonArray.toString();
            }
        }
        int last = stepCounter + 83;
        callCounter = last % 128;
        return null;
    }

    private static String decrypt(final char hiByte, final int fromIndex, final int span) {
        final char[] decryptChars = new char[span];
        int step = stepCounter + 87;
        callCounter = step % 128;
        for (int position = 0; position < span; ++position) {
            // Each char is XORed with position * keySeed and with hiByte, then cut to 16 bits, so
            // position 0 is masked by hiByte alone. fromIndex + span must not exceed
            // charBuffer.length.
            decryptChars[position] = (char) (charBuffer[fromIndex + position] ^ position * keySeed ^ hiByte);
        }
        String decrypted = new String(decryptChars);
        int next = callCounter + 81;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberately dereferences null, so this path throws a NullPointerException.
            int length = ((Object[]) null).length;
            return decrypted;
        }
        return decrypted;
    }

    /**
     * Form the map of JSON parameters to be sent in post
     * 
     * @param payload
     *            , the payload JSON in form of String
     * @param authToken
     *            , the AuthToken for the client.
     * @return the map of post parameters, empty if either argument is null
     */
    protected static Map<String, String> formPostParam(final String payload, final String authToken) {

        Map<String, String> postParams = new HashMap<String, String>();
        if (payload != null) {
            int step = stepCounter + 5;
            callCounter = step % 128;
            // Both arguments must be non-null, or the map stays empty and no partial set is sent.
            if (authToken != null) {
                postParams.put("auth_token", authToken);
                postParams.put("payload", payload);
                // The checksum is taken from this exact payload string, so any later change to the
                // payload needs a new checksum.
                postParams.put("payload_checksum", Long.toString(Utils.computeCRC32Cksum(payload)));
            }
        }
        int last = stepCounter + 105;
        callCounter = last % 128;
        return postParams;
    }

    // Loads the encoded character table and its seed.
    static void initCharTable() {
        try {
            keySeed = -3052893585284806306L;
            char[] cs = new char[4045];
            ByteBuffer.wrap(RealmObjectContext.tableHolder.pathTable
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 4045);
            charBuffer = cs;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
