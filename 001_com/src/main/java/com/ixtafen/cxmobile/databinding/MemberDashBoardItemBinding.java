/*
 * Binds a LoungePassItemViewModel to a lounge-pass row: passenger and infant names, lounge title
 * and subtitle, an error message, and a status icon whose row background also changes colour. Nine
 * observable fields of the view model are watched; a change to any of them sets its own dirty bit
 * through onFieldChange, while setViewModel sets bit 0x200 and invalidateAll bit 0x400.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * fields whose bit, or one of those two bits, is set, then writes each view only when its mask
 * matches. A null view model leaves texts null, hidden views GONE and the failure icon shown.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.ixtafen.cxmobile.R;

@SuppressWarnings("unchecked")
public class MemberDashBoardItemBinding extends PassengerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // swipeMenuStart and llContent are found by id at indices 8 and 9; they carry no binding
        // expressions, so unlike the views at indices 0 to 7 their tags are left in place.
        sViewsWithIds.put(R.id.swipeMenuStart, 8);
        sViewsWithIds.put(R.id.llContent, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public MemberDashBoardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root at 0, the seven tagged views at 1 to 7, and the two id-mapped views at 8
        // and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemberDashBoardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, one for each id 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (View) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.ivIsSuccess.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvInfantName.setTag(null);
        this.tvLoungeClass.setTag(null);
        this.tvLoungeTier.setTag(null);
        this.tvPassengerName.setTag(null);
        setRootTag(root);
        // Bit 0x400 is part of every mask in executeBindings, so the first pass reads all fields
        // and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x400 alone already forces every branch, so any
                // bits it replaces would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true even before the constructor's
            // invalidateAll replaces it with 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same one setViewModel passes to notifyPropertyChanged; the cast throws
        // ClassCastException for an object of another type, while null is accepted.
        if (2 == variableId) {
            setViewModel((LoungePassItemViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoungePassItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every field mask, so a new view model makes the next pass re-read all
            // nine fields and move each registration to the new observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; each handler
        // below sets bit 1 shifted left by that id, so id 0 maps to 0x1 and id 8 to 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRequestStatus((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInfantName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMaskingInfantName((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMaskingPaxName((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSubTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowErrMsg((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPaxName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRequestSuccess((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRequestStatus(ObservableBoolean ViewModelShowRequestStatus, int fieldId) {
        // Field id 0 is what ObservableBoolean and ObservableField send when their value is set;
        // returning true asks for a rebind, and any other id is ignored. This bit feeds only the
        // visibility of ivIsSuccess.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfantName(ObservableField<String> ViewModelInfantName, int fieldId) {
        // Bit 0x2 feeds only the text of tvInfantName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaskingInfantName(ObservableField<Boolean> ViewModelIsMaskingInfantName, int fieldId) {
        // Bit 0x4 feeds only the maskControl call on tvInfantName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaskingPaxName(ObservableField<Boolean> ViewModelIsMaskingPaxName, int fieldId) {
        // Bit 0x8 feeds only the maskControl call on tvPassengerName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(ObservableField<String> ViewModelSubTitle, int fieldId) {
        // Bit 0x10 feeds only the text of tvLoungeTier.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrMsg(ObservableBoolean ViewModelShowErrMsg, int fieldId) {
        // Bit 0x20 feeds only the visibility of tvErrorMsg.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaxName(ObservableField<String> ViewModelPaxName, int fieldId) {
        // Bit 0x40 feeds only the text of tvPassengerName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Bit 0x80 feeds only the text of tvLoungeClass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequestSuccess(ObservableBoolean ViewModelIsRequestSuccess, int fieldId) {
        // Bit 0x100 feeds both the icon drawable of ivIsSuccess and the background colour of
        // mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its observables
        // is null.
        boolean viewModelShowRequestStatusGet = false;
        int viewModelShowRequestStatusViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInfantNameGet = null;
        boolean viewModelHasInfant = false;
        boolean viewModelIsMaskingInfantNameGet = false;
        boolean viewModelIsMaskingPaxNameGet = false;
        java.lang.String viewModelSubTitleGet = null;
        boolean viewModelShowErrMsgGet = false;
        Drawable viewModelIsRequestSuccessAndroidDrawableIcSuccessCxSvgViewModelIsRequestSuccessAndroidDrawableIcFailCxSvg = null;
        int viewModelShowErrMsgViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPaxNameGet = null;
        java.lang.String viewModelTitleGet = null;
        LoungePassItemViewModel viewModel = mViewModel;
        boolean viewModelIsRequestSuccess = false;
        int viewModelHasInfantViewVISIBLEViewGONE = 0;
        int colorFromResourceViewModelIsRequestSuccessAndroidColorLightFontGrayHeavyAndroidColorOutlineGray = 0;

        // 0x7ff covers bits 0 to 10, every bit an outside call can set; if none of them is set, no
        // value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the showRequestStatus bit plus the view-model and invalidate-all bits; each
            // block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableBoolean viewModelShowRequestStatus = null;

                if (viewModel != null) {
                    // read viewModel.showRequestStatus
                    viewModelShowRequestStatus = viewModel.showRequestStatus;
                }
                // Registers this binding on the current observable under id 0, replacing any
                // earlier registration for that id, so later set() calls reach
                // onChangeViewModelShowRequestStatus.
                updateRegistration(0, viewModelShowRequestStatus);


                if (viewModelShowRequestStatus != null) {
                    // read viewModel.showRequestStatus.get()
                    viewModelShowRequestStatusGet = viewModelShowRequestStatus.get();
                }
            if((dirtyFlags & 0x601L) != 0) {
                if(viewModelShowRequestStatusGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModelShowRequestStatus ? View.VISIBLE : View.GONE
                viewModelShowRequestStatusViewVISIBLEViewGONE = ((viewModelShowRequestStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableField<java.lang.String> viewModelInfantName = null;

                if (viewModel != null) {
                    // read viewModel.infantName
                    viewModelInfantName = viewModel.infantName;
                }
                updateRegistration(1, viewModelInfantName);


                if (viewModelInfantName != null) {
                    // read viewModel.infantName.get()
                    viewModelInfantNameGet = viewModelInfantName.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsMaskingInfantName = null;

                if (viewModel != null) {
                    // read viewModel.isMaskingInfantName
                    viewModelIsMaskingInfantName = viewModel.isMaskingInfantName;
                }
                updateRegistration(2, viewModelIsMaskingInfantName);


                // safeUnbox turns a null Boolean into false, so an unset masking field passes
                // false to maskControl.
                if (viewModelIsMaskingInfantName != null) {
                    // read viewModel.isMaskingInfantName.get()
                    viewModelIsMaskingInfantNameGet = safeUnbox(viewModelIsMaskingInfantName.get());
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsMaskingPaxName = null;

                if (viewModel != null) {
                    // read viewModel.isMaskingPaxName
                    viewModelIsMaskingPaxName = viewModel.isMaskingPaxName;
                }
                updateRegistration(3, viewModelIsMaskingPaxName);


                if (viewModelIsMaskingPaxName != null) {
                    // read viewModel.isMaskingPaxName.get()
                    viewModelIsMaskingPaxNameGet = safeUnbox(viewModelIsMaskingPaxName.get());
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<java.lang.String> viewModelSubTitle = null;

                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.subTitle;
                }
                updateRegistration(4, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
            }
            // hasInfant() is a plain method, not an observable, so nothing is registered for it:
            // tvInfantName visibility is refreshed only when the view model is replaced or all
            // bindings are invalidated, not when infantName alone changes.
            if ((dirtyFlags & 0x600L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasInfant()
                    viewModelHasInfant = viewModel.hasInfant();
                }
            if((dirtyFlags & 0x600L) != 0) {
                if(viewModelHasInfant) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                    // read viewModel.hasInfant() ? View.VISIBLE : View.GONE
                    viewModelHasInfantViewVISIBLEViewGONE = ((viewModelHasInfant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableBoolean viewModelShowErrMsg = null;

                if (viewModel != null) {
                    // read viewModel.showErrMsg
                    viewModelShowErrMsg = viewModel.showErrMsg;
                }
                updateRegistration(5, viewModelShowErrMsg);


                if (viewModelShowErrMsg != null) {
                    // read viewModel.showErrMsg.get()
                    viewModelShowErrMsgGet = viewModelShowErrMsg.get();
                }
            if((dirtyFlags & 0x620L) != 0) {
                if(viewModelShowErrMsgGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModelShowErrMsg ? View.VISIBLE : View.GONE
                viewModelShowErrMsgViewVISIBLEViewGONE = ((viewModelShowErrMsgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    ObservableField<java.lang.String> viewModelPaxName = null;

                if (viewModel != null) {
                    // read viewModel.paxName
                    viewModelPaxName = viewModel.paxName;
                }
                updateRegistration(6, viewModelPaxName);


                if (viewModelPaxName != null) {
                    // read viewModel.paxName.get()
                    viewModelPaxNameGet = viewModelPaxName.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableField<java.lang.String> viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(7, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Example: isRequestSuccess true gives ic_success_cx and the lightFontGray_heavy
            // background; false, or a null view model or observable, gives ic_fail_cx and
            // outlineGray. The resources are resolved through ivIsSuccess and mboundView1.
            if ((dirtyFlags & 0x700L) != 0) {
                    ObservableBoolean viewModelIsRequestSuccess1 = null;

                if (viewModel != null) {
                    // read viewModel.isRequestSuccess
                    viewModelIsRequestSuccess1 = viewModel.isRequestSuccess;
                }
                updateRegistration(8, viewModelIsRequestSuccess1);


                if (viewModelIsRequestSuccess1 != null) {
                    // read viewModel.isRequestSuccess.get()
                    viewModelIsRequestSuccess = viewModelIsRequestSuccess1.get();
                }
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelIsRequestSuccess) {
                        dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
                // read viewModelIsRequestSuccess ? @android:color/lightFontGray_heavy : @android:color/outlineGray
                colorFromResourceViewModelIsRequestSuccessAndroidColorLightFontGrayHeavyAndroidColorOutlineGray = ((viewModelIsRequestSuccess) ? (getColorFromResource(mboundView1, R.color.lightFontGray_heavy)) : (getColorFromResource(mboundView1, R.color.outlineGray)));
                // read viewModelIsRequestSuccess ? @drawable/ic_success_cx.svg : @drawable/ic_fail_cx.svg
                viewModelIsRequestSuccessAndroidDrawableIcSuccessCxSvgViewModelIsRequestSuccessAndroidDrawableIcFailCxSvg = ((viewModelIsRequestSuccess) ? (getDrawableFromResource(ivIsSuccess, R.drawable.ic_success_cx)) : (getDrawableFromResource(ivIsSuccess, R.drawable.ic_fail_cx)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // Writes run only for views whose mask matches, so one changed field touches only its
            // own views; here 0x601 sets ivIsSuccess visibility from showRequestStatus.
            this.ivIsSuccess.setVisibility(viewModelShowRequestStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Icon and row background always change together, both driven by isRequestSuccess.
            ImageViewBindingAdapter.setImageDrawable(this.ivIsSuccess, viewModelIsRequestSuccessAndroidDrawableIcSuccessCxSvgViewModelIsRequestSuccessAndroidDrawableIcFailCxSvg);
            // View.setBackground needs API 16; on older builds the row background is left as it
            // was.
            if (getBuildSdkInt() >= 16) {
                // convertColorToDrawable wraps the int colour in a ColorDrawable.
                mboundView1.setBackground(Converters.convertColorToDrawable(colorFromResourceViewModelIsRequestSuccessAndroidColorLightFontGrayHeavyAndroidColorOutlineGray));
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.tvErrorMsg.setVisibility(viewModelShowErrMsgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // A null name leaves tvInfantName empty.
            TextViewBindingAdapter.setText(this.tvInfantName, viewModelInfantNameGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The text, visibility and masking of tvInfantName have separate masks, so each
            // updates on its own.
            this.tvInfantName.setVisibility(viewModelHasInfantViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Runs after the text is set in the same pass, so when bits 0x2 and 0x4 are both set
            // it acts on the new text.
            ViewBinder.maskControl(this.tvInfantName, viewModelIsMaskingInfantNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.tvLoungeClass, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.tvLoungeTier, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.tvPassengerName, viewModelPaxNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Also runs after the text of tvPassengerName is set, so with bits 0x40 and 0x8 both
            // set it sees the new name.
            ViewBinder.maskControl(this.tvPassengerName, viewModelIsMaskingPaxNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRequestStatus
        flag 1 (0x2L): viewModel.infantName
        flag 2 (0x4L): viewModel.isMaskingInfantName
        flag 3 (0x8L): viewModel.isMaskingPaxName
        flag 4 (0x10L): viewModel.subTitle
        flag 5 (0x20L): viewModel.showErrMsg
        flag 6 (0x40L): viewModel.paxName
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.isRequestSuccess
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.showRequestStatus ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showRequestStatus ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showErrMsg ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showErrMsg ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isRequestSuccess ? @android:color/lightFontGray_heavy : @android:color/outlineGray
        flag 16 (0x10000L): viewModel.isRequestSuccess ? @android:color/lightFontGray_heavy : @android:color/outlineGray
        flag 17 (0x20000L): viewModel.isRequestSuccess ? @drawable/ic_success_cx.svg : @drawable/ic_fail_cx.svg
        flag 18 (0x40000L): viewModel.isRequestSuccess ? @drawable/ic_success_cx.svg : @drawable/ic_fail_cx.svg
        flag 19 (0x80000L): viewModel.hasInfant() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.hasInfant() ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
