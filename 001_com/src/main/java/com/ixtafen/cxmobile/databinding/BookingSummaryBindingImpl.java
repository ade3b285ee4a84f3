/*
 * Keeps the add-booking panel in step with a BookingNoticeViewModel and drives the included CTA
 * binding. Setting the model, or a change to its content or hasBookings observable, marks dirty
 * bits and requests a rebind. executeBindings then reads only the parts the bits select,
 * re-registers listeners, sets the notice text and the top padding, and hands the model's
 * cxButtonViewModel to the CTA. Because the CTA is a contained binding, invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to it.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.module.viewBooking.viewModel.BookingNoticeViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;

/**
 * Binds item_booking_summary_add_booking_panel to its BookingNoticeViewModel (ViewBookingBinding7): the notice text, the
 * add-booking CTA (cta_general, its ActionButtonViewModel) and, by hasBookings, the panel's top spacing.
 */
public class BookingSummaryBindingImpl extends ViewBookingBinding7 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // Three slots, as the private constructor reads them: the root at 0, the notice text at 1 and
    // the included cta_general binding at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares that the root (index 0) includes cta_general, whose binding lands in slot 2 of the
    // mapBindings array.
    sIncludes.setIncludes(0, new String[] {"cta_general"}, new int[] {2}, new int[] {R.layout.cta_general});
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;
  @Nullable
  private final CtaMoreBinding mboundView01;
  /* flag mapping: 0x1 viewModel.content, 0x2 viewModel.hasBookings, 0x4 the CTA include, 0x8 viewModel, 0x10 null */
  private long mDirtyFlags = -1L;

  public BookingSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BookingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local-field slots; executeBindings registers observables in slots 0 and 1.
    super(bindingComponent, root, 3);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView01 = (CtaMoreBinding) bindings[2];
    // Marks the include as contained, so its rebind requests are routed through this binding.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    // The include is invalidated too, so a full pass also rewrites the CTA.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the CTA also counts as pending for this panel.
    return mboundView01.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 2 sets the view model; any other id returns false.
    if (2 == variableId) {
      setViewModel((BookingNoticeViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable BookingNoticeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include shares the panel's lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId is accepted once fieldId is 0. A content change (slot 0) sets 0x1 and a
    // hasBookings change (slot 1) sets 0x2.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes made during the pass raise new bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    BookingNoticeViewModel viewModel = mViewModel;
    String content = null;
    boolean hasBookings = false;
    ActionButtonViewModel cta = null;
    // 0x1b = 0x10|0x8|0x2|0x1, so model data is read on invalidation, on a new model or on a
    // change to either observable. Bit 0x4 alone reads nothing.
    if ((dirtyFlags & 0x1bL) != 0) {
      // 0x19 covers the content path: invalidation, a new model or a content change, but not a
      // change to hasBookings alone.
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField<String> contentField = viewModel != null ? viewModel.content : null;
        updateRegistration(0, contentField);
        content = contentField != null ? contentField.get() : null;
      }
      // 0x1a covers hasBookings the same way; a null model or observable leaves it false.
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableBoolean hasBookingsField = viewModel != null ? viewModel.hasBookings : null;
        updateRegistration(1, hasBookingsField);
        hasBookings = hasBookingsField != null && hasBookingsField.get();
      }
      if (viewModel != null) {
        // cxButtonViewModel is a plain field, so it is read whenever this block runs but pushed to
        // the CTA only under 0x18 below.
        cta = viewModel.cxButtonViewModel;
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, content);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // hasBookings true picks the placeholder dimension and false picks
      // booking_summary_add_booking_margin_top_48; getDimension returns the size in pixels as a
      // float.
      ViewBindingAdapter.setPaddingTop(this.mboundView0, mboundView0.getResources().getDimension(hasBookings
          ? R.dimen.booking_summary_add_booking_margin_place_holder : R.dimen.booking_summary_add_booking_margin_top_48));
    }
    // Only invalidation (0x10) or a new model (0x8) replaces the CTA's view model; content or
    // hasBookings changes leave it alone.
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView01.setViewModel(cta);
    }
    // Runs any pending bindings of the include as part of this pass, whether or not this panel had
    // dirty bits.
    executeBindingsOn(mboundView01);
  }
}
