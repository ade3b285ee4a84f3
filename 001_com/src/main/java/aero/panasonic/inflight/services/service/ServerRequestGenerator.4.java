package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.RequestType;

/*
 * Builds request URLs for the inflight services.
 */
final class ServerRequestGenerator {

    // Counters updated while forming some URLs; they do not affect the result
    private static int rotationIndex = 1;
    // Prefix written before the host name
    private static String urlPrefix = null;
    private static int lastState =0;
    
    
  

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

}
