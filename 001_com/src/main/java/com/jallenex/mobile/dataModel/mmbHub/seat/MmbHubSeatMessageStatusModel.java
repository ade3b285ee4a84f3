package com.jallenex.mobile.dataModel.mmbHub.seat;

/**
 * Pairs a clickable flag with an int click action. setData sets both at once, and until it is
 * called they stay false and 0.
 */
public class MmbHubSeatMessageStatusModel {
    private boolean isSeatClickable;
    private int clickAction;

    public int getClickAction() {
        return clickAction;
    }

    public boolean isSeatClickable() {
        return isSeatClickable;
    }

    public void setData(boolean isSeatClickable, int clickAction) {
        this.isSeatClickable = isSeatClickable;
        this.clickAction = clickAction;
    }
}
