/*
 * Represents the second-level name row of the expandable boarding pass list, holding the display
 * name plus links to that passenger's MbpPassengerModel and its MbpFlightModel. Expanding or
 * collapsing the row swaps the colour resource id held in an observable, and a static binding
 * adapter resolves that id and applies it to a TextView.
 */
package com.jallenex.mobile.dataModel.mbp;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixtafen.cxmobile.R;
import java.io.Serializable;

public class MbpPassengerNameModel extends ExpandableItemDataModel implements Serializable {

    private String passengerName;

    public MbpPassengerNameModel(String passengerName, MbpPassengerModel passengerModel, MbpFlightModel mbpFlightModel) {
        this.passengerName = passengerName;
        this.mbpFlightModel = mbpFlightModel;
        this.passengerModel = passengerModel;
    }

    private MbpFlightModel mbpFlightModel;
    private MbpPassengerModel passengerModel;

    public MbpPassengerModel getPassengerModel() {
        return passengerModel;
    }

    public MbpFlightModel getMbpFlightModel() {
        return mbpFlightModel;
    }

    public void setPassengerModel(MbpPassengerModel passengerModel) {
        this.passengerModel = passengerModel;
    }

    public void setMbpFlightModel(MbpFlightModel mbpFlightModel) {
        this.mbpFlightModel = mbpFlightModel;
    }


    @Override
    public int getItemType() {
        // Type and level are both 2, one step above the passenger rows, which return 3.
        return 2;
    }

    @Override
    public int getItemLevel() {
        return 2;
    }

    @Override
    public void setExpanded(boolean expanded){
        // The parent runs first so the expanded state is stored, then the colour id is swapped;
        // before the first call the colour stays mbp_text.
        super.setExpanded(expanded);
        if(expanded){
            passengerTextColor.set(R.color.mbp_passenger_text_expanded);
        } else {
            passengerTextColor.set(R.color.mbp_passenger_text_collapsed);
        }

    }

    /**
     * Masking starts true; this field is not final, so it can be replaced as well as set.
     */
    public ObservableField<Boolean> isMaskingPassengerName = new ObservableField<>(true);
    public final ObservableInt passengerTextColor = new ObservableInt(R.color.mbp_text);


    public String getPassengerName() {
        return passengerName;
    }

    @BindingAdapter("bind:passengerTextColor")
    public static void setTextColor(TextView tv, int textColorId) {
        // Receives a colour resource id of the kind passengerTextColor holds and resolves it
        // through the view's context.
        tv.setTextColor(tv.getContext().getResources().getColor(textColorId));
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean isLastItem) {
        this.isLastItem = isLastItem;
    }

    /**
     * False until setLastItem is called.
     */
    private boolean isLastItem = false;

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }
}
