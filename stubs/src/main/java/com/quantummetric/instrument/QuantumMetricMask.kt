/*
 * Stand-in for Quantum Metric's instrument library (session analytics, not served): its Compose
 * modifier that masks an element from session recording. Nothing is recorded here, so the modifier
 * is handed back as it is.
 */
package com.quantummetric.instrument

import androidx.compose.ui.Modifier

fun Modifier.quantumMetricMask(): Modifier = this
