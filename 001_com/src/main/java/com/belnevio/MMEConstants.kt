package com.belnevio

/** Constants of the SDK's data collection. */
object MMEConstants {
    /** Kinds of data the host app must have disclosed to its user before they are collected. */
    enum class DISCLOSURES { DEVICE_IDENTIFIERS, ADVERTISING_ID, DEVICE_ACCESS }
}
