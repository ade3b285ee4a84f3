/*
 * Holds one self bag drop session and makes it reachable through getInstance, since init registers
 * each new core as the instance. The constructor reads the boarding passes from the passenger list
 * JSON and stores the socket URL under a SHA-256 hash of the primary key. start registers the
 * broadcast receiver, binds WebSocketService and opens the pairing or loading screen. Once the
 * service is bound it connects and a GetConfig request goes out. Replies come back as broadcasts
 * that onUnitMessage parses into configDict, the weight, terminal and belt state, and the flight's
 * status. stopServices undoes the registration and binding, and clearJobData empties the
 * passenger, bag and request state.
 */
package com.obvonia.ssbd

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvonia.ssbd.common.model.BeltStatus
import com.obvonia.ssbd.common.model.ConfigDict
import com.obvonia.ssbd.common.model.ConfirmedBag
import com.obvonia.ssbd.common.model.ErrorInfo
import com.obvonia.ssbd.common.model.FlightInfo
import com.obvonia.ssbd.common.model.ParsedBcbp
import com.obvonia.ssbd.common.model.PassengerInfo
import com.obvonia.ssbd.common.model.ServerInfo
import com.obvonia.ssbd.service.WebSocketService
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.ForgetPasswordStep
import com.obvonia.ssbd.util.AppLogger
import java.security.MessageDigest
import java.util.function.Consumer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The self bag drop session shared by every screen of the flow: the pairing with a bag-drop unit,
 * the passenger, flight and bags, and the WebSocket link to the unit (WebSocketService, bound here).
 * The unit's replies reach the screens' view models as WEB_SOCKET_RESULT broadcasts; the core reads
 * the configuration and session status from the same stream.
 */
class SelfBagDropCore(
    activity: Activity,
    language: String,
    passengerListJson: String,
    pairInfo: String,
    primaryKey: String
) {
    /**
     * The application context is used rather than the activity, so the receiver, binding and
     * preferences made through it are not tied to the starting activity's lifetime.
     */
    private val context: Context = activity.applicationContext
    private val gson = Gson()

    @JvmField var selfBagDropInterface: SelfBagDropInterface
    @JvmField var lang: String = language
    @JvmField var pairInfo: String = pairInfo
    /**
     * 64 lowercase hex characters (32 digest bytes, two each); init uses it as the key for the
     * socket's ServerInfo.
     */
    @JvmField var hashAppId: String = sha256Hex(primaryKey)
    @JvmField var serverInfoDict: HashMap<String, ServerInfo> = HashMap()
    @JvmField var configDict: ConfigDict? = null
    @JvmField var beltStatus: BeltStatus = BeltStatus()
    /**
     * Empty when the JSON fails to parse or any entry lacks bcbpString, and start then refuses to
     * run.
     */
    @JvmField var bcbpList: List<String> = readBcbpList(passengerListJson)
    @JvmField var selectedBcbp: String? = null
    /**
     * The first pass, which currentParsedBcbp below is parsed from; with no passes it is an empty
     * string, and start returns before pairing.
     */
    @JvmField var currentBcbp: String = bcbpList.firstOrNull() ?: ""
    @JvmField var currentParsedBcbp: ParsedBcbp = ParsedBcbp(currentBcbp)
    @JvmField var demoMode = false
    @JvmField var localMode = false
    @JvmField var needPresentTD = false
    @JvmField var bagTagPrinted = false
    @JvmField var sessionId = ""
    @JvmField var counter = ""
    @JvmField var expireTime = ""
    @JvmField var mrz = ""
    @JvmField var mrzDebug = ""
    @JvmField var lpn = ""
    /**
     * Counts from 1, and resetBagState puts it back to 1 for the next bag.
     */
    @JvmField var bagSequence = 1
    @JvmField var bagTagPrintTime = ""
    @JvmField var currentTerminal = ""
    @JvmField var currentWeight = 0.0
    @JvmField var lastWeight = 0.0
    @JvmField var confirmedWeight = 0.0
    @JvmField var currentSecurityConsent = 0
    /**
     * Zeroed by start and by onReconnected.
     */
    @JvmField var wsgReconnectCount = 0
    /**
     * Set by every sendJsonRequest and emptied by resetRequestState, cancelPendingRequest(true)
     * and clearSession; reportStatus does not touch it.
     */
    @JvmField var lastSendJsonReqStr = ""
    @JvmField var pax: PassengerInfo? = null
    @JvmField var flightInfo: FlightInfo? = null
    @JvmField var pendingTags: ArrayList<ForgetPasswordStep> = ArrayList()
    @JvmField var confirmBagList: ArrayList<ConfirmedBag> = ArrayList()

    /** Pairing done (setPairingCompleted), a request answered (setRequestCompleted), a link lost for good. */
    @JvmField val pairingCompleted = MutableLiveData<Boolean>()
    @JvmField val requestCompleted = MutableLiveData<Boolean>()
    /**
     * Written with postValue in onReconnectFailed, so it can be set from a background thread,
     * unlike the setValue calls in the two setters.
     */
    @JvmField val errorInfo = MutableLiveData<ErrorInfo>()

    /**
     * Null until the service is bound and again after a disconnect or releaseResources; in those
     * states every ?. send is skipped.
     */
    private var webSocketService: WebSocketService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A bound local service hands back its binder, and the binder exposes the service
            // instance, so calls go to it directly.
            webSocketService = (service as WebSocketService.ServiceBinder).service
            webSocketService?.connectSocket()
            // The configuration is requested as soon as the socket connects; its reply reaches
            // onUnitMessage and replaces configDict.
            sendJsonRequest("{\"Function\":\"GetConfig\"}", -1, 20)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Later requests are dropped without error until the service binds again.
            webSocketService = null
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            // Broadcasts without a message extra are ignored.
            intent.getStringExtra("message")?.let { onUnitMessage(it) }
        }
    }

    init {
        // The listener is the starting activity only if it implements SelfBagDropListener;
        // otherwise the token is an empty string and onQuit and onError do nothing.
        val listener = activity as? SelfBagDropListener
        selfBagDropInterface = object : SelfBagDropInterface {
            override fun getAccessToken(): String = listener?.getWsgHashToken() ?: ""
            // Both flow ends report the same thing to the listener, that the page was hidden, and
            // only for an AppCompatActivity.
            override fun onQuit(activity: Activity) {
                (activity as? AppCompatActivity)?.let { listener?.onPageHidden(it) }
            }
            override fun onError(activity: Activity) {
                (activity as? AppCompatActivity)?.let { listener?.onPageHidden(it) }
            }
        }
        // The server map starts with one entry, the socket URL from resources keyed by hashAppId.
        serverInfoDict[hashAppId] = ServerInfo(context.getString(R.string.ssbd_socket_url))
        // Set at construction, so getInstance works even before start.
        instance = this
    }

    /**
     * Binds the WebSocket service (it connects and asks the unit for its configuration) and opens
     * pairing: with the pair info the app was given, or the QR scanner without it. The callback
     * gets 1 when the flow is started, 0 with a message when there is no passenger to drop bags for.
     */
    fun start(callback: (Int, String?) -> Unit) {
        // Returns before the receiver is registered or the service bound, so a later stopServices
        // reaches its IllegalArgumentException handlers.
        if (bcbpList.isEmpty()) {
            callback(0, "no boarding pass in the passenger list")
            return
        }
        // Set again, so the most recently started core is the one getInstance returns.
        instance = this
        shutDownFlag = false
        wsgReconnectCount = 0
        // Not exported, so only broadcasts from this app's package reach the receiver.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(WebSocketService.WEB_SOCKET_RESULT),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected runs later, not
        // during this call.
        context.bindService(Intent(context, WebSocketService::class.java), connection, Context.BIND_AUTO_CREATE)
        // Example: pairInfo "" opens com.obvonia.ssbd.ui.PairingFlow.PairingActivity, while any
        // other value opens LoadingActivity, with no pairing request sent here.
        val screen = if (pairInfo.isEmpty()) "PairingActivity" else "LoadingActivity"
        // NEW_TASK is required because the launch goes through the application context, which is
        // not an activity.
        context.startActivity(Intent().setClassName(context, "com.obvonia.ssbd.ui.PairingFlow.$screen")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Reports 1 as soon as the launch is asked for, before the socket connects or pairing
        // finishes.
        callback(1, null)
    }

    /** Reads what the core keeps from the unit's stream: its configuration and the session status. */
    private fun onUnitMessage(message: String) {
        // Text that is not a JSON object is dropped silently.
        val json = try { JsonParser.parseString(message).asJsonObject } catch (e: Exception) { return }
        // A reply whose Data is missing or is not an object is ignored whatever its Function.
        val data = json.get("Data")?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        // GetConfig replaces configDict as a whole, both status names go to readSessionStatus, and
        // any other Function is left alone here.
        when (json.get("Function")?.asString) {
            "GetConfig" -> configDict = gson.fromJson(data, ConfigDict::class.java)
            "GetSessionStatus", "SessionStatus" -> readSessionStatus(data)
        }
    }

    private fun readSessionStatus(data: JsonObject) {
        // Each value changes only when its key is present. For example, a status with only Weight
        // 12.5 leaves the terminal and belt state as they were.
        data.get("Weight")?.let { currentWeight = it.asDouble }
        data.get("Terminal")?.let { currentTerminal = it.asString }
        data.get("BeltStatus")?.let { beltStatus = gson.fromJson(it, BeltStatus::class.java) }
        // Unlike the lines above, missing keys here reset the flight's values: available weight to
        // 0.0, remaining bags to -1 and print time to empty, while ConfirmedWeight falls back to
        // the core's confirmedWeight. Skipped entirely while flightInfo is null.
        flightInfo?.updateStatus(
            data.get("AvailableWeight")?.asDouble ?: 0.0,
            data.get("RemainingBagCount")?.asInt ?: -1,
            data.get("BagTagPrintTime")?.asString ?: "",
            data.get("ConfirmedWeight")?.asDouble ?: confirmedWeight
        )
    }

    /** Sends a request to the unit; the last one sent is kept until its reply is handled. */
    fun sendJsonRequest(json: String, viewControllerType: Int, timeoutSeconds: Int) {
        // Recorded even when no service is bound and nothing is actually sent.
        lastSendJsonReqStr = json
        webSocketService?.sendMessage(json)
    }

    fun sendRequest(json: String, viewControllerType: Int, timeoutSeconds: Int) =
        sendJsonRequest(json, viewControllerType, timeoutSeconds)

    fun sendPairingRequest(pairInfo: String) {
        val request = JsonObject()
        request.addProperty("Function", "ScanQRCode")
        request.addProperty("PairInfo", pairInfo)
        request.addProperty("Lang", lang)
        // Pairs with the pass picked into selectedBcbp, not with currentBcbp.
        request.addProperty("Bcbp", selectedBcbp)
        sendJsonRequest(request.toString(), -1, 20)
    }

    /** Asks the unit for the session status (weight on the belt, belt state). */
    fun refreshStatus() {
        val request = JsonObject()
        request.addProperty("Function", "GetSessionStatus")
        request.addProperty("SessionId", sessionId)
        request.addProperty("Counter", counter)
        // The status comes back through onUnitMessage into currentWeight, currentTerminal,
        // beltStatus and flightInfo.
        sendJsonRequest(request.toString(), -1, 5)
    }

    fun updateSessionState() = refreshStatus()

    fun reportStatus(status: String, message: String, code: Int) {
        val request = JsonObject()
        request.addProperty("Function", "ReportStatus")
        request.addProperty("SessionId", sessionId)
        request.addProperty("Status", status)
        request.addProperty("Message", message)
        request.addProperty("Code", code)
        // Sent straight to the service, bypassing sendJsonRequest, so lastSendJsonReqStr still
        // holds the earlier request.
        webSocketService?.sendMessage(request.toString())
    }

    fun setPairingCompleted(completed: Boolean) {
        // setValue must be called on the main thread.
        pairingCompleted.value = completed
    }

    fun setRequestCompleted(completed: Boolean) {
        requestCompleted.value = completed
    }

    fun resetRequestState() {
        lastSendJsonReqStr = ""
    }

    fun cancelPendingRequest(cancel: Boolean) {
        if (cancel) lastSendJsonReqStr = ""
    }

    /** Keeps the session key (session id and encoded pass) for the app to resume with. */
    fun saveSessionKey(key: String) {
        // Private preferences file "ssbd"; apply returns at once and writes in the background.
        context.getSharedPreferences("ssbd", Context.MODE_PRIVATE).edit().putString("sessionKey", key).apply()
    }

    fun loadJsonAsset(name: String, callback: Consumer<String>) {
        // The callback runs on this new thread, not the main thread; if the asset cannot be read,
        // the callback is never called and only a log line is written.
        Thread {
            try {
                callback.accept(context.assets.open(name).bufferedReader().use { it.readText() })
            } catch (e: Exception) {
                AppLogger.error("cannot load $name: $e")
            }
        }.start()
    }

    fun onReconnectFailed() {
        // The passenger sees the resource message, and code -5002 comes with the fixed detail
        // text.
        errorInfo.postValue(ErrorInfo(context.getString(R.string.err_cm_connection_fail), "Cannot reconnect to the server", -5002))
    }

    fun onReconnected() {
        wsgReconnectCount = 0
    }

    fun resetBagState() {
        currentWeight = 0.0
        lastWeight = 0.0
        lpn = ""
        bagSequence = 1
        bagTagPrintTime = ""
        // A new list rather than clear(), so anyone holding the old list keeps its contents;
        // confirmedWeight and bagTagPrinted are left alone.
        pendingTags = ArrayList()
    }

    fun clearSession() {
        lastSendJsonReqStr = ""
        bagTagPrinted = false
    }

    fun stopServices() {
        // The socket is disconnected before unbinding. Unbinding or unregistering something not
        // held (calling twice, or after start returned early) throws IllegalArgumentException,
        // which is logged instead of thrown.
        webSocketService?.disconnectSocket()
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
            AppLogger.debug("service already unbound")
        }
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            AppLogger.debug("receiver already unregistered")
        }
    }

    fun releaseResources() {
        // Drops the reference only; the socket, binding and receiver stay as they were.
        webSocketService = null
    }

    fun clearJobData() {
        // Clears one job's data but keeps pairInfo, configDict, the pass list and hashAppId.
        sessionId = ""
        counter = ""
        pax = null
        flightInfo = null
        confirmBagList = ArrayList()
        resetBagState()
        clearSession()
    }

    companion object {
        /**
         * Companion fields are shared by every core in the process.
         */
        @JvmField var currentViewController = 0
        /**
         * start sets this back to false.
         */
        @JvmField var shutDownFlag = false
        private var instance: SelfBagDropCore? = null

        /**
         * Throws until a core has been constructed.
         */
        @JvmStatic
        fun getInstance(): SelfBagDropCore = instance ?: throw IllegalStateException("SelfBagDropCore is not created")

        /** The WSG token: HMAC-SHA256 (secondary key) of primary key, time and device id, in hex. */
        @JvmStatic
        fun genHashToken(primaryKey: String, secondaryKey: String, date: String, deviceId: String): String {
            // The key is the secondary key's bytes; Kotlin's toByteArray encodes UTF-8.
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secondaryKey.toByteArray(), "HmacSHA256"))
            // The three parts are joined with no separator, so "ab"+"12" signs the same text as
            // "a"+"b12"; the 32-byte MAC becomes 64 hex characters.
            return mac.doFinal((primaryKey + date + deviceId).toByteArray()).joinToString("") { "%02x".format(it) }
        }

        private fun sha256Hex(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        private fun readBcbpList(passengerListJson: String): List<String> = try {
            // Every entry must be an object with a string bcbpString. One bad entry or a missing
            // passengerList empties the whole list rather than skipping that entry.
            JsonParser.parseString(passengerListJson).asJsonObject.getAsJsonArray("passengerList")
                .map { it.asJsonObject.get("bcbpString").asString }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
