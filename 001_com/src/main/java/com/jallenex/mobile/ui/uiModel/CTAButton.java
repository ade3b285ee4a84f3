/*
 * A LinearLayout that inflates the cta_more layout into itself from every constructor and passes
 * an ActionButtonViewModel to that layout's data binding. In the layout editor the layout is
 * inflated without data binding, so the binding field stays null there.
 */
package com.jallenex.mobile.ui.uiModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CtaMoreBinding;

public class CTAButton extends LinearLayout {

    private CtaMoreBinding mBinding;

    public CTAButton(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CTAButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public CTAButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Attaches the layout as a child (attachToRoot true); outside edit mode the returned binding
     * is kept for setViewModel.
     */
    private void inflateLayout(Context context) {
        if (isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.cta_more, this);
        } else {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cta_more, this, true);
        }
    }

    /**
     * Needs the binding created by inflateLayout, which exists only when the view was built
     * outside edit mode.
     */
    public void setViewModel(ActionButtonViewModel viewModel){
        this.mBinding.setViewModel(viewModel);
    }
}
