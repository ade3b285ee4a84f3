package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ComponentFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.os.Parcelable;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

final class ServerRequestGenerator {
  private static final String TAG;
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
                getJsonArrayOfFileUploads2(filterParcelable.getFileUploads());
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
  
}
