/*
 * Holds one reminder or promotion entry: title, description, image, link, a type code and
 * criteria, plus flags marking its position in a list. The isBigImg, isSmallImg and isNoImg checks
 * compare the type code against the three constants to pick a layout.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class ReminderModel implements Serializable {

    /**
     * These string codes are what the isXImg checks match against; a type holding any other string
     * makes all three checks return false.
     */
    public static final String TYPE_PROMOTION_BIG_IMG = "1";
    public static final String TYPE_PROMOTION_SMALL_IMG = "2";
    public static final String TYPE_PROMOTION_NO_IMG = "3";


    private String title;
    private String description;
    private String type;
    private String image;
    private String url;
    private CriteriaModel criteria;
    
    public boolean isFirstItemInList() {
        return isFirstItemInList;
    }

    public void setFirstItemInList(boolean firstItemInList) {
        isFirstItemInList = firstItemInList;
    }

    public boolean isLastItemInList() {
        return isLastItemInList;
    }

    public void setLastItemInList(boolean lastItemInList) {
        isLastItemInList = lastItemInList;
    }

    /**
     * Both position flags default to false and nothing here derives them from a list, so the code
     * that builds the list must set them on its first and last entries.
     */
    private boolean isFirstItemInList;
    private boolean isLastItemInList;
    
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public CriteriaModel getCriteria() {
        return criteria;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCriteria(CriteriaModel criteria) {
        this.criteria = criteria;
    }
    
    /**
     * Calls equals on type, so type must be set first; a null type throws NullPointerException
     * here and in the two checks below.
     */
    public boolean isBigImg() {
        return type.equals(ReminderModel.TYPE_PROMOTION_BIG_IMG);
    }
    
    public boolean isSmallImg() {
        return type.equals(ReminderModel.TYPE_PROMOTION_SMALL_IMG);
    }
    
    public boolean isNoImg() {
        return type.equals(ReminderModel.TYPE_PROMOTION_NO_IMG);
    }
}
