/*
 * Shows a flight route from a FlightInfoViewModel as origin text, a round-trip or one-way icon,
 * and destination text. The view model's three ObservableFields, destination, origin and
 * isRoundTrip, are registered in slots 0, 1 and 2. A change in one of them calls onFieldChange,
 * which sets that slot's dirty bit; replacing the view model sets 0x8, and invalidateAll sets
 * 0x10. executeBindings reads only the fields whose bits, combined with 0x8 or 0x10, are set,
 * re-registers them against the current view model and updates just the matching views.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.payment.FlightInfoViewModel;

public class FlightRouteBinding extends ReviewViewModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 destination, 0x2 origin, 0x4 isRoundTrip, 0x8 view model replaced, 0x10 full
     * refresh. Starting at -1 sets all of them until invalidateAll resets the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    @NonNull
    private final android.widget.ImageView mboundView2;

    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;

    public FlightRouteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views at indexes 0 to 3: the LinearLayout root, the origin
        // text, the icon and the destination text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlightRouteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives the three registration slots used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((FlightInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these cases must stay in step
        // with executeBindings: 0 is destination, 1 is origin and 2 is isRoundTrip. Returning true
        // tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onDestinationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onOriginChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIsRoundTripChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDestinationChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDestination, int fieldId) {
        // fieldId 0 is the id an ObservableField sends when its value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOriginChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRoundTripChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRoundTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightInfoViewModel viewModel = mViewModel;
        String destination = null;
        String origin = null;
        Drawable isRoundTripDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the destination bit 0x1 plus 0x8 and 0x10, so a new view model or a full
            // refresh also rereads destination; 0x1a and 0x1c do the same for origin and
            // isRoundTrip.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.destination
                    ObservableField<String> viewModelDestination = null;
                    if ((viewModel) != null) {
                        viewModelDestination = viewModel.destination;
                    }
                    // Runs before the read so that slot 0 follows the field of the current view
                    // model; with no view model the field passed is null and destination stays
                    // null.
                    updateRegistration(0, viewModelDestination);

                    // read viewModel.destination.get()
                    if (viewModelDestination != null) {
                        destination = viewModelDestination.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.origin
                    ObservableField<String> viewModelOrigin = null;
                    if ((viewModel) != null) {
                        viewModelOrigin = viewModel.origin;
                    }
                    updateRegistration(1, viewModelOrigin);

                    // read viewModel.origin.get()
                    if (viewModelOrigin != null) {
                        origin = viewModelOrigin.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.isRoundTrip
                    ObservableField<Boolean> viewModelIsRoundTrip = null;
                    if ((viewModel) != null) {
                        viewModelIsRoundTrip = viewModel.isRoundTrip;
                    }
                    updateRegistration(2, viewModelIsRoundTrip);

                    // read viewModel.isRoundTrip.get()
                    boolean isRoundTrip = safeUnbox(viewModelIsRoundTrip != null ? viewModelIsRoundTrip.get() : null);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (isRoundTrip) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }

                    // drawable resources for the round-trip and one-way route icons
                    if (isRoundTrip) {
                        isRoundTripDrawable = getDrawableFromResource(this.mboundView2, R.drawable.ic_route_round_trip);
                    }
                    else {
                        isRoundTripDrawable = getDrawableFromResource(this.mboundView2, R.drawable.ic_route_one_way);
                    }
            }
        }
        // Each view is written only when its own mask matches; for example, an origin change alone
        // sets 0x2, which matches 0x1a but not 0x19 or 0x1c, so only the origin text is updated.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, origin);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isRoundTripDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, destination);
        }
    }
}
