package com.jallenex.mobile.dataModel.tealiumTrack;

import com.jallenex.mobile.dataModel.tealiumTrack.custom_data.APP;
import com.jallenex.mobile.dataModel.tealiumTrack.custom_data.IBE;

import java.io.Serializable;

/**
 * The custom data of a tracked screen: the app's and the booking engine's own values.
 */
public class CustomTrackingData implements Serializable {

    private APP app = new APP();

    private IBE ibe = new IBE();

    public APP getApp() { return app; }

    public void setApp(APP app) { this.app = app; }

    public IBE getIbe() { return ibe; }

    public void setIbe(IBE ibe) { this.ibe = ibe; }
}
