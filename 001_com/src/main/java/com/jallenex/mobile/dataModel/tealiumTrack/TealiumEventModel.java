/*
 * Holds five event strings, each with a getter and a setter and no checks. A field that was never
 * set reads back as null, so a caller that needs a value must set it before reading.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

/** Event data sent to Tealium, e.g. id "APP_ACTIVITY::AppLaunch" (built by TealiumDataBuilder). */
public class TealiumEventModel {

    /**
     * The id is stored as given; unlike the page model's id, no fallback is built for it.
     */
    private String id;
    private String category;
    private String action;
    private String label;
    private String value;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
