/*
 * Stand-in for the booking service's seat map and seat selection (mmb-mobile/), part of the back-end
 * stand-in: the seat map of a segment of the booking of the request's booking token, laid out from the
 * held flight's cabins (the booked cabin's rows, each seat available or taken as AirlineData holds it; a passenger
 * checked in on the flight listed under its check-in id, as the check-in service knows it),
 * and the seats passengers pick on it, taken on the flight unless another passenger holds them. The first row of an
 * economy cabin's section is extra legroom: chargeable, priced at a share of the cabin fare, it goes into the booking's
 * ancillary cart (AirlineEndpoints) and is the passenger's once the order is paid. Answers
 * are in the JSON shapes of the app's SeatMapModelV2 and MmbBooking. The check-in service's seat selection (PUT
 * olci-mobile/{v}/seat with seat numbers) takes seats from the same map for passengers checked in on the flight.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.AirlineData.Booking;
import stubs.backend.AirlineData.Flight;
import stubs.backend.BackendServer.Reply;

final class SeatEndpoints {
  private SeatEndpoints() {}

  /** The first row and the seat letters of each cabin's section of the map. */
  private static final Map<String, Object[]> CABIN_LAYOUT = Map.of(
      "F", new Object[] {1, "AD"}, "J", new Object[] {11, "ADGK"}, "W", new Object[] {30, "ACDGHK"}, "Y", new Object[] {40, "ABCDEGHJK"});
  /** Rows a cabin's section has: as many as its seats left on the flight fill, at least five. */
  private static final int MIN_ROWS = 5;
  /** The first row of an economy cabin's section is extra legroom, sold through the ancillary cart at a share of the cabin fare. */
  private static final double EXTRA_LEGROOM_FARE_SHARE = 0.1;
  static final String EXTRA_LEGROOM = "SEAT_EXTRA_LEG_ROOM";

  static void register(BackendServer server, AirlineData data) {
    for (String path : List.of("mmb-mobile/{apiVersion}/seat-map/{locale}", "mmb-mobile/{apiVersion}/nonmember/seat-map/{locale}")) {
      server.route("POST", path, req -> {
        Booking booking = data.bookingOfToken(req.header("booking-token"));
        if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
        JsonObject body = req.json();
        int segment = segmentIndex(booking, AirlineEndpoints.text(body, "segmentID"));
        if (segment < 0) return Reply.error(404, "SEGMENT_NOT_FOUND", "No such segment in the booking");
        Flight f = data.flight(booking.flights.get(segment));
        List<Object> passengers = new ArrayList<>();
        for (JsonElement p : body.has("passengers") ? body.getAsJsonArray("passengers") : new com.google.gson.JsonArray()) {
          // a passenger checked in on the flight is the check-in service's (DCS) customer, under its check-in id
          String id = AirlineEndpoints.text(p.getAsJsonObject(), "passengerID"), checkIn = booking.reference + "-P" + id;
          boolean dcs = data.isCheckedIn(booking.flights.get(segment), checkIn);
          passengers.add(Map.of("passengerId", dcs ? checkIn : id, "fromDcs", dcs, "displaySeatMap", true,
              "hasInfant", p.getAsJsonObject().has("hasInfant") && p.getAsJsonObject().get("hasInfant").getAsBoolean()));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("passengers", passengers);
        out.put("sector", Map.of("carrierCode", f.carrier, "cabinClassCode", booking.cabin));
        out.put("seatMap", List.of(cabin(data, f, booking.cabin)));
        out.put("legend", List.of("available", "selected", "unavailable"));
        out.put("bookingToken", data.issueBookingToken(booking));
        return Reply.ok(out);
      });
    }

    // passengers of a segment take the seats they picked on its map; nothing changes when a seat is not on the booked
    // cabin's map or another passenger holds it
    for (String path : List.of("mmb-mobile/{apiVersion}/seat/{locale}", "mmb-mobile/{apiVersion}/nonmember/seat/{locale}")) {
      server.route("PUT", path, req -> {
        Booking booking = data.bookingOfToken(req.header("booking-token"));
        if (booking == null) return Reply.error(401, "BOOKING_TOKEN_INVALID", "The booking token is unknown or expired");
        JsonObject body = req.json();
        int segment = segmentIndex(booking, AirlineEndpoints.text(body, "segmentId"));
        if (segment < 0) return Reply.error(404, "SEGMENT_NOT_FOUND", "No such segment in the booking");
        Flight f = data.flight(booking.flights.get(segment));
        Map<String, String> chosen = new LinkedHashMap<>(), preferences = new LinkedHashMap<>();
        for (JsonElement element : body.getAsJsonArray("segmentPassengerSeats")) {
          JsonObject pick = element.getAsJsonObject();
          String id = AirlineEndpoints.text(pick, "passengerId");
          int index = id.matches("\\d+") ? Integer.parseInt(id) - 1 : -1;
          if (index < 0 || index >= booking.passengers.size()) return Reply.error(404, "PASSENGER_NOT_FOUND", "No such passenger in the booking");
          String seat = AirlineEndpoints.text(pick, "seat");
          String holder = booking.reference + "-P" + (index + 1);
          // on a flight that offers only a seat preference, the passenger's preference ("A", "W", "" none) is held instead
          if (f.seatPreferenceOnly && !pick.has("seat")) { preferences.put(f.number + "/" + holder, AirlineEndpoints.text(pick, "seatPreference")); continue; }
          if (!onMap(f, booking.cabin, seat)) return Reply.error(400, "SEAT_NOT_FOUND", "No seat " + seat + " in this cabin of " + f.number);
          String taken = data.seatHolder(f.number, seat);
          if (taken != null && !taken.equals(holder)) return Reply.error(409, "SEAT_NOT_AVAILABLE", "Seat " + seat + " on " + f.number + " is taken");
          if (price(f, booking.cabin, seat) > 0) return Reply.error(400, "SEAT_CHARGEABLE", "Seat " + seat + " is bought through the cart");
          chosen.put(holder, seat);
        }
        chosen.forEach((holder, seat) -> data.takeSeat(f.number, seat, holder));
        data.seatPreferences.putAll(preferences);
        return Reply.ok(AirlineEndpoints.booking(data, booking, null));
      });
    }
  }

  /** A passenger's seat on a flight that offers only a seat preference: the preference held for it, shown by name. */
  static Map<String, Object> preferenceSeat(AirlineData data, Flight f, String holder) {
    String preference = data.seatPreferences.getOrDefault(f.number + "/" + holder, "");
    return Map.of("directionType", "MMBSeatPreference", "isTappable", true, "seatPreferenceType", preference,
        "displayMessage", Map.of("A", "Aisle", "W", "Window").getOrDefault(preference, ""),
        "selectedSeat", preference.isEmpty() ? List.of() : List.of(preference), "statusCode", preference.isEmpty() ? "" : "HK");
  }

  /** Whether a check-in seat request (PUT olci-mobile/{v}/seat) names seats on the map rather than seat preferences. */
  static boolean picksSeats(JsonObject body) {
    for (JsonElement item : body.has("passengers") ? body.getAsJsonArray("passengers") : new com.google.gson.JsonArray()) {
      JsonObject pick = item.getAsJsonObject();
      if (pick.has("flights") && pick.getAsJsonArray("flights").size() > 0
          && !AirlineEndpoints.text(pick.getAsJsonArray("flights").get(0).getAsJsonObject(), "seatNum").isEmpty()) return true;
    }
    return false;
  }

  /**
   * Seats picked on the seat map during check-in, for the check-in session's booking: each passenger (the booking's id, "1",
   * or the check-in customer id, "TW4R9D-P1") takes the seat on the flight that its product ("TW4R9D-P1-CX548") or the
   * request's journey names; nothing changes when one is not checked in on it, the seat is off the booked cabin's map or
   * another passenger holds it (refusals of status 500 with their errors, as the check-in service answers them).
   */
  static Reply checkInSeats(AirlineData data, Booking booking, JsonObject body) {
    String journey = AirlineEndpoints.text(body, "journeyId");
    Map<String, String[]> chosen = new LinkedHashMap<>();
    for (JsonElement item : body.getAsJsonArray("passengers")) {
      JsonObject pick = item.getAsJsonObject();
      String id = AirlineEndpoints.text(pick, "passengerId");
      int index = -1;
      for (int i = 0; i < booking.passengers.size(); i++) {
        if (id.equals(String.valueOf(i + 1)) || id.equals(booking.reference + "-P" + (i + 1))) index = i;
      }
      if (index < 0) return Reply.error(500, "PASSENGER_NOT_FOUND", "The booking has no passenger " + id);
      JsonObject leg = pick.getAsJsonArray("flights").get(0).getAsJsonObject();
      String product = AirlineEndpoints.text(leg, "productIdentifierDID"), seat = AirlineEndpoints.text(leg, "seatNum");
      String flight = booking.flights.stream().filter(f -> product.endsWith("-" + f) || journey.endsWith("-" + f)).findFirst().orElse(null);
      if (flight == null) return Reply.error(500, "JOURNEY_NOT_FOUND", "The booking has no flight of " + product);
      String holder = booking.reference + "-P" + (index + 1);
      if (!data.isCheckedIn(flight, holder)) return Reply.error(500, "PASSENGER_NOT_CHECKED_IN", holder + " is not checked in on " + flight);
      if (!onMap(data.flight(flight), booking.cabin, seat)) return Reply.error(500, "SEAT_NOT_FOUND", "No seat " + seat + " in this cabin of " + flight);
      String taken = data.seatHolder(flight, seat);
      if (taken != null && !taken.equals(holder)) return Reply.error(500, "SEAT_NOT_AVAILABLE", "Seat " + seat + " on " + flight + " is taken");
      chosen.put(holder, new String[] {flight, seat});
    }
    List<Object> changed = new ArrayList<>();
    chosen.forEach((holder, pick) -> {
      data.takeSeat(pick[0], pick[1], holder);
      changed.add(Map.of("uniqueCustomerId", holder, "flights", List.of(Map.of("productIdentifierDID", holder + "-" + pick[0], "seat", Map.of("seatNum", pick[1])))));
    });
    return Reply.ok(Map.of("journeyId", journey, "lastUpdateTimestamp", System.currentTimeMillis(), "passengers", changed));
  }

  /** The index of the booking's segment with this id ("1" the first flight), or -1. */
  private static int segmentIndex(Booking booking, String segmentId) {
    int index = segmentId.matches("\\d+") ? Integer.parseInt(segmentId) - 1 : -1;
    return index >= 0 && index < booking.flights.size() ? index : -1;
  }

  private static int rows(Flight f, String cabin) {
    Object[] layout = CABIN_LAYOUT.get(cabin);
    int left = f.cabins == null ? 0 : f.cabins.getOrDefault(cabin, 0);
    return Math.max(MIN_ROWS, (left + ((String) layout[1]).length() - 1) / ((String) layout[1]).length());
  }

  private static boolean onMap(Flight f, String cabin, String seat) {
    Object[] layout = CABIN_LAYOUT.get(cabin);
    if (layout == null || !seat.matches("\\d+[A-Z]")) return false;
    int row = Integer.parseInt(seat.substring(0, seat.length() - 1));
    return row >= (int) layout[0] && row < (int) layout[0] + rows(f, cabin) && ((String) layout[1]).indexOf(seat.charAt(seat.length() - 1)) >= 0;
  }

  /** The first seat of the cabin's section of the flight's map that no passenger holds and that is free of charge. */
  static String freeSeat(AirlineData data, Flight f, String cabin) {
    Object[] layout = CABIN_LAYOUT.get(cabin);
    for (int row = (int) layout[0]; row < (int) layout[0] + rows(f, cabin); row++) {
      for (char letter : ((String) layout[1]).toCharArray()) {
        String seat = row + String.valueOf(letter);
        if (data.seatHolder(f.number, seat) == null && price(f, cabin, seat) == 0) return seat;
      }
    }
    return null;
  }

  /** A seat's price on the map: a share of the cabin fare for an extra-legroom seat, else 0 (free of charge). */
  static double price(Flight f, String cabin, String seat) {
    Object[] layout = CABIN_LAYOUT.get(cabin);
    boolean extraLegroom = (cabin.equals("Y") || cabin.equals("W")) && seat.equals(layout[0] + seat.substring(seat.length() - 1));
    return extraLegroom ? Math.round(f.fares.get(cabin) * EXTRA_LEGROOM_FARE_SHARE) : 0;
  }

  /**
   * A seat a passenger (booking id "1") puts in the booking's ancillary cart on a segment (index): its cart item, priced as the
   * map prices it, or null when the segment or passenger is not the booking's, the seat is not a chargeable one of the
   * booked cabin's map, or another passenger holds it.
   */
  static Map<String, Object> cartSeat(AirlineData data, Booking b, int segment, String passenger, String seat) {
    if (segment < 0 || segment >= b.flights.size() || !passenger.matches("\\d+") || Integer.parseInt(passenger) < 1
        || Integer.parseInt(passenger) > b.passengers.size()) return null;
    Flight f = data.flight(b.flights.get(segment));
    String holder = data.seatHolder(f.number, seat);
    if (!onMap(f, b.cabin, seat) || price(f, b.cabin, seat) == 0 || holder != null && !holder.equals(b.reference + "-P" + passenger)) return null;
    return Map.of("productType", EXTRA_LEGROOM, "value", seat, "amount", amount(price(f, b.cabin, seat)), "currency", "HKD", "unit", "");
  }

  /** The seats of a booking's checked-out cart ("CX548/40A" -> "NM3B8L-P1"), which its passengers take once the order is paid. */
  @SuppressWarnings("unchecked")
  static void holdForOrder(AirlineData data, Booking b, Map<String, Object> cart) {
    Map<String, String> ordered = new LinkedHashMap<>();
    for (Object j : (List<Object>) ((Map<String, Object>) cart.get("seat")).get("journeys")) {
      Map<String, Object> journey = (Map<String, Object>) j;
      String flight = b.flights.get(Integer.parseInt(((List<String>) journey.get("segmentIds")).get(0)) - 1);
      for (Object p : (List<Object>) journey.get("passengers")) {
        Map<String, Object> pax = (Map<String, Object>) p;
        ordered.put(flight + "/" + ((Map<String, Object>) pax.get("productItem")).get("value"), b.reference + "-P" + pax.get("passengerId"));
      }
    }
    data.orderedSeats.put(b.reference, ordered);
  }

  /** A booking's ancillary order (its id the booking reference) is paid: its passengers take the seats it bought. */
  static void orderPaid(AirlineData data, String orderId) {
    Map<String, String> ordered = data.orderedSeats.remove(orderId);
    if (ordered != null) ordered.forEach((seat, holder) -> data.takeSeat(seat.substring(0, seat.indexOf('/')), seat.substring(seat.indexOf('/') + 1), holder));
  }

  private static String amount(double price) {
    return String.format(java.util.Locale.ROOT, "%.2f", price);
  }

  /** The cabin's section of the map: one block of rows, each seat free of charge or priced, available or, when a passenger holds it, unavailable. */
  private static Map<String, Object> cabin(AirlineData data, Flight f, String cabin) {
    Object[] layout = CABIN_LAYOUT.get(cabin);
    String letters = (String) layout[1];
    List<Object> rows = new ArrayList<>();
    for (int row = (int) layout[0]; row < (int) layout[0] + rows(f, cabin); row++) {
      List<Object> items = new ArrayList<>();
      for (char letter : letters.toCharArray()) {
        String seat = row + String.valueOf(letter);
        double price = price(f, cabin, seat);
        Map<String, Object> item = new LinkedHashMap<>(Map.of("type", "seat", "seatNo", seat, "status",
            data.seatHolder(f.number, seat) == null ? "available" : "unavailable", "chargeable", Map.of("foc", price == 0)));
        // a chargeable seat: its price, product and seat type (extra legroom), as the seat's detail sheet and the cart read them
        if (price > 0) item.putAll(Map.of("seatPrice", Map.of("amount", amount(price), "currency", "HKD"), "productType", EXTRA_LEGROOM, "seatAncillaryType", "Ex"));
        items.add(item);
      }
      rows.add(Map.of("seatRow", row, "items", items));
    }
    return Map.of("cabin", cabin, "seatType", "regular", "blocks", List.of(Map.of("columnSize", letters.length(), "rows", rows)));
  }
}
