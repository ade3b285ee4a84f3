/*
 * Concrete binding for activity_accept_terms_of_use. It locates all four views by id and hands
 * them to ActivityAcceptTermsOfUseBinding's constructor. It keeps two dirty bits, 0x1 for a new
 * view model and 0x2 for full invalidation. It observes nothing, so only setViewModel or
 * invalidateAll make executeBindings push the view model's state.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.uiModel.CTAButton;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.AcceptTermsOfUseViewModel;

/**
 * Binds activity_accept_terms_of_use: its views by id, the view model's agree CTA into the agree button, the check box's
 * changes to the view model, the disagree button's label.
 */
public class AcceptTermsBindingImpl extends ActivityAcceptTermsOfUseBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 4 match the casts in the private constructor; index 0 is the root.
    sViewsWithIds.put(R.id.cbAcceptTerms, 1);
    sViewsWithIds.put(R.id.disagreeButton, 2);
    sViewsWithIds.put(R.id.tvAcceptTermsOfUseDetails, 3);
    sViewsWithIds.put(R.id.agreeButton, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public AcceptTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AcceptTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, which is why onFieldChange always declines.
    super(bindingComponent, root, 0
        , (CTAButton) bindings[4]
        , (CheckBox) bindings[1]
        , (CXCtaButton) bindings[2]
        , (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.ixtafen.cxmobile.BR.viewModel == variableId) {
      setViewModel((AcceptTermsOfUseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AcceptTermsOfUseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AcceptTermsOfUseViewModel viewModel = mViewModel;
    // With a null view model the bits are still cleared, but the views keep what they were given
    // before.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // These fields are read at bind time and not observed, so later changes to them show only
      // after another rebind.
      agreeButton.setViewModel(viewModel.mCTAButtonViewModel);
      // The listener is bound to this view model instance and is replaced on every rebind.
      cbAcceptTerms.setOnCheckedChangeListener(viewModel::onAcceptCheckChanged);
      CXCtaButton.setText(disagreeButton, viewModel.disagreeTermsOfUseCta);
    }
  }
}
