/*
 * Abstract data binding base for a passenger name card. It exposes the card's name CustomTextView
 * and holds one bindable PassengerDetailInfoItemNameCardModel, which a subclass applies through
 * setNameCard.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemNameCardModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class NameCardBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctxPaxName;
    @Bindable
    protected PassengerDetailInfoItemNameCardModel mNameCard;

    protected NameCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView ctxPaxName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctxPaxName = ctxPaxName;
    }

    public abstract void setNameCard(@Nullable PassengerDetailInfoItemNameCardModel nameCard);

    /** The same variable, under the name the adapters set it by. */
    public void setModel(@Nullable PassengerDetailInfoItemNameCardModel value) {
        // Passes the value straight on, so the handling of null or repeated values is whatever
        // setNameCard does.
        setNameCard(value);
    }
}
