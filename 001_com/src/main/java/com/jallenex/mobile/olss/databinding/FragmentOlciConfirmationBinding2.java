/*
 * Binding of fragment_olci_confirmation (views and variables read by OlciConfirmationFragment.java); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class FragmentOlciConfirmationBinding2 extends StaticLayoutBinding {
  /**
   * Holds a single entry: the view with id rvOlciConfirmation goes to slot 1 of the bindings
   * array, after the root in slot 0.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvOlciConfirmation, 1);
  }

  @NonNull
  public final RecyclerView rvOlciConfirmation;

  public FragmentOlciConfirmationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of two is the root plus rvOlciConfirmation, one above the highest slot used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentOlciConfirmationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Throws ClassCastException if the view with that id is not a RecyclerView.
    this.rvOlciConfirmation = (RecyclerView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
