/*
 * Stand-in for the airline's back end: the data it holds (members with their passwords,
 * bookings by reference and passenger name, flights, and metadata: airports, cities and
 * countries), read from airline-data.json, and the look-ups its endpoints compute answers from.
 */
package stubs.backend;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AirlineData {

  public static final class Country { public String code; public String name; }
  public static final class City { public String code; public String name; public String country; }
  public static final class Airport { public String code; public String name; public String city; public String terminal; public String timeZone;
    /** The cabins whose lounges the airport has ("F" first, "J" business). */
    public List<String> lounges = new ArrayList<>(); }
  public static final class Flight {
    public String number; public String carrier; public String origin; public String destination;
    public String departure; public String arrival;
    public Map<String, Integer> cabins; public Map<String, Integer> fares;
    public String aircraft; // the type that flies it, where the schedule names one
    public String equipment; // "train" for a rail leg; null where it is flown
    /** Whether the airport guide of the flight (its boarding guide) is published. */
    public boolean boardingGuide;
    /** Whether the flight offers no seat map, only a seat preference (aisle, window) for its passengers. */
    public boolean seatPreferenceOnly;
    /** The times (local) it left and landed, once it has flown; null before. */
    public String actualDeparture; public String actualArrival;
    /** The offer (title, msg) its page shows the flight's passengers, null when none. */
    public Map<String, String> promotion;
  }
  public static final class Member {
    public String memberId; public String username; public String password; public String title;
    public String givenName; public String familyName; public String tier; public String email; public String dateOfBirth;
    public String joiningDate; public String tierEndDate; public int clubPoints; public int miles;
    public String mobilePhoneCountryCode; public String mobilePhoneNumber;
    /** Whether the member's sign-in asks for a second factor (two-factor authentication). */
    public boolean mfaEnabled;
    public boolean commsOptIn;
    public List<LoungePass> loungePasses = new ArrayList<>();
    public List<CobrandCard> cobrandCards = new ArrayList<>();
    public List<StoredCard> storedCards = new ArrayList<>();
    /** The preference (consent) codes the member agreed to. */
    public List<String> preferences = new ArrayList<>();
    /** The members the member named to the redemption group, who may be claimed for. */
    public List<Nominee> redemptionGroup = new ArrayList<>();
  }
  /** A member of a redemption group: title, names and membership number. */
  public static final class Nominee { public String title; public String givenName; public String familyName; public String memberNumber; }
  /** A card a member stored with the payment platform: its token, card type, holder, last digits and expiry (MM/YY). */
  public static final class StoredCard { public String token; public String cardType; public String holderName; public String lastDigits; public String expiry; }
  /** A co-brand credit card of a member: its type, and whether it is a Lion Rock card and gives lounge access. */
  public static final class CobrandCard { public String cardTypeCode; public boolean lionRock; public boolean lounge; }
  /** A lounge pass of a member's programme ("lionRock", "businessPlus", or "tier": a benefit of the member's tier) for a cabin, used or not, and the e-mail it was shared with. */
  public static final class LoungePass { public String id; public String programme; public String cabin; public String expiry; public boolean used; public String sharedWith; }
  /** A promotion banner: where it shows (home, booking, paymentHub; reminder: on a booked flight's page, type 1 big, 2 small, 3 no image), the markets (countries) it runs in, its image's file name. */
  public static final class Promotion { public String placement; public String type; public String description; public String image; public String url; public List<String> markets;
    /** The app page a journey tip opens (destination type AppPage); null for a web link. */
    public String appPage; }
  public static final class Passenger { public String givenName; public String familyName; public String title; public String type;
    /** Frequent-flyer membership per segment id: companyId and membershipNumber, as the passenger-info update sets it. */
    public Map<String, Map<String, String>> ffp = new HashMap<>();
    /** Bookable upgrade per segment id: fromSubclass, confirmed, canCancel. */
    public Map<String, Map<String, Object>> upgrades = new HashMap<>();
    /** Meal code per segment id, as the meal update sets it. */
    public Map<String, String> meals = new HashMap<>();
    /** The passenger's contact, as the contact update sets it: countryNumber, phoneNumber, email. */
    public Map<String, String> contact = new HashMap<>();
    /** Digital voucher upgrade request per segment id: cabins, status, whether it can be cancelled, the voucher used. */
    public Map<String, Map<String, Object>> voucherUpgrades = new HashMap<>();
    /** The infant on the passenger's lap, null when none. */
    public Passenger infant; }
  public static final class Booking {
    public String reference; public String memberId; public String cabin; public String ticket;
    public List<String> flights; public List<Passenger> passengers;
    /** The holder's answer to the booking's local consent page (record-consent), null until given. */
    public Boolean consent;
    /** The disruption that hit the booking, null when none (or once its rebooking is accepted). */
    public Disruption disruption;
    /** Whether the booking's journeys ask each passenger a health declaration at check-in. */
    public boolean healthDeclaration;
    /** Whether each passenger's flights carry the reading (PressReader) banner. */
    public boolean pressReader;
    /** Whether the meal pre-selection of the booking's flights has closed: the meal chosen stays, shown with the closing notice. */
    public boolean mealPreSelectClosed;
    /** The hotel booked with the flights, null when none. */
    public String hotel;
  }
  /** The flights a disruption cancelled, the flights it rebooked them onto (protected), and whether the holder may reschedule instead. */
  public static final class Disruption { public List<String> cancelled = new ArrayList<>(); public List<String> rebooked = new ArrayList<>(); public boolean canReschedule; }

  public List<Country> countries = new ArrayList<>();
  public List<City> cities = new ArrayList<>();
  public List<Airport> airports = new ArrayList<>();
  public List<Flight> flights = new ArrayList<>();
  public List<Member> members = new ArrayList<>();
  /** The club-point milestones of each tier (label and the points it takes), as the profile lists them. */
  /** The card number ranges (first six digits) whose issuers ask for 3-D Secure. */
  public List<String> threeDsEnrolledCardRanges = new ArrayList<>();
  public Map<String, List<Map<String, String>>> tierMilestones = new HashMap<>();
  public List<Booking> bookings = new ArrayList<>();
  /** The fare rules of each cabin: title and rules. */
  public Map<String, List<Map<String, String>>> fareRules = new java.util.HashMap<>();
  /** The checked baggage allowance of each cabin's fare ("30kg"). */
  public Map<String, String> checkedBaggage = new HashMap<>();
  /** A charge within a held fare, per seated passenger: its code, what it is, the amount. */
  public static final class Charge { public String taxCode; public String taxDetail; public double amount; }
  /** The charges each fare holds: a carrier's surcharges on its flights, a departure airport's taxes. */
  public Map<String, List<Charge>> fareSurcharges = new HashMap<>();
  public Map<String, List<Charge>> fareTaxes = new HashMap<>();
  /** The reading service: the passengers' banner on a booking that has it, and the curated page of publications. */
  public Map<String, Object> pressReader = new HashMap<>();
  public List<Promotion> promotions = new ArrayList<>();
  /** The event feed's events, each in the app's form (eventName, destination, destPortCode, eventCategory, eventDateFrom in epoch ms...). */
  public List<Map<String, String>> events = new ArrayList<>();
  /** Offer promotions by code: the origin and destination cities, the held fares' cabin and the app's cabin class. */
  public Map<String, Map<String, String>> offerPromotions = new HashMap<>();
  /** The app versions the store offers: below the minimum an update is forced, below the latest it is offered. */
  public static final class AppRelease { public String minimumVersion; public String latestVersion; public String storeUrl;
    public String message; public String updateButton; public String snoozeButton;
    /** The new-feature tips of a release: per tip its fields by the names the app's config gives them (Header, Main-Message, Image, OS, App-Version, CTA-text, CTA-deeplink). */
    public List<Map<String, String>> newFeatures = new ArrayList<>(); }
  public AppRelease appRelease;
  /** Airline name and site by carrier code; phone numbers ("local", "international": display, dial) by country. */
  public Map<String, Object> airlines = new HashMap<>();
  public Map<String, Object> offices = new HashMap<>();
  /** The travel-restriction notice (HTML) by country code; travel bubbles as origin and destination pairs. */
  public Map<String, String> travelRestrictions = new HashMap<>();
  /** When each country's travel-restriction notice was last updated (epoch seconds), by country code. */
  public Map<String, Long> travelRestrictionUpdates = new HashMap<>();
  public List<List<String>> travelBubbles = new ArrayList<>();
  /** The travel alerts and system maintenance notices the message centre lists (in the shape of BFFTravelAlertModel). */
  public Map<String, Object> travelAlerts = new HashMap<>();
  /** The labels and selectors of each language (localization.json). */
  public transient Map<String, Object> translations;
  /** The meals each cabin offers: mealCode, displayName, displayDescription. */
  public Map<String, List<Map<String, String>>> meals = new HashMap<>();
  /** The meal pre-selection web page of each cabin that has one (its link without the scheme). */
  public Map<String, String> mealPreSelect = new HashMap<>();
  /** The notices (HTML) sent with a pre-selected meal or one on another airline's flight: closedWarning, rejectedWarning (#mealName#), interlineWarning (#website#), technicalErrorDescription. */
  public Map<String, String> mealPreSelectContents = new HashMap<>();

  private final transient Map<String, String> memberTokens = new ConcurrentHashMap<>();
  /** The mails the member service sent, as "address: text". */
  public final transient List<String> sentMails = new java.util.concurrent.CopyOnWriteArrayList<>();
  /** The one-time code last sent to each member (by member id), and the member of each code's reference id. */
  public final transient Map<String, String> otpCodes = new ConcurrentHashMap<>();
  /** Seat preferences chosen at check-in, by flight and passenger id ("CX548/TW4R9D-P1"). */
  public final transient Map<String, String> seatPreferences = new ConcurrentHashMap<>();
  /** The chargeable seats of each booking's checked-out ancillary order, by reference: each seat's buyer by flight and seat. */
  public final transient Map<String, Map<String, String>> orderedSeats = new ConcurrentHashMap<>();
  /** The seats taken on each flight: the passenger id holding each, by flight and seat ("CX548/41C"). */
  public final transient Map<String, String> seats = new ConcurrentHashMap<>();
  /** The passengers checked in, by flight and passenger id ("CX548/TW4R9D-P1"). */
  private final transient java.util.Set<String> checkedIn = ConcurrentHashMap.newKeySet();
  public final transient Map<String, String> otpReferences = new ConcurrentHashMap<>();
  /** The member (id) of each account-deletion password step (pwStepUID) not yet used. */
  public final transient Map<String, String> deletionSteps = new ConcurrentHashMap<>();
  private final transient Map<String, String> bookingTokens = new ConcurrentHashMap<>();
  /** The push token of each app install (by its UUID), as the push subscription service last got it. */
  public final transient Map<String, String> pushTokens = new ConcurrentHashMap<>();
  /** The phone number each install verified for SMS notifications (by its UUID), as "+852 91234567". */
  public final transient Map<String, String> pushPhones = new ConcurrentHashMap<>();
  /** Registered users (no members) by their e-mail address in lower case: title, names, country of departure, enrolment source, preferences. */
  public final transient Map<String, Map<String, String>> registeredUsers = new ConcurrentHashMap<>();
  private final transient Map<String, Integer> orderAttempts = new ConcurrentHashMap<>();

  static AirlineData load() {
    try (Reader in = new InputStreamReader(
        AirlineData.class.getResourceAsStream("airline-data.json"), StandardCharsets.UTF_8)) {
      AirlineData data = BackendServer.GSON.fromJson(in, AirlineData.class);
      try (Reader texts = new InputStreamReader(
          AirlineData.class.getResourceAsStream("localization.json"), StandardCharsets.UTF_8)) {
        data.translations = BackendServer.GSON.fromJson(texts, Map.class);
      }
      return data;
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Signs a member in by membership number, user name, e-mail address or mobile number (with or
   * without its country code) and password; returns a new access
   * token, or null when no member has that name and password.
   */
  public String signIn(String login, String password) {
    for (Member m : members) {
      boolean mobile = m.mobilePhoneNumber != null && login.replaceAll("[^0-9]", "").endsWith(m.mobilePhoneNumber)
          && login.replaceAll("[^0-9]", "").length() <= (m.mobilePhoneCountryCode + m.mobilePhoneNumber).length();
      if ((login.equals(m.memberId) || login.equalsIgnoreCase(m.username) || login.equalsIgnoreCase(m.email) || mobile)
          && m.password.equals(password)) {
        String token = UUID.randomUUID().toString();
        memberTokens.put(token, m.memberId);
        return token;
      }
    }
    return null;
  }

  /** The member with this family name, date of birth (yyyy-MM-dd) and e-mail address, or null. */
  public Member findMember(String familyName, String dateOfBirth, String email) {
    for (Member m : members) {
      if (m.familyName.equalsIgnoreCase(familyName) && m.dateOfBirth.equals(dateOfBirth) && m.email.equalsIgnoreCase(email)) return m;
    }
    return null;
  }

  /** The member an access token was issued to, or null. */
  public Member memberOfToken(String token) {
    String id = token == null ? null : memberTokens.get(token);
    return id == null ? null : member(id);
  }

  public Member member(String memberId) {
    for (Member m : members) {
      if (m.memberId.equals(memberId)) return m;
    }
    return null;
  }

  /** The booking with this reference (or e-ticket number) that has a passenger of this family name. */
  public Booking findBooking(String reference, String familyName) {
    for (Booking b : bookings) {
      if (!b.reference.equalsIgnoreCase(reference) && !reference.equals(b.ticket)) continue;
      for (Passenger p : b.passengers) {
        if (p.familyName.equalsIgnoreCase(familyName)) return b;
      }
    }
    return null;
  }

  /** A booking token that later requests can send instead of the reference and name. */
  public String issueBookingToken(Booking booking) {
    String token = UUID.randomUUID().toString();
    bookingTokens.put(token, booking.reference);
    return token;
  }

  public Booking bookingOfToken(String token) {
    String reference = token == null ? null : bookingTokens.get(token);
    if (reference == null) return null;
    for (Booking b : bookings) {
      if (b.reference.equals(reference)) return b;
    }
    return null;
  }

  /** Tickets the booking of a paid order ("ORD-" + reference) that holds no ticket yet. */
  public synchronized void ticketPaidOrder(String orderId) {
    for (Booking b : bookings) {
      if (b.ticket == null && orderId.equals("ORD-" + b.reference)) b.ticket = "160" + (System.nanoTime() % 10_000_000_000L);
    }
  }

  /** Checks a passenger (id "<reference>-P<n>") in on a flight. */
  public void checkIn(String flight, String passengerId) {
    checkedIn.add(flight + "/" + passengerId);
  }

  /** Cancels a passenger's check-in on a flight. */
  public void cancelCheckIn(String flight, String passengerId) {
    checkedIn.remove(flight + "/" + passengerId);
  }

  public boolean isCheckedIn(String flight, String passengerId) {
    return checkedIn.contains(flight + "/" + passengerId);
  }

  /** The passenger id holding a seat on a flight, or null while the seat is free. */
  public String seatHolder(String flight, String seat) {
    return seats.get(flight + "/" + seat);
  }
  /** The seat a passenger holds on a flight, or null. */
  public String seatOf(String flight, String passengerId) {
    for (Map.Entry<String, String> e : seats.entrySet()) {
      if (e.getKey().startsWith(flight + "/") && e.getValue().equals(passengerId)) return e.getKey().substring(flight.length() + 1);
    }
    return null;
  }
  /** Gives a passenger a free seat on a flight (freeing the one it held there); false when another passenger holds it. */
  public synchronized boolean takeSeat(String flight, String seat, String passengerId) {
    String holder = seatHolder(flight, seat);
    if (holder != null) return holder.equals(passengerId);
    seats.entrySet().removeIf(e -> e.getKey().startsWith(flight + "/") && e.getValue().equals(passengerId));
    seats.put(flight + "/" + seat, passengerId);
    return true;
  }
  /** Counts the ancillary orders created for a booking: 1 for the first. */
  public int nextOrderAttempt(String reference) {
    return orderAttempts.merge(reference, 1, Integer::sum);
  }

  public List<Booking> bookingsOf(String memberId) {
    List<Booking> result = new ArrayList<>();
    for (Booking b : bookings) {
      if (memberId.equals(b.memberId)) result.add(b);
    }
    return result;
  }

  public Flight flight(String number) {
    for (Flight f : flights) {
      if (f.number.equals(number)) return f;
    }
    return null;
  }

  public Airport airport(String code) {
    for (Airport a : airports) {
      if (a.code.equals(code)) return a;
    }
    return null;
  }

  public City city(String code) {
    for (City c : cities) {
      if (c.code.equals(code)) return c;
    }
    return null;
  }

  public Country country(String code) {
    for (Country c : countries) {
      if (c.code.equals(code)) return c;
    }
    return null;
  }
}
