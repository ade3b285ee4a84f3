/*
 * Sends one JSON POST to a remote service picked by the function name, then hands the parsed reply
 * to a SemiTokenHandler. Each constructor fills only the fields its service needs. doInBackground
 * runs on a worker thread: it checks some of those fields, builds the body for that service, signs
 * the call with a Bearer header and makes up to two attempts. onPostExecute runs back on the main
 * thread and calls the activeResult overload that fits the service, or reports code -3 when the
 * text is not the expected JSON. The private MRZ helpers test a Chinese passport's document number
 * against an HKID check digit.
 */
package com.zenlabex.sbd.SemiToken;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.zenlabex.sbd.Domain.PassengerName;
import com.zenlabex.sbd.R;
import com.zenlabex.sbd.RetrieveTravelDocument.RetrieveTravelDocument;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The execute parameters are ignored and no progress is published; the String result is the raw
 * reply or error text that onPostExecute parses.
 */
public class CallAPI extends AsyncTask<String, String, String> {
    private String APIKey;
    private String appId;
    private String timestamp;
    /**
     * Service name. It is appended to the base URL as the path, and it selects both the body built
     * in doInBackground and the callback used in onPostExecute.
     */
    private String function;
    private Activity activity;
    private String DG1;
    private String BCBP;
    private String DG2;
    private String SOD;
    /**
     * Must be non-null, since onPostExecute calls it on both the success and the error path.
     */
    private SemiTokenHandler semiTokenHandler;

    // GetDisplayMessage / GetSDKConfig, GetImage, NameChecking
    private String lang;

    // GetImage
    private String type;
    /**
     * Sent as CurrentVersion in the GetImage body; it stays 0 for the other constructors.
     */
    private int currentVersion;
    private String model;
    private String nationality;

    // UploadEventLog
    private String docNo;
    private int eventType;
    private int timeUsed;
    /**
     * Set only by the UploadEventLog constructor, always to "ANDROID".
     */
    private String platform;
    private String remark;

    // UploadLogMessage
    private String message;

    // NameChecking
    private String MRZ;
    /**
     * Must be non-null for NameChecking: iterating a null list throws inside the attempt loop,
     * which counts as a failed attempt.
     */
    private List<PassengerName> passengerList;

    /**
     * Static, so it is shared by every instance and rewritten before each attempt; it holds the
     * base path of the most recent call.
     */
    public static String urlString = "";

    /**
     * CreateSemiToken: doInBackground rejects the call unless all four document strings and all
     * three credentials are non-null and non-empty.
     */
    public CallAPI(String BCBP, String DG1, String DG2, String SOD, String appId, String apiKey, String timestamp, SemiTokenHandler semiTokenHandler, Activity activity, String serviceName) {
        this.DG1 = DG1;
        this.BCBP = BCBP;
        this.DG2 = DG2;
        this.SOD = SOD;

        this.APIKey = apiKey;
        this.appId = appId;
        this.timestamp = timestamp;
        this.semiTokenHandler = semiTokenHandler;
        this.activity = activity;
        this.function = serviceName;
    }

    // GetDisplayMessage / GetSDKConfig pass the language, other services a message
    public CallAPI(String appId, String apiKey, String timestamp, String lang, SemiTokenHandler semiTokenHandler, Activity activity, String serviceName){
        this.APIKey = apiKey;
        this.appId = appId;
        this.timestamp = timestamp;
        // Any service name other than these two stores the value as message, so doInBackground
        // takes its final branch and sends it as Message.
        if (serviceName == "GetDisplayMessage" || serviceName == "GetSDKConfig")
        this.lang = lang;
        else this.message = lang;
        this.semiTokenHandler = semiTokenHandler;
        this.activity = activity;
        this.function = serviceName;
    }

    // GetImage
    public CallAPI(String appId, String apiKey, String timestamp, String lang, SemiTokenHandler semiTokenHandler, Activity activity, String serviceName, String type, int current_version, String model, String nationality){
        this.APIKey = apiKey;
        this.appId = appId;
        this.timestamp = timestamp;
        this.lang = lang;
        this.semiTokenHandler = semiTokenHandler;
        this.activity = activity;
        this.function = serviceName;
        // GetImage fields are placed in the body as given, with no null or empty checks.
        this.type = type;
        this.currentVersion = current_version;
        this.model = model;
        this.nationality = nationality;
    }

    // UploadEventLog
    public CallAPI(String appId, String apiKey, String timestamp, SemiTokenHandler semiTokenHandler, Activity activity, String serviceName, String doc_no, int event_type, int time_used, String remark, String nationality){
        this.APIKey = apiKey;
        this.appId = appId;
        this.timestamp = timestamp;
        this.semiTokenHandler = semiTokenHandler;
        this.activity = activity;
        this.function = serviceName;

        this.docNo = doc_no;
        this.eventType = event_type;
        this.timeUsed = time_used;
        // The platform is fixed here rather than passed in, and it is sent as Platform.
        this.platform = "ANDROID";
        this.remark = remark;
        this.nationality = nationality;
    }

    // NameChecking
    public CallAPI(String appId, String apiKey, String timestamp, String lang, SemiTokenHandler semiTokenHandler, Activity activity, String serviceName, String mrz, List<PassengerName> passengerList){
        this.APIKey = apiKey;
        this.appId = appId;
        this.timestamp = timestamp;
        this.lang = lang;
        this.semiTokenHandler = semiTokenHandler;
        this.activity = activity;
        this.function = serviceName;
        // NameChecking sends the MRZ and the passenger list without validating either.
        this.MRZ = mrz;
        this.passengerList = passengerList;
    }

    /**
     * Weights the characters modulo 11. The first character gets 8 and the remaining six get 7
     * down to 2. The expected check value is 11 minus the sum mod 11, so it lies between 1 and 11.
     * For "A123456", 'A' is 1 giving 8, then 1*7+2*6+3*5+4*4+5*3+6*2 = 77, so the sum is 85. Since
     * 85 mod 11 = 8, the expected value is 3, and check '3' passes.
     */
    private boolean HKID_checkdigit(String HKID, char check) {
        // verify HKID (7-8 characters) with its checkdigit
        if (HKID.length() != 7 && HKID.length()!= 8) {
            return false;
        }
        // An 8-character id has an extra leading character. It is dropped here and its slot is
        // counted as a flat 8 below, whatever that character was.
        boolean HKID_space = HKID.length() == 8;
        if (HKID_space) {
            HKID = HKID.substring(1, HKID.length());
        }
        int sum = 8 * MRZ_char2int_HKID(HKID.charAt(0));
        if (HKID_space) {
            sum += 8;
        }
        String HKID_without_1st = HKID.substring(1, HKID.length());
        for (int idx = 0; idx < HKID_without_1st.length(); idx++) {
            // With six characters left, idx 0 to 5 gives weights 7, 6, 5, 4, 3, 2.
            int weight = HKID_without_1st.length() + 1 - idx;
            int value = MRZ_char2int_HKID(HKID_without_1st.charAt(idx));
            sum += weight * value;
        }

        int checksum = 11 - (sum % 11);
        int check_ssi = MRZ_char2int_HKID(check);
        // After this, 'A' counts as 10 and '0' as 11. Other letters keep their alphabet value ('J'
        // is 10, 'K' is 11), so a checksum of 1 needs '1', and since the checksum is never 0, a
        // plain 0 never matches.
        if (check == 'A') {
            check_ssi = 10;
        } else if (check == '0') {
            check_ssi = 11;
        }

        return checksum == check_ssi;
    }

    /**
     * Takes characters 72 to 80 of the TD, removes filler '<' and needs at least 8 left. The last
     * one is the check character and the rest go to HKID_checkdigit, which accepts only 7 or 8
     * characters. Any exception, such as a TD shorter than 81 characters, gives false.
     */
    private boolean IsHKGpassport(String TD) {
        try {
            String travelDocNo = TD.substring(72, 81).replaceAll("<", "");
            if (travelDocNo.length() < 8) {
                return false;
            }
            char check = travelDocNo.charAt(travelDocNo.length() - 1);
            String temp = travelDocNo.substring(0, travelDocNo.length() - 1);
            return HKID_checkdigit(temp, check);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Maps '<' to 0, digits to 0-9 and letters to their alphabet position ('A' = 1, 'Z' = 26). It
     * returns -1 for '*', for anything below '0', for characters between '9' and 'A' other than
     * '<', and for codes above 99.
     */
    private int MRZ_char2int_HKID(char MRZchar) {
        int val = -1;
        int temp_unc;
        if (MRZchar == '*') {
            return val;
        } else if (MRZchar == '<') {
            val = 0;
        } else {
            if (MRZchar >= 'A') {
                temp_unc = MRZchar - 64;
                if (temp_unc > 35) {
                    return val;
                }
            } else if (MRZchar >= '0') {
                temp_unc = MRZchar -48;
                if (temp_unc > 9) {
                    return val;
                }
            } else {
                return val;
            }
            val = temp_unc;
        }

        return val;
    }

    /**
     * Reads fixed offsets of a TD that starts with 'P': nationality at 54-56, birth date at 57-62
     * and expiry at 65-70, both dates as yyMMdd. A date that does not parse throws
     * DateTimeParseException to the caller.
     */
    private boolean invalidTD(String TD) {
        // rejects GBN passports and HK passports issued before 2019-06-01
        if(TD.startsWith("P")){
            String birth_date_yymmdd = TD.substring(57, 63);
            String expiry_date_yymmdd = TD.substring(65, 71);
            String nationality = TD.substring(54, 57);
            if (nationality.equals("GBN")) {return true;}
            if (!nationality.equals("CHN")) {return false;}
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyMMdd");
            LocalDate birthday = LocalDate.parse(birth_date_yymmdd, format);
            LocalDate today = LocalDate.now();
            long passenger_age = birthday.until(today, ChronoUnit.YEARS);
            // The pattern yy parses years into 2000-2099, so a birth year from the previous
            // century lands in the future and the age comes out negative. Adding 99 approximates
            // the real age; for example, -62 becomes 37.
            if (passenger_age < 0) {
                passenger_age = (99 + passenger_age);
            }
            LocalDate expiry_date = LocalDate.parse(expiry_date_yymmdd, format);
            LocalDate range_start = LocalDate.now();
            // Steps back from the expiry date by 10 years for ages 21 and over, and by 5 years
            // below that; the result is range_start.
            long minusYears = (passenger_age >= 21) ? -10 : -5;
            range_start = expiry_date.plusYears(minusYears);
            // True only when the document number also passes the HKID check digit and range_start
            // falls before the cutoff.
            if (IsHKGpassport(TD) && range_start.isBefore(LocalDate.of(2019, 6, 1))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        // At most two attempts. retry turns false once a reply has been read. An exception stores
        // its text in gsonStr and waits 2 seconds, even after the last attempt, so after two
        // failures that text is returned.
        boolean retry = true;
        String gsonStr = "";
        for (int i = 0; i < 2; i++) {
            if (!retry)
                break;
            try {
                // Content
                JSONObject jsonParam = new JSONObject();
                // check invalid input
                if (this.function == "CreateSemiToken") {
                    // Failed input checks return a fixed Code -2 reply at once, with no request
                    // and no retry.
                    if (this.APIKey == null || this.appId == null || this.timestamp == null) {
                        return "{\"Code\": -2, \"Remarks\": \"INVALID_INPUT\"}";
                    }
                    if (this.DG1 == null || this.DG2 == null || this.BCBP == null || this.SOD == null || DG1.equals("") || DG2.equals("") || BCBP.equals("") || SOD.equals("") ||
                            APIKey.equals("") || appId.equals("") || timestamp.equals("")) {
                        return "{\"Code\": -2, \"Remarks\": \"INVALID_INPUT\"}";
                    }
                    // Pass input
                    try {
                        jsonParam.put("BCBP", this.BCBP);
                        jsonParam.put("DG1", this.DG1);
                        jsonParam.put("DG2", this.DG2);
                        jsonParam.put("SOD", this.SOD);

                        // Model comes from Build.MODEL rather than from a field.
                        jsonParam.put("Model", Build.MODEL);
                    } catch (JSONException json_e) {
                        json_e.printStackTrace();
                        return json_e.toString();
                    }
                } else if (this.function == "GetDisplayMessage" || this.function == "GetSDKConfig") {
                    if (this.APIKey == null || this.appId == null || this.timestamp == null  || this.lang == null) {
                        return "{\"Code\": -2, \"Remarks\": \"INVALID_INPUT\"}";
                    }
                    if (this.APIKey.equals("") || this.appId.equals("") || this.timestamp.equals("")|| this.lang.equals("")) {
                        return "{\"Code\": -2, \"Remarks\": \"INVALID_INPUT\"}";
                    }
                    // Pass input
                    try {
                        jsonParam.put("Lang", this.lang);
                    } catch (JSONException json_e) {
                        json_e.printStackTrace();
                        return json_e.toString();
                    }
                } else if (this.function == "GetImage") {
                    // Pass input
                    try {
                        jsonParam.put("Lang", this.lang);
                        jsonParam.put("Type", this.type);
                        jsonParam.put("CurrentVersion", this.currentVersion);
                        jsonParam.put("Model", this.model);
                        jsonParam.put("Nationality", this.nationality);
                    } catch (JSONException json_e) {
                        json_e.printStackTrace();
                        return json_e.toString();
                    }
                } else if (this.function == "UploadEventLog") {
                    // Pass input
                    try {
                        jsonParam.put("DocNo", this.docNo);
                        jsonParam.put("EventType", this.eventType);
                        jsonParam.put("TimeUsed", this.timeUsed);
                        jsonParam.put("Platform", this.platform);
                        jsonParam.put("Remark", this.remark);

                        jsonParam.put("Model", Build.MODEL);
                        jsonParam.put("Nationality", this.nationality);
                    } catch (JSONException json_e) {
                        json_e.printStackTrace();
                        return json_e.toString();
                    }
                } else if (this.function == "NameChecking") {
                    // Pass input
                    try {
                        jsonParam.put("Lang", this.lang);
                        jsonParam.put("MRZ", this.MRZ);

                        JSONArray passengerListArray = new JSONArray();
                        // Each PassengerName becomes an object with Surname, GivenName and PaxId,
                        // in list order; an empty list sends an empty array.
                        for (PassengerName passengerName : this.passengerList) {
                            JSONObject passengerObject = new JSONObject();
                            passengerObject.put("Surname", passengerName.getSurname());
                            passengerObject.put("GivenName", passengerName.getGivenName());
                            passengerObject.put("PaxId", passengerName.getPaxId());
                            passengerListArray.put(passengerObject);
                        }
                        jsonParam.put("PassengerList", passengerListArray);
                    } catch (JSONException json_e) {
                        json_e.printStackTrace();
                        return json_e.toString();
                    }
                } else {
                    // Every other service name, such as UploadLogMessage, lands here and sends the
                    // message field.
                    if (this.APIKey == null || this.appId == null || this.timestamp == null || this.message == null) {
                        return "{\"Code\": -2, \"Remarks\": \"INVALID_INPUT\"}";
                    }
                    if (this.APIKey.equals("") || this.appId.equals("") || this.timestamp.equals("") || this.message.equals("")) {
                        return "{\"Code\": -2, \"Remarks\": \"INVALID_INPUT\"}";
                    }
                    // Pass input
                    try {
                        jsonParam.put("Message", this.message);
                    } catch (JSONException json_e) {
                        json_e.printStackTrace();
                        return json_e.toString();
                    }
                }

                // Resolved from appId on every attempt, and the service name is appended directly
                // to it.
                urlString = RetrieveTravelDocument.getConnectionPath(this.appId);

                URL url = new URL(urlString + this.function);
                // The Firebase Performance wrapper returns the connection to use. Connect and read
                // timeouts are 3 seconds each, and a timeout counts as a failed attempt.
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);

                String androidId = Settings.Secure.getString(this.activity.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                // The token is appId:APIKey:sha256String(ANDROID_ID):timestamp, encoded as UTF-8
                // and then Base64. NO_WRAP keeps line breaks out of the header value.
                connection.setRequestProperty("Authorization", "Bearer " + Base64.encodeToString((appId + ":" + APIKey
                            + ":" + RetrieveTravelDocument.sha256String(androidId)
                            + ":" + timestamp).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

                new BufferedOutputStream(connection.getOutputStream());

                // Send the request.
                connection.connect();

                // The body is the JSON text in UTF-8; try-with-resources closes the stream before
                // the reply is read.
                try (OutputStream os = connection.getOutputStream()) {
                    byte[] input = jsonParam.toString().getBytes("utf-8");
                    os.write(input, 0, input.length);
                }

                // getInputStream throws on error status codes, which counts as a failed attempt.
                // Lines are trimmed and joined without separators. If the body has no lines,
                // gsonStr keeps its earlier value: empty, or the first attempt's exception text.
                try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), "utf-8"))) {
                    StringBuilder response = new StringBuilder();
                    String responseLine = null;
                    while ((responseLine = br.readLine()) != null) {
                        response.append(responseLine.trim());
                            gsonStr = response.toString();
                    }
                }
                retry = false;
            } catch (Exception e) {
                gsonStr = e.toString();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return gsonStr;
    }

    /**
     * Routes each service to the activeResult overload whose listener it uses. GetSDKConfig passes
     * Config, NameChecking passes PaxId, CreateSemiToken passes only Code and Remarks, and
     * GetImage passes the image fields. Every other service, including GetDisplayMessage and
     * UploadEventLog, passes Message.
     */
    @Override
    protected void onPostExecute(String jsonString) {
        try{
            JSONObject mJsonResponse = new JSONObject(jsonString);
            // The reply is parsed before this check, so a non-JSON UploadLogMessage reply still
            // reaches the catch and is reported.
            if(this.function == "UploadLogMessage") {
                // nothing to report
                return;
            } else if (this.function == "GetSDKConfig") {
                this.semiTokenHandler.activeResult(mJsonResponse.getInt("Code"), mJsonResponse.getString("Remarks"), mJsonResponse.getString("Config"));
            } else if (this.function == "NameChecking") {
                this.semiTokenHandler.activeResult(mJsonResponse.getInt("Code"), mJsonResponse.getString("Remarks"), mJsonResponse.getString("PaxId"));
            } else if (this.function == "CreateSemiToken") {
                this.semiTokenHandler.activeResult(mJsonResponse.getInt("Code"), mJsonResponse.getString("Remarks"));
            } else if (this.function == "GetImage") {
                this.semiTokenHandler.activeResult(mJsonResponse.getInt("Code"), mJsonResponse.getString("Remarks"), mJsonResponse.getBoolean("UpToDate"),
                        mJsonResponse.getInt("Version"), mJsonResponse.getString("FileType"), mJsonResponse.getString("Image"));
            } else {
                this.semiTokenHandler.activeResult(mJsonResponse.getInt("Code"), mJsonResponse.getString("Remarks"), mJsonResponse.getString("Message"));
            }
        } catch (Throwable tx) {
            // Lands here on non-JSON text, on a missing key (for example a -2 INVALID_INPUT reply
            // for a service whose branch reads Config or Message), or on anything a listener
            // throws. Timeout text becomes "Timeout", an unknown host becomes the general error
            // string, and any other text is passed on raw.
            String errorMsg = jsonString;

            if (jsonString.contains("SocketTimeoutException")) {
                errorMsg = "Timeout";
            } else if (jsonString.contains("UnknownHostException")) {
                errorMsg = this.activity.getResources().getString(R.string.frs_message_generalError);
            }

            // NameChecking always reports the general error with PaxId "-1" and ignores the mapped
            // text.
            if (this.function == "NameChecking") {
                this.semiTokenHandler.activeResult(-3, this.activity.getResources().getString(R.string.frs_message_generalError), "-1");
            } else {
                this.semiTokenHandler.activeResult(-3, errorMsg);
            }
        }
    }
}
