/*
 * Binds a RetrieveBookingViewModel to the retrieve-booking page by filling the page's texts and
 * showing or hiding its labels, error rows, separators and sections. The constructor maps the
 * inflated view tree into a 35-slot array and passes the named views to
 * ActivityRetrievePageBinding's constructor. It keeps the remaining bound views in private fields,
 * then invalidates everything so the first pass fills every view. Setting the model, or a change
 * to one of its observed properties, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Every read and write of the flags happens inside synchronized(this), so an update cannot
 * interleave with the snapshot taken in executeBindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.olss.databinding.ActivityRetrievePageBinding;
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel;
import com.ixtafen.cxmobile.R;

public class RetrieveBookingBinding2 extends ActivityRetrievePageBinding {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id and mapped to slots 27–34 of
     * the bindings array. For example, R.id.cetFamilyName lands at slot 29, which the private
     * constructor casts to CustomEditText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 27);
        sViewsWithIds.put(R.id.nsvNoNominee, 28);
        sViewsWithIds.put(R.id.cetFamilyName, 29);
        sViewsWithIds.put(R.id.cetGivenName, 30);
        sViewsWithIds.put(R.id.rlBookingReference, 31);
        sViewsWithIds.put(R.id.rbBookingReference, 32);
        sViewsWithIds.put(R.id.rlEticket, 33);
        sViewsWithIds.put(R.id.rbEticket, 34);
    }

    /**
     * Views that carry binding expressions but are not handed to the superclass; their numeric
     * suffix is their slot in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final CustomTextView mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final CustomTextView mboundView7;
    /**
     * Bit 0 means the model was replaced or reported a change to all its properties. Bits 1–9 are
     * single model properties (see onRetrieveBookingModelChange), and bit 10 (1024) means a full
     * invalidation. It starts at -1, but the constructor's invalidateAll overwrites it with 1024
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RetrieveBookingBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 35 is the size of the bindings array, so the valid slots are 0–34, the highest being the
        // rbEticket slot from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    private RetrieveBookingBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument 1 is the number of observable local fields, matching the single
        // registration id 0 used in setRetrieveBookingModel. Each cast depends on the slot order
        // produced by mapBindings for this layout; a mismatched index throws ClassCastException or
        // binds the wrong view.
        super(dataBindingComponent, view, 1, (CustomEditText) bindings[15], (CustomEditText) bindings[22], (CustomEditText) bindings[29], (CustomEditText) bindings[30], (CXCtaButton) bindings[26], (CustomTextView) bindings[17], (CustomTextView) bindings[14], (CustomTextView) bindings[24], (CustomTextView) bindings[21], (CustomTextView) bindings[5], (CustomTextView) bindings[8], (View) bindings[27], (LinearLayout) bindings[16], (LinearLayout) bindings[23], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (RadioButton) bindings[32], (RadioButton) bindings[34], (RelativeLayout) bindings[31], (RelativeLayout) bindings[33], (ScrollView) bindings[28], (TextView) bindings[3]);
        // Clears the binding tag that mapBindings used to locate each view, so the view's tag is
        // free for other use.
        this.cetBooking.setTag(null);
        this.cetETicket.setTag(null);
        this.ctaButton.setTag(null);
        this.ctvBookingErrorMessage.setTag(null);
        this.ctvBookingLabel.setTag(null);
        this.ctvETicketErrorMessage.setTag(null);
        this.ctvETicketLabel.setTag(null);
        this.ctvFamilyNameLabel.setTag(null);
        this.ctvGivenNameLabel.setTag(null);
        this.llBookingErrorMessage.setTag(null);
        this.llETicketErrorMessage.setTag(null);
        this.llFamilyNameErrorMessage.setTag(null);
        this.llGivenNameErrorMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSignIn.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(view);
        // Forces the first pass to compute and apply every text and visibility, since bit 1024 is
        // part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void setRetrieveBookingModel(@Nullable RetrieveBookingViewModel retrieveBookingViewModel) {
        // Observes the new model as local field 0, so its property changes arrive at
        // onFieldChange; passing null drops the previous observation.
        updateRegistration(0, retrieveBookingViewModel);
        this.mRetrieveBookingModel = retrieveBookingViewModel;
        synchronized (this) {
            // Bit 0 appears in every mask in executeBindings, so a new model refreshes every bound
            // view.
            this.mDirtyFlags |= 1;
        }
        // 184 is the same variable id that setVariable accepts for this model.
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies the flags and resets them in one locked step, so a change reported during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once; may be null, in which case every flag below counts as false and every text as
        // null.
        RetrieveBookingViewModel retrieveBookingViewModel = this.mRetrieveBookingModel;
        String eTicketLabel = null;
        // 0 equals View.VISIBLE and this value is only ever changed to GONE. An invalid family
        // name, or a null model, therefore shows the family-name error row.
        int familyNameErrorVisibility = 0;
        String ctaButtonText;
        String errorETicket;
        String pageDescribe;
        String errorBookingReferenceText;
        String signInTitle;
        String bookingReference;
        String bookingReferenceLabel;
        String errorGivenNameText;
        String eticketHint;
        String errorFamilyText;
        String signInText;
        String infoTitle;
        String bookingReferenceHint;
        String eticket;
        int bookingLabelVisibility;
        int eTicketErrorVisibility;
        int eTicketSeparatorVisibility;
        int eTicketLabelVisibility;
        int givenNameErrorVisibility;
        int givenNameSeparatorVisibility;
        int givenNameLabelVisibility;
        int familyNameLabelVisibility;
        int eTicketSectionVisibility;
        int bookingSectionVisibility;
        int bookingErrorVisibility;
        int bookingSeparatorVisibility;
        // 2047 covers bits 0–10. If none is set, the else branch only zeroes the locals, and no
        // setter below runs because every setter mask lies inside 2047.
        if ((dirtyFlags & 2047) != 0) {
            // 1089 = 1024 | 64 | 1: a full invalidation, a new model, or property 167 changing.
            if ((dirtyFlags & 1089) != 0) {
                // A null model counts as false here, so the label is hidden (View.GONE).
                boolean bookingReferenceLabelShown = retrieveBookingViewModel != null ? retrieveBookingViewModel.isBookingReferenceLabelShown() : false;
                if ((dirtyFlags & 1089) != 0) {
                    dirtyFlags |= bookingReferenceLabelShown ? 17179869184L : 8589934592L;
                }
                if (bookingReferenceLabelShown) {
                    bookingLabelVisibility = View.VISIBLE;
                } else {
                    bookingLabelVisibility = View.GONE;
                }
            } else {
                // Placeholder only; the setter for this label uses the same mask 1089, so this
                // zero is never applied.
                bookingLabelVisibility = 0;
            }
            // Texts refresh only on a new model or a full invalidation (1024 | 1); no
            // single-property bit is in this mask. With a null model, every string stays null and
            // the views below are cleared.
            if ((dirtyFlags & 1025) != 0 && retrieveBookingViewModel != null) {
                eTicketLabel = retrieveBookingViewModel.mETicketLabel;
                ctaButtonText = retrieveBookingViewModel.mCTAButtonText;
                errorETicket = retrieveBookingViewModel.mErrorETicket;
                pageDescribe = retrieveBookingViewModel.mPageDescribe;
                errorBookingReferenceText = retrieveBookingViewModel.mErrorBookingReferenceText;
                signInTitle = retrieveBookingViewModel.mSignInTitle;
                signInText = retrieveBookingViewModel.mSignInText;
                bookingReference = retrieveBookingViewModel.mBookingReference;
                bookingReferenceLabel = retrieveBookingViewModel.mBookingReferenceLabel;
                infoTitle = retrieveBookingViewModel.mInfoTitle;
                errorFamilyText = retrieveBookingViewModel.mErrorFamilyText;
                eticketHint = retrieveBookingViewModel.mEticketHint;
                bookingReferenceHint = retrieveBookingViewModel.mBookingReferenceHint;
                eticket = retrieveBookingViewModel.mEticket;
                errorGivenNameText = retrieveBookingViewModel.mErrorGivenNameText;
            } else {
                eticketHint = null;
                errorFamilyText = null;
                errorBookingReferenceText = null;
                signInTitle = null;
                errorGivenNameText = null;
                ctaButtonText = null;
                errorETicket = null;
                pageDescribe = null;
                bookingReference = null;
                bookingReferenceLabel = null;
                signInText = null;
                infoTitle = null;
                bookingReferenceHint = null;
                eticket = null;
            }
            // 1537 = 1024 | 512 | 1, so property 59 drives it. A valid e-ticket hides the error
            // row and shows the separator, and an invalid one does the reverse; exactly one of the
            // two is visible.
            if ((dirtyFlags & 1537) != 0) {
                boolean eTicketValid = retrieveBookingViewModel != null ? retrieveBookingViewModel.isETicketValid() : false;
                if ((dirtyFlags & 1537) != 0) {
                    if (eTicketValid) {
                        dirtyFlags |= 262144L;
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 131072L;
                        dirtyFlags |= 536870912L;
                    }
                }
                eTicketErrorVisibility = eTicketValid ? View.GONE : View.VISIBLE;
                eTicketSeparatorVisibility = eTicketValid ? View.VISIBLE : View.GONE;
            } else {
                eTicketErrorVisibility = 0;
                eTicketSeparatorVisibility = 0;
            }
            // 1281 = 1024 | 256 | 1, so property 78 drives the e-ticket label's visibility.
            if ((dirtyFlags & 1281) != 0) {
                boolean eTicketLabelShown = retrieveBookingViewModel != null ? retrieveBookingViewModel.isETicketLabelShown() : false;
                if ((dirtyFlags & 1281) != 0) {
                    dirtyFlags |= eTicketLabelShown ? 68719476736L : 34359738368L;
                }
                if (eTicketLabelShown) {
                    eTicketLabelVisibility = View.VISIBLE;
                } else {
                    eTicketLabelVisibility = View.GONE;
                }
            } else {
                eTicketLabelVisibility = 0;
            }
            // 1041 = 1024 | 16 | 1, so property 66 drives the given-name error row and the
            // separator, which is always visible opposite to it.
            if ((dirtyFlags & 1041) != 0) {
                boolean givenNameValid = retrieveBookingViewModel != null ? retrieveBookingViewModel.isGivenNameValid() : false;
                if ((dirtyFlags & 1041) != 0) {
                    if (givenNameValid) {
                        dirtyFlags |= 1048576L;
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 524288L;
                        dirtyFlags |= 2097152L;
                    }
                }
                givenNameErrorVisibility = givenNameValid ? View.GONE : View.VISIBLE;
                givenNameSeparatorVisibility = givenNameValid ? View.VISIBLE : View.GONE;
            } else {
                givenNameErrorVisibility = 0;
                givenNameSeparatorVisibility = 0;
            }
            // 1033 = 1024 | 8 | 1, so property 61 drives the given-name label.
            if ((dirtyFlags & 1033) != 0) {
                boolean givenNameLabelShown = retrieveBookingViewModel != null ? retrieveBookingViewModel.isGivenNameLabelShown() : false;
                if ((dirtyFlags & 1033) != 0) {
                    dirtyFlags |= givenNameLabelShown ? 4294967296L : 2147483648L;
                }
                if (givenNameLabelShown) {
                    givenNameLabelVisibility = View.VISIBLE;
                } else {
                    givenNameLabelVisibility = View.GONE;
                }
            } else {
                givenNameLabelVisibility = 0;
            }
            // 1027 = 1024 | 2 | 1, so property 147 drives the family-name label.
            if ((dirtyFlags & 1027) != 0) {
                boolean familyNameLabelShown = retrieveBookingViewModel != null ? retrieveBookingViewModel.isFamilyNameLabelShown() : false;
                if ((dirtyFlags & 1027) != 0) {
                    dirtyFlags |= familyNameLabelShown ? 16777216L : 8388608L;
                }
                if (familyNameLabelShown) {
                    familyNameLabelVisibility = View.VISIBLE;
                } else {
                    familyNameLabelVisibility = View.GONE;
                }
            } else {
                familyNameLabelVisibility = 0;
            }
            // 1057 = 1024 | 32 | 1, so property 161 chooses the section. For example, true shows
            // the booking-reference section (mboundView13) and hides the e-ticket section
            // (mboundView20); false, or a null model, does the reverse.
            if ((dirtyFlags & 1057) != 0) {
                boolean bookingReferenceMode = retrieveBookingViewModel != null ? retrieveBookingViewModel.isBookingReferenceMode() : false;
                if ((dirtyFlags & 1057) != 0) {
                    if (bookingReferenceMode) {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 33554432L;
                    }
                }
                eTicketSectionVisibility = bookingReferenceMode ? View.GONE : View.VISIBLE;
                bookingSectionVisibility = bookingReferenceMode ? View.VISIBLE : View.GONE;
            } else {
                eTicketSectionVisibility = 0;
                bookingSectionVisibility = 0;
            }
            // 1153 = 1024 | 128 | 1, so property 159 drives the booking-reference error row and
            // its separator, in the same opposite pairing as the e-ticket checks.
            if ((dirtyFlags & 1153) != 0) {
                boolean bookingReferenceValid = retrieveBookingViewModel != null ? retrieveBookingViewModel.isBookingReferenceValid() : false;
                if ((dirtyFlags & 1153) != 0) {
                    if (bookingReferenceValid) {
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 134217728L;
                    }
                }
                bookingErrorVisibility = bookingReferenceValid ? View.GONE : View.VISIBLE;
                bookingSeparatorVisibility = bookingReferenceValid ? View.VISIBLE : View.GONE;
            } else {
                bookingErrorVisibility = 0;
                bookingSeparatorVisibility = 0;
            }
            // 1029 = 1024 | 4 | 1, so property 145 drives this check. Unlike the other validity
            // checks, there is no separator here and no else branch, so the value stays VISIBLE
            // unless the name is valid.
            if ((dirtyFlags & 1029) != 0) {
                boolean familyNameValid = retrieveBookingViewModel != null ? retrieveBookingViewModel.isFamilyNameValid() : false;
                if ((dirtyFlags & 1029) != 0) {
                    dirtyFlags |= familyNameValid ? 65536L : 32768L;
                }
                if (familyNameValid) {
                    familyNameErrorVisibility = View.GONE;
                }
            }
        } else {
            // Values for a pass with no relevant bits; none of them reach a view because every
            // setter below is gated by a mask inside 2047.
            bookingReferenceHint = null;
            eticketHint = null;
            eTicketLabel = null;
            eticket = null;
            errorBookingReferenceText = null;
            signInTitle = null;
            errorGivenNameText = null;
            ctaButtonText = null;
            errorETicket = null;
            pageDescribe = null;
            bookingReference = null;
            bookingReferenceLabel = null;
            infoTitle = null;
            errorFamilyText = null;
            signInText = null;
            bookingLabelVisibility = 0;
            eTicketLabelVisibility = 0;
            familyNameLabelVisibility = 0;
            givenNameLabelVisibility = 0;
            bookingErrorVisibility = 0;
            bookingSeparatorVisibility = 0;
            eTicketErrorVisibility = 0;
            eTicketSeparatorVisibility = 0;
            familyNameErrorVisibility = 0;
            givenNameErrorVisibility = 0;
            givenNameSeparatorVisibility = 0;
            bookingSectionVisibility = 0;
            eTicketSectionVisibility = 0;
        }
        // Uses the same mask as the string reads above, so the texts are written only when they
        // were freshly taken from the model.
        if ((1025 & dirtyFlags) != 0) {
            this.cetBooking.setHint(bookingReferenceHint);
            this.cetETicket.setHint(eticketHint);
            // The button's text goes through CXCtaButton's static setter rather than
            // TextViewBindingAdapter.
            CXCtaButton.setText(this.ctaButton, ctaButtonText);
            TextViewBindingAdapter.setText(this.ctvBookingErrorMessage, errorBookingReferenceText);
            TextViewBindingAdapter.setText(this.ctvBookingLabel, bookingReferenceLabel);
            TextViewBindingAdapter.setText(this.ctvETicketErrorMessage, errorETicket);
            TextViewBindingAdapter.setText(this.ctvETicketLabel, eTicketLabel);
            TextViewBindingAdapter.setText(this.mboundView1, pageDescribe);
            TextViewBindingAdapter.setText(this.mboundView10, errorGivenNameText);
            // bookingReference and eticket are plain text shown in mboundView12 and mboundView19,
            // separate from the hints set on the two input fields.
            TextViewBindingAdapter.setText(this.mboundView12, bookingReference);
            TextViewBindingAdapter.setText(this.mboundView19, eticket);
            TextViewBindingAdapter.setText(this.mboundView2, signInTitle);
            TextViewBindingAdapter.setText(this.mboundView4, infoTitle);
            TextViewBindingAdapter.setText(this.mboundView7, errorFamilyText);
            TextViewBindingAdapter.setText(this.tvSignIn, signInText);
        }
        // Each visibility setter uses exactly the mask of the block that computed its value, so
        // only values computed in this pass are applied.
        if ((1089 & dirtyFlags) != 0) {
            this.ctvBookingLabel.setVisibility(bookingLabelVisibility);
        }
        if ((dirtyFlags & 1281) != 0) {
            this.ctvETicketLabel.setVisibility(eTicketLabelVisibility);
        }
        if ((dirtyFlags & 1027) != 0) {
            this.ctvFamilyNameLabel.setVisibility(familyNameLabelVisibility);
        }
        if ((dirtyFlags & 1033) != 0) {
            this.ctvGivenNameLabel.setVisibility(givenNameLabelVisibility);
        }
        // The error row and separator are set together so that one is shown while the other is
        // hidden.
        if ((dirtyFlags & 1153) != 0) {
            this.llBookingErrorMessage.setVisibility(bookingErrorVisibility);
            this.mboundView18.setVisibility(bookingSeparatorVisibility);
        }
        if ((1537 & dirtyFlags) != 0) {
            this.llETicketErrorMessage.setVisibility(eTicketErrorVisibility);
            this.mboundView25.setVisibility(eTicketSeparatorVisibility);
        }
        if ((1029 & dirtyFlags) != 0) {
            this.llFamilyNameErrorMessage.setVisibility(familyNameErrorVisibility);
        }
        if ((dirtyFlags & 1041) != 0) {
            this.llGivenNameErrorMessage.setVisibility(givenNameErrorVisibility);
            this.mboundView11.setVisibility(givenNameSeparatorVisibility);
        }
        // Exactly one of the two sections is visible after this pair runs.
        if ((1057 & dirtyFlags) != 0) {
            this.mboundView13.setVisibility(bookingSectionVisibility);
            this.mboundView20.setVisibility(eTicketSectionVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including those left by the initial -1 before the constructor resets
            // it, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 1024 alone satisfies every mask in
            // executeBindings and so refreshes every view.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model is registered (local field 0), so any other local field id is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onRetrieveBookingModelChange((RetrieveBookingViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows this binding has no such variable; the
        // variable is cast without a check, so a value of another type throws ClassCastException.
        if (184 != variableId) {
            return false;
        }
        setRetrieveBookingModel((RetrieveBookingViewModel) variable);
        return true;
    }

    // Maps a changed property of the model to its dirty flag bit.
    private boolean onRetrieveBookingModelChange(RetrieveBookingViewModel retrieveBookingViewModel, int fieldId) {
        // fieldId 0 sets bit 0, the same bit as replacing the model, so every text and visibility
        // recomputes.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 59) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }
}
