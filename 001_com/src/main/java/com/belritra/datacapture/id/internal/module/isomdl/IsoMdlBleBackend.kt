/*
 * Adapts the platform Bluetooth stack to the native ISO mDL BLE backend interface, letting native
 * code check availability, open one connection, write bytes and tear it down. connect picks a
 * peripheral-server or client-central connection, gives it the shared background handler and the
 * main-thread listener, and starts it. Writes go to whichever connection is current. Every
 * callback to the native delegate is reposted to the main looper, so connections may report from
 * the transport thread. A Bluetooth-off broadcast is watched between connect and disconnect.
 */
package com.belritra.datacapture.id.internal.module.isomdl

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.id.internal.module.iso_mdl.NativeIsoMdlBleBackend
import com.belritra.datacapture.id.internal.module.iso_mdl.NativeIsoMdlBleError
import com.belritra.datacapture.id.internal.module.iso_mdl.NativeIsoMdlBleListener
import com.belritra.datacapture.id.internal.module.iso_mdl.NativeIsoMdlBleSettings
import java.util.UUID
import kotlin.collections.mapOf

@SuppressLint("MissingPermission")
internal class IsoMdlBleBackend(private val context: Context) : NativeIsoMdlBleBackend() {
    /**
     * Resolved once at construction, but its adapter is read again on every availability or
     * advertising check, so those checks reflect the current radio state.
     */
    private val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    // Bluetooth transport work runs on its own background thread
    private val handler: Handler by lazy {
        // Because the delegate is lazy, the thread starts only when the first connection is
        // created, and every later connection on this backend shares it.
        HandlerThread("com.belritra.data-capture-bluetooth-transport").apply {
            start()
        }.let { thread ->
            Handler(thread.looper)
        }
    }

    private val listener = MainThreadListener()
    /**
     * Holds at most one active connection. A non-null value makes connect refuse, and it goes back
     * to null only through the listener's onDisconnected.
     */
    private var connection: IsoMdlConnection? = null

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Int.MIN_VALUE is the fallback when the extra is absent, so a missing state
                    // never matches STATE_OFF. Turning-on and intermediate states are ignored.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
                    if (state == BluetoothAdapter.STATE_OFF) {
                        IsoMdlLogger.log("Bluetooth has been disabled")
                        listener.notifyBluetoothStep("bluetooth", "enabled" to false)
                        listener.onError(NativeIsoMdlBleError.BLUETOOTH_UNAVAILABLE)
                    }
                }
            }
        }
    }

    override fun setListener(listener: NativeIsoMdlBleListener?) {
        // Only the delegate is replaced while the wrapper stays the same, so connections already
        // holding the wrapper report to the new delegate.
        this.listener.setDelegate(listener)
    }

    override fun connect(options: NativeIsoMdlBleSettings) {
        // A second connect while one is active reports CONNECTION_FAILED both as a journey error
        // and through onError. The current connection is left untouched.
        if (null != connection) {
            IsoMdlLogger.log("Connection Failed: Existing connection")
            listener.notifyError(NativeIsoMdlBleError.CONNECTION_FAILED, "Existing connection")
            listener.onError(NativeIsoMdlBleError.CONNECTION_FAILED)
            return
        }
        listener.notifyConnectionStep(
            "connection",
            mapOf(
                "isPeripheralServerModeSupported" to options.isPeripheralServerModeSupported,
                "isClientCentralModeSupported" to options.isClientCentralModeSupported,
                "peripheralServerModeUuid" to options.peripheralServerModeUuid,
                "clientCentralModeUuid" to options.clientCentralModeUuid,
            )
        )
        IsoMdlLogger.log(
            "IsoMdlBleSettings - isPeripheralServerModeSupported: ${options.isPeripheralServerModeSupported} - " +
                    "isClientCentralModeSupported: ${options.isClientCentralModeSupported} - " +
                    "peripheralServerModeUuid: ${options.peripheralServerModeUuid} - " +
                    "clientCentralModeUuid: ${options.clientCentralModeUuid}"
        )
        // The receiver is registered before a mode is chosen, so it stays registered even when no
        // mode fits, until disconnect unregisters it.
        context.registerReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        // Peripheral server mode wins when both flags are set, so both true starts only the
        // peripheral server. Client central mode also needs an LE advertiser: with only the client
        // flag set and no advertiser, the call fails.
        when {
            options.isPeripheralServerModeSupported -> {
                startPeripheralServerMode(options)
            }

            options.isClientCentralModeSupported && isAdvertisingSupported -> {
                startClientCentralMode(options)
            }

            else -> {
                listener.notifyError(NativeIsoMdlBleError.CONNECTION_FAILED, "Unsupported connection mode")
                listener.onError(NativeIsoMdlBleError.CONNECTION_FAILED)
            }
        }
    }

    override fun disconnect() {
        listener.notifyDisconnectionStep("disconnection")
        // The connection field is not cleared here. It becomes null when the connection reports
        // onDisconnected.
        connection?.stop()
        context.unregisterReceiver(bluetoothReceiver)
    }

    override fun isAvailable(): Boolean {
        val hasBLE = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        var hasPermissions = true
        // The loop stops at the first missing permission, so only that one is logged even if
        // several are absent.
        for (p in REQUIRED_PERMISSIONS) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                IsoMdlLogger.log("BLE missing permission: $p")
                hasPermissions = false
                break
            }
        }

        val bluetoothEnabled = isBluetoothEnabled(manager)
        IsoMdlLogger.log("BLE availability - Supported: $hasBLE - Enabled: $bluetoothEnabled")

        return hasBLE && hasPermissions && bluetoothEnabled
    }

    override fun write(data: ByteArray) {
        // With no active connection, the bytes are dropped without any error callback.
        connection?.send(data)
    }

    private fun startPeripheralServerMode(options: NativeIsoMdlBleSettings) {
        val serviceUUID = uuidFromString(options.peripheralServerModeUuid)
        val newConnection = PeripheralServerConnection(context, handler, listener, serviceUUID)
        // Stored before start, so write and disconnect can reach the connection from the moment it
        // begins.
        connection = newConnection
        newConnection.start()
    }

    private fun startClientCentralMode(options: NativeIsoMdlBleSettings) {
        val clientCentralModeUuid = uuidFromString(options.clientCentralModeUuid)
        val identValue = options.identValue
        val newConnection = ClientCentralConnection(
            context,
            handler,
            listener,
            clientCentralModeUuid,
            identValue!!
        )
        connection = newConnection
        newConnection.start()
    }

    /**
     * A null adapter and a SecurityException both count as disabled, so isAvailable returns false
     * instead of throwing.
     */
    private fun isBluetoothEnabled(manager: BluetoothManager): Boolean {
        return try {
            manager.adapter?.isEnabled == true
        } catch (_: SecurityException) {
            false
        }
    }

    private val isAdvertisingSupported: Boolean
        get() = manager.adapter?.bluetoothLeAdvertiser != null

    // Forwards all callbacks to the delegate on the main thread
    private inner class MainThreadListener : NativeIsoMdlBleListener {
        private var delegate: NativeIsoMdlBleListener? = null
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        fun setDelegate(delegate: NativeIsoMdlBleListener?) {
            this.delegate = delegate
        }

        override fun onConnected() {
            mainThreadHandler.post {
                delegate?.onConnected()
            }
        }

        override fun onDataReceived(data: ByteArray) {
            mainThreadHandler.post {
                delegate?.onDataReceived(data)
            }
        }

        override fun onDisconnected() {
            // Cleared on the calling thread before posting, so a connect made right after this
            // callback is not rejected as an existing connection.
            connection = null
            mainThreadHandler.post {
                delegate?.onDisconnected()
            }
        }

        override fun onError(error: NativeIsoMdlBleError) {
            mainThreadHandler.post {
                delegate?.onError(error)
            }
        }

        override fun onJourneyStep(name: String, payload: NativeJsonValue) {
            mainThreadHandler.post {
                delegate?.onJourneyStep(name, payload)
            }
        }
    }

    companion object {
        /**
         * Chosen once when the class loads. Android 12 and later need the runtime scan, connect
         * and advertise permissions, while older releases need the legacy Bluetooth pair plus fine
         * location.
         */
        private val REQUIRED_PERMISSIONS: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
        } else {
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }
}
