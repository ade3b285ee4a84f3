/*
 * Keeps the search screen's text in step with two string variables. setInputHint and
 * setSearchTitle each store their value, set their own dirty bit, notify property callbacks and
 * schedule a pass, and setVariable routes the two BR ids to them. executeBindings writes only what
 * changed: the input hint goes to both the input title and the field's hint, and the search title
 * goes above the results.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

/**
 * The binding the app mapper builds for port_selection: the input hint is the search field's hint
 * and the title shown above it, the search title the text over the results.
 */
public class PortSelectionBindingImpl extends PortSelectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers differ from the parent's parameter order, so the constructor passes bindings[3]
    // as etAirports and bindings[2] as tvInputTitle. Moving a slot means changing both places.
    sViewsWithIds.put(R.id.bookingPanelPortSelectionHeader, 1);
    sViewsWithIds.put(R.id.tvInputTitle, 2);
    sViewsWithIds.put(R.id.etAirports, 3);
    sViewsWithIds.put(R.id.ivClearText, 4);
    sViewsWithIds.put(R.id.tvSearchTitle, 5);
    sViewsWithIds.put(R.id.rvAirports, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PortSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots, the root and the six views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PortSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means everything is stale, and both masks in executeBindings include it, so one
      // pass rewrites all three views.
      mDirtyFlags = 0x4L;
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
    if (BR.inputHint == variableId) {
      setInputHint((String) variable);
    } else if (BR.searchTitle == variableId) {
      setSearchTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInputHint(@Nullable String inputHint) {
    this.mInputHint = inputHint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.inputHint);
    super.requestRebind();
  }

  @Override
  public void setSearchTitle(@Nullable String searchTitle) {
    this.mSearchTitle = searchTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchTitle);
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
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step keeps any bit a setter sets during the pass for
      // the next pass.
      mDirtyFlags = 0;
    }
    String inputHint = mInputHint;
    // 0x5 is the hint bit or the invalidate bit. For example, after only setSearchTitle the flags
    // are 0x2, and 0x2 & 0x5 is 0, so the hint views are left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputTitle, inputHint);
      this.etAirports.setHint(inputHint);
    }
    String searchTitle = mSearchTitle;
    // 0x6 is the title bit or the invalidate bit, so the first pass after construction, with flags
    // 0x4, writes the title too.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTitle, searchTitle);
    }
  }
}
