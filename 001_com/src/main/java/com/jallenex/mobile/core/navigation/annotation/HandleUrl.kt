package com.jallenex.mobile.core.navigation.annotation

/** Registers a UrlHandler; lower order is asked first. Listed in the raw resource "handleurl". */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class HandleUrl(val order: Int)
