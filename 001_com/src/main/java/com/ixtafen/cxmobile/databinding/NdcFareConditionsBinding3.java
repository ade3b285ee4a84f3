/*
 * Concrete binding for a fare conditions row: an icon, a title, an info text and an info image
 * inside a RelativeLayout. Six LiveData values from NdcBindableItemViewModel (description,
 * visibility, info image, refund flag, icon and title) are registered in local slots 0 to 5. A
 * change in slot n sets dirty bit 1<<n through onFieldChange. Setting the view model sets 0x80 and
 * invalidateAll sets 0x100, and both re-read every LiveData. executeBindings snapshots the bits,
 * computes values for the dirty groups, then writes only the matching views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ndc.flightsummary.ViewBindingAdapters;
import com.jallenex.mobile.module.ndcBooking.model.common.NdcBindableItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class NdcFareConditionsBinding3 extends NdcFareConditionsBinding2 {
  @Nullable
      private static final ViewDataBinding.IncludedLayouts sIncludes;
      @Nullable
      private static final SparseIntArray sViewsWithIds;
      static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Only the header divider is found by id, at slot 5; the other five views come from binding
      // tags in slots 0 to 4.
      sViewsWithIds.put(R.id.vHeaderDivider, 5);
      }

      // dirty flag
      private long mDirtyFlags = -1L;
      // setters
      public void setIsRoundTrip(@Nullable Boolean isRoundTrip) {
          this.mIsRoundTrip = isRoundTrip;
      }
      @Override
      public void setViewModel(@Nullable NdcBindableItemViewModel ViewModel) {
          this.mViewModel = ViewModel;
          synchronized(this) {
              // Bit 0x80 is part of every group mask in executeBindings, so a new view model
              // re-reads and re-registers all six LiveData values, which replaces the observers
              // held on the old model's LiveData.
              mDirtyFlags |= 0x80L;
          }
          notifyPropertyChanged(2);
          super.requestRebind();
      }

      public NdcFareConditionsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
  // Six view slots: root item 0, image 1, title 2, info image 3, info text 4, divider 5.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
private NdcFareConditionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // The 6 here is the number of local field slots that updateLiveDataRegistration fills in
  // executeBindings.
  super(bindingComponent, root, 6
      , (ImageView) bindings[1]
      , (CustomTextView) bindings[4]
      , (ImageView) bindings[3]
      , (RelativeLayout) bindings[0]
      , (CustomTextView) bindings[2]
      , (View) bindings[5]
      );
  this.ndcFareConditionsImage.setTag(null);
  this.ndcFareConditionsInfo.setTag(null);
  this.ndcFareConditionsInfoImage.setTag(null);
  this.ndcFareConditionsItem.setTag(null);
  this.ndcFareConditionsTitle.setTag(null);
  setRootTag(root);
  invalidateAll();
}

@Override
public void invalidateAll() {
  synchronized(this) {
      // 0x100 is the full-rebind bit. Assigning it drops other pending bits without loss, because
      // every group mask includes 0x100.
      mDirtyFlags = 0x100L;
  }
  requestRebind();
}

@Override
public boolean hasPendingBindings() {
  synchronized(this) {
      return mDirtyFlags != 0;
  }
}
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
  boolean variableSet = true;
      // Ids 53 and 2 are generated variable ids; any other id returns false, telling the caller
      // the variable does not belong to this layout.
      if (53 == variableId) {
          setIsRoundTrip((java.lang.Boolean) variable);
      }
      else if (2 == variableId) {
          setViewModel((NdcBindableItemViewModel) variable);
      }
      else {
          variableSet = false;
          }
  return variableSet;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // The slot number picks the handler, and each slot was fixed when executeBindings registered a
  // LiveData in it. For example, slot 0 holds the description, so onInfoTextChanged marks the
  // description group with bit 0x1.
  switch (localFieldId) {
      case 0 :
          return onInfoTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
          return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
          return onInfoImageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
          return onTextColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
          return onImageChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 5 :
          return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
  }
  return false;
}
private boolean onInfoTextChanged(MutableLiveData<String> ViewModelInfoText, int fieldId) {
  // LiveData changes are reported with field id 0. Any other id leaves the flags alone and returns
  // false, so no rebind is scheduled.
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  return false;
}
private boolean onVisibleChanged(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
  return false;
}
private boolean onInfoImageChanged(MutableLiveData<String> ViewModelInfoImage, int fieldId) {
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }
  return false;
}
/**
 * Handles slot 3, where executeBindings registers the refund flag; its bit 0x8 drives the info
 * text colour.
 */
private boolean onTextColorChanged(MutableLiveData<Boolean> ViewModelShowRefund, int fieldId) {
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    return true;
  }
  return false;
}
private boolean onImageChanged(MutableLiveData<Integer> ViewModelIcon, int fieldId) {
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    return true;
  }
  return false;
}
private boolean onTitleChanged(MutableLiveData<String> ViewModelTitle, int fieldId) {
  if (fieldId == 0) {
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    return true;
  }
  return false;
}

@Override
protected void executeBindings() {
  long dirtyFlags = 0;
  synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
  }
  // localize variables for thread safety
  NdcBindableItemViewModel viewModel = mViewModel;
  // viewModel.description.getValue()
  java.lang.String viewModelDescription = null;
  // visibility of the info image
  int viewModelInfoImageVisibility = 0;
  // viewModel.infoImage.getValue()
  java.lang.String viewModelInfoImage = null;
  // text color of the info text
  int viewModelInfoTextColor = 0;
  // viewModel.icon.getValue()
  int viewModelIcon = 0;
  // viewModel.title.getValue()
  java.lang.String viewModelTitle = null;

  // 0x1bf is the union of the six group masks below. Each group mask is 0x180 plus that group's
  // own LiveData bit, for example 0x1a0 for the title.
  if ((dirtyFlags & 0x1bfL) != 0) {

      if ((dirtyFlags & 0x181L) != 0) {
              LiveData<String> viewModelDescriptionData = null;
              if (viewModel != null) {
                  viewModelDescriptionData = viewModel.getDescription();
              }
              // Called even when the model is null, so the slot is cleared and any observer left
              // from an earlier model's LiveData is removed.
              updateLiveDataRegistration(0, viewModelDescriptionData);

              if (viewModelDescriptionData != null) {
                  viewModelDescription = viewModelDescriptionData.getValue();
              }
      }
      if ((dirtyFlags & 0x182L) != 0) {
              LiveData<Boolean> viewModelVisibleLiveData = null;
              if (viewModel != null) {
                  viewModelVisibleLiveData = viewModel.getVisibleLiveData();
              }
              updateLiveDataRegistration(1, viewModelVisibleLiveData);

              // safeUnbox turns a null LiveData or a null value into false, so the info image
              // stays GONE until the flag is true.
              boolean viewModelVisible = ViewDataBinding.safeUnbox(viewModelVisibleLiveData != null ? viewModelVisibleLiveData.getValue() : null);
              if ((dirtyFlags & 0x182L) != 0) {
                  dirtyFlags |= viewModelVisible ? 0x400L : 0x200L;
              }
              viewModelInfoImageVisibility = viewModelVisible ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x184L) != 0) {
              LiveData<String> viewModelInfoImageData = null;
              if (viewModel != null) {
                  viewModelInfoImageData = viewModel.getInfoImage();
              }
              updateLiveDataRegistration(2, viewModelInfoImageData);

              if (viewModelInfoImageData != null) {
                  viewModelInfoImage = viewModelInfoImageData.getValue();
              }
      }
      if ((dirtyFlags & 0x188L) != 0) {
              LiveData<Boolean> viewModelShowRefundData = null;
              if (viewModel != null) {
                  viewModelShowRefundData = viewModel.getShowRefund();
              }
              updateLiveDataRegistration(3, viewModelShowRefundData);

              boolean viewModelShowRefund = ViewDataBinding.safeUnbox(viewModelShowRefundData != null ? viewModelShowRefundData.getValue() : null);
              if ((dirtyFlags & 0x188L) != 0) {
                  dirtyFlags |= viewModelShowRefund ? 0x1000L : 0x800L;
              }
              // When the refund flag is true the text is dark grey; otherwise it uses the handle
              // colour. A null flag counts as false.
              viewModelInfoTextColor = ViewDataBinding.getColorFromResource(this.ndcFareConditionsInfo,
                      viewModelShowRefund ? com.jallenex.mobile.ifecatalog.presentation.R.color.cx_dark_grey
                      : com.jallenex.mobile.uicomponent.R.color.bottom_sheet_handle_color);
      }
      if ((dirtyFlags & 0x190L) != 0) {
              LiveData<Integer> viewModelIconData = null;
              if (viewModel != null) {
                  viewModelIconData = viewModel.getIcon();
              }
              updateLiveDataRegistration(4, viewModelIconData);

              // A null icon value unboxes to 0, and that 0 is what bindImageViewRes receives as
              // the resource.
              viewModelIcon = ViewDataBinding.safeUnbox(viewModelIconData != null ? viewModelIconData.getValue() : null);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
              LiveData<String> viewModelTitleData = null;
              if (viewModel != null) {
                  viewModelTitleData = viewModel.getTitle();
              }
              updateLiveDataRegistration(5, viewModelTitleData);

              if (viewModelTitleData != null) {
                  viewModelTitle = viewModelTitleData.getValue();
              }
      }
  }

  // View writes come only after all values are computed and use the same masks. For example, a
  // post to the title LiveData (bit 0x20) updates only the title view.
  if ((dirtyFlags & 0x190L) != 0) {
      ViewBindingAdapters.bindImageViewRes(this.ndcFareConditionsImage, viewModelIcon);
  }
  if ((dirtyFlags & 0x188L) != 0) {
      this.ndcFareConditionsInfo.setTextColor(viewModelInfoTextColor);
  }
  if ((dirtyFlags & 0x181L) != 0) {
      HtmlBindingAdapters.setHtmlText(this.ndcFareConditionsInfo, viewModelDescription);
  }
  if ((dirtyFlags & 0x182L) != 0) {
      this.ndcFareConditionsInfoImage.setVisibility(viewModelInfoImageVisibility);
  }
  if ((dirtyFlags & 0x184L) != 0) {
      ViewBindingAdapters.bindFareConditionsInfoImage(this.ndcFareConditionsInfoImage, viewModelInfoImage);
  }
  if ((dirtyFlags & 0x1a0L) != 0) {
      HtmlBindingAdapters.setHtmlText(this.ndcFareConditionsTitle, viewModelTitle);
  }
}
}
