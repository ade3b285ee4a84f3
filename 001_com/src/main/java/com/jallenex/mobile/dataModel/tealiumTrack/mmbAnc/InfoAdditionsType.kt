package com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc

/**
 * The kind of ancillary purchase an entry of tracked flight info holds.
 */
enum class InfoAdditionsType {
    BAGGAGE,
    SEAT
}
