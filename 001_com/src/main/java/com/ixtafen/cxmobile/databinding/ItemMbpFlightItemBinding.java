/*
 * Concrete binding for the saved boarding passes' flight row. mapBindings collects the root and
 * ten id'd views into an eleven-slot array, and the constructor hands slots 1 to 10 to the base
 * class. setViewModel stores the MbpFlightModel, sets its dirty bit and asks for a rebind. Each
 * executeBindings pass then copies the model's day, month, ports, flight code and refresh label
 * into the text views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds item_mbp_flight_item as its reader takes it (MbpFlightItemBinding, the saved boarding passes' flight row): its
 * views by id; the flight's departure day and month, ports, flight code and refresh label from its view model.
 */
public class ItemMbpFlightItemBinding extends MbpFlightItemBinding {
  /**
   * Maps each view id to its slot in the bindings array. The casts in the private constructor rely
   * on these indexes, so adding a view means changing both places and the count of 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDropDown, 1);
    sViewsWithIds.put(R.id.ivSeparator, 2);
    sViewsWithIds.put(R.id.llDepartureDateContainer, 3);
    sViewsWithIds.put(R.id.rlFlightLayout, 4);
    sViewsWithIds.put(R.id.tvDay, 5);
    sViewsWithIds.put(R.id.tvDestination, 6);
    sViewsWithIds.put(R.id.tvFLightCode, 7);
    sViewsWithIds.put(R.id.tvMonth, 8);
    sViewsWithIds.put(R.id.tvOrigin, 9);
    sViewsWithIds.put(R.id.tvRefresh, 10);
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full refresh. The field starts with every bit set
   * until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMbpFlightItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ItemMbpFlightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (LinearLayout) bindings[3],
        (RelativeLayout) bindings[4], (CustomTextView) bindings[5], (CustomTextView) bindings[6], (CustomTextView) bindings[7],
        (CustomTextView) bindings[8], (CustomTextView) bindings[9], (CustomTextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      setViewModel((MbpFlightModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MbpFlightModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.viewModel);
    super.requestRebind();
  }

  /**
   * The local field count is 0, so nothing is observed. refreshBtStr is only read at rebind, so a
   * change to it shows only when something else triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Dirty bits are cleared but not consulted: every pass rewrites all six texts. A null view model
   * leaves the previous texts on screen.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    MbpFlightModel viewModel = mViewModel;
    if (viewModel != null) {
      TextViewBindingAdapter.setText(tvDay, viewModel.getDayStr());
      TextViewBindingAdapter.setText(tvMonth, viewModel.getMothStr());
      TextViewBindingAdapter.setText(tvOrigin, viewModel.getOriginPort());
      TextViewBindingAdapter.setText(tvDestination, viewModel.getDestPort());
      TextViewBindingAdapter.setText(tvFLightCode, viewModel.getDisplayFlightCode());
      TextViewBindingAdapter.setText(tvRefresh, viewModel.refreshBtStr.get());
    }
  }
}
