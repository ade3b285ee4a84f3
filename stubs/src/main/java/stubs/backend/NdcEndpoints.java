/*
 * Stand-in for the airline's NDC shopping service (mobile-ndcbooking/), part of the back-end
 * stand-in: flight search over the held flights (seats left in the cabin, fares), the fare offers
 * of the chosen flights in their cabin and the next cabin up, the pricing and fare rules of an
 * offer, and the order that books a priced offer: a new booking that the manage-booking
 * endpoints then find by its reference and a passenger's family name, ticketed only once the
 * payment processor accepts its payment (order "ORD-" + reference). Answers are in the JSON
 * shapes of the app's cxservicendc models.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Flight;
import stubs.backend.AirlineData.Member;
import stubs.backend.AirlineData.Passenger;
import stubs.backend.BackendServer.Reply;

final class NdcEndpoints {
  private static final String CURRENCY = "HKD";
  /** The requests' cabin codes, cheapest first (the next one is the upsell), and the held fares' cabins. */
  private static final List<String> CABIN_CODES = List.of("5", "4", "2", "1");
  private static final Map<String, String> CABINS = Map.of("5", "Y", "4", "W", "2", "J", "1", "F");
  private static final Map<String, String> CABIN_NAMES = Map.of("Y", "Economy", "W", "Premium Economy", "J", "Business", "F", "First");

  /** An offer of specificFlight: its journeys' flights, cabin code, passengers and price per seated passenger. */
  private static final class Offer {
    String shoppingId; String offerId; String offerItemId; String cabinCode; List<List<Flight>> journeys; JsonArray pax; double perPax;
  }

  private NdcEndpoints() {}

  // A refused request answers status 500 with its errors: the app reads the errors of a 500 answer
  // only (APIServiceFailedModel), and NdcErrorHandler shows the first one.

  static void register(BackendServer server, AirlineData data) {
    Map<String, Offer> offers = new ConcurrentHashMap<>();
    Map<String, Offer> priced = new ConcurrentHashMap<>();

    // flight search: the flights of each leg with seats for the passengers in the cabin
    server.route("POST", "mobile-ndcbooking/{apiVersion}/airShopping/{locale}", req -> {
      JsonObject body = req.json();
      String cabinCode = AirlineEndpoints.text(body, "cabin");
      String cabin = CABINS.get(cabinCode);
      if (cabin == null) return Reply.error(500, "CABIN_UNKNOWN", "No cabin " + cabinCode);
      JsonArray pax = body.getAsJsonArray("airShoppingPaxList");
      List<List<Flight>> legs = new ArrayList<>();
      List<Object> searched = new ArrayList<>(); // each leg as asked, which the results' header names
      for (JsonElement leg : body.getAsJsonArray("flightList")) {
        JsonObject l = leg.getAsJsonObject();
        searched.add(Map.of("flightOrigin", AirlineEndpoints.text(l, "origin"), "flightDestination", AirlineEndpoints.text(l, "destination"),
            "flightDate", AirlineEndpoints.text(l, "date")));
        List<Flight> found = new ArrayList<>();
        for (Flight f : data.flights) {
          if (f.origin.equals(AirlineEndpoints.text(l, "origin")) && f.destination.equals(AirlineEndpoints.text(l, "destination"))
              && f.departure.startsWith(AirlineEndpoints.text(l, "date")) && seatsLeft(f, cabin) >= seated(pax)) {
            found.add(f);
          }
        }
        if (found.isEmpty()) return Reply.error(500, "NO_FLIGHT_FOUND", "No flight with seats left on " + AirlineEndpoints.text(l, "date"));
        legs.add(found);
      }
      double minInbound = legs.size() > 1 ? legs.get(1).stream().mapToDouble(f -> fare(f, cabin)).min().getAsDouble() : 0;
      double minOutbound = legs.get(0).stream().mapToDouble(f -> fare(f, cabin)).min().getAsDouble();
      List<Object> offerList = new ArrayList<>();
      for (Flight out : legs.get(0)) {
        List<Object> inbound = new ArrayList<>();
        for (Flight in : legs.size() > 1 ? legs.get(1) : List.<Flight>of()) {
          inbound.add(journey(data, List.of(in), cabinCode, fare(out, cabin) + fare(in, cabin), fare(in, cabin) == minInbound));
        }
        offerList.add(Map.of("outboundJourney", journey(data, List.of(out), cabinCode, fare(out, cabin) + minInbound, fare(out, cabin) == minOutbound),
            "inboundJourneyList", inbound));
      }
      Map<String, Object> cabinFlight = new LinkedHashMap<>();
      cabinFlight.put("cabinCode", Integer.parseInt(cabinCode));
      cabinFlight.put("shoppingResponseId", UUID.randomUUID().toString());
      cabinFlight.put("cabinMinPrice", price(minOutbound + minInbound, true));
      cabinFlight.put("offerList", offerList);
      return Reply.ok(Map.of("targetCabinFlight", cabinFlight, "isOneWay", legs.size() == 1, "airShoppingPaxList", paxList(pax),
          "requestFlightInfo", searched));
    });

    // the fare offers of the chosen flights: their cabin and the next cabin up where every flight has seats
    server.route("POST", "mobile-ndcbooking/{apiVersion}/specificFlight/{locale}", req -> {
      JsonObject body = req.json();
      String cabinCode = AirlineEndpoints.text(body, "cabin");
      if (!CABINS.containsKey(cabinCode)) return Reply.error(500, "CABIN_UNKNOWN", "No cabin " + cabinCode);
      JsonArray pax = body.getAsJsonArray("paxList");
      List<List<Flight>> journeys = new ArrayList<>();
      for (JsonElement j : body.getAsJsonArray("flightList")) {
        List<Flight> flights = new ArrayList<>();
        for (JsonElement s : j.getAsJsonObject().getAsJsonArray("paxSegmentList")) {
          JsonObject seg = s.getAsJsonObject();
          Flight f = data.flight(AirlineEndpoints.text(seg, "marketingCarrierCode") + AirlineEndpoints.text(seg, "marketingCarrierNumber"));
          if (f == null || seatsLeft(f, CABINS.get(cabinCode)) < seated(pax)) {
            // the app reads these errors from an answer of status 200
            return Reply.ok(Map.of("errors", List.of(Map.of("code", "FLIGHT_UNAVAILABLE", "title", Reply.title("FLIGHT_UNAVAILABLE"),
                "message", "Flight " + AirlineEndpoints.text(seg, "marketingCarrierNumber") + " has no seats left in this cabin"))));
          }
          flights.add(f);
        }
        journeys.add(flights);
      }
      Map<String, Object> answer = new LinkedHashMap<>();
      String shoppingId = UUID.randomUUID().toString(); // one answer, one shopping id: its cabins' offers are priced under it
      answer.put("targetCabinFlight", offerCabin(data, offers, journeys, cabinCode, pax, shoppingId));
      for (String up : CABIN_CODES.subList(CABIN_CODES.indexOf(cabinCode) + 1, CABIN_CODES.size())) {
        if (journeys.stream().flatMap(List::stream).allMatch(f -> seatsLeft(f, CABINS.get(up)) >= seated(pax))) {
          answer.put("upsellCabinFlight", offerCabin(data, offers, journeys, up, pax, shoppingId));
          break;
        }
      }
      return Reply.ok(answer);
    });

    // the price of an offer for its passengers, or (longFareRule) the fare rules of its cabin by journey
    server.route("POST", "mobile-ndcbooking/{apiVersion}/offerPrice/{locale}", req -> {
      JsonObject body = req.json();
      Offer o = offers.get(AirlineEndpoints.text(body, "offerID"));
      if (o == null || !o.shoppingId.equals(AirlineEndpoints.text(body, "shoppingResponseID"))
          || !o.offerItemId.equals(AirlineEndpoints.text(body, "offerItemID"))) {
        return Reply.error(500, "OFFER_NOT_FOUND", "The offer is no longer available; search again");
      }
      String cabin = CABINS.get(o.cabinCode);
      if (body.has("longFareRule") && body.get("longFareRule").getAsBoolean()) {
        if (!data.fareRules.containsKey(cabin)) return Reply.ok(List.of()); // a cabin whose rules are not held: none to list
        List<Object> rules = new ArrayList<>();
        for (List<Flight> j : o.journeys) {
          rules.add(Map.of("flightInfo", Map.of("origin", j.get(0).origin, "destination", j.get(j.size() - 1).destination, "isRoundTrip", o.journeys.size() > 1),
              "fareRules", data.fareRules.get(cabin)));
        }
        return Reply.ok(rules);
      }
      String pricingId = UUID.randomUUID().toString();
      priced.put(pricingId, o);
      Map<String, Object> answer = order(data, o);
      answer.put("pricingResponseID", pricingId);
      return Reply.ok(answer);
    });

    // books a priced offer for the named passengers: the seats are taken and the booking is held
    server.route("POST", "mobile-ndcbooking/{apiVersion}/orderCreate/{locale}", req -> {
      JsonObject body = req.json();
      Offer o = priced.get(AirlineEndpoints.text(body, "pricingResponseID"));
      if (o == null || !AirlineEndpoints.text(body, "offerID").equals(o.offerId)) {
        return Reply.error(500, "PRICING_NOT_FOUND", "Price the offer again");
      }
      if (Math.abs(body.get("totalAmount").getAsDouble() - total(o)) > 0.005 || !CURRENCY.equals(AirlineEndpoints.text(body, "currency"))) {
        return Reply.error(500, "PRICE_CHANGED", "The total is now " + CURRENCY + " " + money(total(o)));
      }
      List<Passenger> passengers = new ArrayList<>();
      for (JsonElement p : body.getAsJsonArray("paxList")) {
        JsonObject pax = p.getAsJsonObject();
        Passenger passenger = new Passenger();
        passenger.givenName = AirlineEndpoints.text(pax, "givenName");
        passenger.familyName = AirlineEndpoints.text(pax, "surname");
        passenger.title = AirlineEndpoints.text(pax, "titleName");
        passenger.type = AirlineEndpoints.text(pax, "paxType");
        // the frequent-flyer number given, held on each flight of the order
        JsonObject loyalty = pax.has("loyalty") && pax.get("loyalty").isJsonObject() ? pax.getAsJsonObject("loyalty") : new JsonObject();
        for (int i = 0; !AirlineEndpoints.text(loyalty, "membershipNumber").isEmpty() && i < o.journeys.stream().mapToInt(List::size).sum(); i++) {
          passenger.ffp.put(String.valueOf(i + 1), Map.of("companyId", AirlineEndpoints.text(loyalty, "programCode"), "membershipNumber", AirlineEndpoints.text(loyalty, "membershipNumber")));
        }
        if (passenger.givenName.isBlank() || passenger.familyName.isBlank()) {
          return Reply.error(500, "PASSENGER_NAME_MISSING", "Passenger " + AirlineEndpoints.text(pax, "paxRefID") + " needs a given name and a surname");
        }
        passengers.add(passenger);
      }
      String cabin = CABINS.get(o.cabinCode);
      Booking booking = new Booking();
      synchronized (data) {
        for (List<Flight> j : o.journeys) {
          for (Flight f : j) {
            if (seatsLeft(f, cabin) < seated(o.pax)) return Reply.error(500, "SEATS_SOLD_OUT", "Flight " + f.number + " is full in this cabin");
          }
        }
        booking.flights = new ArrayList<>();
        for (List<Flight> j : o.journeys) {
          for (Flight f : j) {
            f.cabins.merge(cabin, -seated(o.pax), Integer::sum);
            booking.flights.add(f.number);
          }
        }
        booking.reference = UUID.randomUUID().toString().replace("-", "").substring(0, 6).toUpperCase(Locale.ROOT);
        booking.cabin = cabin;
        booking.passengers = passengers;
        Member member = data.memberOfToken(req.bearer());
        booking.memberId = member == null ? null : member.memberId;
        data.bookings.add(booking);
      }
      priced.remove(AirlineEndpoints.text(body, "pricingResponseID"));
      Flight first = o.journeys.get(0).get(0);
      Map<String, Object> answer = order(data, o);
      answer.put("orderID", "ORD-" + booking.reference);
      answer.put("bookingID", booking.reference);
      answer.put("paymentID", "PAY-" + booking.reference);
      answer.put("brand", first.carrier);
      answer.put("market", data.city(data.airport(first.origin).city).country);
      answer.put("salesPort", first.origin);
      List<Object> paxList = new ArrayList<>();
      JsonArray requestPax = body.getAsJsonArray("paxList");
      for (int i = 0; i < passengers.size(); i++) {
        paxList.add(Map.of("paxRefID", AirlineEndpoints.text(requestPax.get(i).getAsJsonObject(), "paxRefID"), "paxType", passengers.get(i).type,
            "titleName", passengers.get(i).title, "givenName", passengers.get(i).givenName, "surname", passengers.get(i).familyName));
      }
      answer.put("paxList", paxList);
      return Reply.ok(answer);
    });
  }

  private static int seatsLeft(Flight f, String cabin) {
    return f.cabins.getOrDefault(cabin, 0);
  }

  private static double fare(Flight f, String cabin) {
    return f.fares.get(cabin);
  }

  /** Passengers who take a seat: all but infants. */
  private static int seated(JsonArray pax) {
    int n = 0;
    for (JsonElement p : pax) {
      if (!"INF".equals(AirlineEndpoints.text(p.getAsJsonObject(), "paxType"))) n++;
    }
    return n;
  }

  private static String money(double amount) {
    return String.format(Locale.US, "%,.2f", amount);
  }

  private static Map<String, Object> price(double amount, boolean lowest) {
    return Map.of("code", CURRENCY, "value", amount, "displayPrice", money(amount), "isLowest", lowest);
  }

  private static Map<String, Object> amount(double amount) {
    return Map.of("value", money(amount), "code", CURRENCY);
  }

  /** The passengers of a request, each infant carried by the adult of its place among the infants. */
  private static List<Object> paxList(JsonArray pax) {
    List<Map<String, Object>> adults = new ArrayList<>();
    List<Object> out = new ArrayList<>();
    int infants = 0;
    for (JsonElement p : pax) {
      JsonObject o = p.getAsJsonObject();
      Map<String, Object> passenger = new LinkedHashMap<>(Map.of("paxRefID", AirlineEndpoints.text(o, "paxRefID"), "paxType", AirlineEndpoints.text(o, "paxType")));
      if (!"INF".equals(passenger.get("paxType"))) {
        out.add(passenger);
        if ("ADT".equals(passenger.get("paxType"))) adults.add(passenger);
      } else if (infants < adults.size()) {
        adults.get(infants++).put("infant", passenger);
      }
    }
    return out;
  }

  /** A journey of the flight search: its card, duration and fare segments, priced per adult. */
  private static Map<String, Object> journey(AirlineData data, List<Flight> flights, String cabinCode, double perAdult, boolean lowest) {
    Flight first = flights.get(0);
    Flight last = flights.get(flights.size() - 1);
    LocalDateTime dep = LocalDateTime.parse(first.departure);
    LocalDateTime arr = LocalDateTime.parse(last.arrival);
    Duration d = Duration.between(dep.atZone(ZoneId.of(data.airport(first.origin).timeZone)), arr.atZone(ZoneId.of(data.airport(last.destination).timeZone)));
    long days = java.time.temporal.ChronoUnit.DAYS.between(dep.toLocalDate(), arr.toLocalDate());
    List<String> numbers = new ArrayList<>();
    List<String> stops = new ArrayList<>();
    List<Object> segments = new ArrayList<>();
    for (Flight f : flights) {
      numbers.add(f.number);
      if (f != last) stops.add(f.destination);
      segments.add(segmentFare(data, f, cabinCode));
    }
    Map<String, Object> card = new LinkedHashMap<>();
    card.put("originCode", first.origin);
    card.put("destinationCode", last.destination);
    card.put("departureTime", first.departure.substring(11));
    card.put("arrivalTime", last.arrival.substring(11));
    card.put("arrivalTimeDayDiff", days > 0 ? "+" + days : "");
    card.put("duration", d.toHours() + "h " + d.toMinutesPart() + "m");
    card.put("numOfStop", stops.size());
    card.put("listOfStop", stops);
    card.put("flightNumberList", numbers);
    card.put("journeyPrice", price(perAdult, lowest));
    Map<String, Object> journey = new LinkedHashMap<>();
    journey.put("paxJourneyRefID", "PJ-" + String.join("-", numbers));
    journey.put("flightCardDetails", card);
    journey.put("duration", Map.of("day", d.toDays(), "hour", d.toHoursPart(), "min", d.toMinutesPart()));
    journey.put("segmentsFare", segments);
    journey.put("offerDetails", Map.of("perAdultPriceTotal", price(perAdult, lowest), "isLowest", lowest));
    return journey;
  }

  /** A flight's carrier, which operates it, by code, number and the airline's name. */
  private static Map<String, Object> carrier(AirlineData data, Flight f) {
    int number = Integer.parseInt(f.number.substring(f.carrier.length()));
    Object airline = data.airlines.get(f.carrier);
    return Map.of("marketingCarrierCode", f.carrier, "marketingCarrierNumber", number, "operatingCarrierCode", f.carrier, "operatingCarrierNumber", number,
        "displayOperatorName", airline instanceof Map ? String.valueOf(((Map<?, ?>) airline).get("name")) : f.carrier);
  }

  private static Map<String, Object> segmentFare(AirlineData data, Flight f, String cabinCode) {
    return Map.of("segmentID", f.number,
        "origin", Map.of("airportCode", f.origin, "scheduledDateTime", f.departure + ":00", "terminal", data.airport(f.origin).terminal),
        "destination", Map.of("airportCode", f.destination, "scheduledDateTime", f.arrival + ":00", "terminal", data.airport(f.destination).terminal),
        "carrierInfo", carrier(data, f),
        "cabinType", Map.of("cabinTypeCode", cabinCode, "cabinTypeName", CABIN_NAMES.get(CABINS.get(cabinCode))));
  }

  /** The offer of these journeys in one cabin, held under a new offer ID for offerPrice. */
  private static Map<String, Object> offerCabin(AirlineData data, Map<String, Offer> offers, List<List<Flight>> journeys, String cabinCode, JsonArray pax, String shoppingId) {
    Offer o = new Offer();
    o.shoppingId = shoppingId;
    o.offerItemId = shoppingId + "-" + cabinCode;
    o.cabinCode = cabinCode;
    o.journeys = journeys;
    o.pax = pax;
    o.perPax = journeys.stream().flatMap(List::stream).mapToDouble(f -> fare(f, CABINS.get(cabinCode))).sum();
    o.offerId = "OF-" + o.offerItemId;
    offers.put(o.offerId, o);
    List<Object> segments = new ArrayList<>();
    for (Flight f : journeys.get(0)) segments.add(segmentFare(data, f, cabinCode));
    String name = CABIN_NAMES.get(CABINS.get(cabinCode));
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("offerID", o.offerId);
    details.put("offerItemID", o.offerItemId);
    details.put("perAdultPriceTotal", price(o.perPax, true));
    details.put("isLowest", true);
    details.put("fareClass", Map.of("fareName", name, "cabinName", name));
    Map<String, Object> cabin = new LinkedHashMap<>();
    cabin.put("shoppingResponseId", o.shoppingId);
    cabin.put("cabinMinPrice", price(o.perPax, true));
    cabin.put("offerList", List.of(Map.of("outboundJourney", Map.of("segmentsFare", segments), "offerDetails", details)));
    return cabin;
  }

  /**
   * The charges within an offer's fare for n passengers, each flight's (by its carrier or its departure airport) as a
   * breakdown entry added to out; answers their sum.
   */
  private static double charges(Offer o, Map<String, List<AirlineData.Charge>> held, boolean byCarrier, int n, List<Object> out) {
    double sum = 0;
    for (List<Flight> j : o.journeys) {
      for (Flight f : j) {
        for (AirlineData.Charge c : held.getOrDefault(byCarrier ? f.carrier : f.origin, List.of())) {
          out.add(Map.of("taxCode", c.taxCode, "taxDetail", c.taxDetail, "amount", amount(c.amount * n)));
          sum += c.amount * n;
        }
      }
    }
    return sum;
  }

  private static double total(Offer o) {
    return o.perPax * seated(o.pax);
  }

  /** What an offer costs its passengers by type (infants travel free), the fare's surcharges and taxes apart, with its journeys and segments. */
  private static Map<String, Object> order(AirlineData data, Offer o) {
    Map<String, Integer> counts = new LinkedHashMap<>();
    for (JsonElement p : o.pax) counts.merge(AirlineEndpoints.text(p.getAsJsonObject(), "paxType"), 1, Integer::sum);
    List<Object> breakdown = new ArrayList<>();
    double[] totalTax = {0};
    counts.forEach((type, n) -> {
      boolean free = "INF".equals(type);
      double perPax = free ? 0 : o.perPax;
      List<Object> surcharges = new ArrayList<>();
      List<Object> taxes = new ArrayList<>();
      double surcharge = free ? 0 : charges(o, data.fareSurcharges, true, n, surcharges);
      double tax = free ? 0 : charges(o, data.fareTaxes, false, n, taxes);
      totalTax[0] += tax;
      Map<String, Object> details = new LinkedHashMap<>();
      details.put("totalAmount", amount(perPax * n));
      details.put("pricePerPaxAmount", amount(perPax));
      details.put("baseAmount", amount(perPax * n - surcharge - tax));
      details.put("surchargeAmount", amount(surcharge));
      details.put("taxAmount", amount(tax));
      details.put("carrierSurchargeBreakdown", surcharges);
      details.put("taxBreakdown", taxes);
      breakdown.add(Map.of("paxType", type, "paxTypeLabel", type, "paxQuantity", n, "paymentDetails", details));
    });
    List<Object> journeys = new ArrayList<>();
    List<Object> segments = new ArrayList<>();
    for (List<Flight> j : o.journeys) {
      List<String> ids = new ArrayList<>();
      for (Flight f : j) {
        ids.add(f.number);
        segments.add(Map.of("segmentID", f.number, "departure", Map.of("code", f.origin, "scheduledDateTime", f.departure + ":00", "terminal", data.airport(f.origin).terminal),
            "arrival", Map.of("code", f.destination, "scheduledDateTime", f.arrival + ":00", "terminal", data.airport(f.destination).terminal), "carrierInfo", carrier(data, f), "cabinType", o.cabinCode,
            "cabinDisplayName", CABIN_NAMES.get(CABINS.get(o.cabinCode)), "cabinTypeClassName", CABINS.get(o.cabinCode)));
      }
      journeys.add(Map.of("segmentIDs", ids));
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("paymentConclusion", Map.of("totalAmount", amount(total(o)), "airTransportationCharge", amount(total(o) - totalTax[0]), "totalTax", amount(totalTax[0]), "paymentBreakdown", breakdown));
    answer.put("journeys", journeys);
    answer.put("segments", segments);
    answer.put("paxList", paxList(o.pax));
    return answer;
  }
}
