/*
 * Drives the footer views from the five observable fields of the footer view model. Each field has
 * a listener slot from 0 to 4, and a change on that field sets one dirty bit (1, 2, 4, 8 or 16);
 * replacing the model sets 32, and invalidateAll sets 64. executeBindings takes and clears the
 * flags under synchronized(this), re-reads only the fields whose mask matches, and re-registers
 * their listeners on the current observables. It then writes only the views tied to those fields.
 * Setting a model or changing one of its fields only requests a rebind; the views change when that
 * pass runs.
 */
package com.jallenex.mobile.ifepub.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.BR;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubFooterViewModel;
import com.jallenex.mobile.uicomponent.CXButton;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class IfepubViewholderFooterBindingImpl extends IfepubViewholderFooterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout boundView0;
    /**
     * Pending-work bits; -1 marks everything dirty until the constructor's invalidateAll replaces
     * it with 64.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and remarks views are found by id in slots 4 and 5; executeBindings writes
        // neither.
        sViewsWithIds.put(R.id.ifepub_pressReaderImage, 4);
        sViewsWithIds.put(R.id.ifepub_remarksTextView, 5);
    }

    public IfepubViewholderFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout at 0, then press-reader text, description, CTA button,
        // image and remarks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IfepubViewholderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable registered in executeBindings; slot 3 goes to the
        // button, 2 to the description and 1 to the press-reader text.
        super(bindingComponent, root, 5, (CXButton) bindings[3], (CustomTextView) bindings[2],
                (SimpleDraweeView) bindings[4], (CustomTextView) bindings[1], (CustomTextView) bindings[5]);
        this.ifepubCtaButton.setTag(null);
        this.ifepubDescriptionTextView.setTag(null);
        this.ifepubPressReaderText.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 64, so after this the next pass reads every
            // field and writes every bound view.
            this.mDirtyFlags = 64l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            // Throws ClassCastException when the variable is not an IFEPubFooterViewModel.
            setViewModel((IFEPubFooterViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IFEPubFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 forces all five fields to be re-read from the new model, which also moves the
            // listeners off the old model's observables.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration; returning true is what asks
        // the base class to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowpressReaderText((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelGoToPressReaderLabel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPressReaderText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelShowGoToPRButton((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowpressReaderText(ObservableField<Boolean> ViewModelShowpressReaderText,
            int fieldId) {
        // Only a whole-value change (BR._all) marks the field; any other property id returns false
        // and leaves the bit clear.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoToPressReaderLabel(ObservableField<String> ViewModelGoToPressReaderLabel,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPressReaderText(ObservableField<String> ViewModelPressReaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowGoToPRButton(ObservableField<Boolean> ViewModelShowGoToPRButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGoToPr = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPres = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDesc = null;

        IFEPubFooterViewModel viewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowpresseaderText = false;
        ObservableField<String> viewModelGoToPressReaderLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoToPRButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoToPr0 = 0;
        ObservableField<String> viewModelDescription = null;
        ObservableField<String> viewModelPressReaderText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowpr = 0;
        ObservableField<Boolean> viewModelShowpressReaderText = null;
        ObservableField<Boolean> viewModelShowGoToPRButton = null;

        // 127 covers every bit from 1 to 64, so any pending change enters this block.
        if ((dirtyFlags & 127) != 0) {

            // 97 is 1 | 32 | 64: the press-reader visibility is recomputed when its field changed,
            // the model was replaced or everything was invalidated. Masks 98, 100, 104 and 112
            // follow the same pattern for the other fields.
            if ((dirtyFlags & 97) != 0) {
                if (viewModel != null) {
                    // read viewModel.showpressReaderText
                    viewModelShowpressReaderText = viewModel.getShowpressReaderText();
                }
                // Points slot 0 at the current observable, so a new model's field is watched
                // instead of the old one's; with no model the slot gets null.
                updateRegistration(0, viewModelShowpressReaderText);

                // safeUnbox turns a null Boolean, from a missing model or an empty field, into
                // false, so the text falls back to GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowpresseaderText = androidx.databinding.ViewDataBinding
                        .safeUnbox(viewModelShowpressReaderText != null ? viewModelShowpressReaderText.get() : null);
                if ((dirtyFlags & 97) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowpresseaderText) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowpr = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowpresseaderText) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
            }
            if ((dirtyFlags & 98) != 0) {
                if (viewModel != null) {
                    // read viewModel.goToPressReaderLabel
                    viewModelGoToPressReaderLabel = viewModel.getGoToPressReaderLabel();
                }
                updateRegistration(1, viewModelGoToPressReaderLabel);

                // A missing observable leaves the label null, which clears the button text.
                if (viewModelGoToPressReaderLabel != null) {
                    // read viewModel.goToPressReaderLabel.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGoToPr = viewModelGoToPressReaderLabel.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    // read viewModel.pressReaderText
                    viewModelPressReaderText = viewModel.getPressReaderText();
                }
                updateRegistration(2, viewModelPressReaderText);

                if (viewModelPressReaderText != null) {
                    // read viewModel.pressReaderText.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPres = viewModelPressReaderText.get();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(3, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesc = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                if (viewModel != null) {
                    // read viewModel.showGoToPRButton
                    viewModelShowGoToPRButton = viewModel.getShowGoToPRButton();
                }
                updateRegistration(4, viewModelShowGoToPRButton);

                androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoToPRButton = androidx.databinding.ViewDataBinding
                        .safeUnbox(viewModelShowGoToPRButton != null ? viewModelShowGoToPRButton.get() : null);
                if ((dirtyFlags & 112) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoToPRButton) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Applies the same true-to-VISIBLE, false-to-GONE rule to the CTA button.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoToPr0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoToPRButton) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
            }
        }
        // Each view write uses the mask that loaded its value. For example, if only the
        // description changes, dirtyFlags is 8; 8 & 104 is nonzero while 8 & 98, 112, 100 and 97
        // are zero, so only the description view is written.
        if ((dirtyFlags & 98) != 0) {
            // The button text is set directly, while the two text views below go through
            // TextViewBindingAdapter.setText.
            this.ifepubCtaButton.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelGoToPr);
        }
        if ((dirtyFlags & 112) != 0) {
            this.ifepubCtaButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGoToPr0);
        }
        if ((dirtyFlags & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifepubDescriptionTextView,
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDesc);
        }
        if ((dirtyFlags & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ifepubPressReaderText,
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPres);
        }
        if ((dirtyFlags & 97) != 0) {
            this.ifepubPressReaderText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowpr);
        }
    }
}
