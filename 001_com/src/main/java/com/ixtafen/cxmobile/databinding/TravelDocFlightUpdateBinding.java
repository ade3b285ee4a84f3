/*
 * Holds the email and phone inputs, the country code row and an included copy-info binding, plus a
 * @Bindable model slot with an abstract setModel. The constructor registers the included binding
 * with this one, so the two are tied together from construction on.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFlightUpdateModel;
import com.jallenex.mobile.ui.CustomEditText;

public abstract class TravelDocFlightUpdateBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText cetTravelDocFlightUpdateMsgEmail;
    @NonNull
    public final CustomEditText cetTravelDocFlightUpdateMsgPhoneNumber;
    /**
     * This is an included layout's binding, not a view; the included layout's own views are
     * reached through it.
     */
    @NonNull
    public final TravelDocCopyInfoBinding includeCopyView;
    @NonNull
    public final LinearLayout llTravelDocFlightUpdateMsgCountryCode;
    @Bindable
    protected TravelDocRecyclerFlightUpdateModel mModel;

    protected TravelDocFlightUpdateBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           CustomEditText cetTravelDocFlightUpdateMsgEmail,
                                           CustomEditText cetTravelDocFlightUpdateMsgPhoneNumber,
                                           TravelDocCopyInfoBinding viewTravelDocCopyFlightUpdate,
                                           LinearLayout llTravelDocFlightUpdateMsgCountryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetTravelDocFlightUpdateMsgEmail = cetTravelDocFlightUpdateMsgEmail;
        this.cetTravelDocFlightUpdateMsgPhoneNumber = cetTravelDocFlightUpdateMsgPhoneNumber;
        this.includeCopyView = viewTravelDocCopyFlightUpdate;
        // Registers the included binding as contained by this one, so the library routes its
        // rebinds through this binding. The call reads the field, so it must follow the assignment
        // above it or it would pass null.
        setContainedBinding(this.includeCopyView);
        this.llTravelDocFlightUpdateMsgCountryCode = llTravelDocFlightUpdateMsgCountryCode;
    }

    public abstract void setModel(@Nullable TravelDocRecyclerFlightUpdateModel travelDocRecyclerFlightUpdateModel);

    /** The same variable, under the name the adapters set it by. */
    public void setData(@Nullable TravelDocRecyclerFlightUpdateModel value) {
        // Adds no logic of its own: whatever the subclass's setModel does happens for setData too.
        setModel(value);
    }
}
