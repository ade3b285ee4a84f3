/*
 * Gives typed access to the views of one fare conditions item, such as the two images, the title
 * and info texts, the item container and a header divider. It also carries two bindable values
 * that the layout reads: an NdcBindableItemViewModel and a round-trip flag. A concrete subclass
 * builds the views, passes them to the constructor in the declared order and implements
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.model.common.NdcBindableItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NdcFareConditionsBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ndcFareConditionsImage;

  @NonNull
  public final CustomTextView ndcFareConditionsInfo;

  @NonNull
  public final ImageView ndcFareConditionsInfoImage;

  @NonNull
  public final RelativeLayout ndcFareConditionsItem;

  @NonNull
  public final CustomTextView ndcFareConditionsTitle;

  @NonNull
  public final View vHeaderDivider;

  @Bindable
  protected NdcBindableItemViewModel mViewModel;

  /**
   * Declared as a boxed Boolean, so it holds null rather than false until a value is assigned.
   * Only setViewModel is declared in this class, so any code that assigns this flag lives in a
   * subclass.
   */
  @Bindable
  protected Boolean mIsRoundTrip;

  protected NdcFareConditionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ndcFareConditionsImage, CustomTextView ndcFareConditionsInfo,
      ImageView ndcFareConditionsInfoImage, RelativeLayout ndcFareConditionsItem,
      CustomTextView ndcFareConditionsTitle, View vHeaderDivider) {
    // ViewDataBinding is initialised first with the binding component, the root view and the
    // number of observed local fields, before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ndcFareConditionsImage = ndcFareConditionsImage;
    this.ndcFareConditionsInfo = ndcFareConditionsInfo;
    this.ndcFareConditionsInfoImage = ndcFareConditionsInfoImage;
    this.ndcFareConditionsItem = ndcFareConditionsItem;
    this.ndcFareConditionsTitle = ndcFareConditionsTitle;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setViewModel(@Nullable NdcBindableItemViewModel viewModel);
}
