/*
 * Holds every view of a travel document screen. These include a scroll container, primary and
 * secondary document lists, input fields for traveler, redress and CTN numbers, TSA and CTN
 * sections, an apply-to-all toggle, reminder and invalid-document remark panels, open and closed
 * secondary sections with their icons, and a CTA button. Two nested bindings, a status bar header
 * and a travel document header, are registered as contained. A single bindable TravelDocViewModel
 * is set through the abstract setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olci.viewmodel.TravelDocViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CXToggleButton;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class TravelDocBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApplyToAllContainer;

  @NonNull
  public final ConstraintLayout clCTNLayout;

  /**
   * The secondary document section has separate close and open layouts, each with its own icon;
   * this class only stores them and does not decide which one is shown.
   */
  @NonNull
  public final ConstraintLayout clSecondaryTravelDocClose;

  @NonNull
  public final ConstraintLayout clSecondaryTravelDocOpen;

  @NonNull
  public final ConstraintLayout clTSALayout;

  @NonNull
  public final CXToggleButton ctbApplyToAllToggle;

  @NonNull
  public final CustomTextView ctvCTNHeader;

  @NonNull
  public final CustomTextView ctvSecondaryTravelDocOpenTitle;

  @NonNull
  public final CustomTextView ctvTSAEntrance;

  @NonNull
  public final CustomTextView ctvTSAHeader;

  @NonNull
  public final CXCtaButton cxCtaBtn;

  /**
   * The three text fields are independent views, and this class performs no check on their input.
   */
  @NonNull
  public final CXTextField cxInputFieldCTNNo;

  @NonNull
  public final CXTextField cxInputFieldRedressNo;

  @NonNull
  public final CXTextField cxInputFieldTravelerNo;

  /**
   * header is a nested binding rather than a plain view, so the constructor registers it as
   * contained, as it does travelDocHeader.
   */
  @NonNull
  public final StatusBarBinding3 header;

  @NonNull
  public final ImageView ivAddSecondaryTDClose;

  @NonNull
  public final ImageView ivAddSecondaryTDOpen;

  @NonNull
  public final LinearLayout llDocCheckBanners;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final NestedScrollView nlScrollContainer;

  @NonNull
  public final CXRemarkPanel remarkPanelMaskedInfoReminder;

  @NonNull
  public final CXRemarkPanel remarkPanelTravelDocInvalidReminder;

  @NonNull
  public final RecyclerView rvPrimaryTravelDoc;

  @NonNull
  public final RecyclerView rvSecondaryTravelDoc;

  @NonNull
  public final TravelDocHeaderBinding travelDocHeader;

  @NonNull
  public final View vGrayLine;

  @Bindable
  protected TravelDocViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical field order and are assigned one by one. Swapping two
   * parameters of the same type, such as two of the five ConstraintLayouts or two CustomTextViews,
   * would still compile but wire the wrong views.
   */
  protected TravelDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApplyToAllContainer, ConstraintLayout clCTNLayout,
      ConstraintLayout clSecondaryTravelDocClose, ConstraintLayout clSecondaryTravelDocOpen,
      ConstraintLayout clTSALayout, CXToggleButton ctbApplyToAllToggle, CustomTextView ctvCTNHeader,
      CustomTextView ctvSecondaryTravelDocOpenTitle, CustomTextView ctvTSAEntrance,
      CustomTextView ctvTSAHeader, CXCtaButton cxCtaBtn, CXTextField cxInputFieldCTNNo,
      CXTextField cxInputFieldRedressNo, CXTextField cxInputFieldTravelerNo,
      StatusBarBinding3 header, ImageView ivAddSecondaryTDClose, ImageView ivAddSecondaryTDOpen,
      LinearLayout llDocCheckBanners, LinearLayout llReminder, NestedScrollView nlScrollContainer,
      CXRemarkPanel remarkPanelMaskedInfoReminder,
      CXRemarkPanel remarkPanelTravelDocInvalidReminder, RecyclerView rvPrimaryTravelDoc,
      RecyclerView rvSecondaryTravelDoc, TravelDocHeaderBinding travelDocHeader, View vGrayLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApplyToAllContainer = clApplyToAllContainer;
    this.clCTNLayout = clCTNLayout;
    this.clSecondaryTravelDocClose = clSecondaryTravelDocClose;
    this.clSecondaryTravelDocOpen = clSecondaryTravelDocOpen;
    this.clTSALayout = clTSALayout;
    this.ctbApplyToAllToggle = ctbApplyToAllToggle;
    this.ctvCTNHeader = ctvCTNHeader;
    this.ctvSecondaryTravelDocOpenTitle = ctvSecondaryTravelDocOpenTitle;
    this.ctvTSAEntrance = ctvTSAEntrance;
    this.ctvTSAHeader = ctvTSAHeader;
    this.cxCtaBtn = cxCtaBtn;
    this.cxInputFieldCTNNo = cxInputFieldCTNNo;
    this.cxInputFieldRedressNo = cxInputFieldRedressNo;
    this.cxInputFieldTravelerNo = cxInputFieldTravelerNo;
    this.header = header;
    // The status bar binding is registered as contained immediately after assignment, so its
    // rebind requests are routed through this binding.
    setContainedBinding(this.header);
    this.ivAddSecondaryTDClose = ivAddSecondaryTDClose;
    this.ivAddSecondaryTDOpen = ivAddSecondaryTDOpen;
    this.llDocCheckBanners = llDocCheckBanners;
    this.llReminder = llReminder;
    this.nlScrollContainer = nlScrollContainer;
    this.remarkPanelMaskedInfoReminder = remarkPanelMaskedInfoReminder;
    this.remarkPanelTravelDocInvalidReminder = remarkPanelTravelDocInvalidReminder;
    this.rvPrimaryTravelDoc = rvPrimaryTravelDoc;
    this.rvSecondaryTravelDoc = rvSecondaryTravelDoc;
    this.travelDocHeader = travelDocHeader;
    // The travel document header gets the same registration; the plain views need none.
    setContainedBinding(this.travelDocHeader);
    this.vGrayLine = vGrayLine;
  }

  /**
   * The setter accepts null to clear the model, and mViewModel stays null until an implementation
   * stores one.
   */
  public abstract void setViewModel(@Nullable TravelDocViewModel viewModel);
}
