/*
 * Exposes the meal selection screen's views: a header, and a tab layout paired with a view pager.
 * It also holds one bindable call-to-action button model. A concrete subclass implements the
 * setter, and the constructor just keeps the views after the base class is initialised.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.uicomponent.CXTabLayout;

public abstract class ActivityMealSelectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityMealSelection;
    /**
     * Held as a plain View, so code that needs a specific header type has to cast it.
     */
    @NonNull
    public final View header;
    @NonNull
    public final CXTabLayout tlMealSelection;
    @NonNull
    public final ViewPager vpMealSelection;
    @Bindable
    protected com.jallenex.mobile.viewModel.ActionButtonViewModel mCtaModel;

    protected ActivityMealSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityMealSelection, View header, CXTabLayout tlMealSelection,
        ViewPager vpMealSelection) {
            super(_bindingComponent, _root, _localFieldCount);
            this.activityMealSelection = activityMealSelection;
            this.header = header;
            this.tlMealSelection = tlMealSelection;
            this.vpMealSelection = vpMealSelection;
    }

    public abstract void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel);

}
