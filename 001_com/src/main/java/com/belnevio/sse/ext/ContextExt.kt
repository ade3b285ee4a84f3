/*
 * Context extension functions that answer device-state questions: whether this app may install
 * packages from outside a store, whether any enabled location provider last reported a mock fix,
 * and the device's Wi-Fi IPv4 address taken from DHCP info. Each check gates its protected calls
 * on permissionGranted or permissionGrantedAnyOf, which get a PackageManager through a reflected
 * method. The top-level guard fields are shared mutable state that several functions read and
 * rewrite; with their starting values every guarded branch is skipped. Exceptions thrown by
 * reflected calls are rethrown as their cause, while most failures on the Wi-Fi path become null.
 */
package com.belnevio.sse.ext

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import stringcipher.PrimaryKeys
import stringcipher.QuaternaryKeys
import stringcipher.SecondaryKeys
import stringcipher.StringDecoder
import stringcipher.TertiaryKeys
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Shared guard state: while guardStep is 1, guardState*(guardStep+guardState) multiplies two
 * consecutive integers, so the product is even and its remainder by guardDivisor 2 is 0; for
 * example 87*88 = 7656.
 */
var guardTarget = 0
var guardDivisor = 2
var guardState = 87
var guardStep = 1

@SuppressLint("NewApi")
fun Context.canInstallNonMarketApps(): Boolean {
    // With the start values 87*(1+87) % 2 = 0, so this branch is skipped and guardState and
    // guardTarget keep their values.
    if (guardState * (guardStep + guardState) % guardDivisor != 0) {
        guardState = fortySevenValue()
        guardTarget = 50
    }
    // Only when REQUEST_INSTALL_PACKAGES is held is canRequestPackageInstalls asked for this app;
    // otherwise the global setting decides, and a missing setting defaults to 0, which gives
    // false.
    return if (permissionGranted(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
        // The PackageManager is obtained through reflection
        val method = Class.forName(
            StringDecoder.decodeTwoKeys(
                "",
                (PrimaryKeys.key() xor 0x63e398e7).toChar(),
                (SecondaryKeys.key() xor 0xf885e5ae.toInt()).toChar()
            )
        ).getMethod(
            StringDecoder.decodeTwoKeys(
                "",
                (TertiaryKeys.key() xor 0x13775221).toChar(),
                (TertiaryKeys.key() xor 0x13775243).toChar()
            )
        )
        val manager = try {
            method.invoke(this)
        } catch (e: InvocationTargetException) {
            // The reflection wrapper is unwrapped so callers see the exception the invoked method
            // threw; a null cause would raise NullPointerException instead.
            throw e.cause!!
        }
        (manager as PackageManager).canRequestPackageInstalls()
    } else {
        // Fall back to the legacy global setting for installs from unknown sources
        Settings.Global.getInt(contentResolver, "install_non_market_apps", 0) == 1
    }
}

/**
 * Returns true if the last known fix of any enabled provider is flagged as mock.
 */
@SuppressLint("MissingPermission")
fun Context.detectMockLocation(): Boolean {
    val requiredPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // If neither location permission is held, the function reports no mock location instead of
    // throwing.
    if (!permissionGrantedAnyOf(*requiredPermissions)) {
        return false
    }

    // A missing LocationManager also counts as no mock location.
    val locationManager = ContextCompat.getSystemService(this, LocationManager::class.java) ?: return false

    // The providers are walked as a lazy sequence, so they are queried only until any() finds a
    // mock fix.
    val mockLocations = locationManager.run {
        allProviders.asSequence()
            .filter {
                // If isProviderEnabled throws, the provider is treated as disabled, so one bad
                // provider does not abort the scan.
                runCatching { isProviderEnabled(it) }.getOrDefault(false)
            }
            .mapNotNull {
                // Providers with no cached fix give null and are dropped.
                getLastKnownLocation(it)
            }
    }

    return mockLocations.any {
        // Android 12 (S) and later use Location.isMock; earlier versions read the deprecated
        // isFromMockProvider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val mock = it.isMock
            // guardTarget starts at 0 and 87*88 % 2 = 0, so these fields are left unchanged; the
            // result is the mock flag either way.
            if (guardState * (guardStep + guardState) % guardDivisor != guardTarget) {
                com.belnevio.sse.ext.guardState = fortySevenValue()
                guardTarget = fortySevenValue()
            }
            if (guardState * (oneValue() + guardState) % guardDivisor != 0) {
                guardState = fortySevenValue()
                com.belnevio.sse.ext.guardTarget = 28
            }
            mock
        } else {
            @Suppress("DEPRECATION")
            it.isFromMockProvider
        }
    }
}

/**
 * Returns null when ACCESS_WIFI_STATE is missing, when no WifiManager is available, when DHCP info
 * is absent, or when the byte conversion or the reflected call throws.
 */
fun Context.getINetAddress(): InetAddress? {
    if (!permissionGranted(Manifest.permission.ACCESS_WIFI_STATE)) {
        return null
    }
    // The WifiManager comes from the application context rather than this context, and any
    // exception while reading dhcpInfo gives null.
    val dhcpInfo = try {
        val appContext = applicationContext
        if ((guardStep + guardState) * guardState % guardDivisor != guardTarget) {
            guardState = fortySevenValue()
            guardTarget = fortySevenValue()
        }
        val wifiManager = appContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return null

        wifiManager.dhcpInfo
    } catch (e: Exception) {
        return null
    }
    if ((guardStep + guardState) * guardState % guardDivisor != guardTarget) {
        com.belnevio.sse.ext.guardState = fortySevenValue()
        guardTarget = fortySevenValue()
    }

    // A null dhcpInfo also gives null.
    return if (dhcpInfo != null) {
        // For example, ipAddress 0x0100A8C0 gives the bytes C0 A8 00 01, which is 192.168.0.1.
        val byteAddress = try {
            // ipAddress holds the first octet in its low byte: written little-endian, it gives
            // the four octets in address order.
            ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(dhcpInfo.ipAddress).array() ?: return null
        } catch (e: Exception) {
            return null
        }
        // A static method taking one argument is looked up by reflection; it is invoked with a
        // null receiver and the four address bytes, and its result is cast to InetAddress.
        val method = Class.forName(
            StringDecoder.decodeTwoKeys(
                "",
                (SecondaryKeys.key() xor 0xf885e552.toInt()).toChar(),
                (QuaternaryKeys.key() xor 0x8b206e22.toInt()).toChar()
            )
        ).getMethod(
            StringDecoder.decodeTwoKeys(
                "",
                (TertiaryKeys.key() xor 0x1377520f).toChar(),
                (QuaternaryKeys.key() xor 0x8b206e20.toInt()).toChar()
            ),
            Class.forName(
                StringDecoder.decodeTwoKeys(
                    "",
                    (PrimaryKeys.key() xor 0x63e39879).toChar(),
                    (TertiaryKeys.key() xor 0x1377524d).toChar()
                )
            )
        )
        // The inner catch unwraps exceptions from the call, and the outer catch turns any
        // Exception into null; a cause that is an Error still propagates.
        val address = try {
            try {
                method.invoke(null, byteAddress)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Exception) {
            return null
        }
        // A null result from the call is passed through as null.
        address as InetAddress?
    } else {
        null
    }
}

/**
 * Reports what manager.permissionGranted gives for this package name; exceptions from the
 * reflected lookup propagate to the caller.
 */
fun Context.permissionGranted(permission: String): Boolean {
    // The PackageManager is obtained through reflection
    val method = Class.forName(
        StringDecoder.decodeTwoKeys(
            "",
            (SecondaryKeys.key() xor 0xf885e565.toInt()).toChar(),
            (QuaternaryKeys.key() xor 0x8b206e28.toInt()).toChar()
        )
    ).getMethod(
        StringDecoder.decodeThreeKeys(
            "",
            (PrimaryKeys.key() xor 0x63e3986a).toChar(),
            (QuaternaryKeys.key() xor 0x8b206e38.toInt()).toChar(),
            (TertiaryKeys.key() xor 0x1377524d).toChar()
        )
    )
    val result = try {
        method.invoke(this)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
    val manager = result as PackageManager
    return manager.permissionGranted(permission, packageName)
}

/**
 * Returns true as soon as one permission is granted, fetching the PackageManager again by
 * reflection for each permission checked; with no arguments it returns false.
 */
fun Context.permissionGrantedAnyOf(vararg permissions: String): Boolean {
    // twoValue() is 2 and guardTarget starts at 0, so 87*88 % 2 = 0 keeps this branch and the one
    // inside the loop closed.
    if (guardState * (guardStep + guardState) % twoValue() != guardTarget) {
        com.belnevio.sse.ext.guardState = 15
        guardTarget = 43
    }
    return permissions.any { permission ->
        if (guardState * (guardStep + guardState) % guardDivisor != 0) {
            com.belnevio.sse.ext.guardState = 49
            com.belnevio.sse.ext.guardTarget = 79
        }
        val method = Class.forName(
            StringDecoder.decodeTwoKeys(
                "",
                (SecondaryKeys.key() xor 0xf885e521.toInt()).toChar(),
                (TertiaryKeys.key() xor 0x13775242).toChar()
            )
        ).getMethod(
            StringDecoder.decodeThreeKeys(
                "",
                (TertiaryKeys.key() xor 0x137752fe).toChar(),
                (QuaternaryKeys.key() xor 0x8b206e08.toInt()).toChar(),
                (TertiaryKeys.key() xor 0x1377524a).toChar()
            )
        )
        val result = try {
            method.invoke(this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = result as PackageManager
        manager.permissionGranted(permission, packageName)
    }
}

/**
 * Returns the system service of type T, or throws IllegalStateException naming the type; because T
 * is reified, its class is resolved at each call site.
 */
inline fun <reified T : Any> Context.requireSystemService(): T {
    val service = ContextCompat.getSystemService(this, T::class.java)
    if (service == null) {
        // (47+1)*47 = 2256 is even, so while guardTarget is 0 this branch is skipped; the error is
        // thrown either way.
        if ((fortySevenValue() + guardStep) * fortySevenValue() % guardDivisor != guardTarget) {
            guardState = 84
            guardTarget = fortySevenValue()
        }
        error("Unable to obtain a system service of type ${T::class.qualifiedName}")
    }
    return service
}

/**
 * Constant helpers used in the guard arithmetic.
 */
fun twoValue() = 2

fun fortySevenValue() = 47

fun oneValue() = 1
