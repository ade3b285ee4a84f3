/*
 * Binds an expandable itinerary bar. The bar text comes from the view model's fullItineraryBarText
 * LiveData and the arrow image from its isExpanded LiveData, and a click on the root layout calls
 * the view model's toggleExpanded. setViewModel and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock and updates just the views whose bits are set. Observed-field slots 0, 1 and 2 are
 * the text LiveData, the expanded LiveData and the view model itself.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.ItineraryBarViewModel;

public class FullItineraryBarBinding extends BookingImageBinding  {

    /**
     * Both null: the layout has no included layouts and no id-only views for mapBindings to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    /**
     * Created on the first rebind that has a non-null view model and reused afterwards, re-pointed
     * at whichever view model is current.
     */
    private ItineraryBarClickListener mItineraryBarClickListener;
    // 0x1 fullItineraryBarText, 0x2 isExpanded, 0x4 viewModel, 0x8 all; 0x10/0x20 expanded false/true
    private long mDirtyFlags = -1L;
    // calling constructor with binding component, parent and root
    public FullItineraryBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 3 views, which the private constructor casts by index:
        // 0 is the root ConstraintLayout, 1 the image view, 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullItineraryBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second 3 is the number of observed fields and matches the three cases of
        // onFieldChange; bindings[1] becomes the superclass's iv image view.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );

        // Each captured view's tag is cleared; setRootTag then tags the root so the binding can be
        // looked up from its root view.
        this.iv.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // root view
        setRootTag(root);
        // The first executeBindings after this fills all three views even with no view model: null
        // text, the down arrow and a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone forces a full refresh, because every mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0xc) contains that bit; it overwrites rather than ORs since all
                // other bits are implied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, set by invalidateAll, setViewModel or a LiveData change and not
            // yet cleared by executeBindings, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is the only one this layout accepts; any other id returns false to say
            // the variable was not set here.
            if (2 == variableId) {
                setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ItineraryBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ItineraryBarViewModel ViewModel) {
        // Moves observation slot 2 to the new view model so onViewModelChanged receives its change
        // notifications.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xd, 0xe and 0xc, so a new view model refreshes the text, the
            // arrow and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 come from updateLiveDataRegistration, 2
        // from updateRegistration. Returning true reports that a dirty bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onFullItineraryBarTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onExpandedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.jallenex.mobile.module.viewBooking.viewModel.ItineraryBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFullItineraryBarTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FullItineraryBarText, int fieldId) {
        // Only a change of the value itself (fieldId 0) sets 0x1, which matches mask 0xd alone, so
        // a new text refreshes just the text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Expanded, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so a change of isExpanded re-reads the flag and swaps the
        // arrow image but leaves the text and listener alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItineraryBarViewModel ViewModel, int fieldId) {
        // fieldId 0 here signals a change to the whole view model; it sets 0x4 and so refreshes
        // every view, the same as setViewModel.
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
        // Copying and zeroing under the lock means a change arriving while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullItineraryBarTextGetValue = null;
        com.jallenex.mobile.module.viewBooking.viewModel.ItineraryBarViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBarIconBind = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullItineraryBarText = null;
        boolean viewModelExpandedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpanded1 = null;
        ItineraryBarClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the text, view-model and full-refresh bits; re-registering slot 0
            // here makes a newly set view model's LiveData replace the old one's observation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullItineraryBarText
                        viewModelFullItineraryBarText = viewModel.fullItineraryBarText;
                    }
                    updateLiveDataRegistration(0, viewModelFullItineraryBarText);


                    if (viewModelFullItineraryBarText != null) {
                        // read viewModel.fullItineraryBarText.getValue()
                        viewModelFullItineraryBarTextGetValue = viewModelFullItineraryBarText.getValue();
                    }
            }
            // Mask 0xe covers the expanded, view-model and full-refresh bits; a null view model,
            // null LiveData or null value all leave expanded false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelExpanded1 = viewModel.isExpanded;
                    }
                    updateLiveDataRegistration(1, viewModelExpanded1);


                    if (viewModelExpanded1 != null) {
                        // read viewModel.isExpanded.getValue()
                        viewModelExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpanded1.getValue());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelExpandedGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // Example: isExpanded holding null unboxes to false and selects
                    // arrow_down_dark, while true selects arrow_up_dark.
                    viewModelBarIconBind = viewModelExpandedGetValue ? ViewDataBinding.getDrawableFromResource(iv, R.drawable.arrow_up_dark) : ViewDataBinding.getDrawableFromResource(iv, R.drawable.arrow_down_dark);
            }
            // Mask 0xc covers only the view-model and full-refresh bits, because the click target
            // depends on which view model is set, not on either LiveData value.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read (viewModel)::toggleExpanded
                        if (this.mItineraryBarClickListener == null) {
                            this.mItineraryBarClickListener = new ItineraryBarClickListener();
                        }
                        // withViewModel re-points the shared listener and returns it; with a null
                        // view model this is skipped, so the root receives a null listener and
                        // clicks reach no view model.
                        viewModelClickListener = this.mItineraryBarClickListener.withViewModel(viewModel);
                    }
            }
        }
        // All reads happen before any view is written, and each write is gated by its own mask, so
        // a text-only change never touches the image or the listener.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, viewModelBarIconBind);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFullItineraryBarTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ItineraryBarClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced each time the view-model bits
         * trigger a rebind.
         */
        private ItineraryBarViewModel value;
        public ItineraryBarClickListener withViewModel(ItineraryBarViewModel value) {
            this.value = value;

            // Returning null for a null view model lets the caller install no listener, so the
            // listener is only installed while value is non-null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked root view to the view model's toggleExpanded.
            this.value.toggleExpanded(arg0);
        }
    }


}
