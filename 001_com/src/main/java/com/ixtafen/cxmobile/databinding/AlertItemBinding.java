/*
 * Binds an AlertViewModel to an alert row made of a root LinearLayout, a RelativeLayout content
 * area, an icon ImageView and a text view. Setting the view model, or a change to any of its six
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock, reads only the values whose bits are set, moves the change
 * listeners onto the current observables, and pushes the values into the views. The constructor
 * ends with invalidateAll, so the first pass writes every value. Reads and writes of mDirtyFlags
 * are synchronized on the binding itself.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertItemBinding extends AlertBinding3 {

    /**
     * Both tables are null, so the view array passed to the private constructor holds only the
     * views the layout marks for binding, with no included layouts and no extra id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Slot 1 of the view array; its background comes from iconBgColor.
     */
    @NonNull
    private final android.widget.RelativeLayout mContentLayout;
    // listeners
    private OnClickListenerImpl mViewModelClickListener;

    public AlertItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: root, content layout, icon and text view, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlertItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots the base class tracks, matching localFieldId 0
        // to 5 in onFieldChange. Slots 2 and 3 become the base class's ivIcon and tvAlertContent.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            );
        // Clears the tags that were used to locate each view, now that the views are held in
        // fields.
        this.ivIcon.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.RelativeLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.tvAlertContent.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs every read and every view update, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every mask tested in executeBindings includes it, so this single
                // bit forces a full pass; for example 0x80 & 0xd0 is non-zero, so the icon is
                // rewritten.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.AlertViewModel) variable);
        }
        else {
            // Any id other than 2 is left unset and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.AlertViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is part of every mask in executeBindings, so a new model re-reads all
            // six fields and rebuilds the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Slot n
        // maps to dirty bit 1 << n; for example slot 3 (message) becomes 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeIconBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeErrorIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeBgColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconBgColor(androidx.databinding.ObservableInt ViewModelIconBgColor, int fieldId) {
        // A value change on an observable is reported with fieldId 0. Any other id returns false
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelErrorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBgColor(androidx.databinding.ObservableInt ViewModelBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the bits inside the lock means a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: colours 0, visibility
        // false (which becomes GONE), and a null drawable and text.
        int ViewModelIconBgColorGet = 0;
        int ViewModelTextColorGet = 0;
        boolean ViewModelIsVisibleGet = false;
        int ViewModelIsVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable ViewModelErrorIconGet = null;
        androidx.databinding.ObservableInt ViewModelBgColor = null;
        androidx.databinding.ObservableInt ViewModelIconBgColor = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelErrorIcon = null;
        androidx.databinding.ObservableInt ViewModelTextColor = null;
        int ViewModelBgColorGet = 0;
        com.jallenex.mobile.viewModel.AlertViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsVisible = null;
        java.lang.String ViewModelMessageGet = null;
        OnClickListenerImpl ViewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMessage = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the iconBgColor bit (0x1) plus the view model and full-refresh bits (0x40 |
            // 0x80). The following blocks use the same pattern with 0x2, 0x4, 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.iconBgColor
                    ViewModelIconBgColor = ViewModel.iconBgColor;
                }
                // Moves the slot-0 listener from the previous observable to this one, or drops it
                // when this one is null, so later changes reach onFieldChange(0, ...).
                updateRegistration(0, ViewModelIconBgColor);


                if (ViewModelIconBgColor != null) {
                    // read ViewModel.iconBgColor.get()
                    ViewModelIconBgColorGet = ViewModelIconBgColor.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isVisible
                    ViewModelIsVisible = ViewModel.isVisible;
                }
                updateRegistration(1, ViewModelIsVisible);


                if (ViewModelIsVisible != null) {
                    // read ViewModel.isVisible.get()
                    ViewModelIsVisibleGet = ViewModelIsVisible.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(ViewModelIsVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read ViewModel.isVisible.get() ? View.VISIBLE : View.GONE
                ViewModelIsVisibleViewVISIBLEViewGONE = ViewModelIsVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.textColor
                    ViewModelTextColor = ViewModel.textColor;
                }
                updateRegistration(2, ViewModelTextColor);


                if (ViewModelTextColor != null) {
                    // read ViewModel.textColor.get()
                    ViewModelTextColorGet = ViewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.message
                    ViewModelMessage = ViewModel.message;
                }
                updateRegistration(3, ViewModelMessage);


                if (ViewModelMessage != null) {
                    // read ViewModel.message.get()
                    ViewModelMessageGet = ViewModelMessage.get();
                }
            }
            // 0xc0 has no field bit, because the click handler depends only on which model is
            // bound, not on any observable.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (ViewModel != null) {
                        // read (ViewModel::onClick)
                        if (mViewModelClickListener == null) {
                            mViewModelClickListener = new OnClickListenerImpl();
                        }
                        // Within this branch setValue returns the same listener instance, now
                        // forwarding clicks to the current model.
                        ViewModelOnClickListener = mViewModelClickListener.setValue(ViewModel);
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.errorIcon
                    ViewModelErrorIcon = ViewModel.errorIcon;
                }
                updateRegistration(4, ViewModelErrorIcon);


                if (ViewModelErrorIcon != null) {
                    // read ViewModel.errorIcon.get()
                    ViewModelErrorIconGet = ViewModelErrorIcon.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.bgColor
                    ViewModelBgColor = ViewModel.bgColor;
                }
                updateRegistration(5, ViewModelBgColor);


                if (ViewModelBgColor != null) {
                    // read ViewModel.bgColor.get()
                    ViewModelBgColorGet = ViewModelBgColor.get();
                }
            }
        }
        // The update masks repeat the read masks, so a view is touched only when its source value
        // was re-read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ViewModelErrorIconGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The int colour is wrapped in a ColorDrawable. With no model the colour stays 0,
            // which is fully transparent in ARGB.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelBgColorGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mRootLayout.setVisibility(ViewModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null model the listener variable is still null, which removes the root's
            // click handler.
            this.mRootLayout.setOnClickListener(ViewModelOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mContentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelIconBgColorGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertContent, ViewModelMessageGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.tvAlertContent.setTextColor(ViewModelTextColorGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.AlertViewModel value;
        public OnClickListenerImpl setValue(com.jallenex.mobile.viewModel.AlertViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener rather
            // than install one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.iconBgColor
        flag 1 (0x2L): ViewModel.isVisible
        flag 2 (0x4L): ViewModel.textColor
        flag 3 (0x8L): ViewModel.message
        flag 4 (0x10L): ViewModel.errorIcon
        flag 5 (0x20L): ViewModel.bgColor
        flag 6 (0x40L): ViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): ViewModel.isVisible.get() ? View.VISIBLE : View.GONE == View.GONE
        flag 9 (0x200L): ViewModel.isVisible.get() ? View.VISIBLE : View.GONE == View.VISIBLE
    flag mapping end*/
}
