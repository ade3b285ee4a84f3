/*
 * Binds one seat preference row whose only data is a name string shown in a text view. setName
 * stores the string, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2, and
 * executeBindings copies the current name into the text view when either bit is pending. The
 * binding observes nothing, so onFieldChange always returns false.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

public class SeatPreferenceBinding5 extends SeatPreferenceItemBinding2 {
  @Nullable
  
  private static final IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // The radio button and the line image take indexes 2 and 3 and have no binding expressions.
    sViewsWithIds.put(R.id.rbSeatPreferenceItem, 2);
    sViewsWithIds.put(R.id.ivLine, 3);
  }
  
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  public SeatPreferenceBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, covering indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private SeatPreferenceBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots. Index 1 is the text view that shows the name.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (RadioButton)bindings[2], (CustomTextView)bindings[1]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.tvSeatPreference.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // 138 is the variable id that setVariable also matches.
    notifyPropertyChanged(138);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    String name = this.mName;
    // 0x3 covers both 0x1 from setName and 0x2 from invalidateAll, so a full rebind also rewrites
    // the text.
    if ((dirtyFlags & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.tvSeatPreference, name); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns bit 0x2, which the text mask 0x3 includes.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean bool;
    // Only the name variable is accepted; any other id returns false.
    if (138 == variableId) {
      setName((String)variable);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
