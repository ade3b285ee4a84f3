/*
 * Holds the page strings and a screen-view flag for tracking; only the id is derived, and
 * everything else is returned as it was set. The id getter prefers an explicit id and otherwise
 * joins category and code. The slashified getter builds on that result, so until an id is set,
 * both follow any later change to category or code.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

/**
 * Page data sent to Tealium (built by TealiumDataBuilder). The page id is the one set, else
 * "category::code", e.g. "APP::MMB::frmMmbAddBooking"; its slashified form joins the parts with
 * "/" instead of "::".
 */
public class TealiumPageModel {

    private String brand;
    private String country;
    private String language;
    private String locale;
    private String category;
    private String code;
    private String name;
    private String flow;
    private String type;
    private String id;
    private String timeStamp;
    private boolean screenView;

    /**
     * A null id falls back to the join. If category or code is unset too, string concatenation
     * writes the word null; for example, category "APP" with no code gives "APP::null".
     */
    public String getId() {
        return id != null ? id : category + "::" + code;
    }

    public String getIdSlashified() {
        // replace swaps every "::" in the id, however many levels there are. An explicit id that
        // holds no "::" comes back unchanged.
        return getId().replace("::", "/");
    }

    /**
     * Setting null brings back the category::code fallback on the next read.
     */
    public void setId(String id) { this.id = id; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getLocale() { return locale; }
    public void setLocale(String locale) { this.locale = locale; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFlow() { return flow; }
    public void setFlow(String flow) { this.flow = flow; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTimeStamp() { return timeStamp; }
    public void setTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }
    public boolean isScreenView() { return screenView; }
    public void setScreenView(boolean screenView) { this.screenView = screenView; }
}
