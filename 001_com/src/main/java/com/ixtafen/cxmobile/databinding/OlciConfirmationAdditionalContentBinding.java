/*
 * Binding of olci_confirmation_additional_content (the check-in confirmation's additional content page: its
 * header); the layout binds no expression.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.ixtafen.cxmobile.R;

/**
 * Binding slot 0 is the root, and slot 1 is the header, which is found through the id table below.
 */
public class OlciConfirmationAdditionalContentBinding extends StaticLayoutBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
  }

  @NonNull
  public final View header;

  public OlciConfirmationAdditionalContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots, the root and the header, and the private constructor reads each slot by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private OlciConfirmationAdditionalContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.header = (View) bindings[1];
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be fetched from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, which writes nothing because there is nothing
    // to bind.
    invalidateAll();
  }
}
