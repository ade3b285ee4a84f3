/*
 * Binds the send-by-email screen: a root with a header, an email list, an add-email row, a frame,
 * title and description texts, and an included call-to-action binding. Two variables, the
 * call-to-action model and the activity view model, each set a dirty bit and request a rebind.
 * executeBindings follows activityViewModel.lastEmailItemViewModel.get().isVisible through two
 * observed fields, registered as local fields 0 and 1. It hides the frame when that flag is true.
 * The localized texts are set only when the full-refresh bit is present, and the included binding
 * runs last.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SendViaEmailBinding2 extends SendViaEmailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root in slot 0 includes the call-to-action layout into slot 5; the eight slots also hold
    // the tagged views in slots 1 to 3 and the three id-only views.
    sIncludes.setIncludes(0, 
        new String[] {"cta_general"},
        new int[] {5},
        new int[] {com.ixtafen.cxmobile.R.layout.cta_general});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_header, 4);
    sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rv_email_add_list, 6);
    sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rl_add_email, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * It is nullable because it comes from an include. The constructor registers it with
   * setContainedBinding, so its rebind requests are routed through this binding.
   */
  @Nullable
  private final com.ixtafen.cxmobile.databinding.CtaMoreBinding mboundView01;
  @NonNull
  private final android.widget.FrameLayout mboundView3;

  public SendViaEmailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SendViaEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observed local fields: 0 for the last email item field and 1 for that item's
    // visibility flag.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ScrollView) bindings[6]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[5];
    setContainedBinding(this.mboundView01);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvSendViaEmailDescription.setTag(null);
    this.tvSendViaEmailTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x10 is the full-refresh flag and sits in all three masks, 0x1b, 0x14 and 0x10,
            // so every view, including the localized texts, is set on the next pass.
            mDirtyFlags = 0x10L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (119 == variableId) {
      setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
    }
    else if (3 == variableId) {
      setActivityViewModel((com.jallenex.mobile.viewModel.BoardingPassEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
    this.mCtaModel = CtaModel;
    synchronized(this) {
      // Bit 0x4 is in mask 0x14 only, so a new CTA model is pushed to the included binding without
      // recomputing visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }
  @Override
  public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.BoardingPassEmailViewModel ActivityViewModel) {
    this.mActivityViewModel = ActivityViewModel;
    synchronized(this) {
      // Bit 0x8 is in mask 0x1b, so the visibility chain is reread from the new model and the
      // observers move to its fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeActivityViewModelLastEmailItemViewModel((androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.EmailInputViewModel>) object, fieldId);
        case 1 :
            return onChangeEmailItemViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityViewModelLastEmailItemViewModel(androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.EmailInputViewModel> ActivityViewModelLastEmailItemViewModel, int fieldId) {
    // Field id 0 means the whole observable changed. It sets bit 0x1, so the chain is walked again
    // and the visibility observer moves to the new item.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailItemViewModelIsVisible(androidx.databinding.ObservableBoolean EmailItemViewModelIsVisible, int fieldId) {
    // Bit 0x2 also falls in 0x1b, so toggling the flag recomputes the frame's visibility.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
    com.jallenex.mobile.viewModel.BoardingPassEmailViewModel activityViewModel = mActivityViewModel;
    boolean emailItemViewModelIsVisible = false;
    androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.EmailInputViewModel> activityViewModelLastEmailItemViewModel = null;
    com.jallenex.mobile.viewModel.EmailInputViewModel activityViewModelLastEmailItemViewModelGet = null;
    androidx.databinding.ObservableBoolean emailItemViewModelIsVisibleObservableField = null;
    int emailItemViewModelIsVisibleViewGONEViewVISIBLE = 0;

    // Mask 0x1b is bits 0x1, 0x2, 0x8 and 0x10. For example, a visibility toggle leaves dirtyFlags
    // at 0x2, and 0x2 & 0x1b is nonzero, so this block runs.
    if ((dirtyFlags & 0x1bL) != 0) {


        if (activityViewModel != null) {
          // read activityViewModel.lastEmailItemViewModel
          activityViewModelLastEmailItemViewModel = activityViewModel.lastEmailItemViewModel;
        }
        // Registering even a null value drops the listener on any previous field, so a replaced
        // model no longer triggers rebinds.
        updateRegistration(0, activityViewModelLastEmailItemViewModel);


        if (activityViewModelLastEmailItemViewModel != null) {
          // read activityViewModel.lastEmailItemViewModel.get()
          activityViewModelLastEmailItemViewModelGet = activityViewModelLastEmailItemViewModel.get();
        }


        if (activityViewModelLastEmailItemViewModelGet != null) {
          // read activityViewModel.lastEmailItemViewModel.get().isVisible
          emailItemViewModelIsVisibleObservableField = activityViewModelLastEmailItemViewModelGet.isVisible;
        }
        // The same is done for the visibility flag under local field 1; a null anywhere in the
        // chain registers null here.
        updateRegistration(1, emailItemViewModelIsVisibleObservableField);


        if (emailItemViewModelIsVisibleObservableField != null) {
          // read activityViewModel.lastEmailItemViewModel.get().isVisible.get()
          emailItemViewModelIsVisible = emailItemViewModelIsVisibleObservableField.get();
        }
        if((dirtyFlags & 0x1bL) != 0) {
          if(emailItemViewModelIsVisible) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


        // The flag is inverted: true gives GONE and false gives VISIBLE, so a null model or item
        // leaves the frame visible.
        emailItemViewModelIsVisibleViewGONEViewVISIBLE = ((emailItemViewModelIsVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.mboundView01.setViewModel(ctaModel);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      this.mboundView3.setVisibility(emailItemViewModelIsVisibleViewGONEViewVISIBLE);
    }
    // The labels are keyed lookups with no bound inputs, so they are set only when bit 0x10 is
    // present, as after invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendViaEmailDescription, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPviaEmail.addEmailAddressNote"));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendViaEmailTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("olci.frmOlciSendMBPviaEmail.sendViaEmail"));
    }
    // This runs after the CTA model is set above, so the included binding binds with the current
    // model in this pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activityViewModel.lastEmailItemViewModel
      flag 1 (0x2L): activityViewModel.lastEmailItemViewModel.isVisible
      flag 2 (0x4L): ctaModel
      flag 3 (0x8L): activityViewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): emailItemViewModelIsVisible?View.GONE:View.VISIBLE
      flag 6 (0x40L): emailItemViewModelIsVisible?View.GONE:View.VISIBLE
    flag mapping end*/
}
