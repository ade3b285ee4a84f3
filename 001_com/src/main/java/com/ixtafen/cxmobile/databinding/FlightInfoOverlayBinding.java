/*
 * Binds a flight information overlay: a RecyclerView of details, close and select buttons grouped
 * in one layout, and the enclosing layouts, all driven by an NdcFlightInfoOverlayViewModel. Unlike
 * most bindings here it also has a getter, so code holding only the binding can read back the
 * model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightInfoOverlayViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class FlightInfoOverlayBinding extends ViewDataBinding {
  @NonNull
  public final CXCtaButton ctaClose;

  @NonNull
  public final CXCtaButton ctaSelect;

  @NonNull
  public final LinearLayout ctaSelectClose;

  @NonNull
  public final LinearLayout llFlightSelectionOverlay;

  /**
   * Typed as LinearLayout despite its rl prefix, so only LinearLayout members are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout rlNdcFlightInfoOverlay;

  @NonNull
  public final RecyclerView rvFlightInfoOverlay;

  @Bindable
  protected NdcFlightInfoOverlayViewModel mViewModel;

  protected FlightInfoOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXCtaButton ctaClose, CXCtaButton ctaSelect, LinearLayout ctaSelectClose,
      LinearLayout llFlightSelectionOverlay, LinearLayout rlNdcFlightInfoOverlay,
      RecyclerView rvFlightInfoOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaClose = ctaClose;
    this.ctaSelect = ctaSelect;
    this.ctaSelectClose = ctaSelectClose;
    this.llFlightSelectionOverlay = llFlightSelectionOverlay;
    this.rlNdcFlightInfoOverlay = rlNdcFlightInfoOverlay;
    this.rvFlightInfoOverlay = rvFlightInfoOverlay;
  }

  /**
   * Nullable, so the overlay's expressions must handle a cleared model.
   */
  public abstract void setViewModel(@Nullable NdcFlightInfoOverlayViewModel viewModel);

  /**
   * Reads the protected field directly, so it returns null until something assigns mViewModel.
   */
  @Nullable
  public NdcFlightInfoOverlayViewModel getViewModel() {
    return mViewModel;
  }
}
