/*
 * Holds a snapshot's accelerometer values, with total acceleration and movement both stored as
 * strings.
 */
package com.belnevio.sse.datacollection.snapshots.models

data class AccelerometerModel(
    val totalAcceleration: String,
    val isMoving: String,
)
