/*
 * Base for the travel-document list items. It holds an item position and builds one error bar
 * model in the constructor, preset with the localized missing-input label, shown state, icon
 * background color and error icon. Subclasses inherit that bar through getNotifyBarModel.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import android.graphics.Color;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.io.Serializable;

public class BaseTravelDocModel implements Serializable {

    private int itemPosition;

    private ErrorBarViewModel notifyBarModel;

    /**
     * Every instance, including subclass ones, starts with isErrorShow set to true, so the bar is
     * in its shown state until something changes the model returned by getNotifyBarModel.
     */
    public BaseTravelDocModel(){
        notifyBarModel =new ErrorBarViewModel();
        notifyBarModel.errorMsg.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.clientSideErrors.fieldWithoutInput"));
        notifyBarModel.isErrorShow.set(true);
        notifyBarModel.iconBgColor.set(Color.rgb(194,38,46));
        notifyBarModel.errorIcon.set(R.drawable.error_icon);
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public ErrorBarViewModel getNotifyBarModel() {
        return notifyBarModel;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
