/*
 * Binds one adult passenger's row to a PassengerSeatViewModel. A change arrives either through
 * setAdultViewModel or through one of eight observed sources reported to onFieldChange, and each
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears the flags
 * once, recomputes only the values whose bits are set, and writes them to the views. The view
 * model's observable fields are re-registered under local ids 1 and 3 to 7 on each pass, so their
 * later changes come back through onFieldChange. The two included layouts, layoutTopAlert and
 * noticeView, share this binding's lifecycle owner and invalidation, and they are bound at the end
 * of every pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class AdultPassengerBinding extends PassengerSelectionBinding2 {

    /**
     * Slot plan for mapBindings: the root (slot 0) includes notice_view into slot 8, and the view
     * in slot 5 includes the top alert layout into slot 7, with 14 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"notice_view"}, new int[]{8}, new int[]{R.layout.notice_view});
        sIncludes.setIncludes(5, new String[]{"layout_olci_hub_top_error_and_alert"}, new int[]{7}, new int[]{R.layout.layout_olci_hub_top_error_and_alert});
        // Views that have ids but no binding expressions are mapped to slots 9 to 13 so that the
        // superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_bottom, 9);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.tabPaxAdult, 10);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.llDivider, 11);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ivDivider, 12);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.seat_view, 13);
    }

    // variables
    private AdultPassengerBinding.ReadyToFlyClickListener mAdultViewModelReadyToFlyBannerClickAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x80 follow onFieldChange's local ids 0 to 7, 0x100 means a new view model and
     * 0x200 means invalidateAll. The field starts as all ones until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public AdultPassengerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-entry array indexed by the slots
        // above, which the private constructor then casts to the superclass's view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdultPassengerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local ids (0 to 7) this binding can register, and it
        // matches the cases in onFieldChange.
        super(bindingComponent, root, 8
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (com.ixtafen.cxmobile.databinding.RemarkPanelsBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[10]
                , (com.ixtafen.cxmobile.databinding.ErrorMessageBinding) bindings[8]
                , (com.jallenex.mobile.ui.PassengerTabLayout) bindings[13]
                , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[1]
                , (com.jallenex.mobile.ui.SeatTabLayout) bindings[6]
        );
        // Clearing the tags on the bound views keeps layout tags from being read as data later,
        // and the root gets this binding's own tag instead.
        this.ctvPaxAdultName.setTag(null);
        this.firstHeader.setTag(null);
        this.llContainer.setTag(null);
        this.llDivider.setTag(null);
        this.llTopAlertContainer.setTag(null);
        this.rlReadyToFly.setTag(null);
        this.seatTabLayout.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views show view-model values even if no field ever
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask that executeBindings tests, so the next pass recomputes
            // everything. The included bindings are invalidated too, because they are executed
            // from this pass.
            mDirtyFlags = 0x200L;
        }
        layoutTopAlert.invalidateAll();
        noticeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included layout has work left. The lock is needed
        // because the flags are also written from observable callbacks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTopAlert.hasPendingBindings()) {
            return true;
        }
        if (noticeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 48 is accepted, and it is the same id passed to notifyPropertyChanged below;
        // every other id returns false and changes nothing.
        if (48 == variableId) {
            setAdultViewModel((com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdultViewModel(@Nullable com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel AdultViewModel) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new view model. Bit 0x100 on its own selects every block in executeBindings.
        this.mAdultViewModel = AdultViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the owner to both included bindings lets their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopAlert.setLifecycleOwner(lifecycleOwner);
        noticeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration. Ids 0 and 2 are cast to the included
        // bindings, and ids 1 and 3 to 7 are cast to the view model's observable fields.
        switch (localFieldId) {
            case 0:
                return onLayoutTopAlertChanged((com.ixtafen.cxmobile.databinding.RemarkPanelsBinding) object, fieldId);
            case 1:
                return onPassengerNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onNoticeViewChanged((com.ixtafen.cxmobile.databinding.ErrorMessageBinding) object, fieldId);
            case 3:
                return onMaskingPassengerNameChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onFirstPaxItemChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onShowNoticeViewChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onReadyToFlyBannerContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onShowReadyToFlyBannerChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutTopAlertChanged(com.ixtafen.cxmobile.databinding.RemarkPanelsBinding LayoutTopAlert, int fieldId) {
        // fieldId 0 means the whole object changed, while notices about single properties return
        // false and set nothing. Bits 0x1 and 0x4 lie outside every mask in executeBindings, so
        // they only keep hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPassengerNameChanged(androidx.databinding.ObservableField<java.lang.String> PassengerName, int fieldId) {
        // Example: a new passenger name sets 0x2. Since 0x2 & 0x3fa is non-zero, the pass runs,
        // and 0x302 is the only mask that 0x2 matches, so only the text of ctvPaxAdultName is
        // rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoticeViewChanged(com.ixtafen.cxmobile.databinding.ErrorMessageBinding NoticeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onMaskingPassengerNameChanged(androidx.databinding.ObservableBoolean MaskingPassengerName, int fieldId) {
        // 0x8 reruns only the masking call on ctvPaxAdultName. The name text is left untouched
        // unless 0x2, 0x100 or 0x200 is also set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstPaxItemChanged(androidx.databinding.ObservableBoolean FirstPaxItem, int fieldId) {
        // 0x10 reruns only the first-header and divider visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowNoticeViewChanged(androidx.databinding.ObservableBoolean ShowNoticeView, int fieldId) {
        // 0x20 reruns only the visibility of the notice view's root.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onReadyToFlyBannerContentChanged(androidx.databinding.ObservableField<java.lang.String> ReadyToFlyBannerContent, int fieldId) {
        // 0x40 reruns only the ready-to-fly banner's text, not its visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowReadyToFlyBannerChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowReadyToFlyBanner, int fieldId) {
        // 0x80 reruns only the ready-to-fly banner's visibility, not its text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: false booleans, and
        // therefore GONE for VISIBLE-on-true results, plus null strings and a null click listener.
        boolean adultViewModelIsEditable = false;
        int viewModelShowVisibility = 0;
        java.lang.String adultViewModelPassengerNameGet = null;
        boolean viewModelHasAlerts = false;
        com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel adultViewModel = mAdultViewModel;
        int viewModelIsFirstPaxItemViewGONEViewVISIBLE = 0;
        java.lang.String adultViewModelReadyToFlyBannerContentGet = null;
        int noticeViewVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelIsFirstPaxItemGet = false;
        boolean noticeViewVisibility = false;
        androidx.databinding.ObservableBoolean adultViewModelIsFirstPaxItem = null;
        boolean viewModelIsMaskingPassengerNameGet = false;
        java.lang.Boolean adultViewModelShowReadyToFlyBannerGetValue = null;
        AdultPassengerBinding.ReadyToFlyClickListener adultViewModelReadyToFlyBannerClickAndroidViewViewOnClickListenerWithValue = null;
        int viewModelIsFirstPaxItemViewVISIBLEViewGONE = 0;
        int viewModelHasAlertsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> adultViewModelPassengerName = null;
        androidx.databinding.ObservableField<java.lang.String> adultViewModelReadyToFlyBannerContent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> adultViewModelShowReadyToFlyBanner = null;
        androidx.databinding.ObservableBoolean adultViewModelIsMaskingPassengerName = null;
        androidx.databinding.ObservableBoolean adultViewModelShowNoticeView = null;
        boolean adultViewModelShowReadyToFlyBannerAndroidDatabindingViewDataBindingSafeUnboxAdultViewModelShowReadyToFlyBanner = false;
        int adultViewModelShowReadyToFlyBannerViewVISIBLEViewGONE = 0;

        // 0x3fa covers every bit except the included layouts' 0x1 and 0x4. A change only inside
        // those layouts therefore skips all reads here and goes straight to the nested executions
        // at the end.
        if ((dirtyFlags & 0x3faL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {

                if (adultViewModel != null) {
                    // read adultViewModel.passengerName
                    adultViewModelPassengerName = adultViewModel.passengerName;
                }
                // Registering under id 1 on each such pass ties later changes of whichever
                // passengerName object is current to onFieldChange case 1. The same pattern
                // repeats for ids 3 to 7 below.
                updateRegistration(1, adultViewModelPassengerName);


                if (adultViewModelPassengerName != null) {
                    // read adultViewModel.passengerName.get()
                    adultViewModelPassengerNameGet = adultViewModelPassengerName.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (adultViewModel != null) {
                    // read adultViewModel.isMaskingPassengerName
                    adultViewModelIsMaskingPassengerName = adultViewModel.isMaskingPassengerName;
                }
                updateRegistration(3, adultViewModelIsMaskingPassengerName);


                if (adultViewModelIsMaskingPassengerName != null) {
                    // read adultViewModel.isMaskingPassengerName.get()
                    viewModelIsMaskingPassengerNameGet = adultViewModelIsMaskingPassengerName.get();
                }
            }
            // Recomputed on 0x10, 0x100 or 0x200. True makes firstHeader VISIBLE and llDivider
            // GONE, and false gives the reverse.
            if ((dirtyFlags & 0x310L) != 0) {

                if (adultViewModel != null) {
                    // read adultViewModel.isFirstPaxItem
                    adultViewModelIsFirstPaxItem = adultViewModel.isFirstPaxItem;
                }
                updateRegistration(4, adultViewModelIsFirstPaxItem);


                if (adultViewModelIsFirstPaxItem != null) {
                    // read adultViewModel.isFirstPaxItem.get()
                    viewModelIsFirstPaxItemGet = adultViewModelIsFirstPaxItem.get();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelIsFirstPaxItemGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read adultViewModel.isFirstPaxItem.get() ? View.VISIBLE : View.GONE
                viewModelIsFirstPaxItemViewVISIBLEViewGONE = ((viewModelIsFirstPaxItemGet) ? (View.VISIBLE) : (View.GONE));
                // read adultViewModel.isFirstPaxItem.get() ? View.GONE : View.VISIBLE
                viewModelIsFirstPaxItemViewGONEViewVISIBLE = ((viewModelIsFirstPaxItemGet) ? (View.GONE) : (View.VISIBLE));
            }
            // A null view model or a null showNoticeView leaves noticeViewVisibility false, which
            // hides the notice view's root.
            if ((dirtyFlags & 0x320L) != 0) {

                if (adultViewModel != null) {
                    // read adultViewModel.showNoticeView
                    adultViewModelShowNoticeView = adultViewModel.showNoticeView;
                }
                updateRegistration(5, adultViewModelShowNoticeView);


                if (adultViewModelShowNoticeView != null) {
                    // read adultViewModel.showNoticeView.get()
                    noticeViewVisibility = adultViewModelShowNoticeView.get();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (noticeViewVisibility) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read adultViewModel.showNoticeView.get() ? View.VISIBLE : View.GONE
                noticeViewVisibilityViewVISIBLEViewGONE = ((noticeViewVisibility) ? (View.VISIBLE) : (View.GONE));
            }
            // isEditable and hasAlerts are plain method calls, not observables, so they are
            // re-read only under 0x300, meaning a new view model or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {

                if (adultViewModel != null) {
                    // read adultViewModel.isEditable()
                    adultViewModelIsEditable = adultViewModel.isEditable();
                }

                // A single listener object is created once and reused across passes. With a null
                // view model this block is skipped, and the null default removes the banner's
                // click listener below.
                if (adultViewModel != null) {
                    // read adultViewModel::onReadyToFlyLinkClick
                    adultViewModelReadyToFlyBannerClickAndroidViewViewOnClickListenerWithValue = (((mAdultViewModelReadyToFlyBannerClickAndroidViewViewOnClickListener == null) ? (mAdultViewModelReadyToFlyBannerClickAndroidViewViewOnClickListener = new AdultPassengerBinding.ReadyToFlyClickListener()) : mAdultViewModelReadyToFlyBannerClickAndroidViewViewOnClickListener).setValue(adultViewModel));
                }
                if (adultViewModel != null) {
                    // read adultViewModel.hasAlerts()
                    viewModelHasAlerts = adultViewModel.hasAlerts();
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    if (adultViewModelIsEditable) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModelHasAlerts) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read adultViewModel.isEditable() ? View.VISIBLE : View.GONE
                viewModelShowVisibility = ((adultViewModelIsEditable) ? (View.VISIBLE) : (View.GONE));


                // read adultViewModel.hasAlerts() ? View.VISIBLE : View.GONE
                viewModelHasAlertsViewVISIBLEViewGONE = ((viewModelHasAlerts) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs on 0x40 or under 0x300; a null field or view model leaves the banner text null.
            if ((dirtyFlags & 0x340L) != 0) {

                if (adultViewModel != null) {
                    // read adultViewModel.readyToFlyBannerContent
                    adultViewModelReadyToFlyBannerContent = adultViewModel.readyToFlyBannerContent;
                }
                updateRegistration(6, adultViewModelReadyToFlyBannerContent);


                if (adultViewModelReadyToFlyBannerContent != null) {
                    // read adultViewModel.readyToFlyBannerContent.get()
                    adultViewModelReadyToFlyBannerContentGet = adultViewModelReadyToFlyBannerContent.get();
                }
            }
            // safeUnbox turns a null Boolean into false, so an unset showReadyToFlyBanner hides
            // the banner instead of failing on unboxing.
            if ((dirtyFlags & 0x380L) != 0) {

                if (adultViewModel != null) {
                    // read adultViewModel.showReadyToFlyBanner
                    adultViewModelShowReadyToFlyBanner = adultViewModel.showReadyToFlyBanner;
                }
                updateRegistration(7, adultViewModelShowReadyToFlyBanner);


                if (adultViewModelShowReadyToFlyBanner != null) {
                    // read adultViewModel.showReadyToFlyBanner.get()
                    adultViewModelShowReadyToFlyBannerGetValue = adultViewModelShowReadyToFlyBanner.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(adultViewModel.showReadyToFlyBanner.get())
                adultViewModelShowReadyToFlyBannerAndroidDatabindingViewDataBindingSafeUnboxAdultViewModelShowReadyToFlyBanner = androidx.databinding.ViewDataBinding.safeUnbox(adultViewModelShowReadyToFlyBannerGetValue);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (adultViewModelShowReadyToFlyBannerAndroidDatabindingViewDataBindingSafeUnboxAdultViewModelShowReadyToFlyBanner) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(adultViewModel.showReadyToFlyBanner.get()) ? (View.VISIBLE) : (View.GONE)
                adultViewModelShowReadyToFlyBannerViewVISIBLEViewGONE = ((adultViewModelShowReadyToFlyBannerAndroidDatabindingViewDataBindingSafeUnboxAdultViewModelShowReadyToFlyBanner) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Each write below runs only when its own mask matches, so a view is touched only if
            // one of its inputs changed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvPaxAdultName, adultViewModelPassengerNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctvPaxAdultName, viewModelIsMaskingPassengerNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.firstHeader.setVisibility(viewModelIsFirstPaxItemViewVISIBLEViewGONE);
            this.llDivider.setVisibility(viewModelIsFirstPaxItemViewGONEViewVISIBLE);
        }
        // Every write in this block depends on the view model object itself or on values read only
        // under 0x300.
        if ((dirtyFlags & 0x300L) != 0) {

            // layoutTopAlert gets the same view model, so its own pass at the end of this method
            // reads from it.
            this.layoutTopAlert.setViewModel(adultViewModel);
            this.llTopAlertContainer.setVisibility(viewModelHasAlertsViewVISIBLEViewGONE);
            this.rlReadyToFly.setOnClickListener(adultViewModelReadyToFlyBannerClickAndroidViewViewOnClickListenerWithValue);
            // isEditable defaults to false, so a null view model hides the seat tabs. The two tab
            // setters below are skipped in that case, and the tabs keep what they last received.
            this.seatTabLayout.setVisibility(viewModelShowVisibility);
            // the passenger's seat rows (one a flight), which open the seat map or seat preference
            if (adultViewModel != null) this.seatTabLayout.setSeatTabViewModel(adultViewModel.getSeatTabViewModel());
            // the passenger's travel-document tab (its documents and the action that opens them)
            if (adultViewModel != null && adultViewModel.getPassengerTabViewModel() != null) this.paxTabLayout.setPassengerTabViewModel(adultViewModel.getPassengerTabViewModel());
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Only the included layout's root visibility is set here; its inner views are bound by
            // its own pass.
            this.noticeView.getRoot().setVisibility(noticeViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Visibility (0x80) and content (0x40) are written independently, so changing one
            // leaves the other as it was.
            this.rlReadyToFly.setVisibility(adultViewModelShowReadyToFlyBannerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.rlReadyToFly.setRemarkPanelContent(adultViewModelReadyToFlyBannerContentGet);
        }
        // The included layouts are executed last, after this pass has handed layoutTopAlert its
        // view model, so they see this pass's values.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutTopAlert);
        androidx.databinding.ViewDataBinding.executeBindingsOn(noticeView);
    }

    // Listener Stub Implementations
    public static class ReadyToFlyClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the view model that clicks are forwarded to; setValue replaces it on each pass
         * that has a view model.
         */
        private com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel value;

        /**
         * Returning null for a null value means setOnClickListener removes the listener rather
         * than installing one with nothing to call.
         */
        public ReadyToFlyClickListener setValue(com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's handler.
            this.value.onReadyToFlyLinkClick(arg0);
        }
    }
}
