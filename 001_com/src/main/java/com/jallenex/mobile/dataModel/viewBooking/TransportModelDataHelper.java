/*
 * Static helpers that turn a TransportModel into text and resources for a flight detail view. They
 * produce the total and sector duration, the operated-by line, the redemption upgrade message, an
 * equipment icon and the day offset between departure and arrival. Text comes from localized
 * strings, some of them Mustache templates filled from the model. getTotalDuration builds on
 * getFlightDuration, and isShowOperateBy builds on getOperatedBy.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.mobile.handlers.DateFormatHandler;
import android.text.TextUtils;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.utils.MetadataHelper;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.R;

import java.util.HashMap;
import java.util.Map;

import network.ErrorReporter;

public class TransportModelDataHelper {
    public static String getTotalDuration(TransportModel transportModel) {
        String template = LocalizedStrings.get("ibe.popIbeFlightDetail.totalDuration");
        // HTML escaping is turned off so the <b> markup added below survives rendering, and a
        // missing variable renders as an empty string.
        Mustache.Compiler compiler = Mustache.compiler().defaultValue("").escapeHTML(false);
        Template totalDuration = compiler.compile(template);
        Map context = new HashMap();
        // If the localized template already bolds the placeholder, the raw duration goes in;
        // otherwise it is wrapped here, so a duration D becomes <b>D</b>.
        if (template.contains("<b>")) {
            context.put("duration", getFlightDuration(transportModel));
        } else {
            context.put("duration", String.format("<b>%s</b>", getFlightDuration(transportModel)));
        }
        return totalDuration.execute(context);
    }

    public static String getOperatedBy(TransportModel transportModel) {
        // This flag returns a fixed localized text before the operating carrier code is checked.
        if (transportModel.isMarketedByCXOperatedByKA()) {
            return LocalizedStrings.get("ibe.popIbeFlightDetail.operatedByText");
        }
        if (ErrorReporter.isBlank(transportModel.getFlightInfo().getOperatingCarrierCode())) {
            return "";
        } else {
            String template = LocalizedStrings.get("mmb.frmMmbFlightDetails.codeShare");
            // Unlike getTotalDuration, escapeHTML is not turned off here, and a missing airline
            // name renders as an empty string.
            Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
            Template operatedBy = compiler.compile(template);
            Map<String, String> context = new HashMap<>();
            String loungeKey = "airlineName";
            context.put(loungeKey, transportModel.getFlightInfo().getOperatingCarrier());
            return operatedBy.execute(context);
        }
    }

    public static boolean isShowOperateBy(TransportModel transportModel){
       // This is also true when the flag is set and the localized operated-by text is empty.
       return !TextUtils.isEmpty(getOperatedBy(transportModel)) || transportModel.isMarketedByCXOperatedByKA();
    }

    public static String getUpdateWithMiles(TransportModel transportModel) {
        // Only flights without an operating carrier code report available or unavailable from
        // getAllowRedemptionUpgrade; any non-blank code selects the refer-to-operating text.
        if (ErrorReporter.isBlank(transportModel.getFlightInfo().getOperatingCarrierCode())) {
            String propKey = "ibe.popIbeFlightDetail.upgradeSelector";
            if (transportModel.getAllowRedemptionUpgrade()) {
               return LocalizedStrings.get(propKey, "available");
            }
            return LocalizedStrings.get(propKey, "unavailable");
        }
        return LocalizedStrings.get("ibe.popIbeFlightDetail.upgradeSelector", "refer-to-operating");
    }
    public static String getFlightDuration(TransportModel transportModel) {
        // Hours and minutes are printed as given, each followed by its localized label, so 2 hours
        // and 5 minutes gives "2 <hour> 5 <minute>" with no zero padding.
        return String.format("%s %s %s %s",
                transportModel.getTimeAndDate().getTimeLengthOfSector().getHours(),
                LocalizedStrings.get("mmb.frmMmbFlightDetails.hour"),
                transportModel.getTimeAndDate().getTimeLengthOfSector().getMinutes(),
                LocalizedStrings.get("mmb.frmMmbFlightDetails.minute"));
    }

    public static int getMainBookingTypeIcon(TransportModel transportModel) {
        // The config provider maps the OD pair's equipment icon to an integer. Values 0, 1 and 3
        // pick their own drawables, and every other value, including 2, falls through to the
        // default drawable.
        int equipmentIconType = MetadataHelper.getEquipmentType(transportModel.getOdPair().getEquipmentIcon());
        switch (equipmentIconType) {
            case 0:
                return R.drawable.cathay_equipment_icon;
            case 1:
                return R.drawable.img_popup_ibe_crosstown_equipment_icon;
            case 3:
                return R.drawable.cathay_express_equipment_icon;
            default:
                return R.drawable.dragonair_equipment_icon;
        }
    }

    public static String arrivalDateAndDepartureDateDiff(TransportModel transportModel) {
        String arrivalDayDiffStr = "";
        // The day count is taken between the two yyyy-MM-dd dates, and a result of
        // Integer.MAX_VALUE or 0 leaves the string empty.
        int arrivalDayDiff = DateFormatHandler.daysBetween(transportModel.getTimeAndDate().getDepartureDate(), transportModel.getTimeAndDate().getArrivalDate(), "yyyy-MM-dd");
        if (arrivalDayDiff != Integer.MAX_VALUE && arrivalDayDiff != 0) {
            arrivalDayDiffStr = "+" + arrivalDayDiff;
            // The negative branch replaces the "+" prefix, which would otherwise read "+-1". So 1
            // gives "+1", -1 gives "-1" and 0 gives "".
            if (arrivalDayDiff < 0) {
                arrivalDayDiffStr = "-" + Math.abs(arrivalDayDiff);
            }
        }
        return arrivalDayDiffStr;
    }


}
