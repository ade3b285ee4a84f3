/*
 * Stand-in for the airline's flight booking panel ports (flightbooking-mobile/) and its flight
 * status service (flightstatus-mobile/), part of the back-end stand-in: the origins of the held
 * flights and the destinations flown from one, and each held flight's status on a date, flown daily
 * at its timetable's local times; the promotion service's destination listing, offer cards and
 * the promotions they carry (promotion-mobile/).
 * Answers are in the JSON shapes of the app's models.
 */
package stubs.backend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.backend.AirlineData.Airport;
import stubs.backend.AirlineData.Flight;
import stubs.backend.BackendServer.Reply;

final class FlightEndpoints {
  /** The app's date-time form ("yyyy-MM-dd'T'HH:mm:ssZ"). */
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

  private FlightEndpoints() {}

  static void register(BackendServer server, AirlineData data) {
    // the booking panel's origins: every airport a held flight leaves from; Hong Kong preselected
    server.route("GET", "flightbooking-mobile/{apiVersion}/airports/{locale}", req -> {
      Map<String, Object> airports = new LinkedHashMap<>();
      for (Flight f : data.flights) airports.computeIfAbsent(f.origin, code -> port(data, code));
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("airports", airports);
      out.put("defaultDeparturePort", "HKG");
      return Reply.ok(out);
    });

    // the destinations flown from one origin
    server.route("GET", "flightbooking-mobile/{apiVersion}/airports/{origin}/{locale}", req -> {
      Map<String, Object> out = new LinkedHashMap<>();
      for (Flight f : data.flights) {
        if (f.origin.equals(req.params.get("origin"))) out.computeIfAbsent(f.destination, code -> port(data, code));
      }
      return Reply.ok(out);
    });

    // flight status by flight number or route, on the date of departure (D) or arrival (A)
    server.route("GET", "flightstatus-mobile/{apiVersion}/flightstatus/{date}/{departureOrArrival}", req -> {
      LocalDate date = LocalDate.parse(req.params.get("date"));
      boolean byDeparture = !"A".equals(req.params.get("departureOrArrival"));
      String number = req.query.get("flightNumber");
      ZonedDateTime now = ZonedDateTime.now();
      List<Object> flights = new ArrayList<>();
      for (Flight f : data.flights) {
        if (number != null ? !f.number.equalsIgnoreCase(number)
            : !f.origin.equals(req.query.get("origin")) || !f.destination.equals(req.query.get("destination"))) continue;
        flights.add(status(data, f, date, byDeparture, now));
      }
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("flights", flights);
      out.put("lastUpdateTime", TIME.format(now));
      return Reply.ok(out);
    });
    destinationListing(server, data);
    offerCards(server, data);
    promotionOffers(server, data);
  }

  /** A port of the booking panel: its metadata (airport, city, country), open as an origin. */
  private static Map<String, Object> port(AirlineData data, String code) {
    Airport a = data.airport(code);
    AirlineData.City city = data.city(a.city);
    Map<String, Object> details = new LinkedHashMap<>();
    details.put("airport", Map.of("code", a.code, "name", a.name, "shortName", a.name));
    details.put("city", Map.of("code", city.code, "name", city.name, "defaultName", city.name));
    details.put("country", Map.of("code", city.country, "name", data.country(city.country).name));
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("airportDetails", details);
    out.put("disabledOriginPort", false);
    return out;
  }

  /**
   * A held flight flown on a date at its timetable's local times: departing that day (or arriving
   * that day, by arrival), on time, its state from the present time: not yet departed, departed, arrived.
   */
  private static Map<String, Object> status(AirlineData data, Flight f, LocalDate date, boolean byDeparture, ZonedDateTime now) {
    ZoneId from = ZoneId.of(data.airport(f.origin).timeZone), to = ZoneId.of(data.airport(f.destination).timeZone);
    ZonedDateTime dep0 = LocalDateTime.parse(f.departure.substring(0, 16)).atZone(from);
    ZonedDateTime arr0 = LocalDateTime.parse(f.arrival.substring(0, 16)).atZone(to);
    Duration flying = Duration.between(dep0, arr0);
    ZonedDateTime dep, arr;
    if (byDeparture) {
      dep = date.atTime(dep0.toLocalTime()).atZone(from);
      arr = dep.plus(flying).withZoneSameInstant(to);
    } else {
      arr = date.atTime(arr0.toLocalTime()).atZone(to);
      dep = arr.minus(flying).withZoneSameInstant(from);
    }
    // on the day it flew, the times it held: the latest times and the status follow them
    boolean flown = f.actualDeparture != null && dep.toLocalDate().toString().equals(f.departure.substring(0, 10));
    ZonedDateTime left = flown ? LocalDateTime.parse(f.actualDeparture).atZone(from) : dep;
    ZonedDateTime landed = flown && f.actualArrival != null ? LocalDateTime.parse(f.actualArrival).atZone(to) : arr;
    boolean late = left.isAfter(dep.plusMinutes(15));
    String state, key, message, condition = late ? "ATTENTION" : "GOOD";
    if (now.isBefore(left)) {
      state = "ON_TIME"; key = "FS_14"; message = "Scheduled to depart at {{ETD}}";
    } else if (now.isBefore(landed)) {
      state = late ? "DELAYED" : "DEPARTED"; key = "FS_16"; message = "Departed, arriving at {{ETA}}";
    } else {
      state = late ? "DELAYED" : "ARRIVED"; key = "FS_7"; message = "Arrived at {{ATA}}";
    }
    Map<String, Object> departure = point(f.origin, dep, flown ? left : null, data.airport(f.origin).terminal);
    Map<String, Object> arrival = point(f.destination, arr, flown ? landed : null, data.airport(f.destination).terminal);
    Map<String, Object> leg = new LinkedHashMap<>();
    leg.put("departure", departure);
    leg.put("arrival", arrival);
    leg.put("status", state);
    leg.put("statusCondition", condition);
    leg.put("descriptionMsg", Map.of("key", key, "placeholders", message));
    leg.put("adviceToPassengers", List.of());
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("operatingAirline", f.carrier);
    out.put("operatingFlightNo", f.number.substring(f.carrier.length()));
    out.put("departure", departure);
    out.put("arrival", arrival);
    out.put("noOfStop", 0);
    out.put("status", state);
    out.put("statusCondition", condition);
    out.put("legs", List.of(leg));
    return out;
  }

  /** A departure or arrival: its airport, terminal, scheduled time, and latest time: the actual one where held, else the scheduled one. */
  private static Map<String, Object> point(String airport, ZonedDateTime time, ZonedDateTime actual, String terminal) {
    String at = TIME.format(time);
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("airport", airport);
    out.put("terminal", terminal);
    out.put("scheduleTime", Map.of("date", at));
    out.put("latestUpdatedTime", actual == null ? Map.of("date", at, "source", "Scheduled") : Map.of("date", TIME.format(actual), "source", "Actual"));
    return out;
  }

  /**
   * The destinations flown from an origin (Hong Kong when none is asked) from a departure date (yyyyMMdd) on: a card a
   * destination (its first such flight, in a held offer's cabin of its cities, else its cheapest cabin with seats left), grouped by the destination's country as region chips.
   */
  private static void destinationListing(BackendServer server, AirlineData data) {
    // the event feed: the held events in their order, offered from the first airport of the locale's market
    server.route("GET", "promotion-mobile/{apiVersion}/events/{locale}", req -> {
      String locale = req.params.get("locale");
      String market = locale.substring(locale.indexOf('_') + 1).toUpperCase(Locale.ROOT);
      String port = "";
      for (AirlineData.Airport a : data.airports) {
        if (port.isEmpty() && data.city(a.city) != null && market.equals(data.city(a.city).country)) port = a.code;
      }
      return Reply.ok(Map.of("events", data.events, "defaultPortCode", port));
    });
    server.route("GET", "promotion-mobile/{apiVersion}/destination-listing/{lang}", req -> {
      String origin = req.query.getOrDefault("origin", "HKG");
      LocalDate from = LocalDate.parse(req.query.getOrDefault("departureDate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)),
          DateTimeFormatter.BASIC_ISO_DATE);
      Map<String, Flight> first = new LinkedHashMap<>();
      for (Flight f : data.flights) {
        LocalDate day = LocalDate.parse(f.departure.substring(0, 10));
        Flight known = first.get(f.destination);
        if (f.origin.equals(origin) && !day.isBefore(from) && (known == null || f.departure.compareTo(known.departure) < 0)) {
          first.put(f.destination, f);
        }
      }
      Map<String, Object> regions = new LinkedHashMap<>();
      List<Object> cards = new ArrayList<>();
      for (Flight f : first.values()) {
        String country = data.city(data.airport(f.destination).city).country;
        regions.computeIfAbsent(country, c -> Map.of("identifier", c, "name", data.country(c).name));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("origin", Map.of("code", f.origin, "name", data.city(data.airport(f.origin).city).name));
        card.put("destination", Map.of("code", f.destination, "name", data.city(data.airport(f.destination).city).name));
        card.put("parentIdentifier", country);
        card.put("date_departure", f.departure.substring(0, 10));
        // the cabin of a held offer of its cities where the flight has seats left there, else the flight's cheapest cabin with
        // seats left (its cheapest when none has): the cabin (its class letter) and fare the card offers
        String cabin = data.offerPromotions.values().stream().filter(p -> p.get("origin").equals(data.airport(f.origin).city)
            && p.get("destination").equals(data.airport(f.destination).city) && f.cabins.getOrDefault(p.get("cabin"), 0) > 0)
            .map(p -> p.get("cabin")).findFirst().orElseGet(() -> f.fares.keySet().stream()
                .min(java.util.Comparator.comparing((String c) -> f.cabins.getOrDefault(c, 0) <= 0).thenComparing(f.fares::get)).orElse("Y"));
        card.put("outbound_cabin", cabin);
        card.put("total_fare", f.fares.get(cabin));
        card.put("currency", "HKD");
        card.put("imagePath", "/destination/" + f.destination + ".png");
        cards.add(card);
      }
      return Reply.ok(Map.of("regionChipList", new ArrayList<>(regions.values()), "destinationCardList", cards));
    });
  }

  /**
   * The offer cards of an origin city (its code in the path): the cities flights leave from, and an economy offer a
   * destination city flown from it, its lead-in fare the cheapest held fare there (and back, when flown back: a return
   * trip), its departure period the first to the last day of those flights, its fares by origin airport. A city no
   * flight leaves from answers the origin cities only.
   */
  private static void offerCards(BackendServer server, AirlineData data) {
    server.route("GET", "promotion-mobile/{apiVersion}/offer-card/{locale}/{cityCode}", req -> {
      String origin = req.params.get("cityCode");
      Map<String, Object> origins = new LinkedHashMap<>();
      Map<String, List<Flight>> out = new LinkedHashMap<>();
      for (Flight f : data.flights) {
        String city = data.airport(f.origin).city;
        origins.computeIfAbsent(city, c -> offerCity(data, c));
        if (city.equals(origin)) out.computeIfAbsent(data.airport(f.destination).city, c -> new ArrayList<>()).add(f);
      }
      List<Object> offers = new ArrayList<>();
      for (Map.Entry<String, List<Flight>> e : out.entrySet()) {
        List<Flight> back = data.flights.stream().filter(f -> data.airport(f.origin).city.equals(e.getKey())
            && data.airport(f.destination).city.equals(origin)).collect(java.util.stream.Collectors.toList());
        int fare = e.getValue().stream().mapToInt(f -> f.fares.get("Y")).min().getAsInt()
            + back.stream().mapToInt(f -> f.fares.get("Y")).min().orElse(0);
        String tripType = back.isEmpty() ? "OW" : "RT";
        List<String> days = e.getValue().stream().map(f -> f.departure.substring(0, 10)).sorted().collect(java.util.stream.Collectors.toList());
        Map<String, List<Object>> fares = new LinkedHashMap<>();
        for (Flight f : e.getValue()) {
          List<Object> list = fares.computeIfAbsent(f.origin, k -> new ArrayList<>());
          if (list.stream().anyMatch(o -> f.destination.equals(((Map<?, ?>) o).get("destination")))) continue;
          Map<String, Object> offerFare = new LinkedHashMap<>();
          offerFare.put("origin", f.origin);
          offerFare.put("destination", f.destination);
          offerFare.put("originLabel", data.city(data.airport(f.origin).city).name);
          offerFare.put("originLabelFull", portLabel(data, f.origin));
          offerFare.put("destinationLabel", data.city(e.getKey()).name);
          offerFare.put("destinationLabelFull", portLabel(data, f.destination));
          offerFare.put("cabinClass", "M");
          offerFare.put("tripType", tripType);
          offerFare.put("fare", fare);
          offerFare.put("currency", "HKD");
          list.add(offerFare);
        }
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("origin", offerCity(data, origin));
        offer.put("destination", offerCity(data, e.getKey()));
        offer.put("cabinClass", "M");
        offer.put("tripType", tripType);
        offer.put("fare", String.valueOf(fare));
        offer.put("currency", "HKD");
        offer.put("imagePath", "/destination/" + e.getKey() + ".png");
        offer.put("offerTitleMobile", data.city(origin).name + " to " + data.city(e.getKey()).name + " in Economy");
        offer.put("departurePeriods", List.of(Map.of("departurePeriodStartDate", days.get(0), "departurePeriodEndDate", days.get(days.size() - 1))));
        offer.put("offerFares", List.of(fares));
        data.offerPromotions.forEach((code, p) -> {
          if (p.get("origin").equals(origin) && p.get("destination").equals(e.getKey())) offer.put("promotionCode", code);
        });
        offers.add(offer);
      }
      return Reply.ok(Map.of("originList", new ArrayList<>(origins.values()), "offers", offers));
    });
  }

  /**
   * A held promotion by its code (an offer card of its cities carries it): its fares in its cabin from each airport of
   * its origin city flown to its destination city, grouped under the destination's country, each as the offer cards
   * compute theirs: the cheapest held fare there (and back, when flown back), the first to the last day of those
   * flights. An unknown code is refused.
   */
  private static void promotionOffers(BackendServer server, AirlineData data) {
    server.route("GET", "promotion-mobile/{apiVersion}/promotion-offers/{locale}/{promotionCode}", req -> {
      String code = req.params.get("promotionCode");
      Map<String, String> promo = data.offerPromotions.get(code);
      if (promo == null) return Reply.error(404, "4004", "There is no such promotion.");
      String origin = promo.get("origin"), destination = promo.get("destination"), cabin = promo.get("cabin");
      List<Flight> there = new ArrayList<>(), back = new ArrayList<>();
      for (Flight f : data.flights) {
        if (!f.fares.containsKey(cabin)) continue;
        String from = data.airport(f.origin).city, to = data.airport(f.destination).city;
        if (from.equals(origin) && to.equals(destination)) there.add(f);
        if (from.equals(destination) && to.equals(origin)) back.add(f);
      }
      if (there.isEmpty()) return Reply.error(404, "4004", "There is no such promotion.");
      int fare = there.stream().mapToInt(f -> f.fares.get(cabin)).min().getAsInt()
          + back.stream().mapToInt(f -> f.fares.get(cabin)).min().orElse(0);
      List<String> days = there.stream().map(f -> f.departure.substring(0, 10)).sorted().collect(java.util.stream.Collectors.toList());
      Map<String, Object> fares = new LinkedHashMap<>();
      for (Flight f : there) {
        String fareId = code + "-" + f.origin + "-" + f.destination;
        if (fares.containsKey(fareId)) continue;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("origin", f.origin);
        item.put("destination", f.destination);
        item.put("originLabel", data.city(origin).name);
        item.put("originLabelFull", portLabel(data, f.origin));
        item.put("destinationLabel", data.city(destination).name);
        item.put("destinationLabelFull", portLabel(data, f.destination));
        item.put("cabinClass", promo.get("cabinClass"));
        item.put("fareId", fareId);
        item.put("promotionCode", code);
        item.put("fare", fare);
        item.put("currency", "HKD");
        item.put("tripType", back.isEmpty() ? "OW" : "RT");
        item.put("allowedMinAdult", 1);
        item.put("allowedMaxAdult", 9);
        item.put("allowedMaxChild", 9);
        item.put("allowedMaxInfant", 9);
        item.put("minPax", 1);
        item.put("maxPax", 9);
        item.put("departurePeriods", List.of(Map.of("departurePeriodStartDate", days.get(0), "departurePeriodEndDate", days.get(days.size() - 1))));
        fares.put(fareId, item);
      }
      String country = data.city(destination).country;
      return Reply.ok(Map.of("promotionOfferFares", List.of(Map.of(data.country(country).name, new ArrayList<>(fares.values())))));
    });
  }

  /** A city of an offer card: its name, code and country. */
  private static Map<String, Object> offerCity(AirlineData data, String code) {
    AirlineData.City city = data.city(code);
    return Map.of("cityName", city.name, "cityCode", city.code, "countryCode", city.country);
  }

  /** An airport as an offer's fare names it in full: "City (CODE) Airport name". */
  private static String portLabel(AirlineData data, String code) {
    Airport a = data.airport(code);
    return data.city(a.city).name + " (" + code + ") " + a.name;
  }
}
