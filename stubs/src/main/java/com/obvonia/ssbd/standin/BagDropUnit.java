/*
 * Stand-in for a self bag drop counter (the bag-drop unit the app pairs with over a WebSocket).
 * A plain working replacement on loopback: it checks the bearer token of the connection, pairs a
 * phone that shows its pairing code, keeps the session (belt weight, bags dropped, allowance) and
 * answers each request of the self bag drop flow from that state.
 */
package com.obvonia.ssbd.standin;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BagDropUnit extends WebSocketServer {
    private final String counter;
    private final String pairingCode;
    private final JsonObject config;
    private final double allowance;
    private String sessionId = "";
    private double beltWeight;
    private double droppedWeight;
    private int tagSequence;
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
        if (!auth.startsWith("Bearer ") || auth.length() <= "Bearer ".length()) {
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "no access token");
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
                data.addProperty("SessionId", sessionId);
                data.addProperty("Counter", counter);
                data.addProperty("ExpireTime", String.valueOf(System.currentTimeMillis() + 600_000));
                data.addProperty("LocalMode", false);
                data.addProperty("ConfirmedWeight", beltWeight);
                data.addProperty("Mrz", "");
                data.addProperty("BagTagPrinted", false);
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
                data.addProperty("Lpn", String.format("0160%06d", ++tagSequence));
                data.addProperty("Weight", beltWeight);
                beltWeight = 0;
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
