/*
 * Abstract data-binding base for a lounge pass remark layout. It exposes the container and the
 * remark text view found at inflation and holds a bindable BenefitCategoryViewModel. A concrete
 * binding implements setViewModel to refresh the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class LoungePassRemarkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutLoungePassRemark;
    @NonNull
    public final CustomTextView loungePassRemark;
    @Bindable
    protected BenefitCategoryViewModel mViewModel;

    /**
     * The concrete binding passes in the two views it has already looked up from the root; they
     * are stored as given.
     */
    protected LoungePassRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutLoungePassRemark2, CustomTextView loungePassRemark2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoungePassRemark = layoutLoungePassRemark2;
        this.loungePassRemark = loungePassRemark2;
    }

    public abstract void setViewModel(@Nullable BenefitCategoryViewModel benefitCategoryViewModel);
}
