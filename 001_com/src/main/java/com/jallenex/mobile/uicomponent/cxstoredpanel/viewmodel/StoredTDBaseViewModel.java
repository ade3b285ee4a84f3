/*
 * Base view model for a stored-document list item, holding a StoredTDCommonInfo behind a getter
 * and a setter that subclasses may override, plus a bound flag that starts false. Its expansion
 * hook has an empty body, so toggling expansion does nothing at this level.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.observable.BaseExpandableObservable;
import com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.viewholder.BindingViewHolder;

import java.io.Serializable;

public class StoredTDBaseViewModel extends BaseExpandableObservable implements Serializable {
    public ObservableField<Boolean> isFillInNewTravelDocInfo = new ObservableField<>(false);
    protected StoredTDCommonInfo storedTDCommonInfo;

    public StoredTDCommonInfo getStoredTDCommonInfo() {
        return storedTDCommonInfo;
    }

    public void setStoredTDCommonInfo(StoredTDCommonInfo storedTDCommonInfo) {
        this.storedTDCommonInfo = storedTDCommonInfo;
    }

    @Override
    public void onExpansionToggled(BindingViewHolder holder, int position, boolean expanded) {

    }
}
