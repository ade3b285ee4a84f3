/*
 * Binds the health-question terms layout to a HealthQuestionFragmentViewModel: twelve
 * ObservableField values from the model feed the titles, HTML texts, error message, checkbox
 * state, button labels and the visibility of the two pages, and two click listeners forward button
 * taps back to the model. Each observable owns one dirty bit from 0x1 to 0x800; a new view model
 * sets 0x1000 and invalidateAll sets 0x2000. A change reported through onFieldChange sets the
 * matching bit, and then executeBindings takes and clears the flags under the instance lock,
 * re-reads only the dirty values, re-registers their observables and writes them into the views.
 * Every per-value test also includes 0x3000, so a new model or a full invalidation refreshes
 * everything.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.healthdeclaration.answer.HealthQuestionFragmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public class TncAcceptBinding extends HqTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no bound expression are placed by id into slots 12 to 15, and the slots below
        // 12 hold the views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.bodyDivider, 13);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.cannotProceedContainer, 14);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.notchBg, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each listener is created on the first bind that has a model and is reused on later binds,
     * where it is only pointed at the current model.
     */
    private com.ixtafen.cxmobile.databinding.TncAcceptBinding.BlockClickListener mBlockClickListener;
    private com.ixtafen.cxmobile.databinding.TncAcceptBinding.ProceedClickListener mProceedClickListener;

    public TncAcceptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills 16 slots, covering the bound views
        // and the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TncAcceptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots; each localFieldId from 0 to 11 is what
        // updateRegistration uses in executeBindings and what onFieldChange switches on.
        super(bindingComponent, root, 12
            , (CXCtaButton) bindings[11]
            , (NestedScrollView) bindings[1]
            , (NestedScrollView) bindings[7]
            , (LinearLayout) bindings[12]
            , (CXCheckBox) bindings[4]
            , (RecyclerView) bindings[13]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[8]
            , (LinearLayout) bindings[14]
            , (CXCtaButton) bindings[10]
            , (View) bindings[15]
            );
        // The tag of each bound view is cleared once the view has been located, and setRootTag
        // below attaches this binding to the root view.
        this.blockCtaButton.setTag(null);
        this.bodyContainer.setTag(null);
        this.cannotProceedPage.setTag(null);
        this.hqAcceptTnc.setTag(null);
        this.hqReminder.setTag(null);
        this.hqTerms.setTag(null);
        this.hqTitle.setTag(null);
        this.hqTncErrorMsg.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.negativeReminder.setTag(null);
        this.negativeTitle.setTag(null);
        this.proceedCtaButton.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every view receives its first value when the bindings
        // first execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed: 0x2000 alone passes the outer 0x3fff test and
                // every inner mask, so all values and listeners are re-read; for example, 0x2000 &
                // 0x3001 is non-zero.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; this layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is cast to HealthQuestionFragmentViewModel, so an
        // object of another type throws ClassCastException; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setViewModel((HealthQuestionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthQuestionFragmentViewModel viewModel) {
        // Marks 0x1000 so the listeners and every observable are re-read from the new model, then
        // notifies observers of variable 2 and schedules a rebind. A null model is accepted: the
        // reads then yield null or 0, and every slot is re-pointed to null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and case n sets bit 1 << n; for
        // example, slot 5 (tncErrorMsgVisibility) sets 0x20. Returning true makes the library
        // schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onNegativeReminderChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onErrorMsgChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNegativeTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onBlockTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onErrorVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onReminderChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onCheckboxStateChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onProceedTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onProceedVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onBlockVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onTermsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.pageBody, whose text is written to negativeReminder.
     */
    private boolean onNegativeReminderChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPageBody, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a value change with field id 0, and any other id is ignored
            // with false; the eleven handlers below follow the same rule.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds hqTitle, which is rendered into the hqTitle view through setHtmlText.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHqTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorMsgChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHqTncErrorMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNegativeTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBlockTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBlockCtaBtnText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds tncErrorMsgVisibility, which is applied to hqTncErrorMsg.
     */
    private boolean onErrorVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTncErrorMsgVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onReminderChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHqReminder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds checkBoxState, which is passed as an int to hqAcceptTnc.setCheckboxState.
     */
    private boolean onCheckboxStateChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckBoxState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProceedTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelProceedCtaBtnText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds firstPageVisibility, which drives bodyContainer and proceedCtaButton.
     */
    private boolean onProceedVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFirstPageVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds secPageVisibility, which drives blockCtaButton and cannotProceedPage.
     */
    private boolean onBlockVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSecPageVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds hqTnc, which is rendered into hqTerms.
     */
    private boolean onTermsChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHqTnc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one model even if
        // setViewModel is called meanwhile.
        HealthQuestionFragmentViewModel viewModel = mViewModel;
        BlockClickListener viewModelBlockBtnClickedViewModel = null;
        ProceedClickListener viewModelProceedBtnClickedViewModel = null;
        CompoundButton.OnCheckedChangeListener viewModelCheckboxOnChangeListener = null;
        String viewModelPageBodyGet = null;
        String viewModelHqTitleGet = null;
        String viewModelHqTncErrorMsgGet = null;
        String viewModelPageTitleGet = null;
        String viewModelBlockCtaBtnTextEscaped = null;
        // The integer defaults are 0, which equals View.VISIBLE, so with no model these views stay
        // visible and the checkbox gets state 0.
        int viewModelTncErrorMsgVisibilityGet = 0;
        String viewModelHqReminderGet = null;
        int viewModelCheckBoxStateGet = 0;
        String viewModelProceedCtaBtnTextGet = null;
        int viewModelFirstPageVisibilityGet = 0;
        int viewModelSecPageVisibilityGet = 0;
        String viewModelHqTncGet = null;

        // 0x3fff covers all fourteen bits; when none of them is set, no value is read and no view
        // is touched.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // The listeners depend only on the model itself, so they are rebuilt only on 0x1000 or
            // 0x2000; with a null model they stay null, and the setters below then clear the
            // handlers.
            if ((dirtyFlags & 0x3000L) != 0) {
                // The checkbox listener is taken ready-made from the model, while the two button
                // listeners wrap the model.
                if (viewModel != null) {
                    // read view.proceedCtaButton::click
                    viewModelProceedBtnClickedViewModel = (((mProceedClickListener == null) ? (mProceedClickListener = new com.ixtafen.cxmobile.databinding.TncAcceptBinding.ProceedClickListener()) : mProceedClickListener).setValue(viewModel));
                    // read view.blockCtaButton::click
                    viewModelBlockBtnClickedViewModel = ((mBlockClickListener == null) ? (mBlockClickListener = new com.ixtafen.cxmobile.databinding.TncAcceptBinding.BlockClickListener()) : mBlockClickListener).setValue(viewModel);
                    // read view.hqAcceptTnc::onCheckedChange
                    viewModelCheckboxOnChangeListener = viewModel.getCheckboxOnChangeListener();
                }
            }
            // Each block below re-points its slot to the current model's observable, or to null
            // when there is no model, so later changes to that field reach onFieldChange, and then
            // reads the value. For example, if only bit 0x1 is set, this block and the
            // negativeReminder update run, while the listener block is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel.pageBody
                    ObservableField<String> viewModelPageBody = (viewModel != null) ? viewModel.getPageBody() : null;
                    updateRegistration(0, viewModelPageBody);
                    viewModelPageBodyGet = (viewModelPageBody != null) ? viewModelPageBody.get() : null;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    // read viewModel.hqTitle
                    ObservableField<String> viewModelHqTitle = (viewModel != null) ? viewModel.getHqTitle() : null;
                    updateRegistration(1, viewModelHqTitle);
                    viewModelHqTitleGet = (viewModelHqTitle != null) ? viewModelHqTitle.get() : null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    // read viewModel.hqTncErrorMsg
                    ObservableField<String> viewModelHqTncErrorMsg = (viewModel != null) ? viewModel.getHqTncErrorMsg() : null;
                    updateRegistration(2, viewModelHqTncErrorMsg);
                    viewModelHqTncErrorMsgGet = (viewModelHqTncErrorMsg != null) ? viewModelHqTncErrorMsg.get() : null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    // read viewModel.pageTitle
                    ObservableField<String> viewModelPageTitle = (viewModel != null) ? viewModel.getPageTitle() : null;
                    updateRegistration(3, viewModelPageTitle);
                    viewModelPageTitleGet = (viewModelPageTitle != null) ? viewModelPageTitle.get() : null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    // read viewModel.blockCtaBtnText
                    ObservableField<String> viewModelBlockCtaBtnText = (viewModel != null) ? viewModel.getBlockCtaBtnText() : null;
                    updateRegistration(4, viewModelBlockCtaBtnText);
                    String viewModelBlockCtaBtnTextGet = (viewModelBlockCtaBtnText != null) ? viewModelBlockCtaBtnText.get() : null;
                    // The block button label is HTML-escaped before it reaches
                    // CXCtaButton.setText, and a null label stays null.
                    viewModelBlockCtaBtnTextEscaped = (viewModelBlockCtaBtnTextGet != null) ? Html.escapeHtml(viewModelBlockCtaBtnTextGet) : null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    // read viewModel.tncErrorMsgVisibility
                    ObservableField<Integer> viewModelTncErrorMsgVisibility = (viewModel != null) ? viewModel.getTncErrorMsgVisibility() : null;
                    updateRegistration(5, viewModelTncErrorMsgVisibility);
                    // safeUnbox turns a missing or null Integer into 0.
                    viewModelTncErrorMsgVisibilityGet = ViewDataBinding.safeUnbox(viewModelTncErrorMsgVisibility != null ? viewModelTncErrorMsgVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    // read viewModel.hqReminder
                    ObservableField<String> viewModelHqReminder = (viewModel != null) ? viewModel.getHqReminder() : null;
                    updateRegistration(6, viewModelHqReminder);
                    viewModelHqReminderGet = (viewModelHqReminder != null) ? viewModelHqReminder.get() : null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    // read viewModel.checkBoxState
                    ObservableField<Integer> viewModelCheckBoxState = (viewModel != null) ? viewModel.getCheckBoxState() : null;
                    updateRegistration(7, viewModelCheckBoxState);
                    viewModelCheckBoxStateGet = ViewDataBinding.safeUnbox(viewModelCheckBoxState != null ? viewModelCheckBoxState.get() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    // read viewModel.proceedCtaBtnText
                    ObservableField<String> viewModelProceedCtaBtnText = (viewModel != null) ? viewModel.getProceedCtaBtnText() : null;
                    updateRegistration(8, viewModelProceedCtaBtnText);
                    viewModelProceedCtaBtnTextGet = (viewModelProceedCtaBtnText != null) ? viewModelProceedCtaBtnText.get() : null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    // read viewModel.firstPageVisibility
                    ObservableField<Integer> viewModelFirstPageVisibility = (viewModel != null) ? viewModel.getFirstPageVisibility() : null;
                    updateRegistration(9, viewModelFirstPageVisibility);
                    viewModelFirstPageVisibilityGet = ViewDataBinding.safeUnbox(viewModelFirstPageVisibility != null ? viewModelFirstPageVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    // read viewModel.secPageVisibility
                    ObservableField<Integer> viewModelSecPageVisibility = (viewModel != null) ? viewModel.getSecPageVisibility() : null;
                    updateRegistration(10, viewModelSecPageVisibility);
                    viewModelSecPageVisibilityGet = ViewDataBinding.safeUnbox(viewModelSecPageVisibility != null ? viewModelSecPageVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    // read viewModel.hqTnc
                    ObservableField<String> viewModelHqTnc = (viewModel != null) ? viewModel.getHqTnc() : null;
                    updateRegistration(11, viewModelHqTnc);
                    viewModelHqTncGet = (viewModelHqTnc != null) ? viewModelHqTnc.get() : null;
            }
        }
        // The view updates use the same masks as the reads, so a view is written exactly when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x3010L) != 0) {
            CXCtaButton.setText(this.blockCtaButton, viewModelBlockCtaBtnTextEscaped);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Null listeners, which remain when the model is null, remove the click and
            // checked-change handlers.
            this.blockCtaButton.setOnClickListener(viewModelBlockBtnClickedViewModel);
            this.hqAcceptTnc.setOnCheckedChangeListener(viewModelCheckboxOnChangeListener);
            this.proceedCtaButton.setOnClickListener(viewModelProceedBtnClickedViewModel);
        }
        // secPageVisibility controls the cannot-proceed page and its block button, and
        // firstPageVisibility controls the body and its proceed button; each int is passed
        // straight to setVisibility.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.blockCtaButton.setVisibility(viewModelSecPageVisibilityGet);
            this.cannotProceedPage.setVisibility(viewModelSecPageVisibilityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.bodyContainer.setVisibility(viewModelFirstPageVisibilityGet);
            this.proceedCtaButton.setVisibility(viewModelFirstPageVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.hqAcceptTnc.setCheckboxState(viewModelCheckBoxStateGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextBindingAdapters.setHtmlText(this.hqReminder, viewModelHqReminderGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextBindingAdapters.setHtmlText(this.hqTerms, viewModelHqTncGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextBindingAdapters.setHtmlText(this.hqTitle, viewModelHqTitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The error message uses the stock TextView adapter, while the title, reminder, terms
            // and negative-page texts go through TextBindingAdapters.setHtmlText.
            TextViewBindingAdapter.setText(this.hqTncErrorMsg, viewModelHqTncErrorMsgGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.hqTncErrorMsg.setVisibility(viewModelTncErrorMsgVisibilityGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextBindingAdapters.setHtmlText(this.negativeReminder, viewModelPageBodyGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextBindingAdapters.setHtmlText(this.negativeTitle, viewModelPageTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            CXCtaButton.setText(this.proceedCtaButton, viewModelProceedCtaBtnTextGet);
        }
    }
    /**
     * Forwards taps on blockCtaButton to the model's blockBtnClicked; one instance is kept per
     * binding and is pointed at each new model.
     */
    public static class BlockClickListener implements android.view.View.OnClickListener{
        private HealthQuestionFragmentViewModel value;
        /**
         * Returns null for a null model, so no click handler gets installed; otherwise it returns
         * itself, so the result can go straight into setOnClickListener.
         */
        public BlockClickListener setValue(HealthQuestionFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this listener is installed, since executeBindings
            // calls setValue only with a non-null model.
            this.value.blockBtnClicked(arg0);
        }
    }
    /**
     * Follows the same pattern as BlockClickListener, forwarding proceedCtaButton taps to
     * proceedBtnClicked.
     */
    public static class ProceedClickListener implements android.view.View.OnClickListener{
        private HealthQuestionFragmentViewModel value;
        public ProceedClickListener setValue(HealthQuestionFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.proceedBtnClicked(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
