/*
 * Books a trip through the NDC services' static methods against a local back-end server: search,
 * offers for chosen flights, pricing with and without long fare rules, and order creation. Every
 * call reports through a listener that writes the response body or the failure into two shared
 * fields. Callbacks arrive on another thread, so await polls those fields. Each step reuses
 * identifiers from the step before, so calls must run in order: the shopping response and offer
 * IDs feed pricing, and the pricing response ID feeds the order. Tests also read the server's own
 * data to check bookings and seat counts, and the failure test switches the server into an outage.
 */
package com.jallenex.cxmobile.cxservicendc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jallenex.cxmobile.cxservicendc.api.NdcAirShoppingService;
import com.jallenex.cxmobile.cxservicendc.api.NdcOfferPriceService;
import com.jallenex.cxmobile.cxservicendc.api.NdcOrderCreateService;
import com.jallenex.cxmobile.cxservicendc.api.NdcSpecificFlightService;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.AirShoppingPaxList;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.FlightList;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassengerKt;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPricePax;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestPax;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.PaxSegment;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightList;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightPaxList;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificOfferDetails;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** Booking a trip through the NDC shopping services against the back-end stand-in: search, fare offers, pricing, order. */
@RunWith(RobolectricTestRunner.class)
public class NdcShoppingServiceTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private BackendServer backend;
  /**
   * body holds the last successful body as Object, so each step casts it to its own response
   * model; failure holds the last error. listener() clears both.
   */
  private Object body;
  private APIServiceFailedModel failure;

  @Before
  public void setUp() throws Exception {
    // A new server for each test, so seat counts and bookings never carry over from another test.
    backend = AppBackend.start(context);
  }

  @After
  public void tearDown() {
    backend.close();
  }

  /**
   * Generic, so one helper serves every service. It clears both slots before returning, so await
   * after a later call cannot see an earlier call's result.
   */
  private <T> CoreRetrofitApiCallback.OnActionHandleListener<T> listener() {
    body = null;
    failure = null;
    return new CoreRetrofitApiCallback.OnActionHandleListener<T>() {
      // Only the body is kept, so an answer whose body lists errors still counts as success; the
      // FLIGHT_UNAVAILABLE check relies on this.
      @Override public void onSuccess(Response<T> response) { body = response.body(); }
      @Override public void onError(APIServiceFailedModel error) { failure = error; }
      @Override public void onBeforeHandling() {}
    };
  }

  /**
   * Returns once either slot is set; which one is set tells success from failure.
   */
  private void await() throws InterruptedException {
    AppBackend.await(() -> body != null || failure != null);
  }

  /** As FlightRequestBuilder builds it: destination before origin, passenger IDs "string" + type + index. */
  private static NdcAirShoppingRequestModel search(String cabin, String origin, String destination, String date, String returnDate) {
    // For example, search(cabin, "HKG", "LHR", d, r) builds legs (LHR, HKG, d) and (HKG, LHR, r).
    // A null return date gives only the first leg.
    List<FlightList> legs = returnDate == null ? List.of(new FlightList(destination, origin, date))
        : List.of(new FlightList(destination, origin, date), new FlightList(origin, destination, returnDate));
    // The same two passenger IDs are reused by the pricing requests and the order below.
    return new NdcAirShoppingRequestModel(cabin, List.of(new AirShoppingPaxList("stringADT0", "ADT"), new AirShoppingPaxList("stringINF0", "INF")), legs);
  }

  private static PaxSegment segment(String number) {
    // Every field except the two carrier-and-number pairs is an empty string, so the flight number
    // alone has to pick the flight.
    return new PaxSegment("", "", "", "", "", "", "CX", number, "CX", number);
  }

  private static NdcSpecificFlightRequestModel specificFlight(String cabin, String... numbers) {
    List<SpecificFlightList> journeys = new java.util.ArrayList<>();
    // Each number becomes its own one-segment journey, so specificFlight("2", "251", "250") asks
    // for two journeys.
    for (String n : numbers) journeys.add(new SpecificFlightList("", "", List.of(segment(n))));
    return new NdcSpecificFlightRequestModel(cabin, "", List.of(new SpecificFlightPaxList("stringADT0", "ADT"), new SpecificFlightPaxList("stringINF0", "INF")), journeys);
  }

  @Test
  public void roundTripSearchFindsHeldFlightsWithSeatsPricedPerAdult() throws Exception {
    // The return date makes search build two legs, so the first offer carries an inbound journey
    // as well as an outbound one.
    NdcAirShoppingService.requestAirShopping(context, search("5", "HKG", "LHR", "2027-03-01", "2027-03-12"), "v2", "", listener());
    await();
    NdcAirshoppingResponseModel found = (NdcAirshoppingResponseModel) body;
    Journey out = found.getTargetCabinFlight().getOfferList().get(0).getOutboundJourney();
    Journey back = found.getTargetCabinFlight().getOfferList().get(0).getInboundJourneyList().get(0);
    assertEquals(List.of("CX251"), out.getFlightCardDetails().getFlightNumberList());
    assertEquals("14h 35m", out.getFlightCardDetails().getDuration());
    assertEquals("+1", back.getFlightCardDetails().getArrivalTimeDayDiff());
    // Two fares add up, 6200 + 6400 = 12600. The cabin minimum below shows the same sum with
    // grouping and two decimals.
    assertEquals(6200 + 6400, back.getOfferDetails().getPerAdultPriceTotal().getValue(), 0.001);
    assertEquals("12,600.00", found.getTargetCabinFlight().getCabinMinPrice().getDisplayPrice());
    // false follows from the two legs sent in the request.
    assertEquals(false, found.isOneWay());
    // the infant travels on the adult's lap
    assertEquals(1, found.getAirShoppingPaxList().size());
    assertTrue(NdcPaxListPassengerKt.hasInfant(found.getAirShoppingPaxList().get(0)));
  }

  @Test
  public void chosenFlightIsOfferedPricedAndBookedAsANewBooking() throws Exception {
    NdcSpecificFlightService.requestSpecificFlight(context, specificFlight("5", "548"), "v2", "", listener());
    await();
    NdcSpecificFlightResponseModel offers = (NdcSpecificFlightResponseModel) body;
    // The first target-cabin offer supplies the IDs used for pricing. The upsell list, checked
    // next, offers the Business cabin.
    SpecificOfferDetails economy = offers.getTargetCabinFlight().getOfferList().get(0).getOfferDetails();
    assertEquals(3100, economy.getPerAdultPriceTotal().getValue(), 0.001);
    assertEquals("Business", offers.getUpsellCabinFlight().getOfferList().get(0).getOutboundJourney().getSegmentsFare().get(0).getCabinType().getCabinTypeName());

    // Pricing must quote the shopping response ID and the chosen offer and offer-item IDs from the
    // previous answer, and it lists both passengers again.
    NdcOfferPriceRequestModel priceRequest = new NdcOfferPriceRequestModel(offers.getTargetCabinFlight().getShoppingResponseId(),
        economy.getOfferID(), economy.getOfferItemID(), List.of(new NdcOfferPricePax("stringADT0", "ADT"), new NdcOfferPricePax("stringINF0", "INF")), "5");
    // Unlike the shopping calls, the listener comes before the trailing empty string here.
    NdcOfferPriceService.requestOfferPrice(context, priceRequest, "v2", listener(), "");
    await();
    NdcOfferPriceResponseModel price = (NdcOfferPriceResponseModel) body;
    // The priced total equals the offer's per-adult 3100, formatted with grouping and two
    // decimals.
    assertEquals("3,100.00", price.getPaymentConclusion().getTotalAmount().getValue());
    assertEquals("0.00", price.getPaymentConclusion().getPaymentBreakdown().get(1).getPaymentDetails().getTotalAmount().getValue());

    // The same request is sent again with the long-fare-rule flag set. That call answers with a
    // list, hence the cast below.
    priceRequest.setLongFareRule(true);
    NdcOfferPriceService.requestOfferPriceFareRules(context, priceRequest, "v2", listener(), "");
    await();
    LongFareRule rules = ((List<LongFareRule>) body).get(0);
    assertEquals("HND", rules.getFlightInfo().getDestination());
    assertEquals("Not refundable.", rules.getFareRules().get(1).getRules());

    // The order's total of 3100 equals the priced total; the failure test shows that a different
    // total is refused.
    NdcOrderCreateRequestModel order = orderOf(price, economy, 3100);
    NdcOrderCreateService.requestOrderCreate(context, order, "v2", listener(), "");
    await();
    NdcOrderCreateResponseModel created = (NdcOrderCreateResponseModel) body;
    // The booking is looked up on the server by its ID and the surname that orderOf puts on the
    // passenger.
    assertEquals("CX548", backend.data().findBooking(created.getBookingID(), "Lam").flights.get(0));
    // One seat is taken: the count, still 20 after the refused order in the failure test, drops to
    // 19 here.
    assertEquals(19, (int) backend.data().flight("CX548").cabins.get("Y"));
    // no ticket before the payment processor accepts the order's payment
    assertNull(backend.data().findBooking(created.getBookingID(), "Lam").ticket);

    // a pricing books once
    NdcOrderCreateService.requestOrderCreate(context, order, "v2", listener(), "");
    // The same order sent again is refused, because its pricing response ID was already used by
    // the first booking.
    await();
    assertEquals("PRICING_NOT_FOUND", failure.getCoreRetrofitErrorModel().getErrors().get(0).getCode());
  }

  /**
   * Builds an order from the priced response and the chosen offer. The total is passed separately,
   * so a caller can send one that differs from the priced one. Currency comes from the priced
   * total, and only the adult is listed, under the ID used in search and pricing.
   */
  private static NdcOrderCreateRequestModel orderOf(NdcOfferPriceResponseModel price, SpecificOfferDetails offer, double total) {
    NdcOrderCreateRequestModel order = new NdcOrderCreateRequestModel();
    order.setPricingResponseID(price.getPricingResponseID());
    order.setOfferID(offer.getOfferID());
    order.setTotalAmount(total);
    order.setCurrency(price.getPaymentConclusion().getTotalAmount().getCode());
    NdcOrderCreateRequestPax pax = new NdcOrderCreateRequestPax();
    pax.setPaxRefID("stringADT0");
    pax.setPaxType("ADT");
    pax.setSurname("Lam");
    pax.setGivenName("Ka Yan");
    order.getPaxList().add(pax);
    return order;
  }

  @Test
  public void failedShoppingStepsReachTheCallerAsErrors() throws Exception {
    // no flight on that day
    NdcAirShoppingService.requestAirShopping(context, search("5", "HKG", "HND", "2027-04-03", null), "v2", "", listener());
    // The search fails outright, so the error reaches onError with the server's code inside the
    // error model.
    await();
    assertEquals("NO_FLIGHT_FOUND", failure.getCoreRetrofitErrorModel().getErrors().get(0).getCode());

    // no business seats left on CX250: the answer carries the error
    NdcSpecificFlightService.requestSpecificFlight(context, specificFlight("2", "251", "250"), "v2", "", listener());
    await();
    // Unlike the search, this arrives through onSuccess: the code sits in the body's errors list,
    // so failure stays null and body is read instead.
    assertEquals("FLIGHT_UNAVAILABLE", ((NdcSpecificFlightResponseModel) body).getErrors().get(0).getCode());

    // an order for another total than the priced one
    NdcSpecificFlightService.requestSpecificFlight(context, specificFlight("5", "548"), "v2", "", listener());
    await();
    NdcSpecificFlightResponseModel offers = (NdcSpecificFlightResponseModel) body;
    SpecificOfferDetails offer = offers.getTargetCabinFlight().getOfferList().get(0).getOfferDetails();
    NdcOfferPriceService.requestOfferPrice(context, new NdcOfferPriceRequestModel(offers.getTargetCabinFlight().getShoppingResponseId(),
        offer.getOfferID(), offer.getOfferItemID(), List.of(new NdcOfferPricePax("stringADT0", "ADT")), "5"), "v2", listener(), "");
    await();
    // 2900 differs from the 3100 at which the same offer prices in the booking test, so the order
    // is refused with PRICE_CHANGED.
    NdcOrderCreateService.requestOrderCreate(context, orderOf((NdcOfferPriceResponseModel) body, offer, 2900), "v2", listener(), "");
    await();
    assertEquals("PRICE_CHANGED", failure.getCoreRetrofitErrorModel().getErrors().get(0).getCode());
    // The refused order took no seat, so the count stays at 20.
    assertEquals(20, (int) backend.data().flight("CX548").cabins.get("Y"));

    // the back end down
    backend.setOutage(503);
    // With the outage set, the search fails with HTTP 503 and no body.
    NdcAirShoppingService.requestAirShopping(context, search("5", "HKG", "HND", "2027-04-02", null), "v2", "", listener());
    await();
    // body is null because listener() cleared it and no success arrived.
    assertNull(body);
    assertEquals(503, failure.getResponse().code());
  }
}
