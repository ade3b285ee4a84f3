/*
 * Binds a seat tab row. Three CustomTextViews show the flight number and the departure and arrival
 * cities, and a fourth shows the seat info with its own font style, size and color. An ImageView
 * arrow is shown or hidden, and a click on the root is passed to the view model. Each of the view
 * model's eight observables has its own dirty bit, from 0x1 to 0x80; setting the view model is
 * 0x100 and full invalidation is 0x200. executeBindings re-reads and re-registers only the
 * observables whose own bit, 0x100 or 0x200 is set, then writes only the matching views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.SeatTabItemViewModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;

public class SeatTabItemBinding2 extends SeatTabItemBinding implements ClickCallbackListener.ClickCallback {
  @Nullable     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with no binding expression are found by id: seat_bg goes to slot 6 and icServiceTitle to
   * slot 7 of the 8-slot array built by mapBindings.
   */
  @Nullable     private static final SparseIntArray sViewsWithIds;
  /**
   * Built once in the constructor and attached to the root on full invalidation; the click handler
   * reads the view model only at click time, so replacing the model needs no new listener.
   */
  @Nullable
  private final View.OnClickListener mCallback17;
      @NonNull   private final RelativeLayout mboundView0;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x200 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seat_bg, 6);
    sViewsWithIds.put(R.id.icServiceTitle, 7);
  }

  public SeatTabItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SeatTabItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of observed fields, one per view model observable,
        // matching local ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.ctvSTArriveCity.setTag(null);
        this.ctvSTDepartureCity.setTag(null);
        this.ctvSTFlightNumber.setTag(null);
        this.ctvSTSeatInfo.setTag(null);
        this.ivSTShowMoreRight.setTag(null);
            // Slot 0 is the root RelativeLayout; it is kept in a field because it is the click
            // target.
            this.mboundView0 = (RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallbackListener(this, 1);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 alone matches every mask in executeBindings, so all eight fields are re-read and
        // the click listener is attached.
        mDirtyFlags = 0x200L;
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
    // Only variable id 84 is accepted; any other id returns false.
    if (84 == variableId) {
      setSeatTabItemViewModel((SeatTabItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSeatTabItemViewModel(@Nullable SeatTabItemViewModel SeatTabItemViewModel) {
    this.mSeattabitemvm = SeatTabItemViewModel;
    synchronized(this) {
      // 0x100 is part of every 0x3xx mask, so a new view model re-reads all eight observables and
      // moves each registration. It does not reattach the click listener, which checks only 0x200.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; each case maps its
    // slot to a dirty bit, from slot 0 to 0x1 up to slot 7 to 0x80.
    switch (localFieldId) {
      case 0 :
        return onFlightNumberChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSeatInfoTextColorChanged((ObservableInt) object, fieldId);
      case 2 :
        return onArrivalCityChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onSeatInfoTextStyleChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onSeatInfoTextSizeChanged((ObservableInt) object, fieldId);
      case 5 :
        return onDepartureCityChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onSeatInfoChanged((ObservableField<String>) object, fieldId);
      case 7 :
        return onShowTheArrowChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onFlightNumberChanged(ObservableField<String> ObservableField, int fieldId) {
    // Only field id 0 counts as a change; any other id returns false, so no rebind is scheduled.
    // The other seven handlers follow the same rule, each with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSeatInfoTextColorChanged(ObservableInt ObservableInt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onArrivalCityChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSeatInfoTextStyleChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onSeatInfoTextSizeChanged(ObservableInt ObservableInt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onDepartureCityChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onSeatInfoChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onShowTheArrowChanged(ObservableField<Boolean> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets a fresh bit and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String flightNumberGet = null;
    int seatInfoTextColorGet = 0;
    String arrivalCityGet = null;
    java.lang.String seatInfoTextStyleGet = null;
    int seatInfoTextSizeGet = 0;
    java.lang.String departureCityGet = null;
    java.lang.String seatInfoGet = null;
    int showTheArrowBooleanViewGone = 0;
    // The view model is read once into a local, so every block in this pass uses the same
    // instance.
    com.jallenex.mobile.viewModel.SeatTabItemViewModel seattabitemvm = mSeattabitemvm;
    java.lang.Boolean showTheArrowGet = null;
    boolean showTheArrowViewEmpty = false;
    ObservableField<String> seattabitemvmFlightNumber = null;
    ObservableInt seattabitemvmSeatInfoTextColor = null;
    ObservableField<String> seattabitemvmArrivalCity = null;
    ObservableField<String> seattabitemvmSeatInfoTextStyle = null;
    ObservableInt seattabitemvmSeatInfoTextSize = null;
    ObservableField<String> seattabitemvmDepartureCity = null;
    ObservableField<String> seattabitemvmSeatInfo = null;
    ObservableField<Boolean> seattabitemvmShowTheArrow = null;

    // Worked example: a change to arrivalCity leaves 0x4 set. It matches only the 0x304 mask here
    // and below, so only the arrival city text is rewritten and every other view keeps its value.
    if ((dirtyFlags & 0x3ffL) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
            if (seattabitemvm != null) {
                seattabitemvmFlightNumber = seattabitemvm.flightNumber;
            }
            // Registering even a null field drops the listener on the previous model's field; each
            // block below does the same for its own slot.
            updateRegistration(0, seattabitemvmFlightNumber);
            if (seattabitemvmFlightNumber != null) {
                flightNumberGet = seattabitemvmFlightNumber.get();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if (seattabitemvm != null) {
                seattabitemvmSeatInfoTextColor = seattabitemvm.seatInfoTextColor;
            }
            updateRegistration(1, seattabitemvmSeatInfoTextColor);
            if (seattabitemvmSeatInfoTextColor != null) {
                seatInfoTextColorGet = seattabitemvmSeatInfoTextColor.get();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {
            if (seattabitemvm != null) {
                seattabitemvmArrivalCity = seattabitemvm.arrivalCity;
            }
            updateRegistration(2, seattabitemvmArrivalCity);
            if (seattabitemvmArrivalCity != null) {
                arrivalCityGet = seattabitemvmArrivalCity.get();
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            if (seattabitemvm != null) {
                seattabitemvmSeatInfoTextStyle = seattabitemvm.seatInfoTextStyle;
            }
            updateRegistration(3, seattabitemvmSeatInfoTextStyle);
            if (seattabitemvmSeatInfoTextStyle != null) {
                seatInfoTextStyleGet = seattabitemvmSeatInfoTextStyle.get();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if (seattabitemvm != null) {
                seattabitemvmSeatInfoTextSize = seattabitemvm.seatInfoTextSize;
            }
            updateRegistration(4, seattabitemvmSeatInfoTextSize);
            if (seattabitemvmSeatInfoTextSize != null) {
                seatInfoTextSizeGet = seattabitemvmSeatInfoTextSize.get();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            if (seattabitemvm != null) {
                seattabitemvmDepartureCity = seattabitemvm.departureCity;
            }
            updateRegistration(5, seattabitemvmDepartureCity);
            if (seattabitemvmDepartureCity != null) {
                departureCityGet = seattabitemvmDepartureCity.get();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            if (seattabitemvm != null) {
                seattabitemvmSeatInfo = seattabitemvm.seatInfo;
            }
            updateRegistration(6, seattabitemvmSeatInfo);
            if (seattabitemvmSeatInfo != null) {
                seatInfoGet = seattabitemvmSeatInfo.get();
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            if (seattabitemvm != null) {
                seattabitemvmShowTheArrow = seattabitemvm.showTheArrow;
            }
            updateRegistration(7, seattabitemvmShowTheArrow);
            if (seattabitemvmShowTheArrow != null) {
                showTheArrowGet = seattabitemvmShowTheArrow.get();
            }
            // safeUnbox turns a null Boolean into false, so a missing or unset flag hides the
            // arrow.
            showTheArrowViewEmpty = androidx.databinding.ViewDataBinding.safeUnbox(showTheArrowGet);
             if((dirtyFlags & 0x380L) != 0) {
                 if(showTheArrowViewEmpty) {
                         dirtyFlags |= 0x800L;
                 }
                 else {
                         dirtyFlags |= 0x400L;
                 }
             }

            // true shows the arrow; false makes it INVISIBLE, so it still takes up its space in
            // the row.
            showTheArrowBooleanViewGone = ((showTheArrowViewEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    if ((dirtyFlags & 0x304L) != 0) {
        TextViewBindingAdapter.setText(this.ctvSTArriveCity, arrivalCityGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        TextViewBindingAdapter.setText(this.ctvSTDepartureCity, departureCityGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        TextViewBindingAdapter.setText(this.ctvSTFlightNumber, flightNumberGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        // The style string from the view model goes to setCustomFont unchanged, and it is null
        // when no model is set.
        LoungePassClaimMethodViewModel.setCustomFont(this.ctvSTSeatInfo, seatInfoTextStyleGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        // The int size is widened to float; without a model or field it is 0.
        TextBindingAdapters.setTextSize((TextView) this.ctvSTSeatInfo, (float) seatInfoTextSizeGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        // With no view model or field, the color stays 0, which setTextColor treats as fully
        // transparent.
        this.ctvSTSeatInfo.setTextColor(seatInfoTextColorGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        TextViewBindingAdapter.setText(this.ctvSTSeatInfo, seatInfoGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        this.ivSTShowMoreRight.setVisibility(showTheArrowBooleanViewGone);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // This runs only on full invalidation; the listener never changes, so other passes leave
        // it in place.
        this.mboundView0.setOnClickListener(mCallback17);
    }
  }

  @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jallenex.mobile.viewModel.SeatTabItemViewModel seattabitemvm = mSeattabitemvm;
        // seatTabItemViewModel != null
        boolean seatTabItemViewModelJavaLangObjectNull = false;

        seatTabItemViewModelJavaLangObjectNull = (seattabitemvm) != (null);
        if (seatTabItemViewModelJavaLangObjectNull) {
            // With no view model the click is dropped; sourceId is not used.
            seattabitemvm.onItemClick(callbackArg_0);
        }
    }
}
