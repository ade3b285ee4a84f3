/*
 * Binds a travel document screen that has a nested cta binding, an alert text view, a header view
 * and a RecyclerView. It holds four bindable models. Two of them are ErrorBarViewModel instances
 * in separate fields, so the alert bar and the error bar can hold different models. The
 * constructor links the nested binding before it assigns the plain views, and a subclass
 * implements the three abstract setters.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public abstract class PassengerDetailBinding extends ViewDataBinding {
    @NonNull
    public final CtaMoreBinding ctaPassengerDetail;
    @NonNull
    public final CustomTextView ctvAdcAlertMessage;
    @NonNull
    public final View headerTravelDocument;
    @NonNull
    public final RecyclerView rvTravelDocument;
    @Bindable
    protected PassengerDetailTsaItemModel mTsaModel;
    @Bindable
    protected ActionButtonViewModel mCtaViewModel;
    /**
     * Same type as mErrorBarModel but a separate field, and each has its own setter.
     */
    @Bindable
    protected ErrorBarViewModel mAdcAlertBarModel;
    @Bindable
    protected ErrorBarViewModel mErrorBarModel;

    protected PassengerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CtaMoreBinding ctaPassengerDetail, CustomTextView ctvAdcAlertMessage, View headerTravelDocument,
                                     RecyclerView rvTravelDocument) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaPassengerDetail = ctaPassengerDetail;
        // Linking the included binding routes its rebind requests through this binding, so the
        // nested layout refreshes along with the parent.
        setContainedBinding(this.ctaPassengerDetail);
        this.ctvAdcAlertMessage = ctvAdcAlertMessage;
        this.headerTravelDocument = headerTravelDocument;
        this.rvTravelDocument = rvTravelDocument;
    }

    public abstract void setCtaViewModel(@Nullable ActionButtonViewModel ctaViewModel);

    public abstract void setAdcAlertBarModel(@Nullable ErrorBarViewModel adcAlertBarModel);

    public abstract void setErrorBarModel(@Nullable ErrorBarViewModel errorBarModel);
}
