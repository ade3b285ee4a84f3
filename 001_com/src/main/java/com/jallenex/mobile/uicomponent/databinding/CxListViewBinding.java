/*
 * The binding of the cx_list_view layout: the list's recycler view. The layout binds no variables.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.uicomponent.R;

/**
 * Binds nothing: it only exposes the list's recycler view, and every binding method does nothing.
 */
public class CxListViewBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the recycler's id to slot 1, so mapBindings places that view at bindings[1].
    sViewsWithIds.put(R.id.rvListViewContent, 1);
  }

  @NonNull
  public final RecyclerView rvListViewContent;

  public CxListViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CxListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, hence 0 and an onFieldChange that always returns false.
    super(bindingComponent, root, 0);
    this.rvListViewContent = (RecyclerView) bindings[1];
    // Clears the root's layout tag, then ties this binding to the root so it can be found from the
    // view.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
