/*
 * Drives a call-to-action button and a companion "more" image button from an action button view
 * model. The view model's action name, three observable booleans and click handlers feed the
 * views; each source has its own dirty bit, and executeBindings recomputes only the values whose
 * bits are set, then applies each to its view under the same mask. Clicks go through two listener
 * objects that are created once, re-pointed at the current view model on each rebind, and forward
 * to it. With no view model the whole layout is hidden, the more button is gone and the CTA is
 * disabled.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class CtaMoreButtonBinding extends CtaMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 action name, 0x2 more button enable flag, 0x4 visibility flag, 0x8 enabled flag,
     * 0x10 view model replaced, 0x20 full refresh. It starts as all ones so a rebind is reported
     * pending before the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept across rebinds so a new listener is not allocated each time the view model changes.
     */
    private com.ixtafen.cxmobile.databinding.CtaMoreButtonBinding.CtaClickListener mCtaClickListener;
    private com.ixtafen.cxmobile.databinding.CtaMoreButtonBinding.MoreButtonClickListener mMoreButtonClickListener;

    public CtaMoreButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views: index 0 the root layout, 1 the CTA button, 2 the more image button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CtaMoreButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per field listened on: 0 action name, 1 more button enable, 2
        // visibility, 3 enabled.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[2]
            , (CXCtaButton) bindings[1]
            );
        this.btnCtaMore.setTag(null);
        this.ctaButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only id 2, the view model, is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 alone selects every block in executeBindings, because each mask there includes
            // it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each handler
        // maps its slot to one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onActionNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMoreBtnEnableChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIsEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onActionNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelActionName, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, is counted; other ids report false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoreBtnEnableChange(androidx.databinding.ObservableBoolean ViewModelIsMoreBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsVisibleChange(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsEnabledChange(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock; a change that arrives during the update
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        ActionButtonViewModel viewModel = mViewModel;
        CtaClickListener ctaClickListener;
        Drawable moreBtnIcon;
        MoreButtonClickListener moreButtonClickListener;
        boolean moreBtnIconNull;
        String actionName;
        int moreBtnVisibility;
        boolean ctaDisabled;
        int rootVisibility;

        // 0x3f is the union of all six source bits; when none is set every value takes its default
        // and no view is touched below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The listeners and the icon depend only on the view model itself, so only 0x10 or
            // 0x20 recompute them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    if (mCtaClickListener == null) {
                        mCtaClickListener = new CtaClickListener();
                    }
                    // setValue returns null only for a null model, and the model is non-null here,
                    // so the cached listener itself comes back.
                    ctaClickListener = mCtaClickListener.setValue(viewModel);
                    moreBtnIcon = viewModel.moreBtnIcon;
                    if (mMoreButtonClickListener == null) {
                        mMoreButtonClickListener = new MoreButtonClickListener();
                    }
                    moreButtonClickListener = mMoreButtonClickListener.setValue(viewModel);
                } else {
                    moreBtnIcon = null;
                    moreButtonClickListener = null;
                    ctaClickListener = null;
                }
                moreBtnIconNull = moreBtnIcon == null;
                // Records in the local copy which icon branch was taken: 0x80 for a missing icon,
                // 0x40 for one that is present; mDirtyFlags is not changed.
                dirtyFlags |= moreBtnIconNull ? 0x80L : 0x40L;
            } else {
                // These placeholders never reach the views, because the block that applies
                // listeners and the icon needs the same 0x30 bits.
                moreBtnIconNull = false;
                moreBtnIcon = null;
                moreButtonClickListener = null;
                ctaClickListener = null;
            }

            if ((dirtyFlags & 0x31L) != 0) {
                // With no view model, null is registered on slot 0 and the name becomes null.
                ObservableField<String> actionNameField = viewModel != null ? viewModel.actionName : null;
                updateRegistration(0, actionNameField);
                actionName = actionNameField != null ? actionNameField.get() : null;
            } else {
                actionName = null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean isMoreBtnEnable = viewModel != null ? viewModel.isMoreBtnEnable : null;
                updateRegistration(1, isMoreBtnEnable);
                // A missing view model or field counts as false. Example: view model null gives
                // moreBtnEnabled false, so the more button is set to GONE.
                boolean moreBtnEnabled = isMoreBtnEnable != null && isMoreBtnEnable.get();
                dirtyFlags |= moreBtnEnabled ? 0x800L : 0x400L;
                moreBtnVisibility = moreBtnEnabled ? View.VISIBLE : View.GONE;
            } else {
                // Default only; visibility is applied solely under a 0x32 bit, in which case the
                // branch above has computed it.
                moreBtnVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean isVisible = viewModel != null ? viewModel.isVisible : null;
                updateRegistration(2, isVisible);
                // Same rule for the root: a missing view model or flag hides the whole layout.
                boolean visible = isVisible != null && isVisible.get();
                dirtyFlags |= visible ? 0x200L : 0x100L;
                rootVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                rootVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean isEnabled = viewModel != null ? viewModel.isEnabled : null;
                updateRegistration(3, isEnabled);
                // Inverted because the button takes a disable flag; a missing flag yields
                // ctaDisabled true, so the CTA is disabled when there is no view model.
                ctaDisabled = !(isEnabled != null && isEnabled.get());
            } else {
                ctaDisabled = false;
            }
        } else {
            // Fallback for an empty mask; none of these reach the views, since every apply block
            // below tests bits inside 0x3f.
            actionName = null;
            moreBtnIcon = null;
            moreButtonClickListener = null;
            ctaClickListener = null;
            ctaDisabled = false;
            moreBtnVisibility = View.VISIBLE;
            rootVisibility = View.VISIBLE;
            moreBtnIconNull = false;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // falls back to the default "more" drawable when the view model has no icon
            Drawable moreBtnDrawable = moreBtnIconNull
                    ? ViewDataBinding.getDrawableFromResource(this.btnCtaMore, R.drawable.icon_more)
                    : moreBtnIcon;
            // A null listener removes click handling when there is no view model.
            this.btnCtaMore.setOnClickListener(moreButtonClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.btnCtaMore, moreBtnDrawable);
            this.ctaButton.setOnClickListener(ctaClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnCtaMore.setVisibility(moreBtnVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null name is passed on when there is no view model or field.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaButton, actionName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.jallenex.mobile.uicomponent.CXCtaButton.setDisable(this.ctaButton, ctaDisabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
    }
    /**
     * Forwards CTA clicks to the stored view model's onCtaClick. setValue returns null for a null
     * model, so its result can go straight to setOnClickListener and clear the listener.
     */
    public static class CtaClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.ActionButtonViewModel value;
        public CtaClickListener setValue(com.jallenex.mobile.viewModel.ActionButtonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onCtaClick(view); 
        }
    }
    /**
     * Same pattern for the more button, forwarding clicks to onMoreButtonClick.
     */
    public static class MoreButtonClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.ActionButtonViewModel value;
        public MoreButtonClickListener setValue(com.jallenex.mobile.viewModel.ActionButtonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onMoreButtonClick(view); 
        }
    }
}
