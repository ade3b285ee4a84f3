/*
 * Holds a deep link URL together with a family name, a given name and an rloc, all set and read
 * through plain accessors on top of CxBaseDataModel.
 */
package com.jallenex.mobile.dataModel.olci;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

/**
 * Fields start null and are stored exactly as given; nothing checks that the names or the rloc
 * match the link.
 */
public class OCCIDeepLinkInfo extends CxBaseDataModel {
    private String deepLinkUrl;
    private String familyName;
    private String givenName;
    private String rloc;

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getRloc() {
        return rloc;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }
}
