/*
 * A LinearLayout that inflates layout_validation_alert_bar into itself from every constructor and
 * passes an AlertViewModel to that layout's data binding. Inside the layout editor it inflates the
 * layout plainly with no binding, leaving mBinding null.
 */
package com.jallenex.mobile.ui.uiModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.viewModel.AlertViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.AlertBinding3;

public class ValidationAlertBar extends LinearLayout{

    private AlertBinding3 mBinding;

    public ValidationAlertBar(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ValidationAlertBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ValidationAlertBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Runs once per constructor; attachToRoot true makes the inflated layout a child of this bar,
     * and the binding is stored only on the non-edit-mode path.
     */
    private void inflateLayout(Context context) {
        if (isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.layout_validation_alert_bar, this);
        } else {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_validation_alert_bar, this, true);
        }
    }

    /**
     * Depends on mBinding being set, so it can be used only on instances created outside the
     * layout editor.
     */
    public void setValidationAlertBarViewModel(AlertViewModel viewModel){
        this.mBinding.setViewModel(viewModel);
    }

}
