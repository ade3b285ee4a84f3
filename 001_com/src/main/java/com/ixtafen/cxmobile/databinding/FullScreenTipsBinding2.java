/*
 * Binds a full-screen tips layout to its view model: title, subtitle, content and CTA text are
 * copied into four text views, the close icon and the CTA text view get listeners that forward to
 * the view model, and the CTA container is hidden when the CTA text is empty. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears them, computes every value from the view model's plain fields, then writes all views in
 * one block. No field is observed, so later changes inside the view model reach the views only
 * after setViewModel or invalidateAll is called again.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class FullScreenTipsBinding2 extends FullScreenTipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; three views known only by id take slots 7 to 9 of the ten-slot
        // array, and the lower slots hold the tagged views captured in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_full_screen_tips_header, 7);
        sViewsWithIds.put(R.id.v_tips_header_gradient, 8);
        sViewsWithIds.put(R.id.iv_tips, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private FullScreenTipsBinding2.CtaClickListener mViewModelOnCTAClickAndroidViewViewOnClickListener;
    private FullScreenTipsBinding2.CloseClickListener mViewModelOnCloseBtnClickAndroidViewViewOnClickListener;

    public FullScreenTipsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree under root into ten slots using the table above and hands them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FullScreenTipsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 0 means no local fields are observed; the captured views are passed in the
        // order the base class declares them, and the bound views' tags are cleared afterwards.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.ctvCTA.setTag(null);
        this.ctvTipsContent.setTag(null);
        this.ctvTipsHeaderTitle.setTag(null);
        this.ctvTipsTitle.setTag(null);
        this.ivTipsClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFullScreenTipsCTA.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-dirty bit 0x2 is set; it lies in the 0x3 mask, so one pass
                // rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is taken, as the view model; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 together with the full-dirty bit 0x2 makes up the 0x3 mask that gates the
            // whole pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no local field id can match and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setViewModel that lands during this pass
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelCTATextViewVisibilityViewVISIBLEViewGONE = 0;
        FullScreenTipsBinding2.CtaClickListener androidViewViewOnClickListenerAndViewModelOnCTAClickRun = null;
        java.lang.String viewModelCTAText = null;
        FullScreenTipsBinding2.CloseClickListener androidViewViewOnClickListenerAndViewModelOnCloseBtnClickRun = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelSubTitle = null;
        boolean viewModelCTATextViewModelCTATextEmpty = false;

        // Either bit triggers a full recompute; every value starts as null, 0 or false, so a null
        // view model blanks all four texts and removes both listeners.
        if ((dirtyFlags & 0x3L) != 0) {


                // Each listener object is created once and then only rebound to the current view
                // model, so repeated passes allocate no new listeners.
                if (viewModel != null) {
                    // read viewModel.SubTitle
                    viewModelSubTitle = viewModel.mSubTitle;
                    // read viewModel.Title
                    viewModelTitle = viewModel.mTitle;

                    // read (viewModelOnCloseBtnClickAndroidViewViewOnClickListener) == (null)
                    if (mViewModelOnCloseBtnClickAndroidViewViewOnClickListener == null) {
                        // read mViewModelOnCloseBtnClickAndroidViewViewOnClickListener = (new FullScreenTipsBinding2.CloseClickListener())
                        mViewModelOnCloseBtnClickAndroidViewViewOnClickListener = new com.ixtafen.cxmobile.databinding.FullScreenTipsBinding2.CloseClickListener();
                    }
                    // read androidViewViewOnClickListenerAndViewModelOnCloseBtnClickRun = (mViewModelOnCloseBtnClickAndroidViewViewOnClickListener).setValue(viewModel)
                    androidViewViewOnClickListenerAndViewModelOnCloseBtnClickRun = mViewModelOnCloseBtnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.CTAText
                    viewModelCTAText = viewModel.mCTAtext;
                    // read viewModel.Content
                    viewModelContent = viewModel.mContent;

                    // read (viewModelOnCTAClickAndroidViewViewOnClickListener) == (null)
                    if (mViewModelOnCTAClickAndroidViewViewOnClickListener == null) {
                        // read mViewModelOnCTAClickAndroidViewViewOnClickListener = (new FullScreenTipsBinding2.CtaClickListener())
                        mViewModelOnCTAClickAndroidViewViewOnClickListener = new com.ixtafen.cxmobile.databinding.FullScreenTipsBinding2.CtaClickListener();
                    }
                    // read androidViewViewOnClickListenerAndViewModelOnCTAClickRun = (mViewModelOnCTAClickAndroidViewViewOnClickListener).setValue(viewModel)
                    androidViewViewOnClickListenerAndViewModelOnCTAClickRun = mViewModelOnCTAClickAndroidViewViewOnClickListener.setValue(viewModel);
                }


                // read TextUtils.isEmpty(viewModelCTAText)
                viewModelCTATextViewModelCTATextEmpty = android.text.TextUtils.isEmpty(viewModelCTAText);
            // TextUtils.isEmpty is true for null or zero-length text, so with no view model or no
            // CTA text the CTA container becomes GONE, while any non-empty text such as "Book now"
            // makes it VISIBLE; the branch taken is also recorded in the local flags, 0x8 for
            // empty and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCTATextViewModelCTATextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewModelCTAText) ? (View.GONE) : (View.VISIBLE)
                viewModelCTATextViewVisibilityViewVISIBLEViewGONE = ((viewModelCTATextViewModelCTATextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All seven writes share one condition, so a change to the view model or a full invalidate
        // rewrites every view together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ctvCTA.setOnClickListener(androidViewViewOnClickListenerAndViewModelOnCTAClickRun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCTA, viewModelCTAText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTipsContent, viewModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTipsHeaderTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvTipsTitle, viewModelSubTitle);
            // The close listener is null whenever the view model is null, which leaves the icon
            // with no click handler.
            this.ivTipsClose.setOnClickListener(androidViewViewOnClickListenerAndViewModelOnCloseBtnClickRun);
            this.rlFullScreenTipsCTA.setVisibility(viewModelCTATextViewVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class CtaClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel value;
        /**
         * Returns null for a null view model so the CTA text view gets no listener, otherwise this
         * same instance.
         */
        public CtaClickListener setValue(com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCTAClick on the view model stored by the last
            // setValue.
            this.value.onCTAClick(arg0); 
        }
    }
    /**
     * Same pattern as the CTA listener but bound to the close icon, forwarding to onCloseBtnClick.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel value;
        /**
         * Returns null for a null view model so the close icon is left without a listener.
         */
        public CloseClickListener setValue(com.jallenex.mobile.viewModel.FullScreenTipsFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseBtnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full-dirty
        flag 2 (0x4L): viewModel.CTAText not empty
        flag 3 (0x8L): viewModel.CTAText empty
    flag mapping end*/
}
