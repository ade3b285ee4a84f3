/*
 * Records seven independent boolean facts about one kind of special seat, such as whether it is
 * eligible, chargeable, waived, blocked or sold out.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SpecialSeatEligibilitySeatModel implements Serializable {
    /**
     * All flags default to false, so a new instance reports not eligible, not blocked and not sold
     * out at the same time.
     */
    private boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isChargeable() {
        return chargeable;
    }

    public boolean isEligible() {
        return eligible;
    }

    public boolean isNoProduct() {
        return noProduct;
    }

    public boolean isSellOnOffline() {
        return sellOnOffline;
    }

    public boolean isSoldout() {
        return soldout;
    }

    public boolean isWaived() {
        return waived;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setChargeable(boolean chargeable) {
        this.chargeable = chargeable;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setNoProduct(boolean noProduct) {
        this.noProduct = noProduct;
    }

    public void setSellOnOffline(boolean sellOnOffline) {
        this.sellOnOffline = sellOnOffline;
    }

    public void setSoldout(boolean soldout) {
        this.soldout = soldout;
    }

    public void setWaived(boolean waived) {
        this.waived = waived;
    }

    /**
     * Declared after the accessors but used by them normally. No method links the flags, so
     * combinations such as eligible together with soldout can be stored.
     */
    private boolean chargeable;
    private boolean eligible;
    private boolean noProduct;
    private boolean sellOnOffline;
    private boolean soldout;
    private boolean waived;
}
