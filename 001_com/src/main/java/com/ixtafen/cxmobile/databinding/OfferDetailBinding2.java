/*
 * Binds an offer-detail screen to an OfferDetailViewModel, copying its observable texts,
 * visibility ints and button state onto the layout's views. Setting the model or a change in any
 * registered observable sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the observables whose bits are set,
 * re-registers listeners on them, and writes the matching views. The first pass, started from the
 * constructor through invalidateAll, also fills the fixed localized titles. A single cached
 * listener object sends clicks on the booking button to the model's onSearchFlightClick.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.OfferDetailViewModel;

/**
 * Keeps the root layout and imageView19 itself, because the parent constructor receives neither
 * slot 0 nor slot 19 of the bindings array.
 */
public class OfferDetailBinding2 extends OfferDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 23–36 of the bindings array,
     * so mapBindings can place them. Slots 0–22 hold the views that are written during binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 23);
        sViewsWithIds.put(R.id.vHeaderDivider, 24);
        sViewsWithIds.put(R.id.scrollview, 25);
        sViewsWithIds.put(R.id.llOfferContainer, 26);
        sViewsWithIds.put(R.id.rlDestinationImage, 27);
        sViewsWithIds.put(R.id.ivDestination, 28);
        sViewsWithIds.put(R.id.llOfferContent, 29);
        sViewsWithIds.put(R.id.llFlightSummary, 30);
        sViewsWithIds.put(R.id.ivFlighSummaryHeader, 31);
        sViewsWithIds.put(R.id.rvDeparturePeriod, 32);
        sViewsWithIds.put(R.id.ivHighlightsHeader, 33);
        sViewsWithIds.put(R.id.ivExpandCollapseHighlights, 34);
        sViewsWithIds.put(R.id.rlTermsAndCondition, 35);
        sViewsWithIds.put(R.id.ivTermsAndCondations, 36);
    }
    /**
     * Slot 0 of the bindings array. It is the outer LinearLayout passed to the constructor as
     * root.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 19 of the bindings array. Its visibility follows showHighlights together with
     * tvHighlights.
     */
    @NonNull
    private final android.widget.ImageView imageView19;
    /**
     * Created lazily in executeBindings on the first pass that has a model, then reused. Each
     * later pass only points it at the current model through setValue.
     */
    private OfferDetailViewModelOnSearchFlightClickAndroidViewViewOnClickListener mActivityViewModelSubmitOfferSearchAndroidViewViewOnClickListener;

    public OfferDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the total number of view slots (0–36) that mapBindings fills. It must cover the
        // highest index in sViewsWithIds and every index read in the private constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private OfferDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 17 is the number of observable slots (local field ids 0–16) used by updateRegistration
        // and onFieldChange. The casts must follow the parent constructor's parameter order, each
        // taking the slot of the matching view.
        super(bindingComponent, root, 17
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[22]
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ScrollView) bindings[25]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[18]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[16]
            , (android.view.View) bindings[24]
        );
        // Clearing the tags that mapBindings used to find the bound views leaves those views with
        // no tag once mapping is done.
        this.ctaOfferBookingPanel.setTag(null);
        this.llAppExclusiveIndicator.setTag(null);
        this.llHighlightsContainer.setTag(null);
        // Assigned here, after super returns, because these two views have no parent field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView19 = (android.widget.ImageView) bindings[19];
        this.imageView19.setTag(null);
        this.tvAppExclusive.setTag(null);
        this.tvBookBy.setTag(null);
        this.tvBookByValue.setTag(null);
        this.tvCityName.setTag(null);
        this.tvDeparturePeriod.setTag(null);
        this.tvDescription.setTag(null);
        this.tvFlightClass.setTag(null);
        this.tvFlightClassValue.setTag(null);
        this.tvFlightSummaryHeader.setTag(null);
        this.tvHighlights.setTag(null);
        this.tvHighlightsHeader.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpecialFareType.setTag(null);
        this.tvStayDuration.setTag(null);
        this.tvStayDurationValue.setTag(null);
        this.tvTermsAndCondition.setTag(null);
        this.tvTripType.setTag(null);
        this.tvTripTypeValue.setTag(null);
        // Attaches this binding to the root view, so the root can be traced back to this binding
        // object.
        setRootTag(root);
        // Schedules the first pass with only bit 19 set. Because every per-view mask includes that
        // bit, all values and titles are written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, because observable
        // callbacks and setters may run on threads other than the one that runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Only schedules executeBindings; the views change on that later pass, not in this call.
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
        // 3: activityViewModel, 119: ctaModel
        if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.OfferDetailViewModel) variable);
        }
        else if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable OfferDetailViewModel activityViewModel) {
        this.mActivityViewModel = activityViewModel;
        synchronized(this) {
            // Bit 17 is part of every per-view mask (for example 0xa0004 = 0x80000 | 0x20000 |
            // 0x4). A new model therefore re-reads and re-registers all 17 observables. It does
            // not include bit 19, so the localized titles are not fetched again.
            mDirtyFlags |= 0x20000L;
        }
        // Uses the same id, 3, that setVariable dispatches on, so observers of this binding's
        // activityViewModel property are notified.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only stores the reference. executeBindings never reads mCtaModel, and this setter sets no
     * flag and requests no rebind, so no view changes here.
     */
    public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
        this.mCtaModel = ctaModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowSpecialOfferChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onShowStayDurationChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onOfferDetailStrChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFlightClassLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCtaButtonEnableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onBookByChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onDestinationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onShowBookByChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onShowHighlightsChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onShowTripTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onLeadInPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onHighlightsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onSpecialOfferChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onAppExclusiveChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onStayDurationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onTripTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onShowAppExclusiveChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0–16 set nothing and cause no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onShowSpecialOfferChanged(androidx.databinding.ObservableInt ObservableIntObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which drives both stay-duration rows' visibility through mask 0xa0002.
     */
    private boolean onShowStayDurationChanged(androidx.databinding.ObservableInt ObservableIntObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, so tvDescription gets the new offerDetailStr text.
     */
    private boolean onOfferDetailStrChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3. The next pass recomputes the flight class value and the GONE/VISIBLE state of
     * both flight class views from whether the label is null.
     */
    private boolean onFlightClassLabelChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4, so the booking button's disabled state is recomputed from the new Boolean.
     */
    private boolean onCtaButtonEnableChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5, so tvBookByValue gets the new bookBy text.
     */
    private boolean onBookByChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6, so tvCityName gets the new destination text.
     */
    private boolean onDestinationChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7. Both book-by views then take the new int as their visibility.
     */
    private boolean onShowBookByChanged(androidx.databinding.ObservableInt ObservableIntObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8, which controls the visibility of imageView19 and tvHighlights but not
     * llHighlightsContainer.
     */
    private boolean onShowHighlightsChanged(androidx.databinding.ObservableInt ObservableIntObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9, so both trip-type views take the new visibility.
     */
    private boolean onShowTripTypeChanged(androidx.databinding.ObservableInt ObservableIntObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10. The next pass parses leadInPrice as HTML again before setting tvPrice.
     */
    private boolean onLeadInPriceChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11. The next pass recomputes the highlights text and the container's visibility
     * from whether the string is empty.
     */
    private boolean onHighlightsChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12, so tvSpecialFareType gets the new text.
     */
    private boolean onSpecialOfferChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13, so tvAppExclusive gets the new text.
     */
    private boolean onAppExclusiveChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14, so tvStayDurationValue gets the new text.
     */
    private boolean onStayDurationChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15, so tvTripTypeValue gets the new text.
     */
    private boolean onTripTypeChanged(androidx.databinding.ObservableField<java.lang.String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16, which matches mask 0xb0000 (0x80000 | 0x20000 | 0x10000) used for
     * llAppExclusiveIndicator.
     */
    private boolean onShowAppExclusiveChanged(androidx.databinding.ObservableInt ObservableIntObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and causes a new pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model, even if setActivityViewModel runs during
        // it.
        OfferDetailViewModel activityViewModel = mActivityViewModel;
        // When the model is null the defaults are used: 0 for the visibility ints, which equals
        // View.VISIBLE, and null for the texts. With no model, the visibility-bound views are
        // therefore shown, and the text-bound views are written with null text.
        int activityViewModelShowSpecialOfferGet = 0;
        int activityViewModelShowStayDurationGet = 0;
        String activityViewModelOfferDetailStrGet = null;
        String activityViewModelFlightClassLabelGet = null;
        int activityViewModelFlightClassLabelVisibility = 0;
        Boolean activityViewModelCtaButtonEnableGet = null;
        boolean activityViewModelCtaButtonEnableGetValue = false;
        String activityViewModelBookByGet = null;
        String activityViewModelDestinationGet = null;
        int activityViewModelShowBookByGet = 0;
        int activityViewModelShowHighlightsGet = 0;
        int activityViewModelShowTripTypeGet = 0;
        String activityViewModelLeadInPriceGet = null;
        Spanned activityViewModelLeadInPriceHtmlFromHtml = null;
        String activityViewModelHighlightsGet = null;
        boolean activityViewModelHighlightsIsEmpty = false;
        int activityViewModelHighlightsVisibility = 0;
        String activityViewModelSpecialOfferGet = null;
        String activityViewModelAppExclusiveGet = null;
        String activityViewModelStayDurationGet = null;
        String activityViewModelTripTypeGet = null;
        int activityViewModelShowAppExclusiveGet = 0;
        View.OnClickListener activityViewModelOnSearchFlightClickAndroidViewViewOnClickListener = null;
        ObservableInt activityViewModelShowSpecialOffer = null;
        ObservableInt activityViewModelShowStayDuration = null;
        ObservableField<String> activityViewModelOfferDetailStr = null;
        ObservableField<String> activityViewModelFlightClassLabel = null;
        ObservableField<Boolean> activityViewModelCtaButtonEnable = null;
        ObservableField<String> activityViewModelBookBy = null;
        ObservableField<String> activityViewModelDestination = null;
        ObservableInt activityViewModelShowBookBy = null;
        ObservableInt activityViewModelShowHighlights = null;
        ObservableInt activityViewModelShowTripType = null;
        ObservableField<String> activityViewModelLeadInPrice = null;
        ObservableField<String> activityViewModelHighlights = null;
        ObservableField<String> activityViewModelSpecialOffer = null;
        ObservableField<String> activityViewModelAppExclusive = null;
        ObservableField<String> activityViewModelStayDuration = null;
        ObservableField<String> activityViewModelTripType = null;
        ObservableInt activityViewModelShowAppExclusive = null;

        // 0xbffff covers bits 0–17 and bit 19. If none of these is set, the read phase is skipped
        // and every local keeps its default.
        if ((dirtyFlags & 0xbffffL) != 0) {

            // 0xa0001 is flag 19 (titles), flag 17 (model) and flag 0 (this observable). The field
            // is therefore re-read on the first pass, after a model swap, or when it changes
            // itself.
            if ((dirtyFlags & 0xa0001L) != 0) {
                // read activityViewModel.showSpecialOffer
                activityViewModelShowSpecialOffer = (activityViewModel != null) ? activityViewModel.showSpecialOffer : null;
                // Registers the listener under local id 0, which onFieldChange sends to
                // onShowSpecialOfferChanged. With a new model, the listener moves to the new
                // observable; with a null model, null is passed for this slot.
                updateRegistration(0, activityViewModelShowSpecialOffer);

                if (activityViewModelShowSpecialOffer != null) {
                    // read activityViewModel.showSpecialOffer.get()
                    activityViewModelShowSpecialOfferGet = activityViewModelShowSpecialOffer.get();
                }
            }
            if ((dirtyFlags & 0xa0002L) != 0) {
                // read activityViewModel.showStayDuration
                activityViewModelShowStayDuration = (activityViewModel != null) ? activityViewModel.showStayDuration : null;
                updateRegistration(1, activityViewModelShowStayDuration);

                if (activityViewModelShowStayDuration != null) {
                    // read activityViewModel.showStayDuration.get()
                    activityViewModelShowStayDurationGet = activityViewModelShowStayDuration.get();
                }
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                // read activityViewModel.offerDetailStr
                activityViewModelOfferDetailStr = (activityViewModel != null) ? activityViewModel.offerDetailStr : null;
                updateRegistration(2, activityViewModelOfferDetailStr);

                if (activityViewModelOfferDetailStr != null) {
                    // read activityViewModel.offerDetailStr.get()
                    activityViewModelOfferDetailStrGet = activityViewModelOfferDetailStr.get();
                }
            }
            if ((dirtyFlags & 0xa0008L) != 0) {
                // read activityViewModel.flightClassLabel
                activityViewModelFlightClassLabel = (activityViewModel != null) ? activityViewModel.flightClassLabel : null;
                updateRegistration(3, activityViewModelFlightClassLabel);

                if (activityViewModelFlightClassLabel != null) {
                    // read activityViewModel.flightClassLabel.get()
                    activityViewModelFlightClassLabelGet = activityViewModelFlightClassLabel.get();
                }

                // read (activityViewModel.flightClassLabel.get() == null)
                boolean activityViewModelFlightClassLabelGetJavaLangObjectNull = activityViewModelFlightClassLabelGet == null;
                // The second check repeats the outer one, so it is always true here. It records
                // which branch was taken as bit 24 or 25 in the local copy only.
                if ((dirtyFlags & 0xa0008L) != 0) {
                    if (activityViewModelFlightClassLabelGetJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // A null label hides both tvFlightClass and tvFlightClassValue. An empty string
                // still counts as non-null, so both stay VISIBLE.
                activityViewModelFlightClassLabelVisibility = activityViewModelFlightClassLabelGetJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa0010L) != 0) {
                // read activityViewModel.ctaButtonEnable
                activityViewModelCtaButtonEnable = (activityViewModel != null) ? activityViewModel.ctaButtonEnable : null;
                updateRegistration(4, activityViewModelCtaButtonEnable);

                if (activityViewModelCtaButtonEnable != null) {
                    // read activityViewModel.ctaButtonEnable.get()
                    activityViewModelCtaButtonEnableGet = activityViewModelCtaButtonEnable.get();
                }

                // read ViewDataBinding.safeUnbox(activityViewModel.ctaButtonEnable.get())
                boolean activityViewModelCtaButtonEnableGetSafeUnbox = ViewDataBinding.safeUnbox(activityViewModelCtaButtonEnableGet);
                if ((dirtyFlags & 0xa0010L) != 0) {
                    if (activityViewModelCtaButtonEnableGetSafeUnbox) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Inverted because CXCtaButton.setDisable takes a disabled flag. For example, null
                // becomes false, is inverted to true, and the button is disabled. TRUE becomes
                // false, and the button is enabled.
                activityViewModelCtaButtonEnableGetValue = !activityViewModelCtaButtonEnableGetSafeUnbox;
            }
            if ((dirtyFlags & 0xa0020L) != 0) {
                // read activityViewModel.bookBy
                activityViewModelBookBy = (activityViewModel != null) ? activityViewModel.bookBy : null;
                updateRegistration(5, activityViewModelBookBy);

                if (activityViewModelBookBy != null) {
                    // read activityViewModel.bookBy.get()
                    activityViewModelBookByGet = activityViewModelBookBy.get();
                }
            }
            if ((dirtyFlags & 0xa0040L) != 0) {
                // read activityViewModel.destination
                activityViewModelDestination = (activityViewModel != null) ? activityViewModel.destination : null;
                updateRegistration(6, activityViewModelDestination);

                if (activityViewModelDestination != null) {
                    // read activityViewModel.destination.get()
                    activityViewModelDestinationGet = activityViewModelDestination.get();
                }
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                // read activityViewModel.showBookBy
                activityViewModelShowBookBy = (activityViewModel != null) ? activityViewModel.showBookBy : null;
                updateRegistration(7, activityViewModelShowBookBy);

                if (activityViewModelShowBookBy != null) {
                    // read activityViewModel.showBookBy.get()
                    activityViewModelShowBookByGet = activityViewModelShowBookBy.get();
                }
            }
            if ((dirtyFlags & 0xa0100L) != 0) {
                // read activityViewModel.showHighlights
                activityViewModelShowHighlights = (activityViewModel != null) ? activityViewModel.showHighlights : null;
                updateRegistration(8, activityViewModelShowHighlights);

                if (activityViewModelShowHighlights != null) {
                    // read activityViewModel.showHighlights.get()
                    activityViewModelShowHighlightsGet = activityViewModelShowHighlights.get();
                }
            }
            if ((dirtyFlags & 0xa0200L) != 0) {
                // read activityViewModel.showTripType
                activityViewModelShowTripType = (activityViewModel != null) ? activityViewModel.showTripType : null;
                updateRegistration(9, activityViewModelShowTripType);

                if (activityViewModelShowTripType != null) {
                    // read activityViewModel.showTripType.get()
                    activityViewModelShowTripTypeGet = activityViewModelShowTripType.get();
                }
            }
            if ((dirtyFlags & 0xa0400L) != 0) {
                // read activityViewModel.leadInPrice
                activityViewModelLeadInPrice = (activityViewModel != null) ? activityViewModel.leadInPrice : null;
                updateRegistration(10, activityViewModelLeadInPrice);

                if (activityViewModelLeadInPrice != null) {
                    // read activityViewModel.leadInPrice.get()
                    activityViewModelLeadInPriceGet = activityViewModelLeadInPrice.get();
                }

                // read Html.fromHtml(activityViewModel.leadInPrice.get())
                activityViewModelLeadInPriceHtmlFromHtml = Html.fromHtml(activityViewModelLeadInPriceGet);
            }
            if ((dirtyFlags & 0xa0800L) != 0) {
                // read activityViewModel.highlights
                activityViewModelHighlights = (activityViewModel != null) ? activityViewModel.highlights : null;
                updateRegistration(11, activityViewModelHighlights);

                if (activityViewModelHighlights != null) {
                    // read activityViewModel.highlights.get()
                    activityViewModelHighlightsGet = activityViewModelHighlights.get();
                }

                // read CxUtils.isEmpty(activityViewModel.highlights.get())
                activityViewModelHighlightsIsEmpty = CxUtils.isEmpty((CharSequence) activityViewModelHighlightsGet);
                if ((dirtyFlags & 0xa0800L) != 0) {
                    // An empty result sets bits 21 and 27, and a non-empty one sets bits 20 and
                    // 26, in the local copy only. Bit 20 then decides after this block whether the
                    // highlights are parsed as HTML.
                    if (activityViewModelHighlightsIsEmpty) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read (CxUtils.isEmpty(activityViewModel.highlights.get()) ? View.GONE : View.VISIBLE)
                activityViewModelHighlightsVisibility = activityViewModelHighlightsIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xa1000L) != 0) {
                // read activityViewModel.specialOffer
                activityViewModelSpecialOffer = (activityViewModel != null) ? activityViewModel.specialOffer : null;
                updateRegistration(12, activityViewModelSpecialOffer);

                if (activityViewModelSpecialOffer != null) {
                    // read activityViewModel.specialOffer.get()
                    activityViewModelSpecialOfferGet = activityViewModelSpecialOffer.get();
                }
            }
            if ((dirtyFlags & 0xa2000L) != 0) {
                // read activityViewModel.appExclusive
                activityViewModelAppExclusive = (activityViewModel != null) ? activityViewModel.appExclusive : null;
                updateRegistration(13, activityViewModelAppExclusive);

                if (activityViewModelAppExclusive != null) {
                    // read activityViewModel.appExclusive.get()
                    activityViewModelAppExclusiveGet = activityViewModelAppExclusive.get();
                }
            }
            if ((dirtyFlags & 0xa4000L) != 0) {
                // read activityViewModel.stayDuration
                activityViewModelStayDuration = (activityViewModel != null) ? activityViewModel.stayDuration : null;
                updateRegistration(14, activityViewModelStayDuration);

                if (activityViewModelStayDuration != null) {
                    // read activityViewModel.stayDuration.get()
                    activityViewModelStayDurationGet = activityViewModelStayDuration.get();
                }
            }
            if ((dirtyFlags & 0xa8000L) != 0) {
                // read activityViewModel.tripType
                activityViewModelTripType = (activityViewModel != null) ? activityViewModel.tripType : null;
                updateRegistration(15, activityViewModelTripType);

                if (activityViewModelTripType != null) {
                    // read activityViewModel.tripType.get()
                    activityViewModelTripTypeGet = activityViewModelTripType.get();
                }
            }
            if ((dirtyFlags & 0xb0000L) != 0) {
                // read activityViewModel.showAppExclusive
                activityViewModelShowAppExclusive = (activityViewModel != null) ? activityViewModel.showAppExclusive : null;
                updateRegistration(16, activityViewModelShowAppExclusive);

                if (activityViewModelShowAppExclusive != null) {
                    // read activityViewModel.showAppExclusive.get()
                    activityViewModelShowAppExclusiveGet = activityViewModelShowAppExclusive.get();
                }
            }
            // Only runs with a non-null model. Otherwise the local listener stays null, and the
            // button's click listener is cleared below. The cached instance is retargeted through
            // setValue instead of being created again on each pass.
            if ((dirtyFlags & 0xa0000L) != 0 && activityViewModel != null) {
                // read activityViewModel::onSearchFlightClick
                activityViewModelOnSearchFlightClickAndroidViewViewOnClickListener = (((mActivityViewModelSubmitOfferSearchAndroidViewViewOnClickListener == null) ? (mActivityViewModelSubmitOfferSearchAndroidViewViewOnClickListener = new OfferDetailViewModelOnSearchFlightClickAndroidViewViewOnClickListener()) : mActivityViewModelSubmitOfferSearchAndroidViewViewOnClickListener).setValue(activityViewModel));
            }
        }

        // highlights are only parsed as HTML when they are not empty
        Spanned activityViewModelHighlightsFromHtml = ((dirtyFlags & 0x100000L) != 0) ? Html.fromHtml(activityViewModelHighlightsGet) : null;
        // For example, if highlights is "", bit 11 makes this expression reachable, isEmpty is
        // true and the text is null. If the highlights mask is not set at all, the value is also
        // null, but tvHighlights is then not written.
        Spanned activityViewModelHighlightsText = ((dirtyFlags & 0xa0800L) != 0) ? (activityViewModelHighlightsIsEmpty ? null : activityViewModelHighlightsFromHtml) : null;

            if ((dirtyFlags & 0xa0000L) != 0) {
                // Uses the same mask as the listener's creation, so a model swap or the first pass
                // always sets or clears the listener.
                this.ctaOfferBookingPanel.setOnClickListener(activityViewModelOnSearchFlightClickAndroidViewViewOnClickListener);
            }
            // Only bit 19, set by invalidateAll, triggers these calls. The fixed titles come from
            // LocalizationLookup once per invalidateAll, not on each model or field change.
            if ((dirtyFlags & 0x80000L) != 0) {
                CXCtaButton.setText(this.ctaOfferBookingPanel, LocalizationLookup.getString("ibe.frmIbeFlightSearchPanel.search"));
                TextViewBindingAdapter.setText(this.tvBookBy, LocalizationLookup.getString("offers.frmOffersDetail.bookByTitle"));
                TextViewBindingAdapter.setText(this.tvDeparturePeriod, LocalizationLookup.getString("offers.frmOffersDetail.departurePeriodTitle"));
                TextViewBindingAdapter.setText(this.tvFlightClass, LocalizationLookup.getString("offers.frmOffersDetail.flightClassTitle"));
                TextViewBindingAdapter.setText(this.tvFlightSummaryHeader, LocalizationLookup.getString("offers.frmOffersDetail.flightDetailTitle"));
                TextViewBindingAdapter.setText(this.tvHighlightsHeader, LocalizationLookup.getString("offers.frmOffersDetail.highlightsTitle"));
                TextViewBindingAdapter.setText(this.tvStayDuration, LocalizationLookup.getString("offers.frmOffersDetail.stayDurationTitle"));
                TextViewBindingAdapter.setText(this.tvTermsAndCondition, LocalizationLookup.getString("offers.frmOffersDetail.tcTitle"));
                TextViewBindingAdapter.setText(this.tvTripType, LocalizationLookup.getString("offers.frmOffersDetail.tripTypeTitle"));
            }
            if ((dirtyFlags & 0xa0010L) != 0) {
                // The inverted enable value from the read phase is passed here as the disabled
                // flag.
                CXCtaButton.setDisable(this.ctaOfferBookingPanel, activityViewModelCtaButtonEnableGetValue);
            }
            if ((dirtyFlags & 0xb0000L) != 0) {
                // The observable's int goes straight to setVisibility, so showAppExclusive is
                // expected to hold View.VISIBLE, INVISIBLE or GONE.
                this.llAppExclusiveIndicator.setVisibility(activityViewModelShowAppExclusiveGet);
            }
            if ((dirtyFlags & 0xa0800L) != 0) {
                // The container's visibility depends on whether the highlights text is empty.
                // tvHighlights' own visibility is set separately from showHighlights just below.
                this.llHighlightsContainer.setVisibility(activityViewModelHighlightsVisibility);
                TextViewBindingAdapter.setText(this.tvHighlights, activityViewModelHighlightsText);
            }
            if ((dirtyFlags & 0xa0100L) != 0) {
                // The image and tvHighlights share one int from showHighlights, so they are always
                // shown or hidden together.
                this.imageView19.setVisibility(activityViewModelShowHighlightsGet);
                this.tvHighlights.setVisibility(activityViewModelShowHighlightsGet);
            }
            if ((dirtyFlags & 0xa2000L) != 0) {
                TextViewBindingAdapter.setText(this.tvAppExclusive, activityViewModelAppExclusiveGet);
            }
            if ((dirtyFlags & 0xa0080L) != 0) {
                // One showBookBy int controls both the title and the value views.
                this.tvBookBy.setVisibility(activityViewModelShowBookByGet);
                this.tvBookByValue.setVisibility(activityViewModelShowBookByGet);
            }
            if ((dirtyFlags & 0xa0020L) != 0) {
                TextViewBindingAdapter.setText(this.tvBookByValue, activityViewModelBookByGet);
            }
            if ((dirtyFlags & 0xa0040L) != 0) {
                TextViewBindingAdapter.setText(this.tvCityName, activityViewModelDestinationGet);
            }
            if ((dirtyFlags & 0xa0004L) != 0) {
                TextViewBindingAdapter.setText(this.tvDescription, activityViewModelOfferDetailStrGet);
            }
            if ((dirtyFlags & 0xa0008L) != 0) {
                // Title and value share the visibility derived from whether the label is null,
                // while only the value view gets the text.
                this.tvFlightClass.setVisibility(activityViewModelFlightClassLabelVisibility);
                TextViewBindingAdapter.setText(this.tvFlightClassValue, activityViewModelFlightClassLabelGet);
                this.tvFlightClassValue.setVisibility(activityViewModelFlightClassLabelVisibility);
            }
            if ((dirtyFlags & 0xa0400L) != 0) {
                // A CharSequence of spans is set rather than the raw string, so the HTML
                // formatting is kept.
                TextViewBindingAdapter.setText(this.tvPrice, activityViewModelLeadInPriceHtmlFromHtml);
            }
            if ((dirtyFlags & 0xa1000L) != 0) {
                TextViewBindingAdapter.setText(this.tvSpecialFareType, activityViewModelSpecialOfferGet);
            }
            if ((dirtyFlags & 0xa0001L) != 0) {
                // Text and visibility of tvSpecialFareType come from two separate observables, so
                // either can change without the other.
                this.tvSpecialFareType.setVisibility(activityViewModelShowSpecialOfferGet);
            }
            if ((dirtyFlags & 0xa0002L) != 0) {
                // One showStayDuration int controls both the stay-duration title and value views.
                this.tvStayDuration.setVisibility(activityViewModelShowStayDurationGet);
                this.tvStayDurationValue.setVisibility(activityViewModelShowStayDurationGet);
            }
            if ((dirtyFlags & 0xa4000L) != 0) {
                TextViewBindingAdapter.setText(this.tvStayDurationValue, activityViewModelStayDurationGet);
            }
            if ((dirtyFlags & 0xa0200L) != 0) {
                // One showTripType int controls both the trip-type title and value views.
                this.tvTripType.setVisibility(activityViewModelShowTripTypeGet);
                this.tvTripTypeValue.setVisibility(activityViewModelShowTripTypeGet);
            }
            if ((dirtyFlags & 0xa8000L) != 0) {
                TextViewBindingAdapter.setText(this.tvTripTypeValue, activityViewModelTripTypeGet);
            }
    }
    // Listener Stub Implementations
    public static class OfferDetailViewModelOnSearchFlightClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to. setValue replaces it on each pass that has a model.
         */
        private OfferDetailViewModel value;
        /**
         * Returning null for a null model lets callers pass the result straight to
         * setOnClickListener and clear the listener. Returning this otherwise allows the lazy
         * create-or-reuse expression in executeBindings.
         */
        public OfferDetailViewModelOnSearchFlightClickAndroidViewViewOnClickListener setValue(OfferDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onSearchFlightClick.
            this.value.onSearchFlightClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.showSpecialOffer
        flag 1 (0x2L): activityViewModel.showStayDuration
        flag 2 (0x4L): activityViewModel.offerDetailStr
        flag 3 (0x8L): activityViewModel.flightClassLabel
        flag 4 (0x10L): activityViewModel.ctaButtonEnable
        flag 5 (0x20L): activityViewModel.bookBy
        flag 6 (0x40L): activityViewModel.destination
        flag 7 (0x80L): activityViewModel.showBookBy
        flag 8 (0x100L): activityViewModel.showHighlights
        flag 9 (0x200L): activityViewModel.showTripType
        flag 10 (0x400L): activityViewModel.leadInPrice
        flag 11 (0x800L): activityViewModel.highlights
        flag 12 (0x1000L): activityViewModel.specialOffer
        flag 13 (0x2000L): activityViewModel.appExclusive
        flag 14 (0x4000L): activityViewModel.stayDuration
        flag 15 (0x8000L): activityViewModel.tripType
        flag 16 (0x10000L): activityViewModel.showAppExclusive
        flag 17 (0x20000L): activityViewModel
        flag 19 (0x80000L): localized texts
        flag 20 (0x100000L): CxUtils.isEmpty(activityViewModel.highlights.get()) is false
        flag 21 (0x200000L): CxUtils.isEmpty(activityViewModel.highlights.get()) is true
        flag 22 (0x400000L): activityViewModel.ctaButtonEnable.get() is false
        flag 23 (0x800000L): activityViewModel.ctaButtonEnable.get() is true
        flag 24 (0x1000000L): activityViewModel.flightClassLabel.get() is not null
        flag 25 (0x2000000L): activityViewModel.flightClassLabel.get() is null
        flag 26 (0x4000000L): CxUtils.isEmpty(activityViewModel.highlights.get()) is false
        flag 27 (0x8000000L): CxUtils.isEmpty(activityViewModel.highlights.get()) is true
    flag mapping end*/
}
