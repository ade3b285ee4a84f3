/*
 * Fills a flight segment's day and month texts and toggles its operator logo from a SegmentModel.
 * setSegment stores the model, sets dirty bit 0x1 and schedules a bind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, and writes the three views
 * only when one of those bits is set and a segment is present.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for segment_detail: the segment's departure day and month,
 * and the operator logo shown only for a flight the airline or its regional partner operates. The
 * total duration is filled by the screen.
 */
public class SegmentDetailBindingImpl extends SegmentDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the four views with ids are listed, in slots 4 to 7. Slots 1 to 3 hold the three views
    // the constructor clears tags from, which mapBindings finds without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btClose, 4);
    sViewsWithIds.put(R.id.ivFlightIcon, 5);
    sViewsWithIds.put(R.id.tvDifferenceDate, 6);
    sViewsWithIds.put(R.id.tvTotalDuration, 7);
  }

  private long mDirtyFlags = -1L;

  public SegmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SegmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass field order, not slot order, so slot 4 comes first and
    // slots 1, 5, 6, 3, 2 and 7 follow.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[1]
        , (ImageView) bindings[5]
        , (CustomTextView) bindings[6]
        , (ImageView) bindings[3]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    this.customTextView.setTag(null);
    this.tvMonth.setTag(null);
    this.tvKaLogo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.segment == variableId) {
      setSegment((SegmentModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSegment(@Nullable SegmentModel segment) {
    this.mSegment = segment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.segment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed together, so a setSegment arriving during the bind sets a
      // fresh bit and triggers another bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SegmentModel segment = mSegment;
    // Mask 0x3 covers both the setSegment bit and the invalidateAll bit. For example, flags of 0x2
    // after invalidateAll give 0x2 and the views are bound, while flags of 0 skip the bind. With a
    // null segment the views keep their previous content.
    if ((dirtyFlags & 0x3L) != 0 && segment != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView, segment.getDay());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, segment.getMonth());
      this.tvKaLogo.setVisibility(segment.isOperatedByCXKA() ? View.VISIBLE : View.GONE);
    }
  }
}
