/*
 * Holds six campaign strings, each with its own getter and setter. Nothing is checked, derived or
 * defaulted here, so every field stays null until its setter runs, and each getter returns
 * whatever was last stored, null included.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

/** Campaign data of a deep link opened without a campaign (built by TealiumDataBuilder). */
public class TealiumDeepLinkWithoutCampaignModel {

    private String campaignId;
    private String medium;
    private String source;
    private String name;
    private String term;
    private String content;

    /**
     * Getters hand back the stored reference as it is; no fallback replaces a null.
     */
    public String getCampaignId() { return campaignId; }
    public void setCampaignId(String campaignId) { this.campaignId = campaignId; }
    public String getMedium() { return medium; }
    public void setMedium(String medium) { this.medium = medium; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTerm() { return term; }
    public void setTerm(String term) { this.term = term; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
