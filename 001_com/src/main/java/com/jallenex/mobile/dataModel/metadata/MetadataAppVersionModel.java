/*
 * No setter or constructor sets the fields, so they stay null unless filled by reflection, as a
 * JSON mapper does by matching field names.
 */
package com.jallenex.mobile.dataModel.metadata;

/** The app-version entry of the metadata: which update the store offers and the dialog's texts. */
public class MetadataAppVersionModel {
    private String updateType;
    private String message;
    private String updateButton;
    private String snoozeButton;
    private String url;

    public String getUpdateType() {
        return updateType;
    }

    public String getMessage() {
        return message;
    }

    public String getUpdateButton() {
        return updateButton;
    }

    public String getSnoozeButton() {
        return snoozeButton;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Lists all five fields in order; an unset field prints as null through string concatenation.
     */
    @Override
    public String toString() {
        return "MetadataAppVersionModel{updateType=" + updateType + ", message=" + message
                + ", updateButton=" + updateButton + ", snoozeButton=" + snoozeButton + ", url=" + url + "}";
    }
}
