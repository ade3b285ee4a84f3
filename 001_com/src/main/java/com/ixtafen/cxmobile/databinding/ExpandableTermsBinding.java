/*
 * Shows an expandable item view model's title in the first text view and its HTML content in the
 * second, hides the content unless the expanded flag is true, and sends title clicks to the
 * model's toggle. setViewModel, or a change on one of the three observables, sets a dirty bit and
 * asks for a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * the current model's three observables, and writes only the views whose masks meet the taken
 * bits. Every mask includes the all bit 0x10, so the pass after invalidateAll writes all four.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtafen.cxmobile.BR;
import com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ExpandableItemViewModel;

/**
 * The binding the app mapper builds for layout_fare_rules_item, the fare rules list's rule row
 * (ItemContentBinding, the row its adapter reads): the rule's title, which toggles the row, over
 * its text, shown while the row is expanded. Dirty bits: 0x1 title, 0x2 content, 0x4 expanded,
 * 0x8 view model, 0x10 all.
 */
public class ExpandableTermsBinding extends ItemContentBinding {
  @NonNull
  private final CustomTextView mboundView1;
  @NonNull
  private final CustomTextView mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
   * invalidateAll has run.
   */
  private long mDirtyFlags = -1L;

  public ExpandableTermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 and the two text views at 1 and 2, found by their binding tags
    // since no id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ExpandableTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing is enough here, because 0x10 alone selects every view write
      // in executeBindings.
      mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((ExpandableItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ExpandableItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the three observable slots mark a bit, and only for whole-object change notifications:
    // slot 0 is title, slot 1 content, slot 2 expanded.
    if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // E.g. a change on slot 2, expanded, ORs in 1 << 2 = 0x4, which reaches only the visibility
      // write through mask 0x1c.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the bits in one locked step means a change that arrives during the pass
      // marks a fresh rebind and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExpandableItemViewModel viewModel = mViewModel;
    ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
    ObservableField<String> content = viewModel != null ? viewModel.getContent() : null;
    ObservableBoolean expanded = viewModel != null ? viewModel.getExpanded() : null;
    // Registering on every pass moves the listeners to the current model's observables, and a null
    // model drops the slot's old listener.
    updateRegistration(0, title);
    updateRegistration(1, content);
    updateRegistration(2, expanded);
    // 0x19 is title, view model or all; 0x1a below swaps title for content, 0x1c uses expanded,
    // and 0x18 is view model or all only.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title != null ? title.get() : null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      HtmlBindingAdapters.setHtmlText(this.mboundView2, content != null ? content.get() : null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Without a model or flag the content is GONE, so a collapsed row takes no space.
      this.mboundView2.setVisibility(expanded != null && expanded.get() ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // A null model clears the listener, so the row no longer toggles.
      this.mboundView1.setOnClickListener(viewModel != null ? viewModel::onToggleClick : null);
    }
  }
}
