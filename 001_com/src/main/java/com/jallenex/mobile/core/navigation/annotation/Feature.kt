package com.jallenex.mobile.core.navigation.annotation

/** Registers an activity under a feature id. Listed in the raw resource "feature". */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Feature(val id: String)
