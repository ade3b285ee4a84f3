/*
 * Fills the edit text, title and error row of field_input_with_title from a validated input view
 * model, and keeps the two visibility flags live. setViewModel marks bit 0x1, and a change on
 * either observed flag marks 0x4. executeBindings re-registers the flags. It rewrites the field's
 * text, hint, filters and listeners only when the model bit or the all bit is set, and it
 * recomputes both visibilities on every pass that has a model. A null model unregisters the flags
 * and leaves the views as they were.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

/**
 * Binds field_input_with_title to InputFieldBinding: its views by id; the field's title, hint, length,
 * input type, text, watcher and focus rule, and the title and error shown as the view model says.
 */
public class FieldInputWithTitleBinding extends InputFieldBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cetContent, 1);
    sViewsWithIds.put(R.id.ctvTitleLabel, 2);
    sViewsWithIds.put(R.id.llErrorMessage, 3);
  }

  private long mDirtyFlags = -1L;

  public FieldInputWithTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FieldInputWithTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 is isErrorMessageShow and 1 is isTitleShow, in the order
    // executeBindings registers them.
    super(bindingComponent, root, 2
        , (com.jallenex.mobile.ui.CustomEditText) bindings[1]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the all bit; together with the model bit 0x1 it forms the 0x3 mask that gates the
      // field setup, so the first pass after a model is set runs it.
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
      setViewModel((com.jallenex.mobile.viewModel.ValidatedInputViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.jallenex.mobile.viewModel.ValidatedInputViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Any slot and any field id mark the same bit. 0x4 lies outside the 0x3 mask, so a flag
      // change reruns only the visibility lines, not the text reset.
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  /**
   * Remembers the watcher last attached, so the next setup pass can remove it before attaching the
   * model's current one and repeated passes do not stack watchers.
   */
  private android.text.TextWatcher mBoundWatcher;

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jallenex.mobile.viewModel.ValidatedInputViewModel viewModel = mViewModel;
    // Registration comes before the null check, so clearing the model still drops the listeners on
    // the old model's flags.
    updateRegistration(0, viewModel == null ? null : viewModel.isErrorMessageShow);
    updateRegistration(1, viewModel == null ? null : viewModel.isTitleShow);
    if (viewModel == null) {
      return;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ctvTitleLabel.setText(viewModel.title);
      cetContent.setHint(viewModel.hint);
      // An input type of 0, or a max length of 0 or less, leaves the view's existing setting. E.g.
      // maxLength 20 installs a single 20-character LengthFilter, which replaces any filters
      // already on the view.
      if (viewModel.getInputType() != 0) cetContent.setInputType(viewModel.getInputType());
      if (viewModel.maxLength > 0) cetContent.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(viewModel.maxLength)});
      if (mBoundWatcher != null) cetContent.removeTextChangedListener(mBoundWatcher);
      // The previous watcher has just been removed and the new one is not yet attached, so this
      // setText notifies neither of them.
      cetContent.setText(viewModel.content.get());
      mBoundWatcher = viewModel.textChangeListener;
      if (mBoundWatcher != null) cetContent.addTextChangedListener(mBoundWatcher);
      cetContent.setOnFocusChangeListener(viewModel.focusChangeListener);
    }
    // A hidden title stays INVISIBLE and keeps its space, while a hidden error row is GONE and
    // takes none.
    ctvTitleLabel.setVisibility(viewModel.isTitleShow.get() ? View.VISIBLE : View.INVISIBLE);
    llErrorMessage.setVisibility(viewModel.isErrorMessageShow.get() ? View.VISIBLE : View.GONE);
  }
}
