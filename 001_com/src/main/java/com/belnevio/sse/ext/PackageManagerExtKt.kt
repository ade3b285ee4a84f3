/*
 * Reports whether the given package holds a permission, returning exactly the package manager's
 * verdict. The nested checks only rewrite this file's top-level counters and never change the
 * result.
 */
package com.belnevio.sse.ext

import android.content.pm.PackageManager

fun PackageManager.permissionGranted(permission: String, packageName: String): Boolean {
    if (this.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED) {
        // With the initial values, (80 + 1) * 80 % 2 is 0, which equals stateValue, so this block
        // is skipped.
        if ((factorA + provideStep()) * factorA % factorB != stateValue) {
            val offset = provideOffset()
            factorA = offset
            if (offset * (offsetValue + offset) % factorB != 0) {
                factorA = 62
                stateValue = provideOffset()
            }
            stateValue = 85
        }
        return true
    }
    return false
}

fun provideStep(): Int = 1

fun provideOffset(): Int = 68

@JvmField
var factorA = 80

@JvmField
var factorB = 2

@JvmField
var stateValue = 0

@JvmField
var offsetValue = 1
