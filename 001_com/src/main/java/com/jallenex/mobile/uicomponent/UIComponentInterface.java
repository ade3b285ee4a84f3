package com.jallenex.mobile.uicomponent;

import java.util.Map;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = {"\u0000\u001A\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010$\n\u0002\u0010\u000E\n\u0000\bf\u0018\u00002\u00020\u0001J\u001C\u0010\u0002\u001A\u00020\u00032\u0012\u0010\u0004\u001A\u000E\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005H&\u00A8\u0006\u0007"}, d2 = {"Lcom/jallenex/mobile/uicomponent/UIComponentInterface;", "", "setTrackData", "", "trackData", "", "", "cx-mobile-ui-component_release"})
public abstract interface UIComponentInterface {

    public abstract void setTrackData(Map<String, String> trackData);
}
