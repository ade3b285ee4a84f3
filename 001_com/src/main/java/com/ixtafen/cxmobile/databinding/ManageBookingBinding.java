/*
 * Binds two view models to the manage booking screen. The activity model drives the notification
 * bar's visibility and text, and a flight segment model decides whether the manage flight button
 * is shown. The setters store a model, set its dirty bit and request a rebind. executeBindings
 * subscribes to the models' observables through updateRegistration. Each later change arrives in
 * onFieldChange, which routes by registration slot to an onChange method that sets a dirty bit.
 * executeBindings then masks a snapshot of the dirty bits, so each of the three views is written
 * only when its own inputs changed or a full refresh was requested.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityViewModel3;
import com.jallenex.mobile.viewModel.FlightSegmentViewModel;
import com.google.android.material.tabs.TabLayout;
import com.ixtafen.cxmobile.R;

public class ManageBookingBinding extends ViewBookingActivityBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 is the bar flag, 2 the button flag, 4 the message, 0x10 the activity model,
     * 0x20 the button model and 0x40 a full refresh; 128 to 1024 are only ORed into the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the notification message taken from mbpNotificationMsg.
     */
    @NonNull
    private final CustomTextView mboundView3;

    public ManageBookingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ManageBookingBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The count 3 reserves the registration slots used in executeBindings: 0 for the bar flag,
        // 1 for the button flag and 2 for the message.
        super(bindingComponent, view, 3, (CustomTextView)bindings[10], (ImageView)bindings[1], (LinearLayout)bindings[2], (LinearLayout)bindings[8], (ImageView)bindings[9], (SwipeRefreshLayout)bindings[6], (TabLayout)bindings[5], (View)bindings[4], (ViewPager)bindings[7]);
        mDirtyFlags = -1L;
        ivManageFlightBtn.setTag(null);
        llViewBookingMBPNotificationBar.setTag(null);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (CustomTextView)bindings[3];
        mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Callback for slot 1: a fieldId of 0 means the ObservableBoolean itself changed, so bit 2 is
     * set and true is returned to request a rebind; any other id is ignored.
     */
    private boolean onChangeIsVisible(ObservableBoolean observableboolean, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Callback for slot 2, the message field; it sets bit 4, which mask 0x54 picks up.
     */
    private boolean onChangeMbpNotificationMsg(ObservableField<String> observablefield, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Callback for slot 0, the bar flag; it sets bit 1, which mask 0x51 picks up.
     */
    private boolean onChangeShowMbpNotificationBar(ObservableBoolean observableboolean, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    protected void executeBindings()
    {
        int manageFlightBtnVisibility;
        long dirtyFlags;
        int notificationBarVisibility;
        String activityViewModelMbpNotificationMsg;
        long l2;
        boolean flag;
        long l3;
        long l5;
        long l6;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both models are read once into locals, so a setter that runs during the pass cannot
        // change them halfway through.
        ActivityViewModel3 activityViewModel = mActivityViewModel;
        FlightSegmentViewModel manageFlightBtnViewModel = mManageFlightBtnViewModel;
        manageFlightBtnVisibility = 0;
        notificationBarVisibility = 0;
        flag = false;
        // Mask 0x51 combines the bar flag (1), the activity model (0x10) and a full refresh
        // (0x40); after setActivityViewModel the flags are 0x10, and 0x10 & 0x51 is non-zero.
        l2 = 0x51L & dirtyFlags;
        if(l2 != 0L)
        {
            ObservableBoolean observableboolean;
            boolean flag1;
            if(activityViewModel != null)
                observableboolean = activityViewModel.showMBPNotificationBar;
            else
                observableboolean = null;
            // Registering a null observable still drops the listener on the previous model's
            // field, so a replaced model stops triggering rebinds.
            updateRegistration(0, observableboolean);
            if(observableboolean != null)
                flag1 = observableboolean.get();
            else
                flag1 = false;
            if(l2 != 0L)
            {
                long l4;
                if(flag1)
                    l4 = 1024L;
                else
                    l4 = 512L;
                dirtyFlags |= l4;
            }
            if(flag1)
                flag = true;
            else
                flag = false;
            // A null activity model or observable hides the bar.
            if(flag)
                notificationBarVisibility = View.VISIBLE;
            else
                notificationBarVisibility = View.GONE;
        }
        // Mask 0x54 combines the message (4), the activity model (0x10) and a full refresh (0x40);
        // a null model or field gives a null message.
        if((0x54L & dirtyFlags) != 0L)
        {
            ObservableField<String> observablefield;
            if(activityViewModel != null)
                observablefield = activityViewModel.mbpNotificationMsg;
            else
                observablefield = null;
            updateRegistration(2, observablefield);
            if(observablefield != null)
                activityViewModelMbpNotificationMsg = observablefield.get();
            else
                activityViewModelMbpNotificationMsg = null;
        } else
        {
            activityViewModelMbpNotificationMsg = null;
        }
        // Mask 0x62 combines the button flag (2), the button model (0x20) and a full refresh
        // (0x40); a change to the activity model alone (0x10) leaves the button untouched.
        l3 = 0x62L & dirtyFlags;
        if(l3 != 0L)
        {
            ObservableBoolean observableboolean1;
            boolean flag2;
            if(manageFlightBtnViewModel != null)
                observableboolean1 = manageFlightBtnViewModel.isVisible;
            else
                observableboolean1 = null;
            updateRegistration(1, observableboolean1);
            if(observableboolean1 != null)
                flag2 = observableboolean1.get();
            else
                flag2 = false;
            l5 = 0x62L & dirtyFlags;
            if(l5 != 0L)
            {
                long l7;
                if(flag2)
                    l7 = 256L;
                else
                    l7 = 128L;
                dirtyFlags |= l7;
            }
            // manageFlightBtnVisibility stays 0 (visible) only when isVisible is true. A null model hides the button.
            if(!flag2)
                manageFlightBtnVisibility = View.GONE;
        }
        l6 = 0x62L & dirtyFlags;
        // Each view is written only when its mask matches, so a change to one observable does not
        // reset the other views.
        if(l6 != 0L)
            ivManageFlightBtn.setVisibility(manageFlightBtnVisibility);
        if((0x51L & dirtyFlags) != 0L)
            llViewBookingMBPNotificationBar.setVisibility(notificationBarVisibility);
        if((0x54L & dirtyFlags) != 0L)
            mboundView3.setText(activityViewModelMbpNotificationMsg);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Routes by the slot number passed to updateRegistration; the casts rely on slots 0 and 1
        // holding an ObservableBoolean and slot 2 an ObservableField.
        switch(localFieldId)
        {
        case 0: // '\0'
            return onChangeShowMbpNotificationBar((ObservableBoolean)object, fieldId);

        case 1: // '\001'
            return onChangeIsVisible((ObservableBoolean)object, fieldId);

        case 2: // '\002'
            return onChangeMbpNotificationMsg((ObservableField)object, fieldId);
        }
        return false;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBookingHeader, 4);
        sViewsWithIds.put(R.id.tlViewBooking, 5);
        sViewsWithIds.put(R.id.srlViewBookingActivity, 6);
        sViewsWithIds.put(R.id.vpViewBooking, 7);
        sViewsWithIds.put(R.id.llViewBookingNotificationBar, 8);
        sViewsWithIds.put(R.id.noInternetBarIcon, 9);
        sViewsWithIds.put(R.id.ctvViewBookingCheckInTime, 10);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 0x40 is part of all three masks, so the next pass rewrites every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Ids 119, 3 and 70 each select a setter; any other id returns false.
        if(119 == variableId)
            setCtaModel((ActionButtonViewModel)variable);
        else
        if(3 == variableId)
            setActivityViewModel((ActivityViewModel3)variable);
        else
        if(70 == variableId)
            setManageFlightBtnViewModel((FlightSegmentViewModel)variable);
        else
            return false;
        return true;
    }

    @Override
    public void setActivityViewModel(@Nullable ActivityViewModel3 activityViewModel)
    {
        mActivityViewModel = activityViewModel;
        synchronized(this)
        {
            // Bit 0x10 feeds both the bar mask and the message mask, because both read this model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setCtaModel(@Nullable ActionButtonViewModel ctaModel)
    {
        mCtaModel = ctaModel;
    }

    @Override
    public void setManageFlightBtnViewModel(@Nullable FlightSegmentViewModel manageFlightBtnViewModel)
    {
        mManageFlightBtnViewModel = manageFlightBtnViewModel;
        synchronized(this)
        {
            // Bit 0x20 feeds only mask 0x62, so replacing the button model leaves the notification
            // bar alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
}
