/*
 * Builds the list of new-feature tips from the remote app config. Construction does all the work:
 * it picks config selector keys that match the feature prefix, sorts them, turns each key's
 * entries into a NewFeatureTipsModel and keeps the valid ones in features. Those whose app version
 * has the same major and minor number as 10.2.0 and whose OS is all or android are copied into
 * displayFeatures, which isHasPopUp checks and getDisplayFeatures returns.
 */
package com.jallenex.mobile.handlers;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.dataModel.newFeatureTips.NewFeatureTipsModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.MetadataHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewFeatureAppTipsHandler implements Serializable {
    /**
     * Each config entry's value names the field and its label holds the content; these are the
     * value strings the switch in loadFeatures accepts.
     */
    private final String TAG_IMAGE = "Image";
    private final String TAG_OS = "OS";
    private final String TAG_HEADER = "Header";
    private final String TAG_MAIN_MESSAGE = "Main-Message";
    private final String TAG_CTA_TEXT = "CTA-text";
    private final String TAG_CTA_DEEP_LINK ="CTA-deeplink";
    private final String TAG_APP_VERSION = "App-Version";

    private final int MAX_FEATURE_COUNT = 50;

    private final String FEATURE_TAG = "appConfig.newFeature.";

    /**
     * Filled by collectSelectorKeys, which needs the list to exist already; loadFeatures creates
     * it just before that call.
     */
    private List<String> selectorKeys;
    private ActivityNavigator mActivityHelper;
    private Map<String, List<SelectorModel>> selectors;
    /**
     * Subset of features meant for display, filled once in the constructor.
     */
    private List<NewFeatureTipsModel> displayFeatures;

    private List<NewFeatureTipsModel> features;

    public NewFeatureAppTipsHandler(ActivityNavigator activityHelper) {
        this.mActivityHelper = activityHelper;

        features = new ArrayList<>();
        displayFeatures= new ArrayList<>();

        loadFeatures();
    }


    /**
     * Leaves selectorKeys empty when no selectors were loaded.
     */
    private void collectSelectorKeys() {
        if(selectors !=null){
            for (String key : selectors.keySet()) {
                // find() accepts a key containing the prefix followed by any one character other
                // than '/', 'd', '.' or '*'; the dots in the prefix itself are regex wildcards.
                Pattern p = Pattern.compile(FEATURE_TAG + "[^//d.*]");
                Matcher m = p.matcher(key);
                if (m.find() ) {
                    selectorKeys.add(key);
                }
            }
        }
    }



    // Load the features from the config
    private void loadFeatures() {

        // Selectors are read only when localization data is present; otherwise selectors stays
        // null and no features are built.
        if (MetadataHelper.getLocalization() != null) {
            selectors = MetadataHelper.getAppConfig().getSelectors();
        }

        selectorKeys = new ArrayList<>();
        collectSelectorKeys();


        if (selectorKeys!=null && selectorKeys.size()>0) {
            // Plain string order, so a key ending in .10 sorts before one ending in .2.
            Collections.sort(selectorKeys);

            NewFeatureTipsModel newFeatureDetailModel;
            for (int i = 0; i < selectorKeys.size(); i++) {
                // Entries for each key come from AppConfigHelper rather than from the selectors
                // map read above.
                List<SelectorModel> list = AppConfigHelper.getSelectors(selectorKeys.get(i));

                if (list != null && list.size() > 0) {
                    newFeatureDetailModel = new NewFeatureTipsModel();
                    for (int j = 0; j < list.size(); j++) {
                        // Unknown values are ignored and a repeated value overwrites the earlier
                        // one; a null value throws NullPointerException, since a switch on a
                        // String cannot take null.
                        switch (list.get(j).getValue()) {

                            case TAG_IMAGE:
                                newFeatureDetailModel.setImage(list.get(j).getLabel());
                                break;

                            case TAG_OS:
                                newFeatureDetailModel.setOs(list.get(j).getLabel());
                                break;
                            case TAG_HEADER:
                                newFeatureDetailModel.setHeader(list.get(j).getLabel());
                                break;
                            case TAG_MAIN_MESSAGE:
                                newFeatureDetailModel.setMainMessage(list.get(j).getLabel());
                                break;
                            case TAG_CTA_TEXT:
                                newFeatureDetailModel.setCTAtext(list.get(j).getLabel());
                                break;
                            case TAG_CTA_DEEP_LINK:
                                newFeatureDetailModel.setCTAdeepLink(list.get(j).getLabel());
                                break;
                            case TAG_APP_VERSION:
                                newFeatureDetailModel.setAppVersion(list.get(j).getLabel());
                                break;


                        }
                    }

                    // Only models that pass isValid() are kept; the rest are dropped without
                    // notice.
                    if(newFeatureDetailModel.isValid()){
                        features.add(newFeatureDetailModel);
                    }

                }

            }

            if(features!=null && features.size()>0){

                for (int j = 0; j < features.size(); j++) {
                    // For example, a feature for 10.2.7 gives 0 and is shown, while 10.3.0 gives
                    // -1 and 10.1.9 gives 1, and neither is shown. The OS must be exactly all or
                    // android, case-sensitive.
                    int result = compareMinorVersionNames(features.get(j).getAppVersion(), "10.2.0");
                    if(result==0) {
                        //EQUAL, same minor version as the app
                        if(features.get(j).getOs().equals("all") || features.get(j).getOs().equals("android") ) {
                            displayFeatures.add(features.get(j));
                        }
                    }else if(result ==-1){
                        // Version one > version two, larger version

                    }else if(result==1){
                        //Version one < version two, smaller version.

                    }
                }
            }
        }

    }


    /**
     * compare the minor version names
     * 比较两个小版本号(1.1.1)
     *
     * @return -1代表version1大,0代表一样,1代表version2大
     */
    public int compareMinorVersionNames(String version1, String version2) {
        // Only the first two dot-separated parts are compared, each parsed as an integer. A
        // string with fewer than two parts counts as "0.0", and a non-numeric part throws
        // NumberFormatException. For example, "10.3.1" against "10.2.0" compares 10.3 with 10.2
        // and returns -1.
        int result = 0;
        String[] vals1 = version1.split("\\.");
        String[] vals2 = version2.split("\\.");

        StringBuffer s1 = new StringBuffer();
        StringBuffer s2 = new StringBuffer();
        if (vals1.length >= 2) {
            s1.append(vals1[0]).append(".").append(vals1[1]);
        } else {
            s1.append("0.0");
        }

        if (vals2.length >= 2) {
            s2.append(vals2[0]).append(".").append(vals2[1]);
        } else {
            s2.append("0.0");
        }

        String[] p1 = s1.toString().split("\\.");
        String[] p2 = s2.toString().split("\\.");
        int cmp = Integer.compare(Integer.parseInt(p1[0]), Integer.parseInt(p2[0]));
        if (cmp == 0) {
            cmp = Integer.compare(Integer.parseInt(p1[1]), Integer.parseInt(p2[1]));
        }

        if (cmp > 0) {
            result = -1;
        } else if (cmp < 0) {
            result = 1;
        } else {
            result = 0;
        }

        return result;
    }


    /**
     * Returns the new features of the current app version
     *
     * @return the new features to display on the pop up window.
     */
    public List<NewFeatureTipsModel> getDisplayFeatures(){
        // Returns the handler's own list, not a copy.
        return displayFeatures;
    }

    public List<NewFeatureTipsModel> getFeatures(){
        return features;
    }


    /**
     * Returns true if there are new features to display in some sort of pop up window
     *
     * @return true if there are new features, false if not
     */
    public boolean isHasPopUp () {
        // Not a pure check: each call that finds features also stores 10.2.0 as the last viewed
        // new-feature version in the preferences.
        if(displayFeatures.size() > 0) {
            //Set the latest seen version to the current version
            AppPreferences.setLastViewedNewFeatureVersion(mActivityHelper.getContext(), "10.2.0");

            return true;

        } else {
            return false;
        }
    }

}
