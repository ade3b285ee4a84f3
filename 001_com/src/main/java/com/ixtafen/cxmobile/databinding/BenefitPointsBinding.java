/*
 * Binds an LvoViewModel to a fixed set of 22 views that show two benefit bars: localized labels,
 * mile and point strings, a bar background color, click listeners, and visibilities derived from
 * the view model's ObservableBoolean flags. setViewModel, invalidateAll and observable changes
 * only set bits in mDirtyFlags and request a rebind. The data binding framework later calls
 * executeBindings, which takes and clears those bits under the lock, re-reads the observables
 * those bits depend on and writes only the views that depend on them. Each observable read is
 * registered under a slot number, and its later changes come back through onFieldChange under that
 * slot, which turns them into the matching dirty bit. The two nested listener classes hold the
 * current view model and forward clicks to it.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.LvoViewModel;

/**
 * Bits 0x1 through 0x80 in mDirtyFlags stand for the view model's observables isShowMpoBar, isMPO,
 * mpoBarColor, isShowAmBar, asiaMiles, isRuOrGuest, isAM and mpoPoints, in that order. Bit 0x100
 * stands for the view model itself and 0x200 for a full invalidation. Bits from 0x400 up are set
 * only on the local copy inside executeBindings, to record which way a condition went so later
 * steps know which extra values to read.
 */
public class BenefitPointsBinding extends BaseViewModelBinding {

    /**
     * Both are null because this layout has no included layouts and no views found by id; each
     * bound view is located by its binding tag index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind with a non-null view model and then kept, with setValue pointing
     * it at whichever view model is current.
     */
    private AmBenefitClickListener mViewModelOnAmBenefitClickAndroidViewViewOnClickListener;
    private MpoBenefitClickListener mViewModelOnMpoBenefitClickAndroidViewViewOnClickListener;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from mapBindings, so the number in the name is the view's
     * binding index in the layout.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CustomTextView mboundView10;
    /**
     * mboundView11, mboundView16 and mboundView20 all show the asiaMiles string.
     */
    @NonNull
    private final CustomTextView mboundView11;
    /**
     * mboundView12, mboundView17 and mboundView21 forward clicks to onAmBenefitClick; mboundView7
     * forwards to onMpoBenefitClick.
     */
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final CustomTextView mboundView14;
    @NonNull
    private final CustomTextView mboundView15;
    @NonNull
    private final CustomTextView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final CustomTextView mboundView19;
    /**
     * Its background is the mpoBarColor value turned into a drawable.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final CustomTextView mboundView20;
    @NonNull
    private final ImageView mboundView21;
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
    /**
     * Shown only while both the AM bar and the MPO bar are shown.
     */
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200.
     * After construction, each read and write of this field is inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 22 views indexed by
     * their binding tags.
     */
    public BenefitPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BenefitPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves observable slots 0 through 7, the slot numbers used by updateRegistration
        // and onFieldChange below.
        super(bindingComponent, root, 8);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.jallenex.mobile.ui.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.jallenex.mobile.ui.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.jallenex.mobile.ui.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.jallenex.mobile.ui.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.jallenex.mobile.ui.CustomTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.jallenex.mobile.ui.CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
            // executeBindings contains 0x200, so this bit reruns each read and each view write,
            // including the localized labels.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no child bindings, so pending work means only that some dirty bit is
        // still set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable; any other id returns false so the
        // caller knows this binding has no such variable.
        if (2 == variableId) {
            setViewModel((LvoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LvoViewModel ViewModel) {
        // mViewModel is the inherited field executeBindings reads. It is stored before the bit is
        // set so the next pass sees the new instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in every mask in executeBindings except the label one. A new view model
            // therefore rereads all observables, re-registers them and rewrites every view except
            // the six localized labels.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 2 changed, separate from scheduling the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under with updateRegistration, so
        // case N must handle the observable registered at slot N. A slot or cast that does not
        // match would set the wrong dirty bit or throw ClassCastException.
        switch (localFieldId) {
            case 0:
                return onIsShowMpoBarChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onIsMpoChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onMpoBarColorChanged((ObservableInt) object, fieldId);
            case 3:
                return onIsShowAmBarChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onAsiaMilesChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onIsRuOrGuestChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onIsAmChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onMpoPointsChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what an ObservableBoolean, ObservableInt or ObservableField reports when its
     * value is set. Returning true makes the framework request a rebind, while any other id
     * returns false and triggers nothing.
     */
    private boolean onIsShowMpoBarChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which feeds only the MPO section container's visibility.
     */
    private boolean onIsMpoChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which rewrites only the bar background.
     */
    private boolean onMpoBarColorChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8. isShowAmBar feeds five visibilities, so this bit is part of masks 0x309, 0x308,
     * 0x30b, 0x328 and 0x348.
     */
    private boolean onIsShowAmBarChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 maps to bit 0x20 and slot 4 to 0x10, so the bit follows the slot number, not the
     * order of these methods.
     */
    private boolean onIsRuOrGuestChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onAsiaMilesChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80, which rewrites only the MPO points text.
     */
    private boolean onMpoPointsChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, which rewrites only the visibility of the row shown for isAM together with the AM
     * bar.
     */
    private boolean onIsAmChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while views are
        // being written then sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        LvoViewModel viewModel = mViewModel;
        // Only this value starts as null because the mpoPoints step below has no else branch.
        java.lang.String viewModelMpoPointsGet = null;
        ObservableBoolean viewModelIsShowMpoBar;
        int viewModelIsShowMpoBarGetViewVisibleViewGone;
        boolean viewModelIsMPOGet;
        int viewModelMpoBarColorGet;
        MpoBenefitClickListener viewModelOnMpoBenefitClickAndroidViewViewOnClickListener;
        AmBenefitClickListener viewModelOnAmBenefitClickAndroidViewViewOnClickListener;
        boolean notViewModelIsShowAmBarGet;
        boolean viewModelIsRuOrGuestGet;
        boolean viewModelIsAMGet;
        int viewModelIsShowAmBarGetViewVisibleViewGone;
        java.lang.String viewModelAsiaMilesGet;
        ObservableBoolean viewModelIsShowAmBar;
        boolean viewModelIsShowAmBarGet;
        boolean viewModelIsShowMpoBarGet;

        // 0x3ff covers all ten input bits. When none is set, the else branch fills defaults, and
        // no view is written because each write below tests bits inside this range.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 means isShowMpoBar, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowMpoBar
                    viewModelIsShowMpoBar = viewModel.isShowMpoBar;
                } else {
                    viewModelIsShowMpoBar = null;
                }
                // Links slot 0 to this observable so its changes arrive as onFieldChange case 0.
                // Passing null, as when the view model is null, drops the listener on the previous
                // observable.
                updateRegistration(0, viewModelIsShowMpoBar);

                if (viewModelIsShowMpoBar != null) {
                    // read viewModel.isShowMpoBar.get()
                    viewModelIsShowMpoBarGet = viewModelIsShowMpoBar.get();
                } else {
                    // A null view model or a null field counts as false, so the MPO bar row
                    // becomes GONE.
                    viewModelIsShowMpoBarGet = false;
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsShowMpoBarGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read viewModel.isShowMpoBar.get() ? View.VISIBLE : View.GONE
                viewModelIsShowMpoBarGetViewVisibleViewGone = ((viewModelIsShowMpoBarGet) ? (View.VISIBLE) : (View.GONE));
            } else {
                // The visibility default is not applied, since mboundView3 is written under this
                // same mask. The false may be replaced further down when a later step needs the
                // real isShowMpoBar.
                viewModelIsShowMpoBarGetViewVisibleViewGone = 0;
                viewModelIsShowMpoBarGet = false;
                viewModelIsShowMpoBar = null;
            }
            // Besides isMPO itself, the mask includes isShowMpoBar (0x1) and isShowAmBar (0x8)
            // because all three decide the MPO section container's visibility.
            if ((dirtyFlags & 0x30bL) != 0) {
                ObservableBoolean viewModelIsMPO;
                if (viewModel != null) {
                    // read viewModel.isMPO
                    viewModelIsMPO = viewModel.isMPO;
                } else {
                    viewModelIsMPO = null;
                }
                updateRegistration(1, viewModelIsMPO);

                if (viewModelIsMPO != null) {
                    // read viewModel.isMPO.get()
                    viewModelIsMPOGet = viewModelIsMPO.get();
                } else {
                    viewModelIsMPOGet = false;
                }
                if((dirtyFlags & 0x30bL) != 0) {
                    if(viewModelIsMPOGet) {
                            // 0x20000 marks isMPO as true and 0x10000 marks it as false. 0x20000
                            // later decides whether isShowAmBar and isShowMpoBar must be read for
                            // that container.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewModelIsMPOGet = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableInt viewModelMpoBarColor;
                if (viewModel != null) {
                    // read viewModel.mpoBarColor
                    viewModelMpoBarColor = viewModel.mpoBarColor;
                } else {
                    viewModelMpoBarColor = null;
                }
                updateRegistration(2, viewModelMpoBarColor);

                if (viewModelMpoBarColor != null) {
                    // read viewModel.mpoBarColor.get()
                    viewModelMpoBarColorGet = viewModelMpoBarColor.get();
                } else {
                    // A missing color becomes 0, which convertColorToDrawable turns into a
                    // drawable of color 0.
                    viewModelMpoBarColorGet = 0;
                }
            } else {
                viewModelMpoBarColorGet = 0;
            }
            // Listeners are built only for a non-null view model; otherwise both stay null and the
            // write further down clears the click listeners of the four image views. Because the
            // mask is 0x300, an observable change alone never rebuilds them.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel::onMpoBenefitClick
                viewModelOnMpoBenefitClickAndroidViewViewOnClickListener = (((mViewModelOnMpoBenefitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMpoBenefitClickAndroidViewViewOnClickListener = new MpoBenefitClickListener()) : mViewModelOnMpoBenefitClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onAmBenefitClick
                viewModelOnAmBenefitClickAndroidViewViewOnClickListener = (((mViewModelOnAmBenefitClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAmBenefitClickAndroidViewViewOnClickListener = new AmBenefitClickListener()) : mViewModelOnAmBenefitClickAndroidViewViewOnClickListener).setValue(viewModel));
            } else {
                viewModelOnMpoBenefitClickAndroidViewViewOnClickListener = null;
                viewModelOnAmBenefitClickAndroidViewViewOnClickListener = null;
            }
            // 0x309 means isShowAmBar, isShowMpoBar, the view model or a full invalidation
            // changed. isShowMpoBar is included because the "either bar hidden" result needs both
            // bars.
            if ((dirtyFlags & 0x309L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowAmBar
                    viewModelIsShowAmBar = viewModel.isShowAmBar;
                } else {
                    viewModelIsShowAmBar = null;
                }
                updateRegistration(3, viewModelIsShowAmBar);

                if (viewModelIsShowAmBar != null) {
                    // read viewModel.isShowAmBar.get()
                    viewModelIsShowAmBarGet = viewModelIsShowAmBar.get();
                } else {
                    viewModelIsShowAmBarGet = false;
                }
                // 0x40000 is set only when isMPO is true and the AM bar is hidden, the single case
                // in which the MPO section depends on isShowMpoBar.
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelIsShowAmBarGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsShowAmBarGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read viewModel.isShowAmBar.get() ? View.VISIBLE : View.GONE
                viewModelIsShowAmBarGetViewVisibleViewGone = (((dirtyFlags & 0x308L) != 0 && !viewModelIsShowAmBarGet) ? (View.GONE) : (View.VISIBLE));
                // read !viewModel.isShowAmBar.get()
                notViewModelIsShowAmBarGet = !viewModelIsShowAmBarGet;
                // 0x10000000 marks the AM bar as shown. Only then does the step after this block
                // read isShowMpoBar to decide whether either bar is hidden.
                if((dirtyFlags & 0x309L) != 0) {
                    if(notViewModelIsShowAmBarGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                // When this block is skipped, viewModelIsShowAmBarGet stays false unless a later
                // step re-reads isShowAmBar because isAM, isMPO or isRuOrGuest is true.
                viewModelIsShowAmBarGet = false;
                viewModelIsShowAmBarGetViewVisibleViewGone = 0;
                notViewModelIsShowAmBarGet = false;
                viewModelIsShowAmBar = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelAsiaMiles;
                if (viewModel != null) {
                    // read viewModel.asiaMiles
                    viewModelAsiaMiles = viewModel.asiaMiles;
                } else {
                    viewModelAsiaMiles = null;
                }
                updateRegistration(4, viewModelAsiaMiles);

                if (viewModelAsiaMiles != null) {
                    // read viewModel.asiaMiles.get()
                    viewModelAsiaMilesGet = viewModelAsiaMiles.get();
                } else {
                    viewModelAsiaMilesGet = null;
                }
            } else {
                // A null text clears the three mile labels.
                viewModelAsiaMilesGet = null;
            }
            if ((dirtyFlags & 0x328L) != 0) {
                ObservableBoolean viewModelIsRuOrGuest;
                if (viewModel != null) {
                    // read viewModel.isRuOrGuest
                    viewModelIsRuOrGuest = viewModel.isRuOrGuest;
                } else {
                    viewModelIsRuOrGuest = null;
                }
                updateRegistration(5, viewModelIsRuOrGuest);

                if (viewModelIsRuOrGuest != null) {
                    // read viewModel.isRuOrGuest.get()
                    viewModelIsRuOrGuestGet = viewModelIsRuOrGuest.get();
                } else {
                    viewModelIsRuOrGuestGet = false;
                }
                if((dirtyFlags & 0x328L) != 0) {
                    if(viewModelIsRuOrGuestGet) {
                            // 0x2000 marks isRuOrGuest as true, so the AND with isShowAmBar below
                            // needs the real isShowAmBar value.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelIsRuOrGuestGet = false;
            }
            if ((dirtyFlags & 0x348L) != 0) {
                ObservableBoolean viewModelIsAM;
                if (viewModel != null) {
                    // read viewModel.isAM
                    viewModelIsAM = viewModel.isAM;
                } else {
                    viewModelIsAM = null;
                }
                updateRegistration(6, viewModelIsAM);

                if (viewModelIsAM != null) {
                    // read viewModel.isAM.get()
                    viewModelIsAMGet = viewModelIsAM.get();
                } else {
                    viewModelIsAMGet = false;
                }
                if((dirtyFlags & 0x348L) != 0) {
                    if(viewModelIsAMGet) {
                            // 0x80000000 marks isAM as true, with the same effect for the isAM
                            // row.
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                viewModelIsAMGet = false;
            }
            // Without an else, viewModelMpoPointsGet keeps null when the view model or its field
            // is null.
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelMpoPoints;
                if (viewModel != null) {
                    // read viewModel.mpoPoints
                    viewModelMpoPoints = viewModel.mpoPoints;
                } else {
                    viewModelMpoPoints = null;
                }
                updateRegistration(7, viewModelMpoPoints);

                if (viewModelMpoPoints != null) {
                    // read viewModel.mpoPoints.get()
                    viewModelMpoPointsGet = viewModelMpoPoints.get();
                }
            }
        } else {
            viewModelAsiaMilesGet = null;
            viewModelMpoPointsGet = null;
            viewModelIsShowAmBar = null;
            viewModelOnMpoBenefitClickAndroidViewViewOnClickListener = null;
            viewModelIsShowMpoBar = null;
            viewModelOnAmBenefitClickAndroidViewViewOnClickListener = null;
            viewModelIsAMGet = false;
            viewModelIsShowAmBarGetViewVisibleViewGone = 0;
            viewModelIsShowMpoBarGetViewVisibleViewGone = 0;
            viewModelIsShowAmBarGet = false;
            viewModelMpoBarColorGet = 0;
            viewModelIsShowMpoBarGet = false;
            viewModelIsRuOrGuestGet = false;
            viewModelIsMPOGet = false;
            notViewModelIsShowAmBarGet = false;
        }
        // true when the AM bar or the MPO bar is hidden
        boolean anyBarHidden;
        // 0x90022000 joins four marks: isAM true, AM bar shown, isMPO true and isRuOrGuest true.
        // These steps read a second value only when the first value makes it matter, as && and ?:
        // would. Example: only isAM changes, to true, so the isShowAmBar block above is skipped
        // and its value defaults to false. 0x80000000 is then set, the inner step re-reads
        // isShowAmBar, and the isAM row gets the real AND.
        if ((dirtyFlags & 0x90022000L) != 0) {
            // Runs only with the AM bar shown, so the result here is whether the MPO bar is
            // hidden.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowMpoBar
                    viewModelIsShowMpoBar = viewModel.isShowMpoBar;
                }
                updateRegistration(0, viewModelIsShowMpoBar);

                if (viewModelIsShowMpoBar != null) {
                    // read viewModel.isShowMpoBar.get()
                    viewModelIsShowMpoBarGet = viewModelIsShowMpoBar.get();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsShowMpoBarGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read !viewModel.isShowMpoBar.get()
                anyBarHidden = !viewModelIsShowMpoBarGet;
            } else {
                anyBarHidden = false;
            }

            // Reads the real isShowAmBar for the isRuOrGuest, isAM and MPO section results that
            // follow, since the isShowAmBar block above may have been skipped.
            if(((dirtyFlags & 0x80022000L) != 0)) {
                    if (viewModel != null) {
                            // read viewModel.isShowAmBar
                            viewModelIsShowAmBar = viewModel.isShowAmBar;
                    }
                    updateRegistration(3, viewModelIsShowAmBar);

                    if (viewModelIsShowAmBar != null) {
                            // read viewModel.isShowAmBar.get()
                            viewModelIsShowAmBarGet = viewModelIsShowAmBar.get();
                    }
                    if((dirtyFlags & 0x20000L) != 0) {
                        if(viewModelIsShowAmBarGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsShowAmBarGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
        } else {
            anyBarHidden = false;
        }

        int ruOrGuestWithAmBarVisibility;
        // Example: isRuOrGuest true and isShowAmBar false give false, so mboundView13 becomes
        // GONE; it is VISIBLE only when both are true.
        if ((dirtyFlags & 0x328L) != 0) {
            // read viewModel.isRuOrGuest.get() && viewModel.isShowAmBar.get()
            boolean ruOrGuestWithAmBar;
            if (viewModelIsRuOrGuestGet) {
                ruOrGuestWithAmBar = viewModelIsShowAmBarGet;
            } else {
                ruOrGuestWithAmBar = false;
            }
            if((dirtyFlags & 0x328L) != 0) {
                if(ruOrGuestWithAmBar) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            ruOrGuestWithAmBarVisibility = ((ruOrGuestWithAmBar) ? (View.VISIBLE) : (View.GONE));
        } else {
            ruOrGuestWithAmBarVisibility = 0;
        }

        int anyBarHiddenVisibility;
        if ((dirtyFlags & 0x309L) != 0) {
            // With the AM bar hidden the result is true outright; otherwise it keeps the
            // isShowMpoBar result from above. Example: AM bar shown and MPO bar hidden give true
            // and mboundView8 GONE; only both bars shown give VISIBLE.
            if (notViewModelIsShowAmBarGet) {
                anyBarHidden = true;
            }
            if((dirtyFlags & 0x309L) != 0) {
                if(anyBarHidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            anyBarHiddenVisibility = ((anyBarHidden) ? (View.GONE) : (View.VISIBLE));
        } else {
            anyBarHiddenVisibility = 0;
        }

        int amWithAmBarVisibility;
        // mboundView18 is VISIBLE only when isAM and isShowAmBar are both true.
        if ((dirtyFlags & 0x348L) != 0) {
            // read viewModel.isAM.get() && viewModel.isShowAmBar.get()
            boolean amWithAmBar;
            if (viewModelIsAMGet) {
                amWithAmBar = viewModelIsShowAmBarGet;
            } else {
                amWithAmBar = false;
            }
            if((dirtyFlags & 0x348L) != 0) {
                if(amWithAmBar) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            amWithAmBarVisibility = ((amWithAmBar) ? (View.VISIBLE) : (View.GONE));
        } else {
            amWithAmBarVisibility = 0;
        }

        int mpoSectionVisibility;
        // Runs when isMPO is true and the AM bar is hidden. In that case the MPO section follows
        // isShowMpoBar, so the value is read here, since it may have defaulted to false above if
        // its own bit was clean. The starting VISIBLE, like the 0 of the else branch, equals
        // View.VISIBLE and is switched to GONE below when the condition fails.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowMpoBar
                viewModelIsShowMpoBar = viewModel.isShowMpoBar;
            }
            // It becomes GONE below when the MPO condition fails.
            mpoSectionVisibility = View.VISIBLE;
            updateRegistration(0, viewModelIsShowMpoBar);

            if (viewModelIsShowMpoBar != null) {
                // read viewModel.isShowMpoBar.get()
                viewModelIsShowMpoBarGet = viewModelIsShowMpoBar.get();
            }
            if((dirtyFlags & 0x301L) != 0) {
                if(viewModelIsShowMpoBarGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            mpoSectionVisibility = 0;
        }

        // read viewModel.isShowAmBar.get() ? true : viewModel.isShowMpoBar.get()
        if ((dirtyFlags & 0x20000L) != 0) {
            // From here viewModelIsShowMpoBarGet is reused for isMPO && (isShowAmBar ||
            // isShowMpoBar) and no longer holds isShowMpoBar alone. mboundView3 uses the
            // visibility worked out in the first block, so it is unaffected.
            if (viewModelIsShowAmBarGet) {
                viewModelIsShowMpoBarGet = true;
            }
        } else {
            // With isMPO false the combined condition is false.
            viewModelIsShowMpoBarGet = false;
        }

        if ((dirtyFlags & 0x30bL) != 0) {
            // Example: isMPO true, AM bar hidden and MPO bar shown give true, and the section
            // stays VISIBLE. With isMPO false the section is GONE whatever the bars show.
            if (!viewModelIsMPOGet) {
                viewModelIsShowMpoBarGet = false;
            }
            if((dirtyFlags & 0x30bL) != 0) {
                if(viewModelIsShowMpoBarGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (!viewModelIsShowMpoBarGet) {
                mpoSectionVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x30bL) != 0) {

            this.mboundView1.setVisibility(mpoSectionVisibility);
        }
        // The six labels are looked up only on a full invalidation, so setViewModel alone does not
        // refresh them.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, LocalizationLookup.getLocalizedLabel("common.member.asiaMiles"));
            TextViewBindingAdapter.setText(this.mboundView14, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.asiaMilesEntitlementHeader"));
            TextViewBindingAdapter.setText(this.mboundView15, LocalizationLookup.getLocalizedLabel("common.member.asiaMiles"));
            TextViewBindingAdapter.setText(this.mboundView19, LocalizationLookup.getLocalizedLabel("common.member.asiaMiles"));
            TextViewBindingAdapter.setText(this.mboundView4, LocalizationLookup.getLocalizedLabel("common.member.marcoPoloClub"));
            TextViewBindingAdapter.setText(this.mboundView5, LocalizationLookup.getLocalizedLabel("common.member.clubPoint"));
        }
        // One asiaMiles string goes to all three mile views.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelAsiaMilesGet);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelAsiaMilesGet);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelAsiaMilesGet);
        }
        // Listeners change only with the view model or a full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView12.setOnClickListener(viewModelOnAmBenefitClickAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(viewModelOnAmBenefitClickAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(viewModelOnAmBenefitClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnMpoBenefitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            this.mboundView13.setVisibility(ruOrGuestWithAmBarVisibility);
        }
        if ((dirtyFlags & 0x348L) != 0) {

            this.mboundView18.setVisibility(amWithAmBarVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(viewModelMpoBarColorGet));
        }
        // mboundView3 follows isShowMpoBar alone: VISIBLE when true, GONE when false or unset.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView3.setVisibility(viewModelIsShowMpoBarGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelMpoPointsGet);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            this.mboundView8.setVisibility(anyBarHiddenVisibility);
        }
        // When written, mboundView9 is VISIBLE exactly when isShowAmBar is true.
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView9.setVisibility(viewModelIsShowAmBarGetViewVisibleViewGone);
        }
    }

    /**
     * One instance is kept per binding. setValue repoints it and returns null for a null view
     * model, so the caller then sets no listener. onClick calls the stored view model directly.
     */
    public static class MpoBenefitClickListener implements android.view.View.OnClickListener{
        private LvoViewModel value;
        public MpoBenefitClickListener setValue(LvoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
           this.value.onMpoBenefitClick(arg0);
        }
    }
    /**
     * Same pattern as the MPO listener, forwarding to onAmBenefitClick.
     */
    public static class AmBenefitClickListener implements android.view.View.OnClickListener{
        private LvoViewModel value;
        public AmBenefitClickListener setValue(LvoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
           this.value.onAmBenefitClick(arg0);
        }
    }
}
