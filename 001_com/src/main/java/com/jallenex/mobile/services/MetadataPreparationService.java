/*
 * Fetches the app's metadata sets through their managers, publishes them, and then broadcasts a
 * single finished or failed result locally before stopping itself. onStartCommand reads locale and
 * freshDataOnly from the intent and builds the type set. prepareMetadata fetches airport, i18n,
 * office, airline and odPair in parallel and publishes each once all have resolved. Right after
 * localization is published, prepareTravelData reads two feature toggles from localization labels
 * and either fetches or clears the travel restriction and travel bubble data. The success
 * broadcast comes only from prepareTravelData, while any rejected fetch sends the failure
 * broadcast.
 */
package com.jallenex.mobile.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.manager.AirlineInfoManager;
import com.jallenex.mobile.manager.AirportInfoManager;
import com.jallenex.mobile.manager.OdPairManager;
import com.jallenex.mobile.manager.ContactNumberManager;
import com.jallenex.mobile.manager.LocalizationManager;
import com.jallenex.mobile.manager.TravelBubbleManager;
import com.jallenex.mobile.manager.TravelRestrictionManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DefaultDeferredManager;
import org.jdeferred.multiple.OneReject;

/**
 * Service to retrieve the Metadata which is the data needed for the app. It may contain labels, airport information & etc.
 */
public class MetadataPreparationService extends Service {
    private final String TAG = MetadataPreparationService.class.getSimpleName();

    private Context mContext;

    /**
     * Label value that switches a travel feature on. The match is exact and case-sensitive, so
     * "ON" or an empty label means off.
     */
    private final String KEY_NDC_TRAVEL_ON = "on";

    /**
     * Action of the local broadcast sent on both success and failure. METADATA_PREPARATION_RESULT
     * carries true or false, and METADATA_PREPARATION_ERROR_CODE is added only on failure.
     */
    public static final String METADATA_PREPARATION_FINISH = "metadata_preparation_finish";
    public static final String METADATA_PREPARATION_RESULT = "metadata_preparation_result";
    public static final String METADATA_PREPARATION_ERROR_CODE = "metadata_preparation_error_code";
    public static final boolean METADATA_PREPARATION_SUCCESS = true;
    public static final boolean METADATA_PREPARATION_FAIL = false;

    /**
     * Sent with every failure broadcast; nothing in this class changes it from 0.
     */
    private int errorCode = 0;

    /*#####################################
    #          Service Life Cycle         #
    #####################################*/

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean freshDataOnly = intent.getBooleanExtra("freshDataOnly", false);
        String locale = intent.getStringExtra("locale");
        HashSet<String> metadataTypes = getMetadataTypes(locale);
        prepareMetadata(locale, metadataTypes, freshDataOnly);
        // START_REDELIVER_INTENT makes the system restart a killed service with the same intent,
        // so the locale and freshDataOnly survive a restart.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /*#####################################
    #          Protected Method           #
    #####################################*/

    protected HashSet<String> getMetadataTypes(String locale) {
        // The set holds seven names, but prepareMetadata fetches only five. The travelRestriction
        // and travelBubble names ride along in its copied set and are handled by
        // prepareTravelData.
        HashSet<String> metadataTypes = new HashSet<>();
        metadataTypes.add("airport");
        metadataTypes.add("i18n");
        metadataTypes.add("office");
        metadataTypes.add("odPair");
        metadataTypes.add("airline");
        metadataTypes.add("travelRestriction");
        metadataTypes.add("travelBubble");
        return metadataTypes;
    }

    /*#####################################
    #          Private Method             #
    #####################################*/

    private Promise fetchAirport(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        AirportInfoManager airportInfoManager = AirportInfoManager.getInstance();
        // Each done callback removes its name from the copied set it is given. Once all five
        // fetches resolve, that set holds only the travel names.
        return airportInfoManager.fetchData(locale, freshDataOnly).done(result -> {
                    metadataTypes.remove("airport");
                }
        );
    }

    private Promise fetchI18n(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        LocalizationManager localizationManager = LocalizationManager.getInstance();
        return localizationManager.fetchData(locale, freshDataOnly).done(result -> {
                    metadataTypes.remove("i18n");
                }
        );
    }

    private Promise fetchOffice(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        ContactNumberManager contactNumberManager = ContactNumberManager.getInstance();
        return contactNumberManager.fetchData(locale, freshDataOnly).done(result -> {
            metadataTypes.remove("office");
        });
    }

    private Promise fetchAirline(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        AirlineInfoManager airlineInfoManager = AirlineInfoManager.getInstance();
        return airlineInfoManager.fetchData(locale, freshDataOnly).done(result -> {
            metadataTypes.remove("airline");
        });
    }

    private Promise fetchOdPair(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        OdPairManager odPairManager = OdPairManager.getInstance();
        return odPairManager.fetchData(locale, freshDataOnly).done(result -> metadataTypes.remove("odPair"));
    }

    private Promise fetchTravelRestriction(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        // Unlike the five base fetches, the name is removed before the request rather than on
        // success. prepareTravelData has already copied the set, so its publish loop still sees
        // the name.
        metadataTypes.remove("travelRestriction");
        return TravelRestrictionManager.getInstance().fetchData(locale, freshDataOnly);
    }

    private Promise fetchTravelBubble(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        metadataTypes.remove("travelBubble");
        return TravelBubbleManager.getInstance().fetchData(locale, freshDataOnly);
    }

    private void prepareMetadata(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        int size = metadataTypes.size();
        // A copy for the done callbacks to shrink while the loop below walks the original. A
        // callback on an already-resolved promise can run during the loop, and removing from the
        // set being iterated would throw ConcurrentModificationException.
        HashSet<String> metadataTypeList = new HashSet<>(metadataTypes);
        List<Promise> metadataPromises = new ArrayList<>(size);

        // Names without a case, here the two travel ones, add no promise.
        for (String type : metadataTypes) {
            switch (type) {
                case "airport":
                    metadataPromises.add(fetchAirport(locale, metadataTypeList, freshDataOnly));
                    break;
                case "i18n":
                    metadataPromises.add(fetchI18n(locale, metadataTypeList, freshDataOnly));
                    break;
                case "office":
                    metadataPromises.add(fetchOffice(locale, metadataTypeList, freshDataOnly));
                    break;
                case "airline":
                    metadataPromises.add(fetchAirline(locale, metadataTypeList, freshDataOnly));
                    break;
                case "odPair":
                    metadataPromises.add(fetchOdPair(locale, metadataTypeList, freshDataOnly));
                    break;
                default:
                    break;
            }
        }

        // when resolves only after every promise resolves, and rejects as soon as one does,
        // passing a OneReject to onMetadataFailed. On rejection the publish block below does not
        // run.
        new DefaultDeferredManager().when(metadataPromises.toArray(new Promise[]{}))
                .done(result -> {
                    // Walks the original set, which the callbacks did not touch, so all five
                    // managers publish. HashSet order is unspecified, so prepareTravelData may run
                    // before or after the other managers publish.
                    for (String type : metadataTypes) {
                        switch (type) {
                            case "airport":
                                AirportInfoManager.getInstance().publish();
                                break;
                            case "i18n":
                                LocalizationManager.getInstance().publish();
                                // Called right after localization is published, because
                                // prepareTravelData reads its toggles through LocalizationLookup.
                                // It receives the shrunken copy, which normally holds just the two
                                // travel names.
                                prepareTravelData(locale, metadataTypeList, freshDataOnly);
                                break;
                            case "office":
                                ContactNumberManager.getInstance().publish();
                                break;
                            case "airline":
                                AirlineInfoManager.getInstance().publish();
                                break;
                            case "odPair":
                                OdPairManager.getInstance().publish();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .fail(metadataFailResult -> onMetadataFailed(metadataFailResult));
    }

    private void prepareTravelData(String locale, HashSet<String> metadataTypes, boolean freshDataOnly) {
        List<Promise> promises = new ArrayList<>();
        // Snapshot taken before the fetch methods remove names from metadataTypes, so the publish
        // loop below still finds both travel names.
        HashSet<String> travelTypes = new HashSet<>(metadataTypes);

        // Both toggles are read once here and reused in the done callback, so a label change
        // during the fetch does not alter what gets published.
        boolean isTravelRestrictionFeatureOn = LocalizationLookup.getLocalizedLabel("ndc.restriction.toggle").equals(KEY_NDC_TRAVEL_ON);
        boolean isTravelBubbleFeatureOn = LocalizationLookup.getLocalizedLabel("ndc.bubble.toggle").equals(KEY_NDC_TRAVEL_ON);
        if (isTravelRestrictionFeatureOn) {
            promises.add(fetchTravelRestriction(locale, metadataTypes, freshDataOnly));
        } else {
            // With the feature off, the cached data is cleared and the empty state is published at
            // once, so listeners drop the earlier data.
            TravelRestrictionManager.getInstance().clearCache();
            TravelRestrictionManager.getInstance().publish();
        }

        if (isTravelBubbleFeatureOn) {
            promises.add(fetchTravelBubble(locale, metadataTypes, freshDataOnly));
        } else {
            TravelBubbleManager.getInstance().clearCache();
            TravelBubbleManager.getInstance().publish();
        }

        // With both toggles off there is nothing to wait for, so the else branch reports success
        // at once.
        if (!promises.isEmpty())
            new DefaultDeferredManager().when(promises.toArray(new Promise[]{}))
                    .done(result -> {
                        for (String type : travelTypes) {
                            // A type is published only if its toggle is on, matching the fetches
                            // added above; other names are skipped.
                            if (TextUtils.equals(type, "travelRestriction") && isTravelRestrictionFeatureOn) {
                                TravelRestrictionManager.getInstance().publish();
                            } else if (TextUtils.equals(type, "travelBubble") && isTravelBubbleFeatureOn) {
                                TravelBubbleManager.getInstance().publish();
                            } else {
                                continue;
                            }
                        }
                        onMetadataFinished();
                    })
                    .fail(metadataFailResult -> onMetadataFailed(metadataFailResult));
        else
            onMetadataFinished();
    }


    /**
     * stopSelf() without a start id stops the service even if another start command is still
     * preparing its data.
     */
    private void onMetadataFinished() {
        // Send the notification to whoever interest
        Intent metadataPreparationFinishedIntent = new Intent(METADATA_PREPARATION_FINISH);
        metadataPreparationFinishedIntent.putExtra(METADATA_PREPARATION_RESULT, METADATA_PREPARATION_SUCCESS);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(metadataPreparationFinishedIntent);
        // Remove the service instance
        stopSelf();
        Logger.t(TAG).d("Metadata preparation finished!");
    }

    /**
     * Reports failure with errorCode, stops the service, and logs the rejected value from the
     * first failing promise.
     */
    private void onMetadataFailed(OneReject metadataFailResult) {
        // Send the notification to whoever interest
        Intent metadataPreparationFinishedIntent = new Intent(METADATA_PREPARATION_FINISH);
        metadataPreparationFinishedIntent.putExtra(METADATA_PREPARATION_RESULT, METADATA_PREPARATION_FAIL);
        metadataPreparationFinishedIntent.putExtra(METADATA_PREPARATION_ERROR_CODE, errorCode);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(metadataPreparationFinishedIntent);
        // Remove the service instance
        stopSelf();
        Logger.t(TAG).d(metadataFailResult.getReject());
    }
}
