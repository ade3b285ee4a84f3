/*
 * Holds the views of a hub screen: a header, a TabLayout and a ViewPager inside a root
 * LinearLayout. It has no bindable model, so the caller connects tabs and pages through the public
 * fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MmbHubBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityMmbHub;
    @NonNull
    public final View header;
    @NonNull
    public final TabLayout tlMmbHub;
    @NonNull
    public final ViewPager vpMmbHub;

    protected MmbHubBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout activityMmbHub, View header, TabLayout tlMmbHub, ViewPager vpMmbHub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMmbHub = activityMmbHub;
        this.header = header;
        this.tlMmbHub = tlMmbHub;
        this.vpMmbHub = vpMmbHub;
    }
}
