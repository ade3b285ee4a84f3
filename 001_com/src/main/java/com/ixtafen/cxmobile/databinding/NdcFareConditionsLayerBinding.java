/*
 * Binds a fare-conditions layer's views to an NdcFareConditionsLayerViewModel by observing ten
 * LiveData registrations. Setting the view model or a change in one of those LiveData values sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * reads only the LiveData whose own bit, the view-model bit or the full-rebind bit is set. It
 * re-registers each value it reads under local field ids 0 to 9 and writes the results to the
 * views. onFieldChange maps a change from each registration back to its own bit, so one value
 * change refreshes only the views that depend on it. The round-trip LiveData drives both the
 * per-adult wording and whether the destination-side views are shown.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters;
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFareConditionsLayerViewModel;
import com.jallenex.mobile.module.ndcBooking.widget.NdcFareConditionsLayer;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.ixtafen.cxmobile.R;

/**
 * Fills the view fields declared by NdcFareConditionsBinding from the mapped view array and keeps
 * them in step with the view model.
 */
public class NdcFareConditionsLayerBinding extends NdcFareConditionsBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings is passed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array
     * (slots 10 to 13 here), so mapBindings can still locate them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.perAdultPriceBack, 10);
        sViewsWithIds.put(R.id.ndcFareConditionsOriginBack, 11);
        sViewsWithIds.put(R.id.ndcFareConditionsDestinationBack, 12);
        sViewsWithIds.put(R.id.ndcFareConditionsOriginBreakLine, 13);
    }

    // views
    @NonNull
    private final CustomTextView perAdultOccurrenceLabel;
    /**
     * Its text switches between the per-adult and per-adult-occurrence labels depending on the
     * round-trip value.
     */
    @NonNull
    private final CustomTextView perAdultLabel;
    /**
     * One listener instance is reused across rebinds; it is created on the first bind that has a
     * view model and is pointed at each later view model.
     */
    private CtaClickListener ctaClickListener;
    // dirty flag: bits 0x1..0x200 mark changed LiveData, 0x800 the view model, 0x1000 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 14-slot array, using binding tags and
     * sViewsWithIds; the private constructor then casts the slots to their view types.
     */
    public NdcFareConditionsLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NdcFareConditionsLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 10, is the number of local observable slots, which matches
        // registration ids 0 to 9 used in executeBindings. Each slot index must match the view
        // type it is cast to, or construction throws ClassCastException.
        super(bindingComponent, root, 10
                , (CXCtaButton) bindings[9]
                , (CustomTextView) bindings[8]
                , (LinearLayout) bindings[0]
                , (NdcFareConditionsLayer) bindings[11]
                , (NdcFareConditionsLayer) bindings[6]
                , (NdcFareConditionsLayer) bindings[12]
                , (NestedScrollView) bindings[10]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[2]
                , (View) bindings[13]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // no longer hold them.
        this.ctaFareConditions.setTag(null);
        this.ctvFareConditionsFootMessage.setTag(null);
        this.perAdultLabel = (CustomTextView) bindings[1];
        this.perAdultLabel.setTag(null);
        this.perAdultOccurrenceLabel = (CustomTextView) bindings[7];
        this.perAdultOccurrenceLabel.setTag(null);
        this.ndcFareConditionsBg.setTag(null);
        this.rvPerAdultFareConditionsDestination.setTag(null);
        this.tvNdcFareConditionsDestination.setTag(null);
        this.tvNdcFareConditionsFareType.setTag(null);
        this.tvNdcFareConditionsFareTypeDestination.setTag(null);
        this.tvNdcFareConditionsOrigin.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // Makes the first executeBindings pass set every view, including the fixed localized texts
        // that are only written on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x1000 is needed because every mask in executeBindings includes it. Assigning
            // rather than OR-ing is enough because a full rebind covers any bits already pending.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((NdcFareConditionsLayerViewModel) variable);
        } else if (53 == variableId) {
            setIsRoundTrip((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NdcFareConditionsLayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only stores the value; executeBindings takes the round-trip state from
     * ViewModel.isRoundTrip() rather than from this field.
     */
    public void setIsRoundTrip(@Nullable Boolean IsRoundTrip) {
        this.mIsRoundTrip = IsRoundTrip;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives during
        // binding therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on the same model even if setViewModel runs
        // concurrently.
        NdcFareConditionsLayerViewModel ViewModel = mViewModel;
        String perAdultText = null;
        String originText = null;
        String destinationText = null;
        CtaClickListener ctaListener = null;
        int roundTripVisibility = 0;
        int fareTypeTextColor = 0;
        int fareTypeBackground = 0;
        Integer destinationFareTypeBackground = null;
        String fareTypeText = null;
        int destinationFareTypeTextColor = 0;
        String destinationFareTypeText = null;

        // 0x1bff is 0x1000 | 0x800 | 0x3ff, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Each block's mask is full-rebind | view-model | its own LiveData bit. For example,
            // an origin change sets only 0x2: 0x2 & 0x1801 is 0, so this block is skipped, while
            // 0x2 & 0x1802 is nonzero, so only the origin is re-read.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read ViewModel.isRoundTrip()
                LiveData<Boolean> roundTripData = ViewModel != null ? ViewModel.isRoundTrip() : null;
                // Moves the observation in slot 0 to this LiveData; passing null when there is no
                // model drops the previous registration.
                updateLiveDataRegistration(0, roundTripData);
                // safeUnbox turns a null value into false, so a missing model or an unset value is
                // treated as not round-trip.
                boolean roundTrip = ViewDataBinding.safeUnbox(roundTripData != null ? roundTripData.getValue() : null);
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (roundTrip) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // true selects the "ndc.perAdult" label; false or null selects
                // "ndc.perAdultOccurrence".
                perAdultText = roundTrip ? LocalizationLookup.getLocalizedLabel("ndc.perAdult") : LocalizationLookup.getLocalizedLabel("ndc.perAdultOccurrence");
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read ViewModel.getFlightOriginTitle()
                LiveData<String> originData = ViewModel != null ? ViewModel.getFlightOriginTitle() : null;
                updateLiveDataRegistration(1, originData);
                // originText stays null when there is no model or no LiveData.
                if (originData != null) {
                    originText = originData.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read ViewModel.getFlightDestinationTitle()
                LiveData<String> destinationData = ViewModel != null ? ViewModel.getFlightDestinationTitle() : null;
                updateLiveDataRegistration(2, destinationData);
                if (destinationData != null) {
                    destinationText = destinationData.getValue();
                }
            }
            // The listener is only prepared when a view model exists; otherwise ctaListener stays
            // null and the write at the click-listener step clears click handling.
            if ((dirtyFlags & 0x1800L) != 0 && ViewModel != null) {
                // read ViewModel::onCTAClicked
                ctaListener = (((ctaClickListener == null) ? (ctaClickListener = new CtaClickListener()) : ctaClickListener).setValue(ViewModel));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read ViewModel.isRoundTrip()
                LiveData<Boolean> roundTripData = ViewModel != null ? ViewModel.isRoundTrip() : null;
                // Slot 3 observes the same isRoundTrip LiveData separately from slot 0. A single
                // round-trip change therefore sets both 0x1 and 0x8, refreshing the label text and
                // the destination visibility.
                updateLiveDataRegistration(3, roundTripData);
                boolean roundTrip = ViewDataBinding.safeUnbox(roundTripData != null ? roundTripData.getValue() : null);
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (roundTrip) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // GONE rather than INVISIBLE, so the hidden destination views take no layout
                // space.
                roundTripVisibility = roundTrip ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read ViewModel.getDepartureCabinColor()
                LiveData<Integer> fareTypeTextColorData = ViewModel != null ? ViewModel.getDepartureCabinColor() : null;
                updateLiveDataRegistration(4, fareTypeTextColorData);
                // A null colour unboxes to 0, which as a colour int is fully transparent.
                fareTypeTextColor = ViewDataBinding.safeUnbox(fareTypeTextColorData != null ? fareTypeTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read ViewModel.getDepartureCabinBgColor()
                LiveData<Integer> fareTypeBackgroundData = ViewModel != null ? ViewModel.getDepartureCabinBgColor() : null;
                updateLiveDataRegistration(5, fareTypeBackgroundData);
                // bindCabinLabelBackground receives 0 when the model or the value is missing.
                fareTypeBackground = ViewDataBinding.safeUnbox(fareTypeBackgroundData != null ? fareTypeBackgroundData.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read ViewModel.getReturningCabinBgColor()
                LiveData<Integer> destinationFareTypeBackgroundData = ViewModel != null ? ViewModel.getReturningCabinBgColor() : null;
                updateLiveDataRegistration(6, destinationFareTypeBackgroundData);
                // Kept boxed here; it is unboxed only when the background drawable is built.
                if (destinationFareTypeBackgroundData != null) {
                    destinationFareTypeBackground = destinationFareTypeBackgroundData.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read ViewModel.getDepartureCabinLabel()
                LiveData<String> fareTypeData = ViewModel != null ? ViewModel.getDepartureCabinLabel() : null;
                updateLiveDataRegistration(7, fareTypeData);
                if (fareTypeData != null) {
                    fareTypeText = fareTypeData.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read ViewModel.getReturningCabinColor()
                LiveData<Integer> destinationFareTypeTextColorData = ViewModel != null ? ViewModel.getReturningCabinColor() : null;
                updateLiveDataRegistration(8, destinationFareTypeTextColorData);
                // safeUnbox gives 0 for a missing value, as for the departure colour.
                destinationFareTypeTextColor = ViewDataBinding.safeUnbox(destinationFareTypeTextColorData != null ? destinationFareTypeTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read ViewModel.getReturningCabinLabel()
                LiveData<String> destinationFareTypeData = ViewModel != null ? ViewModel.getReturningCabinLabel() : null;
                updateLiveDataRegistration(9, destinationFareTypeData);
                if (destinationFareTypeData != null) {
                    destinationFareTypeText = destinationFareTypeData.getValue();
                }
            }
        }
        // These texts depend on no LiveData, so they are only written on a full rebind. The
        // occurrence label gets its text here, but its visibility follows the round-trip value
        // below.
        if ((dirtyFlags & 0x1000L) != 0) {
            CXCtaButton.setText(this.ctaFareConditions, LocalizationLookup.getLocalizedLabel("ndc.addPassengerDetails"));
            HtmlBindingAdapters.setHtmlText(this.ctvFareConditionsFootMessage, LocalizationLookup.getLocalizedLabel("ndc.shortfareruleReminder"));
            TextViewBindingAdapter.setText(this.perAdultOccurrenceLabel, LocalizationLookup.getLocalizedLabel("ndc.perAdultOccurrence"));
        }
        // Runs on a full rebind or a new model, so the click listener is replaced or cleared
        // whenever the model changes.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.ctaFareConditions.setOnClickListener(ctaListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.perAdultLabel, perAdultText);
        }
        // All four destination-side views share one visibility computed from slot 3.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.perAdultOccurrenceLabel.setVisibility(roundTripVisibility);
            this.rvPerAdultFareConditionsDestination.setVisibility(roundTripVisibility);
            this.tvNdcFareConditionsDestination.setVisibility(roundTripVisibility);
            this.tvNdcFareConditionsFareTypeDestination.setVisibility(roundTripVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tvNdcFareConditionsDestination, destinationText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.tvNdcFareConditionsFareType.setTextColor(fareTypeTextColor);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewBindingAdapters.bindCabinLabelBackground(this.tvNdcFareConditionsFareType, fareTypeBackground);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            HtmlBindingAdapters.setHtmlText(this.tvNdcFareConditionsFareType, fareTypeText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // convertColorToDrawable wraps the colour in a ColorDrawable. A null value becomes 0,
            // which gives a transparent background.
            ViewBindingAdapter.setBackground(this.tvNdcFareConditionsFareTypeDestination, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(destinationFareTypeBackground)));
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.tvNdcFareConditionsFareTypeDestination.setTextColor(destinationFareTypeTextColor);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            HtmlBindingAdapters.setHtmlText(this.tvNdcFareConditionsFareTypeDestination, destinationFareTypeText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.tvNdcFareConditionsOrigin, originText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPerAdultChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onOriginChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onDestinationChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onPerAdultVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onFareTypeColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onFareTypeStyleChanged((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onDestinationBackgroundChanged((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onFareTypeTextChanged((MutableLiveData<String>) object, fieldId);
            case 8:
                return onDestinationTextColorChanged((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onDestinationFareTypeTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole LiveData value changed, which is the only kind of change LiveData
     * reports. It sets bit 0x1, and any other fieldId is ignored.
     */
    private boolean onPerAdultChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOriginChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDestinationChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPerAdultVisibilityChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFareTypeColorChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFareTypeStyleChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDestinationBackgroundChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onFareTypeTextChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onDestinationTextColorChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onDestinationFareTypeTextChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards clicks to the held view model's onCTAClicked. setValue returns null for a null
     * model, so the binding then installs no listener.
     */
    public static class CtaClickListener implements View.OnClickListener {
        private NdcFareConditionsLayerViewModel value;

        public CtaClickListener setValue(NdcFareConditionsLayerViewModel value) {
            this.value = value;
            return CtaClickListener.this.value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCTAClicked(view);
        }
    }
}
