/*
 * Builds analytics tracking payloads for bookings, payment transactions, purchased products,
 * itineraries, upsells and app flags, reading from classic booking orders, NDC order responses,
 * ancillary purchases and flight-quote models. Each public create method takes a data object from
 * TealiumTracker, sets fields on it from the source model, and returns that same object. Shared
 * helpers build "::"-joined identifiers from the synchronized clock, the app's country setting,
 * fixed literals, a booking reference and a passenger-mix code. Other helpers turn airport-local
 * time strings into zone-aware Joda DateTimes and strip amount strings down before parsing them as
 * floats. Several methods read PaymentManager, AncillaryDataManager, BookingHelper or
 * MetadataHelper, so those must already hold the current booking's state when the method is
 * called.
 */
package com.jallenex.mobile.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentBreakdown;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel;
import com.jallenex.cxmobile.service.ancillary.dataModel.AncillaryOrderCreateResponse;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.dataModel.flightBooking.summary.UpsellOption;
import com.jallenex.mobile.dataModel.payment.order.DepartingReturningFlight;
import com.jallenex.mobile.dataModel.payment.order.FareBreakDown;
import com.jallenex.mobile.dataModel.payment.order.FareDetails;
import com.jallenex.mobile.dataModel.payment.order.FlightDetails;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentRequest;
import com.jallenex.mobile.dataModel.tealiumTrack.BookingTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.CustomTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.Itinerary.InBoundOutBound;
import com.jallenex.mobile.dataModel.tealiumTrack.Itinerary.Segment;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.Pax;
import com.jallenex.mobile.dataModel.tealiumTrack.ProductData;
import com.jallenex.mobile.dataModel.tealiumTrack.ProductsTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.TransactionTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.custom_data.APP;
import com.jallenex.mobile.dataModel.tealiumTrack.custom_data.IBE;
import com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc.MmbAncFlightInfoData;
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager;
import com.jallenex.mobile.payment.transaction.PaymentTransaction;
import com.jallenex.mobile.manager.PaymentManager;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncSegmentFlightInfo;
import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MMbAncillaryBaggageTransactionTaggingModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * All members are static and the class keeps no state of its own; every builder mutates and
 * returns an object obtained from TealiumTracker, so repeated calls work on whatever instance
 * TealiumTracker hands back.
 */
public class TealiumTrackingBuilder {


    /**
     * Tag passed to Logger.t so this class's debug and error log lines can be filtered.
     */
    private static final String TAG = TealiumTrackingBuilder.class.getSimpleName();

    /**
     * Date-only pattern used for the leading date field of every "::"-joined booking or
     * transaction identifier.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Local date-time pattern with no offset; strings in this form get their time zone from an
     * airport lookup rather than from the text itself.
     */
    private static final String ISO_DATE_FORMAT_WITHOUT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Booking type written to the type field by both booking builders.
     */
    private static final String BOOKING_TYPE = "REVENUE-TICKET";

    private static final String ADULT = "adult";

    private static final String CHILD = "child";

    private static final String INFANT = "infant";

    private static final int CARRIER_CODE_LENGTH = 2;

    /**
     * Ten-digit UTC timestamp pattern (two-digit year, month, day, hour, minute) that starts every
     * value built by aaTransactionId.
     */
    private static final String AA_TRANSACTION_DATE_FORMAT = "yyMMddHHmm";

    /**
     * Expects a non-null order with product, flight and fare details, because paxOf and
     * daysAdvance dereference them without checks; pnr and routeOf on their own tolerate missing
     * parts. Status must be non-null since it is lower-cased.
     */
    public static BookingTrackingData createBookingData(String status, Order order) {
        BookingTrackingData bookingTrackingData = TealiumTracker.getBookingTrackingData();

        // The "ZZ" pattern writes the offset with a colon, such as "+08:00". The time comes from
        // the device clock in its default zone, not from TimeSynchronizer as the identifiers do.
        // Booked and confirmed times get the same string.
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
        String dateTimeString = DateTime.now().toString(fmt);

        bookingTrackingData.setBooking_id(bookingId(order));
        bookingTrackingData.setPnr(pnr(order));
        bookingTrackingData.setPnr_super(extractOrderIdSegment(order));
        bookingTrackingData.setRoute(routeOf(order));
        bookingTrackingData.setPax(buildPax(order));
        bookingTrackingData.setDays_advance(daysAdvance(order));
        bookingTrackingData.setBooked_at(dateTimeString);
        bookingTrackingData.setConfirmed_at(dateTimeString);
        // The carted time is copied as it stands from the order's transaction date, with no
        // reformatting.
        bookingTrackingData.setCarted_at(order.getTransactionDate());
        bookingTrackingData.setBooked_from("APP");
        // Locale.ROOT keeps lower-casing independent of the device language; the NDC builder below
        // passes status through unchanged.
        bookingTrackingData.setStatus(status.toLowerCase(Locale.ROOT));
        bookingTrackingData.setType(BOOKING_TYPE);
        return bookingTrackingData;
    }

    /**
     * Booking ID, hashed PNR and pax code all come from the same order response, so the response
     * must carry a booking ID, a payment conclusion with a total amount, and a segment list that
     * may be empty but not null.
     */
    public static BookingTrackingData createNdcBookingData(String status, NdcOrderCreateResponseModel orderModel) {
        BookingTrackingData bookingTrackingData = TealiumTracker.getBookingTrackingData();
        //Booking ID = Date::Country::Brand::Channel::Booking Type::Hashed PNR prefix::Pax Mix
        bookingTrackingData.setBooking_id(ndcTransactionId(orderModel));
        bookingTrackingData.setAa_transaction_id(aaTransactionId(orderModel.getBookingID()));
        bookingTrackingData.setPnr(orderModel.getBookingID());
        bookingTrackingData.setHash_pnr(AesGcmCipher.sha256(orderModel.getBookingID()));
        bookingTrackingData.setRoute(ndcRoute(orderModel.getSegments()));
        bookingTrackingData.setStatus(status);
        bookingTrackingData.setType(BOOKING_TYPE);
        // Thousands separators are removed so the subtotal reads as a plain number, for example
        // "12,345.60" becomes "12345.60".
        bookingTrackingData.setSubtotal(orderModel.getPaymentConclusion().getTotalAmount().getValue().replace(",", ""));
        bookingTrackingData.setCurrency(orderModel.getPaymentConclusion().getTotalAmount().getCode());
        // Days in advance is set only when there is at least one segment; it uses the first
        // segment's departure airport to pick the time zone for both "now" and the scheduled
        // departure.
        if (orderModel.getSegments().size() > 0) {
            bookingTrackingData.setDays_advance(daysBetweenDates(orderModel.getSegments().get(0).getDeparture().getCode(),
                    orderModel.getSegments().get(0).getDeparture().getScheduledDateTime(), "yyyy-MM-dd'T'HH:mm:ss"));
        }
        return bookingTrackingData;
    }

    // format: UTC timestamp (yyMMddHHmm) + rloc + channel
    private static String aaTransactionId(String rloc) {
        // The UTC time comes from TimeSynchronizer rather than the device clock. For a locator
        // "ABC123" the result is ten timestamp digits followed by "ABC123APP".
        String country = TimeSynchronizer.getInstance(CXMobileApplication.getContext())
                .getCurrentTime()
                .toDateTime(DateTimeZone.UTC)
                .toString(AA_TRANSACTION_DATE_FORMAT);
        return country + rloc + "APP";
    }

    // Format = Order ID|Payment reference
    private static String paymentReference(String orderId) {
        // PaymentManager must already hold a payment response, because its paymentReference is
        // read directly; an order ID "X1" and reference "R9" give "X1|R9".
        return String.format(
                "%s|%s", orderId, PaymentManager.getInstance().getPaymentResponse().paymentReference
        );
    }

    /**
     * The departure time is read as local time at the origin airport, so the resulting
     * InBoundOutBound carries that airport's offset.
     */
    public static InBoundOutBound createInboundOutbound(String departTime, String origin) {
        DateTime dateTimeWithTimeZone = parseLocalDateTime(departTime, origin);
        return new InBoundOutBound(dateTimeWithTimeZone);
    }

    // Days from today until the given date, counting today; never negative
    public static int daysUntil(String dateTime) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(ISO_DATE_FORMAT_WITHOUT_TIMEZONE);
        // Compares calendar dates only, so the time of day does not matter. Today gives 1 and
        // tomorrow gives 2, while yesterday gives 0. Anything earlier is clamped to 0 by Math.max.
        // The string is read as local time in the formatter's default zone, as the pattern has no
        // offset.
        return Math.max(Days.daysBetween(TimeSynchronizer.getInstance(CXMobileApplication.getContext()).getCurrentTime().toLocalDate(),
                formatter.withOffsetParsed().parseDateTime(dateTime).toLocalDate()).getDays() + 1, 0);
    }

    /**
     * Matches "M" in any case and returns "Y"; every other cabin code is returned unchanged, and a
     * null cabin throws.
     */
    public static String normalizeBookingClass(String cabin) {
        return cabin.equalsIgnoreCase("M") ? "Y" : cabin;
    }

    public static String mmbRoute(List<MmbAncSegmentFlightInfo> segments) {
        new ArrayList<>();
        new ArrayList<>();
        // Uses only the origin of the first segment and the destination of the last segment; an
        // empty list throws IndexOutOfBoundsException. Two segments A→B and B→C give "A_C".
        return String.format("%s_%s", segments.get(0).getOdPair().getOrigin().getCode(),
                segments.get(segments.size() - 1).getOdPair().getDestination().getCode());
    }

    /**
     * Fills the product lists as parallel arrays: each payment breakdown entry appends exactly one
     * item at the same index of every list. Any exception is printed and swallowed, so the
     * returned object can hold a partly filled entry. Lists are appended to and never cleared
     * here.
     */
    public static ProductsTrackingData createProductsData(ProductData productData) {
        ProductsTrackingData productsData = TealiumTracker.getProductsTrackingData();
        try {
            DecimalFormat df = new DecimalFormat("#0.00");
            String routes = ndcJourneyRoutes(productData.getJourneyList(),productData.getSegmentList());
            // Exactly two journeys count as a return trip ("R"); one, three or more are coded "O",
            // matching tripTypeCode's letters.
            String tripType = (productData.getJourneyList().size() == 2) ? "R": "O";
            String fareFamilyCabin = productData.getFareFamily().getFareCabinEng().toUpperCase(Locale.US);
            String cabinAndFarefamily = fareFamilyCabin + "_" +
                    productData.getFareFamily().getFareNameEng().toUpperCase(Locale.US);
            String fareCode = productData.getFareFamily().getFareCode().toUpperCase(Locale.US);

            // Every product item shares the same route, cabin, fare family and fare code; only the
            // passenger type, quantity and amounts vary between breakdown entries.
            for (NdcPaymentBreakdown ndcPaymentBreakdown : productData.getPaymentBreakdownList()) {
                String paxCode = "";
                // Types other than ADT, CHD and INF leave paxCode empty, so the product ID and
                // category path get an empty passenger field.
                if(ndcPaymentBreakdown.getPaxType().equals("ADT")){
                    paxCode = "ADULT";
                } else if(ndcPaymentBreakdown.getPaxType().equals("CHD")){
                    paxCode = "CHILD";
                } else if(ndcPaymentBreakdown.getPaxType().equals("INF")){
                    paxCode = "INFANT";
                }

                // Appends one entry to each parallel list in the same order; removing or
                // reordering one of these adds would misalign indexes across lists.
                productsData.getProducts_pax_type().add(paxCode);
                productsData.getProduct_qtys().add(ndcPaymentBreakdown.getPaxQuantity());
                productsData.getProduct_types().add("AIR");
                productsData.getProduct_ids().add(joinDoubleColon("TKT-REV", routes,fareFamilyCabin,paxCode));
                productsData.getProduct_names().add(joinDoubleColon("TKT-REV", routes,fareFamilyCabin));
                productsData.getProduct_categories().add("AIR_TICKET-REVENUE");
                productsData.getProduct_categories_slashified()
                        .add(slashPrefixed("AIR_TICKET-REVENUE",tripType,paxCode, fareFamilyCabin, cabinAndFarefamily));
                productsData.getProduct_currencies().add(ndcPaymentBreakdown.getPaymentDetails().getTotalAmount().getCode());
                // Per-passenger amounts are the breakdown totals divided by the quantity and
                // formatted to two decimals: base "1,234.00" with 2 passengers gives "617.00". The
                // division is in float, so a quantity of zero does not throw.
                productsData.getProducts_prices().add(df.format(Float.parseFloat(ndcPaymentBreakdown.getPaymentDetails().getBaseAmount().getValue().replace(",","")) / ndcPaymentBreakdown.getPaxQuantity()));
                productsData.getProducts_taxes().add(df.format(Float.parseFloat(ndcPaymentBreakdown.getPaymentDetails().getTaxAmount().getValue().replace(",","")) / ndcPaymentBreakdown.getPaxQuantity()));
                productsData.getProducts_surcharges().add(df.format(Float.parseFloat(ndcPaymentBreakdown.getPaymentDetails().getSurchargeAmount().getValue().replace(",","")) / ndcPaymentBreakdown.getPaxQuantity()));
                // Unlike the per-passenger prices above, the subtotal is the whole base amount for
                // that passenger type, only stripped of commas.
                productsData.getProducts_subtotal().add(ndcPaymentBreakdown.getPaymentDetails().getBaseAmount().getValue().replace(",",""));
                productsData.getProducts_ffcode().add(fareCode);
                productsData.getProducts_ff_name().add(cabinAndFarefamily);
            }
        } catch (Exception e) {
            // Swallowing the exception keeps tracking from breaking the booking flow; callers get
            // back whatever was filled before the failure.
            e.printStackTrace();
        }
        return productsData;
    }

    /**
     * Returns null rather than an empty object when there is no transfer data; callers must handle
     * both null and a partly filled result.
     */
    public static ProductsTrackingData createAncillaryProducts(final MmbAncFlightInfoData transferData) {
        if (transferData == null) {
            return null;
        }

        ProductsTrackingData productsData = TealiumTracker.getProductsTrackingData();

        try {
            DecimalFormat df = new DecimalFormat("#0.00");
            // transferInfoListByPaxType is called before any transfer list is read. The loop bound
            // comes from getPaxTransferInfoList, and every other transfer list must have at least
            // that many entries, or the IndexOutOfBoundsException is caught below and the lists
            // stay partly filled.
            transferData.transferInfoListByPaxType();

            // Each index yields one product entry across all parallel product lists, the same
            // index-alignment rule as createProductsData.
            for (int index = 0; index < transferData.getPaxTransferInfoList().size(); index++) {

                productsData.getProduct_types().add("AIR-ANCILLARY"); //static
                productsData.getProduct_ids().add(transferData.getIdTransferList().get(index));
                productsData.getProduct_names().add(transferData.getNamesTransferList().get(index));
                productsData.getProduct_categories().add(transferData.getCategoriesTransferList().get(index));
                productsData.getProduct_categories_slashified()
                        .add(transferData.getCategoriesSlashifiedTransferList().get(index));
                Integer quantity = transferData.getPurchaseQuantityTransferList().get(index);
                Float purchasePrice = transferData.getPurchaseSubTotalTransferList().get(index);
                productsData.getProduct_qtys().add(quantity);
                productsData.getProduct_currencies().add(transferData.getCurrenciesTransferList().get(index));

                // Unit price is the purchase subtotal divided by the quantity: 300.0 for 2 items
                // gives "150.00". A null quantity or price throws on unboxing and ends the loop
                // through the catch.
                productsData.getProducts_prices().add(df.format(purchasePrice / quantity));
                // Float.toString is used, so 300 is written as "300.0", not to two decimals like
                // the unit price.
                productsData.getProducts_subtotal().add(purchasePrice.toString());
                productsData.getBag_allowance().add(transferData.getBagAllowanceTransferList().get(index));
                productsData.getProducts_pax_type().add(transferData.getPaxTypeTransferList().get(index));
                productsData.getProducts_ff_name().add(transferData.getFfnameTransferList().get(index));
                productsData.getProduct_details().add(transferData.getDetailTransferList().get(index));
                productsData.getMember_tier().add(transferData.getMemberTierTransferList().get(index));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return productsData;
    }

    /**
     * All amounts come from the order's payment conclusion, with commas removed before use. The
     * tax and surcharge strings are parsed a second time as floats only to build the combined
     * figure.
     */
    public static TransactionTrackingData createTransactionDataFromPayment(PaymentTransaction paymentTransaction) {
        TransactionTrackingData transactionTrackingData = TealiumTracker.getTransactionTrackingData();
        DecimalFormat df = new DecimalFormat("#0.00");

        // Subtotal, tax, surcharge and total keep the service's own decimal formatting apart from
        // comma removal; only the combined figure is re-formatted here.
        String totalBaseAmt = paymentTransaction.getOrder().getPaymentConclusion().getBaseAmount().getValue().replace(",", "");
        String totalTaxAmt = paymentTransaction.getOrder().getPaymentConclusion().getTotalTax().getValue().replace(",", "");
        float totalTaxAmtFloat = Float.parseFloat(paymentTransaction.getOrder().getPaymentConclusion().getTotalTax().getValue().replace(",", ""));
        String totalSurchargesAmt = paymentTransaction.getOrder().getPaymentConclusion().getTotalSurcharge().getValue().replace(",", "");
        float totalSurchargesAmtFloat = Float.parseFloat(paymentTransaction.getOrder().getPaymentConclusion().getTotalSurcharge().getValue().replace(",", ""));
        String totalAmt = paymentTransaction.getOrder().getPaymentConclusion().getTotalAmount().getValue().replace(",", "");

        transactionTrackingData.setTransaction_id(ndcTransactionId(paymentTransaction.getOrder()));
        // Reads the card vendor code through the whole validation-result chain with no null
        // checks, so the payment must have been validated with card payment info.
        transactionTrackingData.setPayment_method(paymentTransaction.getValidationResult().getOrderChangeRsp().getPaymentInfo().getPaymentMethod().getPaymentCard().getCreditCardVendorCode());
        transactionTrackingData.setPayment_method_saved(paymentTransaction.isPayWithStoredCard());
        transactionTrackingData.setPayment_method_new(paymentTransaction.isPayWithNewCreditCard());
        transactionTrackingData.setPayment_gateway(paymentTransaction.getPaymentGateWay());
        transactionTrackingData.setCurrency(paymentTransaction.getOrder().getPaymentConclusion().getTotalAmount().getCode());
        transactionTrackingData.setSubtotal(totalBaseAmt);
        transactionTrackingData.setSurcharge(totalSurchargesAmt);
        transactionTrackingData.setTax(totalTaxAmt);
        // Tax "1,050.50" and surcharge "200.00" become 1050.5 + 200.0, formatted as "1250.50".
        transactionTrackingData.setSurcharge_and_tax(df.format(totalTaxAmtFloat + totalSurchargesAmtFloat));
        transactionTrackingData.setTotal(totalAmt);
        return transactionTrackingData;
    }

    /**
     * Classic-booking variant: PaymentManager must hold the payment request and the upsell flag
     * for this order, and the order must have fare details and a parseable amount.
     */
    public static TransactionTrackingData createTransactionData(Order order) {
        TransactionTrackingData transactionTrackingData = TealiumTracker.getTransactionTrackingData();
        PaymentRequest paymentRequest = PaymentManager.getInstance().getPaymentRequest();
        FareDetails fareDetails = order.getProduct().getFlight().getFareDetails();

        // With upsell active, the three totals are summed over the upsell option's fare breakdown;
        // otherwise they are summed over the order's own fare details. Each total is picked by the
        // same flag, so they stay consistent.
        Float totalBaseFare = PaymentManager.getInstance().isUpSell() ? totalFareAmount(order) : totalBaseFare(fareDetails);
        Float totalSurcharges = PaymentManager.getInstance().isUpSell() ? totalUpsellSurcharges(order) : totalSurcharges(fareDetails);
        Float totalTaxes = PaymentManager.getInstance().isUpSell() ? totalUpsellTaxes(order) : totalTaxes(fareDetails);
        // Every character except digits and dots is stripped before parsing, so "HKD 1,234.50"
        // becomes 1234.5.
        Float totalAmount = parseAmount(order.getAmount());

        transactionTrackingData.setTransaction_id(bookingId(order));
        transactionTrackingData.setAa_transaction_id(aaTransactionId(pnr(order)));
        transactionTrackingData.setPayment_ref(paymentReference(order.getOrderId()));
        transactionTrackingData.setPayment_method(paymentRequest.getPaymentOption().getPaymentMethod());
        transactionTrackingData.setPayment_method_saved(PaymentManager.getInstance().isUseStoredCard());
        transactionTrackingData.setPayment_method_new(PaymentManager.getInstance().isNewCard());
        transactionTrackingData.setPayment_gateway(paymentGatewayName(paymentRequest));
        transactionTrackingData.setCurrency(order.getCurrency());
        // Float.toString output has no fixed number of decimals, so 1234.5 is written as "1234.5",
        // not "1234.50".
        transactionTrackingData.setSubtotal(totalBaseFare.toString());
        transactionTrackingData.setSurcharge(totalSurcharges.toString());
        transactionTrackingData.setTax(totalTaxes.toString());
        // The sum is done in float and written with String.valueOf, so 100.1 + 20.2 may print with
        // extra float digits instead of being rounded to cents.
        transactionTrackingData.setSurcharge_and_tax(String.valueOf(totalSurcharges + totalTaxes));
        transactionTrackingData.setTotal(totalAmount.toString());
        // Currency and total joined by an underscore with two decimals, for example "HKD_1234.50".
        // The decimal separator follows the device's default locale.
        transactionTrackingData.setTotal_with_currency(String.format("%s_%.2f", order.getCurrency(), totalAmount));

        return transactionTrackingData;
    }

    /**
     * Ancillary purchase variant: tax and surcharge are sent empty, and both subtotal and total
     * carry the cart's total price.
     */
    public static TransactionTrackingData createAncillaryTransactionData(@NonNull MMbAncillaryBaggageTransactionTaggingModel model) {
        TransactionTrackingData transactionTrackingData = TealiumTracker.getTransactionTrackingData();
        transactionTrackingData.setAa_transaction_id(aaTransactionId(model.getValidationResult().getAncillaryOrderChangeRsp().getRloc()));
        transactionTrackingData.setTransaction_id(ancillaryTransactionId(model.getOrder()));
        // The payment option key is looked up in the "tealium.paymentOptions" localization
        // selector; a missing or empty label falls back to "XX".
        transactionTrackingData.setPayment_method(localizedPaymentOption(model.getValidationResult().getAncillaryOrderChangeRsp().getPaymentOption()));
        transactionTrackingData.setPayment_method_saved(model.isPayWithStoredCard());
        transactionTrackingData.setPayment_method_new(model.isPayWithNewCreditCard());
        transactionTrackingData.setPayment_gateway(model.getPaymentGateWay());
        transactionTrackingData.setCurrency(model.getCartInfo().getCurrency());
        transactionTrackingData.setSubtotal(String.valueOf(model.getCartInfo().getTotalPrice()));
        // Empty strings are set explicitly so that values left from an earlier transaction on the
        // same object are overwritten.
        transactionTrackingData.setSurcharge("");
        transactionTrackingData.setTax("");
        transactionTrackingData.setSurcharge_and_tax("");
        transactionTrackingData.setTotal(String.valueOf(model.getCartInfo().getTotalPrice()));

        return transactionTrackingData;
    }

    /**
     * The flag is written as the strings "True" or "False", not as a boolean.
     */
    public static CustomTrackingData createNewExpTracking(boolean isNewExp) {
        CustomTrackingData customTrackingData = TealiumTracker.getCustomTrackingData();
        APP app = customTrackingData.getApp();
        if (isNewExp) {
            app.setNew_exp("True");
        } else {
            app.setNew_exp("False");
        }
        customTrackingData.setApp(app);
        return customTrackingData;
    }

    /**
     * When upsell is not active, only office_id is cleared; every other IBE field keeps whatever
     * value the object already had.
     */
    public static CustomTrackingData createUpsellTracking(Order order, UpsellOption itaUpsellOption) {
        CustomTrackingData customTrackingData = TealiumTracker.getCustomTrackingData();
        IBE ibe = customTrackingData.getIbe();
        ibe.setOffice_id("");

        // All upsell fields are set only inside this branch, so the indicator set here is always
        // true.
        if (PaymentManager.getInstance().isUpSell()) {
            ibe.setUpsell_indicator(PaymentManager.getInstance().isUpSell());
            // An upsell category that is already set is kept; "CABIN-UPSELL" is only a default.
            if (TextUtils.isEmpty(ibe.getUpsell_category())) {
                ibe.setUpsell_category("CABIN-UPSELL");
            }

            // The "from" item joins the full cabin name of the first departing flight with a
            // booking class taken from the first returning flight when there is one, otherwise
            // from the first departing flight. A cabin code missing from CABIN_FULL_NAME
            // concatenates as "null".
            ibe.setUpsell_item_from(TealiumTracker.CABIN_FULL_NAME.get(order.getProduct().getFlight().getFlightDetails().getDepartingFlights().get(0).getCabinClass()) + " " +
                    (order.getProduct().getFlight().getFlightDetails().getHasReturningFlight() ? order.getProduct().getFlight().getFlightDetails().getReturningFlights().get(0).getBookingClass()
                            : order.getProduct().getFlight().getFlightDetails().getDepartingFlights().get(0).getBookingClass()));
            ibe.setUpsell_item_to(TealiumTracker.CABIN_FULL_NAME.get(itaUpsellOption.getUpsellCabinClassCode()) + " " + itaUpsellOption.getUpsellBookingClassCode());
            ibe.setUpsell_item(String.format("%s_%s", ibe.getUpsell_item_from(), ibe.getUpsell_item_to()));
            ibe.setUpsell_currency(order.getCurrency());
            // Value from is total price minus taxes and surcharges, each stripped to digits and
            // dots: "5,000.00" minus "1,000.00" gives 4000.0. Minus signs are stripped too, so
            // negative amounts read as positive.
            ibe.setUpsell_value_from(Float.parseFloat(order.getProduct().getFlight().getFareDetails().getTotalPrice().replaceAll("[^\\d.]", "")) -
                    Float.parseFloat(order.getProduct().getFlight().getFareDetails().getTotalTaxSurchargesAmount().replaceAll("[^\\d.]", "")));
            ibe.setUpsell_value_to(Float.parseFloat(itaUpsellOption.getFareDetails().getTotalPrice().replaceAll("[^\\d.]", "")) -
                    Float.parseFloat(itaUpsellOption.getFareDetails().getTotalTaxSurchargesAmount().replaceAll("[^\\d.]", "")));
            // Positive when the upsell fare is dearer: from 4000 and to 5500 give 1500.
            ibe.setUpsell_value(ibe.getUpsell_value_to() - ibe.getUpsell_value_from());
            // Page ID and page category are chosen from the same isOffer flag, with the conditions
            // written in opposite senses; both give the offer page when isOffer is true.
            ibe.setEnter_from_page_id(ibe.isOffer() ? "APP::OFFER::OFFER DETAIL" : "APP::BOOKING");
            ibe.setEnter_from_page_category(!ibe.isOffer() ? "APP::BOOKING::BOOK A TRIP" : "APP::OFFER::OFFER DETAIL");
        }
        customTrackingData.setIbe(ibe);
        return customTrackingData;
    }

    /**
     * Returns an empty string rather than null when the order, its product or its PNR is missing,
     * so identifiers built from it stay well formed.
     */
    private static String pnr(Order order) {
        if (order != null && order.getProduct() != null && !CxUtils.isEmpty(order.getProduct().getPnr())) {
            return order.getProduct().getPnr();
        } else {
            return "";
        }
    }

    /**
     * Only the first departing flight is used; the order must have at least one departing flight,
     * or get(0) throws.
     */
    private static int daysAdvance(Order order) {
        List<DepartingReturningFlight> flights = order.getProduct().getFlight()
                .getFlightDetails().getDepartingFlights();

        DepartingReturningFlight departOrder = flights.get(0);
        // Date and time are concatenated with no separator, so a date "yyyy-MM-dd" and a time
        // "HH:mm" match the pattern "yyyy-MM-ddHH:mm" passed below.
        String departureTime = departOrder.getFlightDate() + departOrder.getFlightDepartureTime();

        return daysBetweenDates(departOrder.getFlightOrigin(), departureTime, "yyyy-MM-ddHH:mm");

    }

    /**
     * Seven fields joined with "::": today's date in the HKG airport's time zone, the app's
     * country setting, three fixed literals, the PNR (or empty), and the nine-character passenger
     * combination from paxCombination.
     */
    private static String bookingId(Order order) {
        // The date field uses TimeSynchronizer's time converted to the HKG zone, so every
        // identifier built in this class shares the same calendar day regardless of where the
        // device is.
        Object[] values = new Object[]{
                TimeSynchronizer
                        .getInstance(CXMobileApplication.getContext())
                        .getCurrentTime()
                        .toDateTime(DateTimeZone.forID(TimeZoneHelper.getTimezoneByAirportCode("HKG")))
                        .toString(DATE_FORMAT),
                AppSettingUtils.getCountry(CXMobileApplication.getContext()),
                "CX",
                "APP",
                "REV",
                pnr(order),
                paxCombination(paxOf(order), "")
        };
        return TextUtils.join("::", values);
    }

    /**
     * Same seven-field layout as bookingId, but the brand and sales reference come from the
     * ancillary response. The passenger mix needs AncillaryDataManager to hold a current booking
     * with at least one segment.
     */
    private static String ancillaryTransactionId(AncillaryOrderCreateResponse response) {
        // Only the first booking segment's passengers are counted for the passenger mix.
        Object[] values = new Object[]{
                TimeSynchronizer
                        .getInstance(CXMobileApplication.getContext())
                        .getCurrentTime()
                        .toDateTime(DateTimeZone.forID(TimeZoneHelper.getTimezoneByAirportCode("HKG")))
                        .toString(DATE_FORMAT),
                AppSettingUtils.getCountry(CXMobileApplication.getContext()),
                response.getBrand(),
                "APP",
                "REV",
                response.getSalesReference(),
                passengerMix(AncillaryDataManager.INSTANCE.getCurrentBookingModel().getSegments().get(0)
                        .getSegmentPassengers())
        };
        return TextUtils.join("::", values);
    }

    private static String ndcTransactionId(NdcOrderCreateResponseModel responseModel) {
        // The reference field is the first eight characters returned by AesGcmCipher.sha256 for
        // the booking ID, or empty when there is no booking ID. The passenger field is the
        // eight-character code from paxCode.
        Object[] values = new Object[]{
                TimeSynchronizer
                        .getInstance(CXMobileApplication.getContext())
                        .getCurrentTime()
                        .toDateTime(DateTimeZone.forID(TimeZoneHelper.getTimezoneByAirportCode("HKG")))
                        .toString(DATE_FORMAT),
                AppSettingUtils.getCountry(CXMobileApplication.getContext()),
                "CX",
                "APP",
                "REV",
                !TextUtils.isEmpty(responseModel.getBookingID()) ? AesGcmCipher.sha256(responseModel.getBookingID()).substring(0,8) : "",
                paxCode(responseModel.getPaymentConclusion().getPaymentBreakdown())
        };
        return TextUtils.join("::", values);
    }

    private static String paxCode(List<NdcPaymentBreakdown> paymentBreakdownList) {
        StringBuilder stringBuilder = new StringBuilder();
        // Letters follow the order of the breakdown entries, not a fixed type order: a CHD entry
        // listed before two ADT entries gives "DAA" before padding. Types other than ADT, CHD and
        // INF add nothing.
        for (NdcPaymentBreakdown ndcPaymentBreakdown : paymentBreakdownList) {
            if (ndcPaymentBreakdown.getPaxType().equals("ADT")) {
                stringBuilder.append(repeatCode("A", ndcPaymentBreakdown.getPaxQuantity()));
            } else if (ndcPaymentBreakdown.getPaxType().equals("CHD")) {
                stringBuilder.append(repeatCode("D", ndcPaymentBreakdown.getPaxQuantity()));
            } else if (ndcPaymentBreakdown.getPaxType().equals("INF")) {
                stringBuilder.append(repeatCode("I", ndcPaymentBreakdown.getPaxQuantity()));
            }
        }

        int padding = 8 - stringBuilder.length();
        // Pads a shorter code with zeros to 8 characters. For 2 adults and 1 child "AAD" gets
        // five zeros, giving "AAD00000"; an empty breakdown gives "00000000". Children are coded
        // "D" here, not "C" as in paxCombination.
        if (padding > 0) {
            stringBuilder = new StringBuilder(String.format("%s%0" + padding + "d", stringBuilder.toString(), 0));
        }

        return stringBuilder.toString();
    }

    // Passenger counts per type, e.g. A01D00I00
    private static String passengerMix(List<DbBookingSegmentPassenger> passengers) {
        // Each passenger is checked against all three types independently; types other than ADT,
        // CHD and INF are not counted anywhere.
        int adults = 0;
        int children = 0;
        int infants = 0;
        for (DbBookingSegmentPassenger passenger : passengers) {
            if (passenger.getPassengerType().equals("ADT")) {
                adults++;
            }
            if (passenger.getPassengerType().equals("CHD")) {
                children++;
            }
            if (passenger.getPassengerType().equals("INF")) {
                infants++;
            }
        }
        // Counts are zero-padded to two digits, so 1 adult and 2 infants give "A01D00I02". Counts
        // of 100 or more widen their field to three digits.
        return String.format("A%sD%sI%s", String.format("%02d", adults),
                String.format("%02d", children), String.format("%02d", infants));
    }

    /**
     * One "origin_destination" pair per segment using airport codes, joined with "|": segments
     * HKG→NRT and NRT→HKG give "HKG_NRT|NRT_HKG". An empty list gives an empty string.
     */
    private static String ndcRoute(List<NdcSegment> segments) {
        List<String> routeList = new ArrayList<>();
        for (NdcSegment segment : segments) {
            routeList.add(String.format("%s_%s", segment.getDeparture().getCode(), segment.getArrival().getCode()));
        }
        return TextUtils.join("|", routeList);
    }

    /**
     * Only the first journey's segment IDs are resolved; a second journey is treated as the
     * reverse of the first, and further journeys are ignored. Null or empty journeys, or a first
     * journey with no segment IDs, give an empty string.
     */
    private static String ndcJourneyRoutes(List<NdcJourney> journeys, List<NdcSegment> segments) {
        List<String> routeList = new ArrayList<>();
        if (journeys != null && journeys.size() > 0) {
            String departure = "";
            String arrival = "";
            // Segments are matched by ID to find the first and last segments of the first journey.
            // Because of the else-if, a one-segment journey never sets lastSegment, and the first
            // segment's own arrival is used instead.
            if(!journeys.get(0).getSegmentIDs().isEmpty()) {
                String firstSegmentID = journeys.get(0).getSegmentIDs().get(0);
                String lastSegmentID = journeys.get(0).getSegmentIDs().get(journeys.get(0).getSegmentIDs().size() - 1);
                NdcSegment firstSegment = null;
                NdcSegment lastSegment = null;
                for (int i = 0; i < segments.size(); i++) {
                    if (segments.get(i).getSegmentID().equals(firstSegmentID)) {
                        firstSegment = segments.get(i);
                    } else if (segments.get(i).getSegmentID().equals(lastSegmentID)) {
                        lastSegment = segments.get(i);
                    }
                }
                // When neither segment ID matches, departure and arrival stay empty, and the route
                // becomes "_" after the city-code lookup.
                if (null != firstSegment && null != lastSegment) {
                    departure = firstSegment.getDeparture().getCode();
                    arrival = lastSegment.getArrival().getCode();
                } else if (null != firstSegment) {
                    departure = firstSegment.getDeparture().getCode();
                    arrival = firstSegment.getArrival().getCode();
                }
                // With two or more journeys the reverse pair is added, so an outbound HKG→LHR
                // gives "HKG_LHR|LHR_HKG" in city codes.
                if (journeys.size() >= 2) {
                    routeList.add(String.format("%s_%s", airportCityCode(departure), airportCityCode(arrival)));
                    routeList.add(String.format("%s_%s", airportCityCode(arrival), airportCityCode(departure)));
                } else {
                    routeList.add(String.format("%s_%s", airportCityCode(departure), airportCityCode(arrival)));
                }
            }
        }

        return TextUtils.join("|", routeList);
    }

    /**
     * Maps an airport code to its city code through BookingHelper's origin airport map; it returns
     * the airport code unchanged when the map is empty or null, or has no entry or no details for
     * that code.
     */
    private static String airportCityCode(String airportCode) {
        String cityCode = airportCode;
        // Each guard stops the lookup before a null is dereferenced; the final getCity() call is
        // not itself guarded.
        if (BookingHelper.getInstance().getAirportsOriginList() != null
                && BookingHelper.getInstance().getAirportsOriginList().size() > 0
                && BookingHelper.getInstance().getAirportsOriginList().get(airportCode) != null
                && BookingHelper.getInstance().getAirportsOriginList().get(airportCode).getAirportDetails() != null) {
            cityCode = BookingHelper.getInstance().getAirportsOriginList().get(airportCode).getAirportDetails().getCity().getCode();
        }
        return cityCode;
    }

    /**
     * Builds at most two "originCity_destinationCity" pairs joined with "|": one for the departing
     * flights and one for the returning flights. Each pair uses the first flight's origin and the
     * last flight's destination.
     */
    private static String routeOf(Order order) {

        List<String> routes = new ArrayList<>();

        // Every origin and destination code must be present in this map with a city; unlike
        // airportCityCode, there is no fallback to the airport code here.
        Map<String, MetadataAirportDetailModel> listOfAirport = MetadataHelper.getAirportMap();

        if (order != null
                && order.getProduct() != null
                && order.getProduct().getFlight() != null
                && order.getProduct().getFlight().getFlightDetails() != null) {

            FlightDetails flightDetails = order.getProduct().getFlight().getFlightDetails();
            List<DepartingReturningFlight> departingFlights = flightDetails.getDepartingFlights();
            int departFlightSize = departingFlights != null ? departingFlights.size() : 0;

            if (departingFlights != null && departFlightSize > 0) {
                DepartingReturningFlight flightStart = departingFlights.get(0);
                DepartingReturningFlight flightEnd = departingFlights.get(departFlightSize - 1);
                // A departing leg HKG→TPE→NRT is reduced to its end points, giving the city codes
                // of HKG and NRT.
                String departCityCode = listOfAirport.get(flightStart.getFlightOrigin()).getCity().getCode();
                String departDestCityCode = listOfAirport.get(flightEnd.getFlightDestination()).getCity().getCode();
                String routeFormat = String.format("%s_%s", departCityCode, departDestCityCode);
                routes.add(routeFormat);
            }

            // The returning pair is added only when the order flags a returning flight and the
            // list is non-empty.
            if (flightDetails.getHasReturningFlight()) {
                List<DepartingReturningFlight> returningFlights = flightDetails.getReturningFlights();
                int returnFlightSize = returningFlights != null ? returningFlights.size() : 0;
                if (returningFlights != null && returnFlightSize > 0) {
                    DepartingReturningFlight flightStart = returningFlights.get(0);
                    DepartingReturningFlight flightEnd = returningFlights.get(returnFlightSize - 1);
                    String returnDepartCityCode = listOfAirport.get(flightStart.getFlightOrigin()).getCity().getCode();
                    String returnDepartDestCityCode = listOfAirport.get(flightEnd.getFlightDestination()).getCity().getCode();
                    String routeFormat = String.format("%s_%s", returnDepartCityCode, returnDepartDestCityCode);
                    routes.add(routeFormat);
                }
            }
        }
        return TextUtils.join("|", routes);
    }

    /**
     * Same result as paxOf; it supplies the Pax object stored on the booking data.
     */
    private static Pax buildPax(Order order) {
        return paxOf(order);
    }

    private static Pax paxOf(Order order) {
        FareDetails fareDetails = order.getProduct().getFlight().getFareDetails();
        return createPax(fareDetails.getAdult().getPassengerQuantity(),
                fareDetails.getChild().getPassengerQuantity(),
                fareDetails.getInfant().getPassengerQuantity());
    }

    /**
     * Requires a payment provider on the payment option; the name is upper-cased with Locale.ROOT,
     * and a null provider throws.
     */
    private static String paymentGatewayName(PaymentRequest paymentRequest) {
        String paymentProvider = paymentRequest.getPaymentOption().getPaymentProvider();
        return "" + paymentProvider.toUpperCase(Locale.ROOT);
    }

    /**
     * Returns the localized label for the key, or "XX" when the lookup gives nothing.
     */
    private static String localizedPaymentOption(String key) {
        String localizedPaymentOption = LocalizationLookup.getSelectorValueByLabel("tealium.paymentOptions", key);
        return !TextUtils.isEmpty(localizedPaymentOption) ? localizedPaymentOption : "XX";
    }

    /**
     * The three fare-detail totals share one rule: empty entries are skipped, and the others are
     * stripped to digits and dots before parsing, so "HKD 1,200.50" adds 1200.5. No entries give
     * 0.
     */
    private static float totalSurcharges(FareDetails fareDetails) {
        float totalSurcharges = 0f;
        for (FareBreakDown breakDown : fareDetails.getFareBreakDown()) {
            if (!CxUtils.isEmpty(breakDown.getSurchargesPrice())) {
                // A value with more than one dot after stripping throws NumberFormatException,
                // which is not caught here.
                totalSurcharges += Float.parseFloat(breakDown.getSurchargesPrice().replaceAll("[^\\d.]", ""));
            }
        }
        return totalSurcharges;
    }

    private static float totalTaxes(FareDetails fareDetails) {
        float totalTaxes = 0f;
        for (FareBreakDown breakDown : fareDetails.getFareBreakDown()) {
            if (!CxUtils.isEmpty(breakDown.getTaxesPrice())) {
                totalTaxes += Float.parseFloat(breakDown.getTaxesPrice().replaceAll("[^\\d.]", ""));
            }
        }
        return totalTaxes;
    }

    /**
     * Sums the base fare of every breakdown entry in the order's own fare details; it is used when
     * upsell is off.
     */
    private static Float totalBaseFare(FareDetails fareDetails) {
        float totalBase = 0f;
        for (FareBreakDown breakDown : fareDetails.getFareBreakDown()) {
            if (!CxUtils.isEmpty(breakDown.getFareAmount())) {
                totalBase += Float.parseFloat(breakDown.getFareAmount().replaceAll("[^\\d.]", ""));
            }
        }
        return totalBase;
    }

    /**
     * The upsell totals read the upsell option's fare breakdown, a different FareBreakDown type
     * from the one in the order's own fare details; the order must carry an upsell option.
     */
    private static Float totalFareAmount(Order order) {
        float totalBase = 0f;
        for (com.jallenex.mobile.dataModel.flightBooking.summary.FareBreakDown breakDown : order.getProduct().getFlight().getUpsellOption().getFareDetails().getFareBreakDown()) {
            if (!CxUtils.isEmpty(breakDown.getFareAmount())) {
                totalBase += Float.parseFloat(breakDown.getFareAmount().replaceAll("[^\\d.]", ""));
            }
        }
        return totalBase;
    }

    private static float totalUpsellSurcharges(Order order) {
        float totalSurcharges = 0f;
        for (com.jallenex.mobile.dataModel.flightBooking.summary.FareBreakDown breakDown : order.getProduct().getFlight().getUpsellOption().getFareDetails().getFareBreakDown()) {
            if (!CxUtils.isEmpty(breakDown.getSurchargesPrice())) {
                totalSurcharges += Float.parseFloat(breakDown.getSurchargesPrice().replaceAll("[^\\d.]", ""));
            }
        }
        return totalSurcharges;
    }

    private static float totalUpsellTaxes(Order order) {
        float totalTaxes = 0f;
        for (com.jallenex.mobile.dataModel.flightBooking.summary.FareBreakDown breakDown : order.getProduct().getFlight().getUpsellOption().getFareDetails().getFareBreakDown()) {
            if (!CxUtils.isEmpty(breakDown.getTaxesPrice())) {
                totalTaxes += Float.parseFloat(breakDown.getTaxesPrice().replaceAll("[^\\d.]", ""));
            }
        }
        return totalTaxes;
    }

    /**
     * Throws NumberFormatException on a null, empty or digit-free amount, because nothing is left
     * to parse after stripping.
     */
    private static Float parseAmount(String amount) {
        //Remove any character other than dot and numbers
        return Float.parseFloat(amount.replaceAll("[^\\d.]", ""));
    }

    /**
     * Only a 23-character order ID is used; characters at indexes 10 through 16 (seven characters)
     * are returned. Any other length or a missing ID gives an empty string.
     */
    private static String extractOrderIdSegment(Order order) {
        if (order != null && !CxUtils.isEmpty(order.getOrderId()) && order.getOrderId().length() == 23) {
            return order.getOrderId().substring(10, 17);
        } else {
            return "";
        }
    }

    /**
     * Counts whole 24-hour days from the synchronized "now" to the departure, both in the origin
     * airport's zone. Zero or less becomes 0, and otherwise one is added: 2 days and 5 hours ahead
     * gives 3, and 10 hours ahead gives 0.
     */
    public static int daysBetweenDates(String origin, String day, String dateFormat) {
        // The origin airport code decides the zone both for "now" and for reading the departure
        // string.
        DateTimeZone orgDTZ = DateTimeZone.forID(TimeZoneHelper.getTimezoneByAirportCode(origin));

        DateTime now = TimeSynchronizer
                .getInstance(CXMobileApplication.getContext())
                .getCurrentTime()
                .toDateTime(orgDTZ);

        // An empty dateFormat selects the pattern with an offset, but withZone still converts the
        // parsed time into the origin zone. Any other format is parsed as local time in that zone.
        DateTime departingDT = CxUtils.isEmpty(dateFormat) ? DateTime.parse(day, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(orgDTZ)) : DateTime.parse(day, DateTimeFormat.forPattern(dateFormat).withZone(orgDTZ));

        Days daysBetween = Days.daysBetween(now, departingDT);

        int days = daysBetween.getDays();
        if (days <= 0) {
            days = 0;
        } else {
            days += 1;
        }

        return days;
    }

    /**
     * Reads a "yyyy-MM-dd'T'HH:mm:ss" string as wall-clock time at the given airport and returns a
     * DateTime in that airport's zone; a string with an offset or a different layout throws.
     */
    public static DateTime parseLocalDateTime(String departTime, String origin) {
        DateTimeZone orgDTZ = DateTimeZone.forID(TimeZoneHelper.getTimezoneByAirportCode(origin));
        DateTimeFormatter formatter = DateTimeFormat.forPattern(ISO_DATE_FORMAT_WITHOUT_TIMEZONE);
        return formatter
                .withZone(orgDTZ)
                .parseDateTime(departTime);
    }

    /**
     * Converts each flight-quote segment into a tracking Segment, keeping input order; an empty
     * list gives an empty list.
     */
    public static List<Segment> buildSegments(List<FlightQuoteFlightSegments> fqSegments) {
        List<Segment> segments = new ArrayList<>();

        // The whole input list is serialized with Gson only for debug logging.
        Logger.t(TAG).d("FlightQuoteFlightSegments: " + new Gson().toJson(fqSegments));
        for (FlightQuoteFlightSegments s : fqSegments) {
            Segment segment = new Segment();
            segment.setCabin(s.getCabinClass());
            segment.setRbd(s.getBookingClass());
            segment.setCarrier(s.getOperatingAirline());

            // Seconds are appended to the "HH:mm" time, so a date "yyyy-MM-dd" and "14:05" give
            // "yyyy-MM-ddT14:05:00", the form parseLocalDateTime expects.
            String departingDateTimeStr = String.format("%sT%s:00", s.getDepartureDate(), s.getDepartureTime());
            String arrivingDateTimeStr = String.format("%sT%s:00", s.getArrivalDate(), s.getArrivalTime());

            DateTime departingDT = parseLocalDateTime(departingDateTimeStr, s.getDepartureCode());
            DateTime arrivingDT = parseLocalDateTime(arrivingDateTimeStr, s.getArrivalCode());

            segment.setDatetime_depart(new InBoundOutBound(departingDT).getDatetime());
            segment.setDatetime_arrival(new InBoundOutBound(arrivingDT).getDatetime());

            // Departure and arrival are read in their own airports' zones, so the minutes count is
            // real elapsed time: 10:00 at +08:00 to 15:00 at +09:00 gives 240.
            Minutes minutes = Minutes.minutesBetween(departingDT, arrivingDT);
            segment.setDuration(minutes.getMinutes());

            segment.setOrigin(s.getDepartureCode());
            segment.setDestination(s.getArrivalCode());
            segment.setEquipment(s.getAircraftType());
            segment.setFlight(s.getMarketingAirline() + s.getFlightNumber());
            // Any stopover is counted as one stop; the number of stopovers is not kept.
            segment.setStops(s.hasStopOver() ? 1 : 0);

            segments.add(segment);
        }

        return segments;
    }

    /**
     * The total is the sum of the three counts, and the combination uses paxCombination with no
     * prefix flag.
     */
    public static Pax createPax(int adult, int child, int infant) {
        Pax pax = new Pax();
        pax.setAdult(adult);
        pax.setChild(child);
        pax.setInfant(infant);
        pax.setTotal(pax.getAdult() + pax.getChild() + pax.getInfant());
        pax.setCombination(paxCombination(pax, ""));
        return pax;
    }

    /**
     * A non-empty flag is put before the letters and is counted in the padding length. A code
     * longer than nine characters is left as it is, not cut.
     */
    private static String paxCombination(Pax p, String flag) {
        String paxCombination = (CxUtils.isEmpty(flag)) ? "" : flag;

        paxCombination += repeatCode("A", p.getAdult());
        paxCombination += repeatCode("C", p.getChild());
        paxCombination += repeatCode("I", p.getInfant());

        int padding = 9 - paxCombination.length();
        // Pads a shorter code to 9 characters, one wider than paxCode. For 2 adults, 1 child and no
        // infant, "AAC" plus six zeros gives "AAC000000"; with no passengers it gives "000000000".
        if (padding > 0) {
            paxCombination = String.format("%s%0" + padding + "d", paxCombination, 0);
        }
        return paxCombination;
    }

    /**
     * Builds a string of count NUL characters and replaces each with the code, so ("A", 3) gives
     * "AAA" and a count of 0 gives "". A negative count throws NegativeArraySizeException.
     */
    private static String repeatCode(String code, int count) {
        char[] chars = new char[count];
        return new String(chars).replace("\0", code);
    }

    /**
     * The inbound leg is filled only when an outbound leg is present. Outbound must come first,
     * because the inbound call appends to the segments and flight list that the outbound call
     * sets.
     */
    public static ItineraryTrackingData fillItinerary(ItineraryTrackingData itineraryTrackingData, FlightQuoteFlightsModel outBound, FlightQuoteFlightsModel inBound) {
        if (outBound != null) {
            fillItineraryLeg(itineraryTrackingData, outBound, false);
            if (inBound != null) {
                fillItineraryLeg(itineraryTrackingData, inBound, true);
            }
        }
        return itineraryTrackingData;
    }

    /**
     * Exceptions are logged and swallowed, so a failure part-way leaves the itinerary with
     * whatever fields were already set.
     */
    private static ItineraryTrackingData fillItineraryLeg(ItineraryTrackingData itineraryTrackingData, FlightQuoteFlightsModel flightQuoteFlightsModel, boolean isInbound) {
        try {
            List<Segment> segments = new ArrayList<>();
            // The inbound leg keeps the existing segments and appends to them; the outbound leg
            // starts from the fresh empty list, replacing earlier segments.
            if (isInbound) {
                // The inbound time is built from the last segment's arrival date and the leg's
                // arrival time label, read in the arrival airport's zone.
                String arrivalDateStr = String.format("%sT%s:00", flightQuoteFlightsModel.getFlightSegments().get(flightQuoteFlightsModel.getFlightSegments().size() - 1).getArrivalDate(), flightQuoteFlightsModel.getLblArrivalTime());
                itineraryTrackingData.setInbound(createInboundOutbound(arrivalDateStr, flightQuoteFlightsModel.getLblArrivalCode()));
                segments = itineraryTrackingData.getSegments();
            } else {
                // The outbound time is the leg's result date plus its departure time label, read
                // in the departure airport's zone.
                String dateStr = String.format("%sT%s:00", flightQuoteFlightsModel.getDateResult(), flightQuoteFlightsModel.getLblDepartureTime());
                itineraryTrackingData.setOutbound(createInboundOutbound(dateStr, flightQuoteFlightsModel.getLblDepartureCode()));
                //Set cabin in Itinerary object
                if (flightQuoteFlightsModel != null && flightQuoteFlightsModel.getFlightSegments() != null
                        && flightQuoteFlightsModel.getFlightSegments().size() > 0 && flightQuoteFlightsModel.getFlightSegments().get(0).isUpSellSelected())
                    itineraryTrackingData.setCabin(flightQuoteFlightsModel.getFlightSegments().get(0).getCabinClass());
            }
            // When earlier segments exist, the new flight numbers follow the previous ones after a
            // "-": outbound "XX1_XX2" then inbound "XX3" give "XX1_XX2-XX3".
            String flightsPrefix = "";
            if (segments.size() != 0) {
                flightsPrefix = itineraryTrackingData.getFlights() + "-";
            }
            // The new segments are kept separately, so only this leg's flight numbers are joined
            // below.
            List<Segment> segmentsTemp = buildSegments(flightQuoteFlightsModel.getFlightSegments());
            segments.addAll(segmentsTemp);
            itineraryTrackingData.setSegments(segments);

            List<String> flightNum = new ArrayList<>();
            for (Segment segment : segmentsTemp) {
                flightNum.add(segment.getFlight());
            }

            // Flight numbers within a leg are joined with "_"; for the outbound leg the prefix is
            // empty, so the value is replaced.
            itineraryTrackingData.setFlights(flightsPrefix + TextUtils.join("_", flightNum));

            itineraryTrackingData.setCarriers_category("-");
        } catch (Exception e) {
            // The error is only logged; the same itinerary object is returned to the caller either
            // way.
            Logger.t(TAG).e(e, e.getMessage());
        }

        return itineraryTrackingData;
    }

    /**
     * Appends this leg's marketing and operating carriers, one per segment and separated by "|",
     * to the carrier strings already on the itinerary. Calling it for outbound then inbound gives
     * "XX|YY" followed by "|ZZ".
     */
    public static void setCarrierLists(ItineraryTrackingData itineraryTrackingData, FlightQuoteFlightsModel selectedFlightSegmentMain) {
        StringBuffer mCarrier = new StringBuffer();
        StringBuffer oCarrier = new StringBuffer();

        // The last segment is written without a trailing "|"; the others are followed by one.
        for (int size = 0; size < selectedFlightSegmentMain.getFlightSegments().size(); size++) {
            FlightQuoteFlightSegments flightQuoteFlightSegments = selectedFlightSegmentMain.getFlightSegments().get(size);
            if (size == selectedFlightSegmentMain.getFlightSegments().size() - 1) {
                mCarrier.append(flightQuoteFlightSegments.getMarketingAirline());
                oCarrier.append(flightQuoteFlightSegments.getOperatingAirline());
            } else {
                mCarrier.append(flightQuoteFlightSegments.getMarketingAirline() + "|");
                oCarrier.append(flightQuoteFlightSegments.getOperatingAirline() + "|");
            }
        }

        // An existing value is joined to the new one with "|", so one list runs through every leg
        // in call order.
        if (!TextUtils.isEmpty(itineraryTrackingData.getSegmented_marketing_carriers())) {
            itineraryTrackingData.setSegmented_marketing_carriers(itineraryTrackingData.getSegmented_marketing_carriers() + "|" + mCarrier.toString());
        } else {
            itineraryTrackingData.setSegmented_marketing_carriers(mCarrier.toString());
        }

        if (!TextUtils.isEmpty(itineraryTrackingData.getSegmented_operating_carriers())) {
            itineraryTrackingData.setSegmented_operating_carriers(itineraryTrackingData.getSegmented_operating_carriers() + "|" + oCarrier.toString());
        } else {
            itineraryTrackingData.setSegmented_operating_carriers(oCarrier.toString());
        }
    }

    //Joins values with "::", e.g. TKT-REV::HKG_NRT|NRT_HKG::ECONOMY::ADULT
    public static String joinDoubleColon(Object... values){
            return TextUtils.join("::", values);
    }

    //Joins values with "/"
    public static String joinSlash(Object... array){
        // Each value is turned into text and joined with "/", with nothing before the first value.
        return TextUtils.join("/", array);
    }

    //product_categories_slashified = /AIR_TICKET-REVENUE/R(Trip TYPE)/ADULT/ECONOMY(Cabin)/ECONOMY_FARE FAMILY
    public static String slashPrefixed(Object... array){
        // Adds a leading "/" so the category path starts with a slash, as in
        // product_categories_slashified.
        return  '/' + joinSlash(array);
    }

    //Trip Type Code: R: Return, O: Oneway
    public static String tripTypeCode(boolean isReturn){
        // Gives the same letters that createProductsData picks from the journey count.
        return isReturn ? "R" : "O";
    }

}
