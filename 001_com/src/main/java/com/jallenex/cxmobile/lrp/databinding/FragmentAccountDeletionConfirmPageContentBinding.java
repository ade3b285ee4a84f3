/*
 * Binding of fragment_account_deletion_confirm_page_content (views and variables read by AccountDeletionConfirmFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXCtaCheckBox;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;

public class FragmentAccountDeletionConfirmPageContentBinding extends StaticLayoutBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 4 hold the four
   * public views, and slot 0 is left for the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaContinue, 1);
    sViewsWithIds.put(R.id.cxcbConsentOptional, 2);
    sViewsWithIds.put(R.id.cxtfReasonInput, 3);
    sViewsWithIds.put(R.id.llContainer, 4);
  }

  @NonNull
  public final CXCtaButton ctaContinue;

  @NonNull
  public final CXCtaCheckBox cxcbConsentOptional;

  @NonNull
  public final CXLrpTextField cxtfReasonInput;

  @NonNull
  public final LinearLayout llContainer;

  public FragmentAccountDeletionConfirmPageContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the four id slots plus the root's slot 0. No included layouts are passed, so
    // the array holds only views found in this layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAccountDeletionConfirmPageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast throws ClassCastException at construction if the layout's view under that id is of
    // another class.
    this.ctaContinue = (CXCtaButton) bindings[1];
    this.cxcbConsentOptional = (CXCtaCheckBox) bindings[2];
    this.cxtfReasonInput = (CXLrpTextField) bindings[3];
    this.llContainer = (LinearLayout) bindings[4];
    ((View) bindings[0]).setTag(null);
    // The root's binding tag is cleared just before this. setRootTag then stores this binding on
    // the root so that DataBindingUtil.getBinding can find it again.
    setRootTag(root);
    // Called only after every field is assigned.
    invalidateAll();
  }
}
