/*
 * Stand-in for the travel-document (semi token) service the zenlabex SDK calls over HTTP: a plain
 * working replacement on loopback. It checks the Bearer credentials against the apps it knows and,
 * for CreateSemiToken, reads the passport's MRZ out of DG1 and issues a token only when the name
 * matches the boarding pass; NameChecking finds the holder of the scanned document among the
 * documents it knows and answers with the passenger of that name; the other functions answer from the settings it holds.
 */
package com.zenlabex.sbd.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelDocumentServer {
    private final HttpServer server;
    private final Map<String, String> apps;
    private final JSONObject config;
    /** BCBPs a semi token was issued for, in order. */
    public final List<String> issued = new ArrayList<>();
    /** Documents the service knows: document number to "SURNAME/GIVEN NAME" of the holder. */
    public final Map<String, String> documents = new HashMap<>();

    /** apps: first credential of the Bearer value to the second; config: what GetSDKConfig hands out. */
    public TravelDocumentServer(Map<String, String> apps, JSONObject config) throws IOException {
        this.apps = apps;
        this.config = config;
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/sbd/api/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String function = exchange.getRequestURI().getPath().substring("/sbd/api/".length());
        JSONObject reply = new JSONObject();
        int status = 200;
        try {
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
            } else {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                answer(function, request, reply);
            }
        } catch (JSONException e) {
            status = 400;
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
        if (status == 200) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Bearer ")) return false;
        String[] parts = new String(Base64.getDecoder().decode(header.substring(7)), StandardCharsets.UTF_8).split(":");
        return parts.length == 4 && parts[1].equals(apps.get(parts[0]));
    }

    private synchronized void answer(String function, JSONObject request, JSONObject reply) throws JSONException {
        switch (function) {
            case "CreateSemiToken": {
                String bcbp = request.getString("BCBP");
                String surname = bcbp.length() > 2 ? bcbp.substring(2, Math.min(22, bcbp.length())).split("/")[0].trim() : "";
                String mrz = mrzOf(request.getString("DG1"));
                boolean match = mrz.length() >= 44 && mrz.substring(5, 44).split("<<")[0].replace('<', ' ').trim().equals(surname);
                if (match) issued.add(bcbp);
                reply.put("Code", match ? 0 : -1).put("Remarks", match ? "SUCCESS" : "NAME_NOT_MATCH");
                break;
            }
            case "NameChecking": {
                String mrz = request.getString("MRZ");
                String holder = documents.get((mrz.length() == 60 ? mrz.substring(5, 14) : mrz.substring(0, 9)).replace("<", ""));
                JSONArray passengers = request.getJSONArray("PassengerList");
                String paxId = "-1";
                for (int i = 0; holder != null && i < passengers.length(); i++) {
                    JSONObject pax = passengers.getJSONObject(i);
                    if (holder.equalsIgnoreCase(pax.getString("Surname") + "/" + pax.getString("GivenName"))) paxId = pax.getString("PaxId");
                }
                boolean match = !paxId.equals("-1");
                reply.put("Code", match ? 0 : -1).put("Remarks", match ? "SUCCESS" : "NAME_NOT_MATCH").put("PaxId", paxId);
                break;
            }
            case "GetSDKConfig":
                reply.put("Code", 0).put("Remarks", "SUCCESS").put("Config", config.toString());
                break;
            default:
                reply.put("Code", -2).put("Remarks", "UNKNOWN_FUNCTION").put("Message", "");
        }
    }

    /** DG1 (ICAO 9303): tag 61 holding 5F1F, the MRZ text. */
    private static String mrzOf(String dg1Base64) {
        byte[] dg1;
        try {
            dg1 = Base64.getDecoder().decode(dg1Base64);
        } catch (IllegalArgumentException e) {
            return "";
        }
        for (int i = 0; i + 2 < dg1.length; i++) {
            if ((dg1[i] & 0xff) == 0x5f && dg1[i + 1] == 0x1f) {
                int len = dg1[i + 2] & 0xff;
                if (i + 3 + len <= dg1.length) return new String(dg1, i + 3, len, StandardCharsets.US_ASCII);
            }
        }
        return "";
    }
}
