/*
 * Binds a TravelHelpViewModel to an assistance-info layout made of plain views and seven included
 * bullet-item bindings, filling in texts, one visibility and one click listener. setViewModel or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, reads the view-model fields once, and converts three detail strings with
 * Html.fromHtml. It then pushes the results into the views and, through setItemText, into the
 * included bindings. This binding registers no observers, so changes made inside the same view
 * model reach the views only after another setViewModel or invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ixtafen.cxmobile.R;

/**
 * Concrete binding for ItemDetailBinding; the superclass holds the id-bearing views and the
 * mViewModel and mCtaViewModel fields this class writes, while mDirtyFlags is declared here.
 */
public class AssistanceInfoBindingImpl extends ItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array that mapBindings fills: index 0 is the root, and
        // each bound view, included binding and id-only view owns one slot, up to index 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Four copies of the bullet-item layout are included inside the view at index 6, and their
        // bindings land in slots 13 to 16, which the constructor later casts to BulletItemBinding.
        sIncludes.setIncludes(6, 
            new String[] {"item_bullet_point_text_item", "item_bullet_point_text_item", "item_bullet_point_text_item", "item_bullet_point_text_item"},
            new int[] {13, 14, 15, 16},
            new int[] {com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item, com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item, com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item, com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item});
        // Three more bullet-item includes sit inside the view at index 9 and take slots 17 to 19.
        sIncludes.setIncludes(9, 
            new String[] {"item_bullet_point_text_item", "item_bullet_point_text_item", "item_bullet_point_text_item"},
            new int[] {17, 18, 19},
            new int[] {com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item, com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item, com.ixtafen.cxmobile.R.layout.item_bullet_point_text_item});
        // Views that have an id but no binding expression are found through this id-to-slot map;
        // slots 12, 20 and 21 are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.specialAssistanceRemark, 20);
        sViewsWithIds.put(R.id.unaccompaniedMinorTipRemark, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView11;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView4;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.BulletItemBinding mboundView13;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.BulletItemBinding mboundView14;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.BulletItemBinding mboundView15;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.BulletItemBinding mboundView16;
    @NonNull
    private final LinearLayout mboundView9;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.BulletItemBinding mboundView17;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.BulletItemBinding mboundView18;
    @Nullable
    private final com.ixtafen.cxmobile.databinding.BulletItemBinding mboundView19;

    /**
     * Public entry used at inflation: mapBindings walks root once and returns the 22-slot array
     * that the private constructor unpacks.
     */
    public AssistanceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AssistanceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this binding watches none, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[20]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[21]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so only
        // the root keeps a binding tag, which setRootTag sets below.
        this.itemDetail.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView13 = (com.ixtafen.cxmobile.databinding.BulletItemBinding) bindings[13];
        // Each included binding is registered as contained so it is linked to this parent binding;
        // the casts rely on the slots set up by setIncludes holding BulletItemBinding instances.
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.ixtafen.cxmobile.databinding.BulletItemBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.ixtafen.cxmobile.databinding.BulletItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.ixtafen.cxmobile.databinding.BulletItemBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView17 = (com.ixtafen.cxmobile.databinding.BulletItemBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.ixtafen.cxmobile.databinding.BulletItemBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.ixtafen.cxmobile.databinding.BulletItemBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        setRootTag(root);
        // This first invalidateAll replaces the all-ones initial mDirtyFlags with the full-rebind
        // bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 alone means rebind everything, and
                // executeBindings tests it through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After checking its own flags, the binding asks each included binding in turn, and the
        // first one with pending work ends the search with true.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the generated BR constants: 97 routes to setCtaViewModel and 2 to
        // setViewModel, and a value of the wrong type fails the cast with ClassCastException.
        if (97 == variableId) {
            setCtaViewModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.TravelHelpViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings in
     * this class never reads mCtaViewModel.
     */
    public void setCtaViewModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaViewModel) {
        this.mCtaViewModel = CtaViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.TravelHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, and it falls inside the 0x6 mask that
            // gates every read and view update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its variable with id 2 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The owner is passed down to all seven included bindings so they run under the same lifecycle
     * as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no observable local fields registered, no field-change callback applies here, so the
     * result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every value comes from the same object even
        // if setViewModel runs at the same time.
        com.jallenex.mobile.viewModel.TravelHelpViewModel viewModel = mViewModel;
        java.lang.String viewModelUnaccompaniedMinorTipDetailItem3 = null;
        java.lang.String viewModelCallForAssistance = null;
        java.lang.String viewModelUnaccompaniedMinorTipDetail = null;
        android.text.Spanned viewModelUnaccompaniedMinorTipDetail1 = null;
        java.lang.String viewModelSpecialAssistanceDetailItem1 = null;
        java.lang.String viewModelSpecialAssistanceDetailItem4 = null;
        java.lang.String viewModelSpecialAssistanceDetailItem3 = null;
        int viewModelIsShowInfantTipViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInfantTipDetail = null;
        android.text.Spanned viewModelInfantTipDetail1 = null;
        java.lang.String viewModelSpecialAssistanceTitle = null;
        java.lang.String viewModelSpecialAssistanceDetail = null;
        android.text.Spanned viewModelSpecialAssistanceDetail1 = null;
        java.lang.String viewModelSpecialAssistanceDetailItem2 = null;
        boolean viewModelIsShowInfantTip = false;
        java.lang.String viewModelUnaccompaniedMinorTipDetailItem1 = null;
        java.lang.String viewModelUnaccompaniedMinorTipTitle = null;
        java.lang.String viewModelUnaccompaniedMinorTipDetailItem2 = null;
        android.view.View.OnClickListener viewModelOnCallForAssistanceListener = null;
        java.lang.String viewModelInfantTipTitle = null;

        // Example: after setViewModel on a clean binding, dirtyFlags is 0x2, and 0x2 & 0x6 is
        // nonzero, so all fields are read; with dirtyFlags 0, nothing is read or written.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every local keeps its default, so the texts are set to
                // null, the listener is removed and the infant-tip block gets GONE.
                if (viewModel != null) {
                    // read viewModel.unaccompaniedMinorTipDetailItem3
                    viewModelUnaccompaniedMinorTipDetailItem3 = viewModel.unaccompaniedMinorTipDetailItem3;
                    // read viewModel.callForAssistance
                    viewModelCallForAssistance = viewModel.callForAssistance;
                    // read viewModel.unaccompaniedMinorTipDetail
                    viewModelUnaccompaniedMinorTipDetail = viewModel.unaccompaniedMinorTipDetail;
                    // read viewModel.specialAssistanceDetailItem1
                    viewModelSpecialAssistanceDetailItem1 = viewModel.specialAssistanceDetailItem1;
                    // read viewModel.specialAssistanceDetailItem4
                    viewModelSpecialAssistanceDetailItem4 = viewModel.specialAssistanceDetailItem4;
                    // read viewModel.specialAssistanceDetailItem3
                    viewModelSpecialAssistanceDetailItem3 = viewModel.specialAssistanceDetailItem3;
                    // read viewModel.isShowInfantTip
                    viewModelIsShowInfantTip = viewModel.isShowInfantTip;
                    // read viewModel.infantTipDetail
                    viewModelInfantTipDetail = viewModel.infantTipDetail;
                    // read viewModel.specialAssistanceTitle
                    viewModelSpecialAssistanceTitle = viewModel.specialAssistanceTitle;
                    // read viewModel.specialAssistanceDetail
                    viewModelSpecialAssistanceDetail = viewModel.specialAssistanceDetail;
                    // read viewModel.specialAssistanceDetailItem2
                    viewModelSpecialAssistanceDetailItem2 = viewModel.specialAssistanceDetailItem2;
                    // read viewModel.unaccompaniedMinorTipDetailItem1
                    viewModelUnaccompaniedMinorTipDetailItem1 = viewModel.unaccompaniedMinorTipDetailItem1;
                    // read viewModel.unaccompaniedMinorTipTitle
                    viewModelUnaccompaniedMinorTipTitle = viewModel.unaccompaniedMinorTipTitle;
                    // read viewModel.unaccompaniedMinorTipDetailItem2
                    viewModelUnaccompaniedMinorTipDetailItem2 = viewModel.unaccompaniedMinorTipDetailItem2;
                    // read viewModel.onCallForAssistanceListener
                    viewModelOnCallForAssistanceListener = (viewModel).onCallForAssistanceListener;
                    // read viewModel.infantTipTitle
                    viewModelInfantTipTitle = viewModel.infantTipTitle;
                }
            // Bits 0x10 and 0x8 record which branch of the visibility expression applies; they are
            // set only on the local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsShowInfantTip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Html.fromHtml(viewModel.unaccompaniedMinorTipDetail)
                viewModelUnaccompaniedMinorTipDetail1 = android.text.Html.fromHtml(viewModelUnaccompaniedMinorTipDetail);
                // read Html.fromHtml(viewModel.specialAssistanceDetail)
                viewModelSpecialAssistanceDetail1 = android.text.Html.fromHtml(viewModelSpecialAssistanceDetail);
                // read isShowInfantTip ? View.VISIBLE : View.GONE
                viewModelIsShowInfantTipViewVISIBLEViewGONE = ((viewModelIsShowInfantTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Html.fromHtml(viewModel.infantTipDetail)
                viewModelInfantTipDetail1 = android.text.Html.fromHtml(viewModelInfantTipDetail);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three detail texts are Spanned results of Html.fromHtml, so markup in the
            // view-model strings shows as formatting rather than as raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDetail, viewModelUnaccompaniedMinorTipDetail1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelUnaccompaniedMinorTipTitle);
            // GONE rather than INVISIBLE, so a hidden infant-tip block takes no space in the
            // layout.
            this.mboundView1.setVisibility(viewModelIsShowInfantTipViewVISIBLEViewGONE);
            // A null listener here detaches any earlier listener from mboundView10.
            this.mboundView10.setOnClickListener(viewModelOnCallForAssistanceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCallForAssistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfantTipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfantTipDetail1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSpecialAssistanceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSpecialAssistanceDetail1);
            // The bullet texts go into the included bindings through their setItemText, and the
            // executeBindingsOn calls below then make each included binding bind straight away.
            this.mboundView13.setItemText(viewModelSpecialAssistanceDetailItem1);
            this.mboundView14.setItemText(viewModelSpecialAssistanceDetailItem2);
            this.mboundView15.setItemText(viewModelSpecialAssistanceDetailItem3);
            this.mboundView16.setItemText(viewModelSpecialAssistanceDetailItem4);
            this.mboundView17.setItemText(viewModelUnaccompaniedMinorTipDetailItem1);
            this.mboundView18.setItemText(viewModelUnaccompaniedMinorTipDetailItem2);
            this.mboundView19.setItemText(viewModelUnaccompaniedMinorTipDetailItem3);
        }
        // Included bindings are executed after the parent has handed them new text, and on every
        // pass, even when this binding's own flags were clear.
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isShowInfantTip ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isShowInfantTip ? View.VISIBLE : View.GONE
    flag mapping end*/
}
