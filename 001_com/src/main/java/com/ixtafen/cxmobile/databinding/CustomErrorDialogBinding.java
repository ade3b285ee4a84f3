/*
 * Binds an ETicketViewModel to an error dialog layout that has an e-ticket input field, two
 * buttons and an included error bar. setViewModel, or setVariable with id 2, stores the model,
 * sets a dirty bit and asks for a rebind. executeBindings later reads the dirty bits, copies the
 * model's texts, length limit and error model onto the views, and then flushes the included error
 * bar binding. The dirty bits live in mDirtyFlags and are only touched inside synchronized blocks.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on the included binding as well
 * as on this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.viewModel.ETicketViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public class CustomErrorDialogBinding extends EticketDialogBinding
{

    /**
     * Filled in the static block: layout position 3 holds an included common_error_bar layout,
     * which is bound into slot 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take no bound value to array slots so the constructor can still reach
     * them; here that is only the divider, in slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full refresh; executeBindings treats either bit as
     * a reason to rewrite every view.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * The included error bar binding; it receives the error model and is flushed after this
     * binding's own views.
     */
    @Nullable
    private final ErrorBarBinding mboundView31;
    @NonNull
    private final CustomTextView mboundView5;

    public CustomErrorDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // Collects the 11 view slots (0 to 10) from the inflated tree, guided by sIncludes and
        // sViewsWithIds, and hands the array to the private constructor.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private CustomErrorDialogBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // Slots 7, 8, 6, 2, 1, 4 and 10 become the superclass's named views in argument order; the
        // count 0 means this binding registers no observables.
        super(bindingComponent, view, 0, (CustomButton)bindings[7], (CustomButton)bindings[8], (CustomEditText)bindings[6], (CustomTextView)bindings[2], (CustomTextView)bindings[1], (CustomTextView)bindings[4], (View)bindings[10]);
        // This all-ones value is replaced at once by the invalidateAll call at the end of the
        // constructor.
        mDirtyFlags = -1L;
        btNegative.setTag(null);
        btPositive.setTag(null);
        etEticketNum.setTag(null);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (LinearLayout)bindings[3];
        mboundView3.setTag(null);
        mboundView31 = (ErrorBarBinding)bindings[9];
        // Registering the include as a contained binding routes the error bar's rebind requests
        // through this binding.
        setContainedBinding(mboundView31);
        mboundView5 = (CustomTextView)bindings[5];
        mboundView5.setTag(null);
        tvCustomErrorDialogDesc.setTag(null);
        tvCustomErrorDialogTitle.setTag(null);
        tvLabelEticket.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        String viewModelContent;
        long l1;
        int maxLength;
        ErrorBarViewModel viewModelErrorModel;
        String s1;
        String viewModelCancel;
        String viewModelETicketNum;
        String viewModelTitle;
        String viewModelConfirm;
        synchronized(this)
        {
            // The flags are copied and cleared under the lock, so a setViewModel call arriving
            // mid-pass sets fresh bits that start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ETicketViewModel viewModel = mViewModel;
        // Mask 3 covers the model bit (1) and the full-refresh bit (2); after setViewModel the
        // flags are 1, and 1 & 3 = 1, so the views bind.
        l1 = dirtyFlags & 3L;
        viewModelCancel = null;
        // If bits are dirty but the model is null, the else branch leaves every text null, the
        // error model null and maxLength 0, and those values are still written to the views.
        if(l1 != 0L && viewModel != null)
        {
            viewModelContent = viewModel.content;
            viewModelErrorModel = viewModel.getErrorModel();
            viewModelTitle = viewModel.title;
            viewModel.getClass();
            viewModelConfirm = viewModel.confirm;
            viewModel.getClass();
            maxLength = 10;
            viewModelCancel = viewModel.cancel;
            viewModelETicketNum = viewModel.eTicketNum;
            s1 = "160";
        } else
        {
            viewModelErrorModel = null;
            viewModelContent = null;
            viewModelTitle = null;
            viewModelETicketNum = null;
            s1 = null;
            maxLength = 0;
            viewModelConfirm = null;
        }
        if(l1 != 0L)
        {
            TextViewBindingAdapter.setText(btNegative, viewModelCancel);
            TextViewBindingAdapter.setText(btPositive, viewModelConfirm);
            TextViewBindingAdapter.setMaxLength(etEticketNum, maxLength);
            mboundView31.setErrorModel(viewModelErrorModel);
            TextViewBindingAdapter.setText(mboundView5, s1);
            TextViewBindingAdapter.setText(tvCustomErrorDialogDesc, viewModelContent);
            TextViewBindingAdapter.setText(tvCustomErrorDialogTitle, viewModelTitle);
            TextViewBindingAdapter.setText(tvLabelEticket, viewModelETicketNum);
        }
        // This runs even when none of this binding's bits are set, so changes pending only in the
        // error bar are still applied.
        executeBindingsOn(mboundView31);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable is registered here, so every field change is reported as not relevant.
        return false;
    }

    static 
    {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, new String[] {
            "common_error_bar"
        }, new int[] {
            9
        }, new int[] {
            R.layout.common_error_bar
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vDivision, 10);
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Work is pending if this binding has dirty bits or the included error bar still has work.
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        if(mboundView31.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 2 alone is enough to bind every view, since dirtyFlags & 3 is non-zero.
            mDirtyFlags = 2L;
        }
        // The included binding is reset too, so a full refresh also rewrites the error bar's
        // views.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not set here.
        if(2 != variableId)
            return false;
        setViewModel((ETicketViewModel)variable);
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ETicketViewModel viewModel)
    {
        mViewModel = viewModel;
        synchronized(this)
        {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of property 2 before scheduling the rebind that applies the new
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
