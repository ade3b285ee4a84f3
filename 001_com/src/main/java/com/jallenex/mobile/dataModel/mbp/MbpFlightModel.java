/*
 * One flight in the mobile boarding pass list, holding its passengers plus observable UI state for
 * data binding: the expand arrow icon, the selection flag and localized labels. After it is built,
 * putFlightIntoPassenger links each passenger back to the flight, and initPassengerNameModels
 * builds the per-passenger name rows once. refreshData later copies newer values into this same
 * instance, matching passengers by name, so bound views and rows are kept. compareTo sorts flights
 * by departure time, latest first.
 */
package com.jallenex.mobile.dataModel.mbp;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MbpFlightModel extends ExpandableItemDataModel implements Serializable,
        Comparable<MbpFlightModel> {

    public MbpFlightModel() {

    }

    /**
     * Sets every data field, including code. passengerNameModels stays empty until
     * initPassengerNameModels runs.
     */
    public MbpFlightModel(String code,
                          String boardingGate,
                          String boardingTime,
                          String departureTime,
                          String destPort,
                          boolean ferryFlight,
                          String marketFlightNumber,
                          String marketingCompany,
                          String operateCompany,
                          String operateFlightNumber,
                          String operatorKey,
                          String originPort,
                          String qrCodeString,
                          List<MbpPassengerModel> passengers,
                          String latestUpdateTime,
                          MbpPageInfoMsgBody info,
                          boolean isConnectingFlight,
                          String rloc,
                          String inboundFlightNumber,
                          String outboundFlightNumber,
                          boolean allowTSA,
                          boolean allowFastTrack) {
        this.code = code;
        this.boardingGate = boardingGate;
        this.boardingTime = boardingTime;
        this.departureTime = departureTime;
        this.destPort = destPort;
        this.ferryFlight = ferryFlight;
        this.marketFlightNumber = marketFlightNumber;
        this.marketingCompany = marketingCompany;
        this.operateCompany = operateCompany;
        this.operateFlightNumber = operateFlightNumber;
        this.operatorKey = operatorKey;
        this.originPort = originPort;
        this.qrCodeString = qrCodeString;
        this.passengers = passengers;
        this.latestUpdateTime = latestUpdateTime;
        this.info = info;
        this.isConnectingFlight = isConnectingFlight;
        this.rloc = rloc;
        this.inboundFlightNumber = inboundFlightNumber;
        this.outboundFlightNumber = outboundFlightNumber;
        this.allowTSA = allowTSA;
        this.allowFastTrack = allowFastTrack;
    }

    /**
     * These labels are looked up once, when the object is created; a later change of language is
     * not shown unless they are set again.
     */
    public final ObservableField<String> lastUpdateTimeStr = new
            ObservableField<>(LocalizationLookup.getLocalizedLabel("olci" +
            ".frmOlciMobileBoardingPass.latestUpdate"));
    public final ObservableField<String> refreshBtStr = new
            ObservableField<>(LocalizationLookup.getLocalizedLabel("olci" +
            ".frmOlciMobileBoardingPass.refresh"));
    /**
     * Holds a drawable resource ID rather than an image. It starts as the down arrow, and
     * setExpanded switches it.
     */
    public final ObservableInt expandedIcon = new ObservableInt(R.drawable.general_arrow_down);

    /**
     * isSelected() and setSelected(...) read and write this observable, so bound views update
     * whenever it changes.
     */
    public final ObservableBoolean isSelected = new ObservableBoolean(false);


    private String boardingGate;
    private String boardingTime;
    private String departureTime;
    private String destPort;
    private boolean ferryFlight;
    private String marketFlightNumber;
    private String marketingCompany;
    private String operateCompany;
    private String operateFlightNumber;
    private String operatorKey;
    private String originPort;
    private String qrCodeString;
    private List<MbpPassengerModel> passengers;

    private String latestUpdateTime;
    private MbpPageInfoMsgBody info;
    private String code;

    private boolean isConnectingFlight;

    private String rloc;

    private String outboundFlightNumber;

    private String inboundFlightNumber;

    private boolean allowTSA;

    private boolean allowFastTrack;

    /**
     * Starts empty; initPassengerNameModels fills it only while it is still empty, which stops
     * repeat calls from adding duplicate rows.
     */
    private List<MbpPassengerNameModel> passengerNameModels = new ArrayList<>();

    /**
     * Picks the up arrow when expanded and the down arrow otherwise. setExpanded calls it after
     * updating the base state, so the icon always follows that state.
     */
    private void setExpandIcon(boolean isExpanded) {
        if (isExpanded) {
            expandedIcon.set(R.drawable.general_arrow_up);
        } else {
            expandedIcon.set(R.drawable.general_arrow_down);

        }
    }

    /**
     * Lets a layout bind an int drawable ID, such as expandedIcon, to an ImageView through the
     * expandSrc attribute.
     */
    @BindingAdapter("bind:expandSrc")
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public String getBoardingGate() {
        // A null or empty gate is shown as "-" rather than a blank.
        return TextUtils.isEmpty(boardingGate) ? "-" : boardingGate;
    }

    public boolean getAllowFastTrack() {
        return allowFastTrack;
    }

    public boolean getAllowTSA() {
        return allowTSA;
    }

    public String getBoardingTime() {
        return boardingTime;
    }

    public String getCode() {
        return code;
    }

    public String getDayStr() {
        // Parses departureTime with the pattern "ddMMMyyyy HH:mm" and re-renders it using the
        // localized day format.
        String dayFormat = LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBP.dayFormat");
        return DateFormatHandler.localizeDatePattern("ddMMMyyyy HH:mm", departureTime, dayFormat,
                null);
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestPort() {
        return destPort;
    }

    @NonNull
    public String getDisplayFlightCode() {
        // Plain concatenation, so the result is never null; for example "KA" and "123" give
        // "KA123", and a null company gives "null123".
        return operateCompany + operateFlightNumber;
    }

    @NonNull

    public String getDisplayMarketingFlightCode() {
        return marketingCompany + marketFlightNumber;
    }

    public String getInboundFlightNumber() {
        return inboundFlightNumber;
    }

    public MbpPageInfoMsgBody getInfo() {
        return info;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public String getLatestUpdateTimeStr() {
        // Parses latestUpdateTime as a timestamp with a zone offset, then formats it with the
        // localized time format in a fixed GMT+08:00 zone, whatever the device's time zone is.
        return DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd'T'HH:mm:ssZ", latestUpdateTime,
                LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPass.timeFormat"), TimeZone.getTimeZone(
                        "GMT+08:00"));
    }

    public String getMarketFlightNumber() {
        return marketFlightNumber;
    }

    public String getMarketingCompany() {
        return marketingCompany;
    }

    public String getMothStr() {
        // Does the same as getDayStr but with the localized month format, then uppercases the
        // result using the default locale.
        return DateFormatHandler.localizeDatePattern("ddMMMyyyy HH:mm", departureTime,
                LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBP.monthFormat"),
                null).toUpperCase();
    }

    public String getOperateCompany() {
        return operateCompany;
    }

    public String getOperateFlightNumber() {
        return operateFlightNumber;
    }

    public String getOperatorKey() {
        return operatorKey;
    }

    public String getOriginPort() {
        return originPort;
    }

    public String getOutboundFlightNumber() {
        return outboundFlightNumber;
    }

    public List<MbpPassengerNameModel> getPassengerNameModels() {
        return passengerNameModels;
    }

    public List<MbpPassengerModel> getPassengers() {
        return passengers;
    }

    public String getQrCodeString() {
        return qrCodeString;
    }

    public String getRloc() {
        return rloc;
    }

    /**
     * passengers must be non-null. Only the final passenger is flagged as the last item; for
     * example, with 3 passengers index 2 is flagged and 3 name models are added, each holding a
     * reference back to this flight. Earlier flags are never cleared here.
     */
    public void initPassengerNameModels() {
        if (passengerNameModels.size() == 0) {
            for (int i = 0; i < passengers.size(); i++) {
                MbpPassengerModel p = passengers.get(i);
                if (i == passengers.size() - 1) {
                    p.setLastItem(true);
                }
                MbpPassengerNameModel mp = new MbpPassengerNameModel(p.getPassengerName(), p, this);
                passengerNameModels.add(mp);
            }
        }
    }

    public boolean isConnectingFlight() {
        return isConnectingFlight;
    }

    public boolean isFerryFlight() {
        return ferryFlight;
    }

    public boolean isKaFlight() {
        // The check is case-sensitive; a null operateCompany is not a match.
        return "KA".equals(operateCompany);
    }

    public boolean isSelected() {
        return isSelected.get();
    }

    /**
     * Gives every passenger a back-reference to this flight; passengers must be set before this is
     * called.
     */
    public void putFlightIntoPassenger() {

        for (MbpPassengerModel p : passengers) {
            p.setMbpFlightModel(this);
        }
    }

    /**
     * Copies every data field from flightModel into this instance. The passengers list,
     * passengerNameModels and the observable UI state are not replaced, so existing rows,
     * expansion and selection survive a refresh. Passengers are matched by name: each existing
     * passenger is refreshed once for every new entry with the same name, in list order. Unmatched
     * passengers stay unchanged, and new passengers are not added.
     */
    public void refreshData(MbpFlightModel flightModel) {
        this.code = flightModel.code;
        this.boardingGate = flightModel.boardingGate;
        this.boardingTime = flightModel.boardingTime;
        this.departureTime = flightModel.departureTime;
        this.destPort = flightModel.destPort;
        this.ferryFlight = flightModel.ferryFlight;
        this.marketFlightNumber = flightModel.marketFlightNumber;
        this.marketingCompany = flightModel.marketingCompany;
        this.operateCompany = flightModel.operateCompany;
        this.operateFlightNumber = flightModel.operateFlightNumber;
        this.operatorKey = flightModel.operatorKey;
        this.originPort = flightModel.originPort;
        this.qrCodeString = flightModel.qrCodeString;
        this.latestUpdateTime = flightModel.latestUpdateTime;
        this.info = flightModel.info;
        this.isConnectingFlight = flightModel.isConnectingFlight;
        this.rloc = flightModel.rloc;
        this.outboundFlightNumber = flightModel.outboundFlightNumber;
        this.inboundFlightNumber = flightModel.inboundFlightNumber;
        this.allowTSA = flightModel.allowTSA;
        this.allowFastTrack = flightModel.allowFastTrack;

        for (MbpPassengerModel p : getPassengers()) {
            for (MbpPassengerModel ph : flightModel.getPassengers()) {
                if (p.getPassengerName().equals(ph.getPassengerName())) {
                    p.refreshData(ph);
                }
            }
        }
    }

    public void setAllowFastTrack(boolean allowFastTrack) {
        this.allowFastTrack = allowFastTrack;
    }

    public void setAllowTSA(boolean allowTSA) {
        this.allowTSA = allowTSA;
    }

    public void setBoardingGate(String boardingGate) {
        this.boardingGate = boardingGate;
    }

    public void setBoardingTime(String boardingTime) {
        this.boardingTime = boardingTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConnectingFlight(boolean connectingFlight) {
        isConnectingFlight = connectingFlight;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    /**
     * Updates the base expanded state first, then the icon.
     */
    @Override
    public void setExpanded(boolean isExpanded) {
        super.setExpanded(isExpanded);
        setExpandIcon(isExpanded);
    }

    public void setFerryFlight(boolean ferryFlight) {
        this.ferryFlight = ferryFlight;
    }

    public void setInboundFlightNumber(String inboundFlightNumber) {
        this.inboundFlightNumber = inboundFlightNumber;
    }

    public void setInfo(MbpPageInfoMsgBody info) {
        this.info = info;
    }

    /**
     * Stores the raw timestamp string that getLatestUpdateTimeStr parses later.
     */
    public void setLatestUpdateTime(String dep) {
        this.latestUpdateTime = dep;
    }

    public void setMarketFlightNumber(String marketFlightNumber) {
        this.marketFlightNumber = marketFlightNumber;
    }

    public void setMarketingCompany(String marketingCompany) {
        this.marketingCompany = marketingCompany;
    }

    public void setOperateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    public void setOperateFlightNumber(String operateFlightNumber) {
        this.operateFlightNumber = operateFlightNumber;
    }

    public void setOperatorKey(String operatorKey) {
        this.operatorKey = operatorKey;
    }

    public void setOriginPort(String originPort) {
        this.originPort = originPort;
    }

    public void setOutboundFlightNumber(String outboundFlightNumber) {
        this.outboundFlightNumber = outboundFlightNumber;
    }

    public void setPassengerNameModels(List<MbpPassengerNameModel> passengerNameModels) {
        this.passengerNameModels = passengerNameModels;
    }

    public void setPassengers(List<MbpPassengerModel> passengers) {
        this.passengers = passengers;
    }

    public void setQrCodeString(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void setSelected(boolean isSeleted) {
        this.isSelected.set(isSeleted);
    }

    /**
     * Both departure times are parsed with Locale.US so month abbreviations parse the same on any
     * device. Returning a sign instead of casting the long difference to int avoids overflow.
     * Example on the same day: this flight at 09:00 and the other at 10:00 give a = -3,600,000 ms,
     * so the method returns 1 and this flight sorts after, giving latest-first order.
     */
    @Override
    public int compareTo(@NonNull MbpFlightModel mbpFlightModel) {
        long a;
        a = CxUtils.parseDateWithLocale(getDepartureTime(), "ddMMMyyyy HH:mm",
                Locale.US).getTime() -
                CxUtils.parseDateWithLocale(mbpFlightModel.getDepartureTime(),
                        "ddMMMyyyy HH:mm",
                        Locale.US).getTime();

        if (a < 0) {
            return 1;
        } else if (a > 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Every flight reports level 1 and type 1 to the expandable-list base class.
     */
    @Override
    public int getItemLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }


}
