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

/**
 * Binds the e-ticket dialog. Dirty bits: 1 view model, 2 full refresh. No observables are
 * registered, so changes to model fields show only after setViewModel or invalidateAll.
 */
public class CustomErrorDialogBinding extends EticketDialogBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final ErrorBarBinding mboundView31;
    @NonNull
    private final CustomTextView mboundView5;

    public CustomErrorDialogBinding(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        this(databindingcomponent, view, androidx.databinding.ViewDataBinding.mapBindings(databindingcomponent, view, 11, sIncludes, sViewsWithIds));
    }

    private CustomErrorDialogBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        super(databindingcomponent, view, 0, (CustomButton)aobj[7], (CustomButton)aobj[8], (CustomEditText)aobj[6], (CustomTextView)aobj[2], (CustomTextView)aobj[1], (CustomTextView)aobj[4], (View)aobj[10]);
        mDirtyFlags = -1L;
        btNegative.setTag(null);
        btPositive.setTag(null);
        etEticketNum.setTag(null);
        mboundView0 = (LinearLayout)aobj[0];
        mboundView0.setTag(null);
        mboundView3 = (LinearLayout)aobj[3];
        mboundView3.setTag(null);
        mboundView31 = (ErrorBarBinding)aobj[9];
        setContainedBinding(mboundView31);
        mboundView5 = (CustomTextView)aobj[5];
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
        long l;
        String s;
        long l1;
        int i;
        ErrorBarViewModel errorbarviewmodel;
        String s1;
        String s2;
        String s3;
        String s4;
        String s5;
        synchronized(this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ETicketViewModel eticketviewmodel = mViewModel;
        // Every view below is bound on either bit, from the same set of values.
        l1 = l & 3L;
        s2 = null;
        // With a model bound, mboundView5 gets a fixed text and the input a maximum length of 10.
        // With no model, every text becomes null, the length 0 and the error model null.
        if(l1 != 0L && eticketviewmodel != null)
        {
            s = eticketviewmodel.content;
            errorbarviewmodel = eticketviewmodel.getErrorModel();
            s4 = eticketviewmodel.title;
            eticketviewmodel.getClass();
            s5 = eticketviewmodel.confirm;
            eticketviewmodel.getClass();
            i = 10;
            s2 = eticketviewmodel.cancel;
            s3 = eticketviewmodel.eTicketNum;
            s1 = "160";
        } else
        {
            errorbarviewmodel = null;
            s = null;
            s4 = null;
            s3 = null;
            s1 = null;
            i = 0;
            s5 = null;
        }
        if(l1 != 0L)
        {
            TextViewBindingAdapter.setText(btNegative, s2);
            TextViewBindingAdapter.setText(btPositive, s5);
            TextViewBindingAdapter.setMaxLength(etEticketNum, i);
            mboundView31.setErrorModel(errorbarviewmodel);
            TextViewBindingAdapter.setText(mboundView5, s1);
            TextViewBindingAdapter.setText(tvCustomErrorDialogDesc, s);
            TextViewBindingAdapter.setText(tvCustomErrorDialogTitle, s4);
            TextViewBindingAdapter.setText(tvLabelEticket, s3);
        }
        // Runs even when nothing here is dirty, so the error bar can apply its own pending
        // changes.
        executeBindingsOn(mboundView31);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        // Always false, because no observable fields are registered here.
        return false;
    }

    static 
    {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Layout index 3 (mboundView3) includes the error bar layout into slot 9. The view in slot
        // 10 comes from the id map.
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
            // Bit 2 alone is enough to bind every view, since l & 3 is non-zero.
            mDirtyFlags = 2L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        // 2 is the viewModel variable id, the same one passed to notifyPropertyChanged.
        if(2 != i)
            return false;
        setViewModel((ETicketViewModel)obj);
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleowner)
    {
        super.setLifecycleOwner(lifecycleowner);
        mboundView31.setLifecycleOwner(lifecycleowner);
    }

    @Override
    public void setViewModel(@Nullable ETicketViewModel eticketviewmodel)
    {
        mViewModel = eticketviewmodel;
        synchronized(this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
