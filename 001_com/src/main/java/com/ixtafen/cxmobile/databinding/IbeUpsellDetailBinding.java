/*
 * Binds an upsell detail layout of three views, a root LinearLayout and two views found by the
 * header and separatorLine ids, and accepts two variables through setVariable. The view model and
 * the call-to-action model are stored in inherited fields, while executeBindings only clears the
 * pending flags and writes nothing to the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.IbeUpsellDetailViewModel;
import com.ixtafen.cxmobile.R;

public class IbeUpsellDetailBinding extends UpsellDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =null  ;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0, so the two id-only views take slots 1 and 2 and mapBindings needs 3
    // slots.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.separatorLine, 2);
  }

  private long mDirtyFlags = -1L;

  public IbeUpsellDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public void setCtaButtonViewModel(@Nullable ActionButtonViewModel ctaButtonViewModel) {
    this.mCtaButtonViewModel = ctaButtonViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is the full-invalidation bit; while it is set, hasPendingBindings reports true until
        // the next executeBindings clears it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 112 and 2 select the call-to-action model and the view model; any other id leaves the
    // variable unset and returns false.
    if (112 == variableId) {
      setCtaButtonViewModel((ActionButtonViewModel) variable);
    }
    else if (2 == variableId) {
      setViewModel((IbeUpsellDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private IbeUpsellDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (View) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // The root view's tag is reset to null once the view has been captured.
    this.activityIbeUpsellDetail.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable IbeUpsellDetailViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
