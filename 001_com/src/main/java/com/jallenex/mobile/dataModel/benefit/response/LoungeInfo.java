/*
 * Reports whether the departing airport has a business lounge and a first lounge, as two flags
 * that default to false.
 */
package com.jallenex.mobile.dataModel.benefit.response;

import java.io.Serializable;

public class LoungeInfo implements Serializable {
    private boolean hasBusinessLounge;
    private boolean hasFirstLounge;

    /**
     * Named getHas rather than isHas, so callers and any bean-style lookup must use these exact
     * names.
     */
    public boolean getHasBusinessLounge() {
        return this.hasBusinessLounge;
    }

    public boolean getHasFirstLounge() {
        return this.hasFirstLounge;
    }

    public void setHasBusinessLounge(boolean hasBusinessLounge) {
        this.hasBusinessLounge = hasBusinessLounge;
    }

    public void setHasFirstLounge(boolean hasFirstLounge) {
        this.hasFirstLounge = hasFirstLounge;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClassPojo [hasBusinessLounge = ");
        sb.append(this.hasBusinessLounge);
        sb.append(", hasFirstLounge = ");
        sb.append(this.hasFirstLounge);
        sb.append("]");
        return sb.toString();
    }
}
