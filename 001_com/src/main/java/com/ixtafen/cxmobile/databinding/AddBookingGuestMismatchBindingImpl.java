/*
 * Gives the booking mismatch overlay its fixed text. The constructor maps ten view slots (the root
 * at 0, the nine ids of the table at 1 to 9), hands slots 1 to 9 to the superclass fields and
 * requests a rebind. There are no variables or observed fields, so the only dirty bit is 0x1 from
 * invalidateAll. Each executeBindings pass that sees that bit fills every title, text and button
 * label from LocalizationLookup keys. Calling invalidateAll again is therefore how all the labels
 * get read again.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

/**
 * The binding the app mapper builds for activity_occi_booking_mismatch_overlay: the booking
 * mismatch overlay's titles, texts, its two CTAs (each with its served words) and the close icon.
 */
public class AddBookingGuestMismatchBindingImpl extends AddBookingGuestMismatchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indexes cast in the private constructor. For example,
    // ctaAddBooking is slot 1 and becomes the first view argument, and ivMismatchClose is slot 9
    // and the last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctaAddBooking, 1);
    sViewsWithIds.put(R.id.ctaGuest, 2);
    sViewsWithIds.put(R.id.ctvAddBookingContent, 3);
    sViewsWithIds.put(R.id.ctvAddBookingTitle, 4);
    sViewsWithIds.put(R.id.ctvGuestContent, 5);
    sViewsWithIds.put(R.id.ctvGuestTitle, 6);
    sViewsWithIds.put(R.id.ctvMismatchSubTitle, 7);
    sViewsWithIds.put(R.id.ctvMismatchTitle, 8);
    sViewsWithIds.put(R.id.ivMismatchClose, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AddBookingGuestMismatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root plus the nine ids above. sIncludes is null because no
    // included bound layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AddBookingGuestMismatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CXCtaButton) bindings[1]
        , (CXCtaButton) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[8]
        , (ImageView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag on the root LinearLayout once mapping is done with it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under the lock, so an invalidateAll from another thread either
      // lands before this copy or sets the bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the page's served words, once: its title and subtitle, each choice's title, text and button
    if ((dirtyFlags & 0x1L) != 0) {
      ctvMismatchTitle.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchTitle"));
      ctvMismatchSubTitle.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchSubTitle"));
      ctvAddBookingTitle.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchAddBookingTitle"));
      ctvAddBookingContent.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchAddBookingContent"));
      // The CTA buttons get their label through CXCtaButton's static setText, which takes the
      // button as first argument, rather than through a setText on the view.
      CXCtaButton.setText(ctaAddBooking, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchAddBookingCta"));
      ctvGuestTitle.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchGuestTitle"));
      ctvGuestContent.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchGuestContent"));
      CXCtaButton.setText(ctaGuest, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.occiMismatchGuestCta"));
    }
  }
}
