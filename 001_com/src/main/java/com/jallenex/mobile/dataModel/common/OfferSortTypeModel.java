package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/**
 * A sort order of the more-offers list: its key, name and title, the text or the drawable names
 * (default and selected) its row shows, and whether it is chosen.
 */
public class OfferSortTypeModel implements Serializable {
    private String key;
    private String name;
    private String title;
    private String iconText;
    private String defaultIconImage;
    private String selectedIconImage;
    private boolean checked;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIconText() {
        return iconText;
    }

    public String getDefaultIconImage() {
        return defaultIconImage;
    }

    public String getSelectedIconImage() {
        return selectedIconImage;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
