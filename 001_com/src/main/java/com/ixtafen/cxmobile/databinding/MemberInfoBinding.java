/*
 * Binds an LvoViewModel's observable fields to a member-info layout of thirteen views: two bars
 * shown by isShowMpoBar and isShowAmBar, the mpoPoints and asiaMiles texts, a bar colour, fixed
 * localized labels and two click targets. A change in an observable reaches onFieldChange, which
 * only sets a bit in mDirtyFlags. setViewModel and invalidateAll set their own bits and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the fields they cover,
 * keeps listener registrations current and pushes the values into the views. Bits 0x1 to 0x10
 * match observable slots 0 to 4, 0x20 stands for the view model and 0x40 for a full refresh.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;

public class MemberInfoBinding extends ItemContainerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * One listener instance is kept per binding and pointed at each new view model, so a rebind does
   * not allocate a new listener.
   */
  private AmBenefitClickListener amBenefitClickListener;

  private MpoBenefitClickListener mpoBenefitClickListener;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the value to 0x40. The field is read and written only under this
   * object's lock.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final CustomTextView mboundView10;

  @NonNull
  private final CustomTextView mboundView11;

  @NonNull
  private final ImageView mboundView12;

  @NonNull
  private final View mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final CustomTextView mboundView4;

  @NonNull
  private final CustomTextView mboundView5;

  @NonNull
  private final CustomTextView mboundView6;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final ImageView mboundView8;

  @NonNull
  private final android.widget.LinearLayout mboundView9;

  public MemberInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Looks up the 13 views of the layout into an array indexed by binding position, which the
    // private constructor then casts field by field.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding
        .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MemberInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observable slots this binding tracks, matching cases 0 to 4 of
    // onFieldChange. bindings[0] is the root LinearLayout handed to the superclass.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[0]
    );
    this.lllvo.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (CustomTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (CustomTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (ImageView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (CustomTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the labels and every view driven by the view model get
    // filled in.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is part of every mask tested in executeBindings, so this one bit refreshes each view.
      // It is also the only bit that sets the static localized labels.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true while any bit is set, including the initial -1 before the constructor
      // finishes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, so the caller can tell that the variable is not part of this
    // layout.
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.jallenex.mobile.viewModel.LvoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.jallenex.mobile.viewModel.LvoViewModel ViewModel) {
    // The reference is stored before bit 0x20 is set, so the pass triggered by requestRebind reads
    // the new model.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 is isShowMpoBar,
    // 1 is mpoBarColor, 2 is isShowAmBar, 3 is asiaMiles and 4 is mpoPoints. Any other slot
    // reports no change.
    switch (localFieldId) {
      case 0:
        return onIsShowMpoBarChange((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1:
        return onMpoBarColorChange((androidx.databinding.ObservableInt) object, fieldId);
      case 2:
        return onIsShowAmBarChange((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3:
        return onAsiaMilesChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4:
        return onMpoPointsChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onIsShowMpoBarChange(androidx.databinding.ObservableBoolean IsShowMpoBar,
      int fieldId) {
    // fieldId 0 is the id an observable reports when its whole value changes. Returning true asks
    // the base class to schedule executeBindings, and any other id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onMpoBarColorChange(androidx.databinding.ObservableInt MpoBarColor,
      int fieldId) {
    // Follows the same pattern as onIsShowMpoBarChange, marking bit 0x2 so the bar colour is
    // re-read on the next pass.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onIsShowAmBarChange(androidx.databinding.ObservableBoolean IsShowAmBar,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onAsiaMilesChange(androidx.databinding.ObservableField<java.lang.String> AsiaMiles,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onMpoPointsChange(androidx.databinding.ObservableField<java.lang.String> MpoPoints,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while the views are being
    // updated sets a fresh bit and schedules another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String asiaMilesViewModelAsiaMiles = null;
    com.jallenex.mobile.viewModel.LvoViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelMpoPoints = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelMpoBarColor = 0;
    androidx.databinding.ObservableBoolean viewModelIsShowMpoBar = null;
    android.view.View.OnClickListener viewModelOnMpoBenefitClickAndroidViewViewOnClickListener = null;
    int viewModelIsShowMpoBarViewVISIBLEViewGONE = 0;
    int viewModelIsShowAmBarViewVISIBLEViewGONE = 0;
    android.view.View.OnClickListener viewModelOnAmBenefitClickAndroidViewViewOnClickListener = null;
    boolean viewModelIsShowMpoBarGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelAsiaMiles = null;
    androidx.databinding.ObservableInt viewModelMpoBarColor = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBar = false;
    androidx.databinding.ObservableBoolean viewModelIsShowAmBar = null;
    java.lang.String viewModelMpoPointsViewModelMpoPointsGet = null;
    boolean viewModelIsShowAmBarInverse = false;
    boolean viewModelIsShowMpoBarInverse = false;
    boolean viewModelIsShowAmBarBooleanTrueViewModelIsShowMpoBarGet = false;
    boolean viewModelIsShowAmBarInverseBooleanTrueViewModelIsShowMpoBarInverse = false;
    int mboundView8AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBarViewGONEViewVISIBLE = 0;
    int mboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsShowMpoBarViewGONEViewVISIBLE = 0;

    // 0x7f covers all seven tracked bits. Higher bits are set only on the local copy below to
    // record branch results, and they never reach mDirtyFlags.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Mask 0x61 means isShowMpoBar changed, the view model changed, or a full refresh was
      // requested. With a null view model the field stays null, the boolean stays false, and
      // mboundView2 and mboundView3 end up GONE.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.isShowMpoBar
            viewModelIsShowMpoBar = viewModel.isShowMpoBar;
          }
          // Moves slot 0 onto whichever observable is current, so a new view model's isShowMpoBar
          // starts reporting to onFieldChange. A null argument leaves the slot unregistered.
          updateRegistration(0, viewModelIsShowMpoBar);


          if (viewModelIsShowMpoBar != null) {
            // read viewModel.isShowMpoBar.get()
            viewModelIsShowMpoBarGet = viewModelIsShowMpoBar.get();
          }
        if((dirtyFlags & 0x61L) != 0) {
          if(viewModelIsShowMpoBarGet) {
                  dirtyFlags |= 0x4000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
          }
        }


          // read viewModel.isShowMpoBar.get() ? View.VISIBLE : View.GONE
          viewModelIsShowMpoBarViewVISIBLEViewGONE = ((viewModelIsShowMpoBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // If the view model or its field is null, the colour stays 0, and that value is still
      // applied as a ColorDrawable at the end.
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.mpoBarColor
            viewModelMpoBarColor = viewModel.mpoBarColor;
          }
          updateRegistration(1, viewModelMpoBarColor);


          if (viewModelMpoBarColor != null) {
            // read viewModel.mpoBarColor.get()
            androidxDatabindingViewDataBindingSafeUnboxViewModelMpoBarColor = viewModelMpoBarColor.get();
          }
      }
      // Listeners are built only for a non-null view model. Otherwise both stay null and the click
      // targets get a null listener, which removes any earlier one.
      if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {



          // read viewModel::onMpoBenefitClick
          viewModelOnMpoBenefitClickAndroidViewViewOnClickListener = ((mpoBenefitClickListener == null) ? (mpoBenefitClickListener = new MpoBenefitClickListener()) : mpoBenefitClickListener).bind(viewModel);
          // read viewModel::onAmBenefitClick
          viewModelOnAmBenefitClickAndroidViewViewOnClickListener = ((amBenefitClickListener == null) ? (amBenefitClickListener = new AmBenefitClickListener()) : amBenefitClickListener).bind(viewModel);
      }
      // Mask 0x65 also fires when only isShowMpoBar changed (0x1), because the combined
      // visibilities below depend on isShowAmBar too.
      if ((dirtyFlags & 0x65L) != 0) {

          if (viewModel != null) {
            // read viewModel.isShowAmBar
            viewModelIsShowAmBar = viewModel.isShowAmBar;
          }
          updateRegistration(2, viewModelIsShowAmBar);


          if (viewModelIsShowAmBar != null) {
            // read viewModel.isShowAmBar.get()
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBar = viewModelIsShowAmBar.get();
          }
        if((dirtyFlags & 0x65L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBar) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x64L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBar) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }


          // read viewModel.isShowAmBar.get() ? View.VISIBLE : View.GONE
          viewModelIsShowAmBarViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
          // read !viewModel.isShowAmBar.get()
          viewModelIsShowAmBarInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBar;
        // Bit 0x8000 is set exactly when isShowAmBar is true, and bit 0x80 above exactly when it
        // is false, so the 0x8080 test below passes whenever this block ran.
        if((dirtyFlags & 0x65L) != 0) {
          if(viewModelIsShowAmBarInverse) {
                  dirtyFlags |= 0x10000L;
          }
          else {
                  dirtyFlags |= 0x8000L;
          }
        }
      }
      // If the view model or its field is null, the asiaMiles text stays null, and mboundView11's
      // text is then set to null at the end.
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.asiaMiles
            viewModelAsiaMiles = viewModel.asiaMiles;
          }
          updateRegistration(3, viewModelAsiaMiles);


          if (viewModelAsiaMiles != null) {
            // read viewModel.asiaMiles.get()
            asiaMilesViewModelAsiaMiles = viewModelAsiaMiles.get();
          }
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.mpoPoints
            viewModelMpoPoints = viewModel.mpoPoints;
          }
          updateRegistration(4, viewModelMpoPoints);


          if (viewModelMpoPoints != null) {
            // read viewModel.mpoPoints.get()
            viewModelMpoPointsViewModelMpoPointsGet = viewModelMpoPoints.get();
          }
      }
    }
    // Re-reads isShowMpoBar because a change to isShowAmBar alone (0x4) skips the 0x61 block, yet
    // the combined visibilities below still need the current value of the other bar.
    if ((dirtyFlags & 0x8080L) != 0) {

        if (viewModel != null) {
          // read viewModel.isShowMpoBar
          viewModelIsShowMpoBar = viewModel.isShowMpoBar;
        }
        updateRegistration(0, viewModelIsShowMpoBar);


        if (viewModelIsShowMpoBar != null) {
          // read viewModel.isShowMpoBar.get()
          viewModelIsShowMpoBarGet = viewModelIsShowMpoBar.get();
        }
      if((dirtyFlags & 0x61L) != 0) {
        if(viewModelIsShowMpoBarGet) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
      }

      // The inverted value is needed only when isShowAmBar is true. When it is false, the combined
      // test below is already decided without it.
      if ((dirtyFlags & 0x8000L) != 0) {

          // read !viewModel.isShowMpoBar.get()
          viewModelIsShowMpoBarInverse = !viewModelIsShowMpoBarGet;
      }
    }

    // Example: with isShowAmBar true and isShowMpoBar false, the first value is true, so
    // mboundView1 is VISIBLE. For the second value the first operand is false and the fallback is
    // true, so mboundView8 is GONE.
    if ((dirtyFlags & 0x65L) != 0) {

        // read viewModel.isShowAmBar.get() ? true : viewModel.isShowMpoBar.get()
        viewModelIsShowAmBarBooleanTrueViewModelIsShowMpoBarGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBar) ? (true) : (viewModelIsShowMpoBarGet));
        // read !viewModel.isShowAmBar.get() ? true : !viewModel.isShowMpoBar.get()
        viewModelIsShowAmBarInverseBooleanTrueViewModelIsShowMpoBarInverse = ((viewModelIsShowAmBarInverse) ? (true) : (viewModelIsShowMpoBarInverse));
      if((dirtyFlags & 0x65L) != 0) {
        if(viewModelIsShowAmBarBooleanTrueViewModelIsShowMpoBarGet) {
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x20000L;
        }
      }
      if((dirtyFlags & 0x65L) != 0) {
        if(viewModelIsShowAmBarInverseBooleanTrueViewModelIsShowMpoBarInverse) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }


        // shown when either bar is shown
        mboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsShowMpoBarViewGONEViewVISIBLE = ((viewModelIsShowAmBarBooleanTrueViewModelIsShowMpoBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // shown only when both bars are shown
        mboundView8AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBarViewGONEViewVISIBLE = ((viewModelIsShowAmBarInverseBooleanTrueViewModelIsShowMpoBarInverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

  // batch finished

    if ((dirtyFlags & 0x65L) != 0) {

      // Both visibilities are written together, outside the 0x7f block, using the values worked
      // out above.
      this.mboundView1.setVisibility(mboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsShowMpoBarViewGONEViewVISIBLE);
      this.mboundView8.setVisibility(mboundView8AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsShowAmBarViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // Runs only on a full refresh, because these labels come from localization keys and not from
      // the view model.
      TextViewBindingAdapter.setText(this.mboundView10, LocalizationLookup.getLocalizedLabel("common.member.asiaMiles"));
      TextViewBindingAdapter.setText(this.mboundView4, LocalizationLookup.getLocalizedLabel("common.member.marcoPoloClub"));
      TextViewBindingAdapter.setText(this.mboundView5, LocalizationLookup.getLocalizedLabel("common.member.clubPoint"));
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView11, asiaMilesViewModelAsiaMiles);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.mboundView12.setOnClickListener(viewModelOnAmBenefitClickAndroidViewViewOnClickListener);
      this.mboundView7.setOnClickListener(viewModelOnMpoBenefitClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // Turns the colour int into a ColorDrawable and sets it as the background of mboundView2.
      ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelMpoBarColor));
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // mboundView2 and mboundView3 share one visibility that depends only on isShowMpoBar,
      // whereas mboundView1 depends on both bars.
      this.mboundView2.setVisibility(viewModelIsShowMpoBarViewVISIBLEViewGONE);
      this.mboundView3.setVisibility(viewModelIsShowMpoBarViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView6, viewModelMpoPointsViewModelMpoPointsGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // mboundView9 follows isShowAmBar alone.
      this.mboundView9.setVisibility(viewModelIsShowAmBarViewVISIBLEViewGONE);
    }
  }

  // Listener Stub Implementations
  public static class AmBenefitClickListener implements android.view.View.OnClickListener{
    private com.jallenex.mobile.viewModel.LvoViewModel value;
    /**
     * Returns null for a null model, so the view is left with no listener rather than one whose
     * onClick would dereference null.
     */
    public AmBenefitClickListener bind(com.jallenex.mobile.viewModel.LvoViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model most recently given to bind.
      this.value.onAmBenefitClick(arg0);
    }
  }
  public static class MpoBenefitClickListener implements android.view.View.OnClickListener{
    private com.jallenex.mobile.viewModel.LvoViewModel value;
    /**
     * Works like AmBenefitClickListener.bind, but clicks go to onMpoBenefitClick.
     */
    public MpoBenefitClickListener bind(com.jallenex.mobile.viewModel.LvoViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onMpoBenefitClick(arg0);
    }
  }
}
