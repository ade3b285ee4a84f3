/*
 * Stand-in for a self bag drop counter (the bag-drop unit the app pairs with over a WebSocket).
 * A plain working replacement on loopback: it refuses a connection whose bearer token it did not
 * issue (issueToken) or its gateway did not give the phone the keys for (trustGateway), pairs a
 * phone that shows its pairing code, keeps the session (belt weight, bags dropped, allowance, the
 * passenger's boarding pass, a bag tag printed at the kiosk) and answers each request of the self
 * bag drop flow from that state; the flights it knows are those the airport's departures list gives it.
 */
package com.obvonia.ssbd.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.HexFormat;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BagDropUnit extends WebSocketServer {
    private final String counter;
    private final String pairingCode;
    private final JsonObject config;
    private final double allowance;
    private String sessionId = "";
    private double beltWeight;
    private double droppedWeight;
    private int tagSequence;
    private int bagsDropped;
    private String bcbp = "";
    private String printedTag;
    private final Map<String, Object[]> departures = new HashMap<>();
    private final java.util.Set<String> issuedTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** Bags heavier than this (kg) carry a heavy tag besides the bag tag. */
    public static final double HEAVY_BAG_KG = 23;
    /** Status reports the app sent (ReportStatus), oldest first. */
    public final List<String> reports = new ArrayList<>();

    /** config: the settings the unit hands out (GetConfig); allowance: kg the passenger may drop. */
    public BagDropUnit(String counter, String pairingCode, Map<String, String> config, double allowance) {
        super(new InetSocketAddress("localhost", 0));
        this.counter = counter;
        this.pairingCode = pairingCode;
        this.allowance = allowance;
        this.config = new JsonObject();
        for (Map.Entry<String, String> e : config.entrySet()) this.config.addProperty(e.getKey(), e.getValue());
        setReuseAddr(true);
    }

    /**
     * A bag is put on the belt (the unit's scale reads it). With a session open the unit tells the
     * phone: the bag is attached (tagged and on the belt) and the new session status.
     */
    public synchronized void placeBag(double kg) {
        beltWeight = kg;
        if (sessionId.isEmpty()) return;
        JsonObject attached = new JsonObject();
        attached.addProperty("Function", "BagAttached");
        attached.addProperty("ResultCode", 0);
        broadcast(attached.toString());
        JsonObject status = new JsonObject();
        status.addProperty("Function", "SessionStatus");
        status.addProperty("ResultCode", 0);
        status.add("Data", sessionStatus());
        broadcast(status.toString());
    }

    /** Issues an access token that the phone's connection may bear. */
    public String issueToken() {
        String token = UUID.randomUUID().toString();
        issuedTokens.add(token);
        return token;
    }

    private String gatewayPrimaryKey;
    private String gatewaySecondaryKey;
    private String gatewayDeviceId;

    /**
     * The keys the gateway gives the app (its ssbd_primary_key and ssbd_secondary_key settings) and the phone's device id:
     * the unit then takes the token the app makes of them (HMAC-SHA256 under the secondary key of the primary key, the
     * time as yyyyMMddHHmmssSSS and the device id) when it was made in the last minute.
     */
    public void trustGateway(String primaryKey, String secondaryKey, String deviceId) {
        gatewayPrimaryKey = primaryKey;
        gatewaySecondaryKey = secondaryKey;
        gatewayDeviceId = deviceId;
    }

    private boolean isGatewayToken(String token) {
        if (gatewaySecondaryKey == null) return false;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(gatewaySecondaryKey.getBytes(), "HmacSHA256"));
            java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
            LocalDateTime now = LocalDateTime.now();
            for (int ms = -1000; ms < 60_000; ms++) {
                String made = gatewayPrimaryKey + time.format(now.minus(ms, ChronoUnit.MILLIS)) + gatewayDeviceId;
                if (HexFormat.of().formatHex(mac.doFinal(made.getBytes())).equals(token)) return true;
            }
            return false;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The departures list: a flight (carrier and number, e.g. "CX251"), its gate and departure time. */
    public synchronized void addDeparture(String flight, String gate, LocalDateTime departure) {
        departures.put(flight, new Object[]{gate, departure});
    }

    /** The kiosk prints a bag tag for the passenger's next bag; returns its number (LPN). */
    public synchronized String printBagTag() {
        printedTag = String.format("0160%06d", ++tagSequence);
        return printedTag;
    }

    /** GetPassengerInfo's Data from the boarding pass (IATA BCBP fields) and the departures list, null when unknown. */
    private JsonObject passengerInfo(String pass) {
        if (pass.length() < 58) return null;
        String[] name = pass.substring(2, 22).trim().split("/", 2);
        String carrier = pass.substring(36, 39).trim();
        String number = pass.substring(39, 44).trim().replaceFirst("^0+", "");
        Object[] departure = departures.get(carrier + number);
        if (departure == null) return null;
        LocalDateTime time = (LocalDateTime) departure[1];
        JsonObject flight = new JsonObject();
        flight.addProperty("MinutesToDeparture", ChronoUnit.MINUTES.between(LocalDateTime.now(), time));
        flight.addProperty("DepartureAirport", pass.substring(30, 33));
        flight.addProperty("ArrivalAirport", pass.substring(33, 36));
        flight.addProperty("Destination", pass.substring(33, 36));
        flight.addProperty("AirlineCode", carrier);
        flight.addProperty("FlightNumber", number);
        flight.addProperty("DepartureDate", time.toLocalDate().toString());
        flight.addProperty("DepartureTime", time.toLocalTime().toString());
        flight.addProperty("BoardingGate", (String) departure[0]);
        flight.addProperty("Gate", (String) departure[0]);
        flight.addProperty("BoardingTime", time.minusMinutes(40).toLocalTime().toString());
        flight.addProperty("CabinClass", pass.substring(47, 48));
        JsonObject data = new JsonObject();
        data.addProperty("Surname", name[0]);
        data.addProperty("GivenName", name.length > 1 ? name[1] : "");
        data.addProperty("MiddleName", "");
        data.addProperty("FirstName", name.length > 1 ? name[1] : "");
        data.addProperty("LastName", name[0]);
        data.addProperty("Title", "");
        data.addProperty("DepartureDate", LocalDate.ofYearDay(time.getYear(), Integer.parseInt(pass.substring(44, 47).trim())).toString());
        data.addProperty("FlightNumber", number);
        data.addProperty("SeatNumber", pass.substring(48, 52).replaceFirst("^0+", ""));
        data.addProperty("SequenceNumber", pass.substring(52, 57).trim());
        data.addProperty("BookingReference", pass.substring(23, 30).trim());
        data.addProperty("BaggageAllowance", String.valueOf(allowance - droppedWeight));
        data.addProperty("BaggageUnit", "KG");
        data.addProperty("Origin", pass.substring(30, 33));
        JsonArray flights = new JsonArray();
        flights.add(flight);
        data.add("Flights", flights);
        return data;
    }

    private JsonObject sessionStatus() {
        JsonObject data = new JsonObject();
        data.addProperty("Weight", beltWeight);
        data.addProperty("Terminal", "T1");
        data.addProperty("AvailableWeight", allowance - droppedWeight);
        JsonObject belt = new JsonObject();
        belt.addProperty("OutOfService", false);
        belt.addProperty("Busy", false);
        belt.addProperty("OverHeight", false);
        data.add("BeltStatus", belt);
        return data;
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request)
            throws InvalidDataException {
        String auth = request.getFieldValue("Authorization");
        String token = auth.startsWith("Bearer ") ? auth.substring("Bearer ".length()) : "";
        if (!issuedTokens.contains(token) && !isGatewayToken(token)) {
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "no access token this unit issued");
        }
        return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        JsonObject req = JsonParser.parseString(message).getAsJsonObject();
        String function = req.has("Function") ? req.get("Function").getAsString() : "";
        JsonObject reply = new JsonObject();
        reply.addProperty("Function", function);
        if (req.has("ReqId")) reply.add("ReqId", req.get("ReqId"));
        JsonObject data = new JsonObject();
        int result = 0;
        boolean inSession = !sessionId.isEmpty() && req.has("SessionId") && sessionId.equals(req.get("SessionId").getAsString());
        switch (function) {
            case "GetConfig":
                data = config;
                break;
            case "ScanQRCode":
                if (!pairingCode.equals(str(req, "PairInfo"))) {
                    result = -1;
                    break;
                }
                sessionId = UUID.randomUUID().toString();
                bcbp = str(req, "Bcbp");
                data.addProperty("SessionId", sessionId);
                data.addProperty("Counter", counter);
                data.addProperty("ExpireTime", String.valueOf(System.currentTimeMillis() + 600_000));
                data.addProperty("LocalMode", false);
                data.addProperty("ConfirmedWeight", beltWeight);
                data.addProperty("Mrz", "");
                data.addProperty("BagTagPrinted", printedTag != null);
                data.addProperty("NeedPresentTD", false);
                break;
            case "GetSessionStatus":
                if (!inSession) {
                    result = -3;
                    break;
                }
                data = sessionStatus();
                break;
            case "BeltAction":
                if (!inSession || beltWeight <= 0) {
                    result = inSession ? -5003 : -3;
                    break;
                }
                droppedWeight += beltWeight;
                bagsDropped++;
                data.addProperty("Lpn", printedTag != null ? printedTag : String.format("0160%06d", ++tagSequence));
                printedTag = null;
                data.addProperty("Weight", beltWeight);
                beltWeight = 0;
                break;
            case "GetPassengerInfo":
                JsonObject info = inSession ? passengerInfo(req.has("Bcbp") ? str(req, "Bcbp") : bcbp) : null;
                if (info == null) result = inSession ? -1 : -3;
                else data = info;
                break;
            case "VerifyPassport":
                // The passport is checked at the unit; with a printed tag the unit reads it on the bag
                // (GetBagTag), or, for a heavy bag, asks the phone to scan the bag and heavy tags (ScanTags).
                if (!inSession || printedTag == null) {
                    result = inSession ? 0 : -3;
                } else if (beltWeight > HEAVY_BAG_KG) {
                    reply.addProperty("Function", "ScanTags");
                    reply.addProperty("BagTagRequired", true);
                    reply.addProperty("BagTag", printedTag);
                    reply.addProperty("HeavyTagRequired", true);
                    reply.addProperty("HeavyTag", "H" + printedTag);
                } else {
                    reply.addProperty("Function", "GetBagTag");
                    reply.addProperty("Lpn", printedTag);
                    reply.addProperty("BagSequence", bagsDropped + 1);
                }
                break;
            case "NewBag":
                if (!inSession) result = -3;
                else if (droppedWeight >= allowance) result = -1;
                break;
            case "ReportStatus":
                reports.add(str(req, "Status") + ":" + str(req, "Code"));
                return;
            default:
                result = inSession ? -2 : -3;
        }
        reply.addProperty("ResultCode", result);
        reply.add("Data", data);
        conn.send(reply.toString());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }
}
