/*
 * Binding of olci_rating_dialog (views read by the check-in confirmation); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

/**
 * The root, which sits in slot 0, gets no field here; only its tag is cleared.
 */
public class OlciRatingDialogBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ratingDialog, 1);
    sViewsWithIds.put(R.id.etDialogComment, 2);
    sViewsWithIds.put(R.id.rlThankYouDialog, 3);
  }

  @NonNull
  public final View ratingDialog;

  @NonNull
  public final EditText etDialogComment;

  @NonNull
  public final View rlThankYouDialog;

  public OlciRatingDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is one more than the highest slot, 3 for rlThankYouDialog, so bindings[1] to
    // bindings[3] all exist.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OlciRatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ratingDialog = (View) bindings[1];
    // The cast requires the view with R.id.etDialogComment to be an EditText or a subclass of it,
    // while ratingDialog and rlThankYouDialog accept any view type.
    this.etDialogComment = (EditText) bindings[2];
    this.rlThankYouDialog = (View) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
