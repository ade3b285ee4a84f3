/*
 * Binds a MilestoneTierViewModel to the goal row. setViewModel and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The view model and its three LiveData values
 * (completed, description, targetPoints) are observed under local field ids 0 to 3, which map to
 * bits 0x1 to 0x8, and invalidateAll sets bit 0x10 to force a full pass. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.profile.ui.BR2;
import com.jallenex.cxmobile.profile.ui.R;
import com.jallenex.cxmobile.profile.ui.viewModel.MilestoneTierViewModel;

public class ClubPointGoalLayoutBindingImpl extends ClubPointGoalLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // dividerView and guideline have ids but no binding expressions, so they are located by id
    // into slots 4 and 5; the root and the three bound views fill slots 0 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dividerView, 4);
    sViewsWithIds.put(R.id.guideline, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ClubPointGoalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, covering slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ClubPointGoalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed local fields (the view model plus its three LiveData values),
    // matching ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
        );
    this.ivClubPointGoalCompleted.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvClubPointGoalCircle.setTag(null);
    this.tvGoalName.setTag(null);
    // Links this binding to its root view so the binding can be found again from that view.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every view even before any view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed; 0x10 is inside every mask that executeBindings tests (0x1f,
        // 0x19, 0x18, 0x1a, 0x1c), so this bit alone runs every branch.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than viewModel return false, so the caller can tell that the variable was not
    // accepted.
    if (BR2.viewModel == variableId) {
      setViewModel((MilestoneTierViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MilestoneTierViewModel ViewModel) {
    // Observes the new view model under local id 3 in place of the old one, so that its
    // notifications reach onChangeViewModel.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of every mask in executeBindings, so a new view model refreshes all bound
      // views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR2.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index used when the object was registered; a true result tells the base
    // class that the binding is now dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModel((MilestoneTierViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Handles the LiveData registered at id 0, which executeBindings obtains from
   * viewModel.isCompleted().
   */
  private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
    // Only a whole-object change (BR2._all) marks the binding dirty; any other field id returns
    // false and causes no rebind.
    if (fieldId == BR2._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MilestoneTierViewModel ViewModel, int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while binding runs
    // sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
    int tvClubPointGoalCircleViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabel = null;
    java.lang.String viewModelLabelGetValue = null;
    MilestoneTierViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCompleted = null;
    int ivClubPointGoalCompletedViewVISIBLEViewGONE = 0;
    boolean viewModelCompletedViewModelFlagBoolean = false;
    java.lang.String viewModelDescriptionGetValue1 = null;
    android.graphics.drawable.Drawable viewModelTierBorderDrawable = null;
    android.graphics.drawable.Drawable viewModelTierDrawable = null;
    int viewModelTierColor = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 combines completed (0x1), the view model (0x8) and the full pass (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.completed
                    viewModelCompleted = viewModel.isCompleted();
                }
                // Registration is repeated on every pass, so a replaced LiveData is observed and
                // the previous one is dropped; a null view model registers null.
                updateLiveDataRegistration(0, viewModelCompleted);


                // safeUnbox turns a missing value into false; for example, with no value yet the
                // circle text shows and the completed image is hidden.
                if (viewModelCompleted != null) {
                    // read viewModel.completed.getValue()
                    viewModelCompletedViewModelFlagBoolean = safeUnbox(viewModelCompleted.getValue());
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCompletedViewModelFlagBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.completed.getValue() ? View.GONE : View.VISIBLE
                tvClubPointGoalCircleViewGONEViewVISIBLE = ((viewModelCompletedViewModelFlagBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.completed.getValue() ? View.VISIBLE : View.GONE
                ivClubPointGoalCompletedViewVISIBLEViewGONE = ((viewModelCompletedViewModelFlagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The tier colour and drawables come from plain getters, not LiveData, so they refresh
        // only for a new view model or a full pass.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model these stay at colour 0 and null drawables, which then
                // clear the image and the circle background.
                if (viewModel != null) {
                    // read viewModel.tierColor
                    viewModelTierColor = viewModel.getTierColor();
                    // read viewModel.tierBorderDrawable
                    viewModelTierBorderDrawable = viewModel.getTierBorderDrawable();
                    // read viewModel.tierDrawable
                    viewModelTierDrawable = viewModel.getTierDrawable();
                }
        }
        // 0x1a combines description (0x2), the view model and the full pass.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue1 = viewModelDescription.getValue();
                }
        }
        // 0x1c combines targetPoints (0x4), the view model and the full pass; the LiveData
        // registered at id 2 is the one onChangeViewModelLabel handles.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetPoints
                    viewModelLabel = viewModel.getTargetPoints();
                }
                updateLiveDataRegistration(2, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.targetPoints.getValue()
                    viewModelLabelGetValue = viewModelLabel.getValue();
                }
        }
    }
    // Views are written only after all values are read, each group guarded by the same mask that
    // produced its values.
    if ((dirtyFlags & 0x18L) != 0) {

        // The image takes the tier drawable here, but whether it shows depends only on completed.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivClubPointGoalCompleted, viewModelTierDrawable);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvClubPointGoalCircle, viewModelTierBorderDrawable);
        this.tvClubPointGoalCircle.setTextColor(viewModelTierColor);
    }
    // The two views are always opposite: completed true gives image VISIBLE and circle GONE, and
    // false gives the reverse.
    if ((dirtyFlags & 0x19L) != 0) {

        this.ivClubPointGoalCompleted.setVisibility(ivClubPointGoalCompletedViewVISIBLEViewGONE);
        this.tvClubPointGoalCircle.setVisibility(tvClubPointGoalCircleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The circle displays the targetPoints value as its text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubPointGoalCircle, viewModelLabelGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The goal name text is the description value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoalName, viewModelDescriptionGetValue1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.completed
      flag 1 (0x2L): viewModel.description
      flag 2 (0x4L): viewModel.targetPoints
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flags 5-8 (0x20L-0x100L): branches of the visibility expressions depending on viewModel.completed
    flag mapping end*/
}
