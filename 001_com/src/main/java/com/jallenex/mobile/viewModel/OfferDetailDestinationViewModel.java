/*
 * Builds bindable destination rows for an offer screen, where each constructor fills observable
 * fields that a layout reads. All constructors chain to a base that stores the city code, the
 * display name and the selection flag. The price constructor renders a localized Mustache label
 * from a currency and an amount. The promotion constructor renders two localized labels from a
 * fare model and joins its departure periods into one string with HTML line breaks. Missing
 * template variables render as empty text, because every compiler here uses an empty default
 * value.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFaresItemModel;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardDeparturePeriodsItemModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class OfferDetailDestinationViewModel implements Serializable {
    public String cityCode;
    public String fareId;
    public ObservableField<String> destinationFullName = new ObservableField<>();
    public ObservableBoolean isSelected = new ObservableBoolean();
    public ObservableField<String> farePrice = new ObservableField<>();
    public ObservableField<String> fareDetailPrice = new ObservableField<>();
    public ObservableBoolean isPromotionOffer = new ObservableBoolean(false);
    public ObservableBoolean hideDestinationName =  new ObservableBoolean(true);
    public ObservableField<String> travelPeriods = new ObservableField<>();
    /**
     * Assigned only by the promotion constructor and read through the getter; it stays null for
     * rows built by the other constructors.
     */
    private BFFPromotionOfferFaresItemModel bffPromotionOfferFaresItemModel;
    public BFFPromotionOfferFareDetailItemModel fareDetailItemModel;

    public BFFPromotionOfferFaresItemModel getBffPromotionOfferFaresItemModel() {
        return bffPromotionOfferFaresItemModel;
    }

    /**
     * Base constructor for the other two; it leaves farePrice, fareDetailPrice and travelPeriods
     * unset.
     */
    public OfferDetailDestinationViewModel(String cityCode, String destinationFullName, boolean isSelected) {
        this.cityCode = cityCode;
        this.destinationFullName.set(destinationFullName);
        this.isSelected.set(isSelected);
    }


    public OfferDetailDestinationViewModel(String cityCode, String destinationFullName, String faresCurrencyCode, String amount, boolean isSelected) {
        this(cityCode, destinationFullName, isSelected);
        // The label is looked up and compiled on each call, and its currency and amount
        // placeholders are filled from the map; if the label were "{{currency}} {{amount}}", then
        // "HKD" and "1200" would give "HKD 1200".
        String localizedString = LocalizationLookup.getLocalizedLabel("offers.frmOffersSelectAirport.price");
        Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
        Template template = compiler.compile(localizedString);
        Map<String, Object> values = new HashMap<>();
        values.put("currency", faresCurrencyCode);
        values.put("amount", amount);
        this.farePrice.set(template.execute(values));
    }

    /**
     * The fare model may be null, in which case only the base fields, fareId and the promotion
     * flag are set.
     */
    public OfferDetailDestinationViewModel(String cityCode, String fareId, String destinationFullName, boolean isSelected, BFFPromotionOfferFaresItemModel bffPromotionOfferFaresItemModel) {
        this(cityCode, destinationFullName, isSelected);
        this.bffPromotionOfferFaresItemModel = bffPromotionOfferFaresItemModel;
        this.fareId = fareId;
        if (bffPromotionOfferFaresItemModel != null) {
            String localizedString = LocalizationLookup.getLocalizedLabel("offers.frmOffersSelectAirport.price");
            Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
            Template template = compiler.compile(localizedString);
            Map<String, Object> values = new HashMap<>();
            values.put("currency", bffPromotionOfferFaresItemModel.getCurrency());
            // Concatenating with "" turns the fare into text whatever its numeric type.
            values.put("amount", bffPromotionOfferFaresItemModel.getFare() + "");
            this.farePrice.set(template.execute(values));

            String localizedPromotionString = LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.price");
            compiler = Mustache.compiler().defaultValue("");
            Template promotionTemplate = compiler.compile(localizedPromotionString);
            // The same values map is reused, so the detail label sees the same currency and amount
            // as the list label.
            this.fareDetailPrice.set(promotionTemplate.execute(values));
            // Each period adds a leading break, so two periods give "<br/>A - B<br/>C - D" and the
            // result starts with a line break.
            String travelPeriodsString = "";
            for (BFFOfferCardDeparturePeriodsItemModel bffOfferCardDeparturePeriodsItemModel : bffPromotionOfferFaresItemModel.getDeparturePeriods()) {
                // Period dates must match this pattern, or parseDateTime throws
                // IllegalArgumentException and construction fails.
                DateTimeFormatter dateFormat = DateTimeFormat.forPattern("YYYY-MM-dd");
                // In Joda "DD" is day of year while "dd" is day of month, so the localized format
                // is rewritten before use.
                DateTimeFormatter fareDisplayDate = DateTimeFormat.forPattern(
                        LocalizationLookup.getLocalizedLabel(
                                "offers.frmOffersDetail.displayDateFormat").replace("DD", "dd"));
                travelPeriodsString += "<br/>";
                travelPeriodsString += dateFormat.parseDateTime(bffOfferCardDeparturePeriodsItemModel.getDeparturePeriodStartDate()).toString(fareDisplayDate)
                        + " - "
                        + dateFormat.parseDateTime(bffOfferCardDeparturePeriodsItemModel.getDeparturePeriodEndDate()).toString(fareDisplayDate);
            }
            this.travelPeriods.set(travelPeriodsString);
        }
        // Set even when the fare model is null, so every row built this way counts as a promotion
        // offer.
        this.isPromotionOffer.set(true);

    }

}
