/*
 * Turns an image name into a URL by filling a format template read from app config. The format and
 * the location come from keys held in an ImageConfig, and the folder is the label of the first
 * configured width threshold above the screen width. An ImageConfig with its keys must be set
 * before buildImagePath, because the default one holds only nulls. Any NullPointerException along
 * the way yields an empty string.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jallenex.mobile.R;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.orhanobut.logger.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImagePathBuilder {

    private static final String TAG = "f0";
    /**
     * This must be an Activity, because getScreenFolder casts it to read the display width; a
     * ClassCastException is not caught by buildImagePath.
     */
    private Context context;
    private ImageConfig properties;

    public ImagePathBuilder(Context context) {
        this.context = context;
        properties = new ImageConfig();
    }

    private String getScreenFolder(String androidFoldersKey) {
        String screenSuffix = "";
        List<SelectorModel> selectorModels = AppConfigHelper.getSelectors(androidFoldersKey);

        // Sorts in ascending order so the loop below meets the smallest threshold first; every
        // selector value must parse as an int, or NumberFormatException escapes.
        Collections.sort(selectorModels, new Comparator<SelectorModel>() {
            @Override
            public int compare(SelectorModel o1, SelectorModel o2) {
                // ascending by the numeric width value
                return Integer.parseInt(o1.getValue()) - Integer.parseInt(o2.getValue());
            }
        });

        for (SelectorModel selectorModel : selectorModels) {
            int curWidthDp = CxUtils.getDisplayMetrics((Activity) context).widthPixels;
            // Picks the first threshold larger than widthPixels. For example, thresholds 480 and
            // 720 with a width of 600 give the 720 label, while a width of 1080 matches neither.
            if (curWidthDp < Integer.parseInt(selectorModel.getValue())) {

                screenSuffix = selectorModel.getLabel();
                break;
            }
        }

        // Also reached when there are no selectors or the matching label is empty.
        if (TextUtils.isEmpty(screenSuffix)) {
            screenSuffix = context.getString(R.string.app_config_default_dir_label);
        }
        return screenSuffix;

    }

    private String getImageLocation(String appConfigImageLocationKey) {
        return AppConfigHelper.getLabel(appConfigImageLocationKey);
    }

    private String getImagePathFormat(String appConfigImagePathFormatKey) {
        return AppConfigHelper.getLabel(appConfigImagePathFormatKey);
    }

    public void setProperties(ImageConfig properties) {
        this.properties = properties;
    }

    /**
     * Uses hints passed in the ImageConfig object to construct an image URL
     * by filling the {{domain}}, {{location}}, {{folder}} and {{imageName}} placeholders of the format.
     */
    public String buildImagePath(String imageName) {
        String cxImagePath = "";
        try {
            String location = getImageLocation(properties.appConfigImageLocationKey);
            String imagePathFormat = getImagePathFormat(properties.appConfigImagePathFormatKey);

            // String.replace swaps every occurrence and throws NullPointerException on a null
            // value, such as a missing format, location or image name; the catch below turns that
            // into an empty result.
            cxImagePath = imagePathFormat.replace("{{domain}}", CxUtils.getBaseDomain())
                    .replace("{{location}}", location)
                    .replace("{{folder}}", getScreenFolder(properties.appConfigAndroidFolderKey))
                    .replace("{{imageName}}", imageName);
            Logger.t(TAG).d("constructImagePath: " + cxImagePath);

        } catch (NullPointerException e) {
            String errorMsg = "constructImagePath: " + e.getMessage();
            Logger.t(TAG).e(errorMsg, e);
        }

        return cxImagePath;
    }

    public static class ImageConfig {
        public String appConfigImagePathFormatKey;
        public String appConfigImageLocationKey;
        public String appConfigAndroidFolderKey;
        public String imageExtension;
    }

    /**
     * Stores the given object by reference, so later changes to its fields affect the builds that
     * follow.
     */
    public void setImageConfig(ImageConfig properties) {
        setProperties(properties);
    }
}
