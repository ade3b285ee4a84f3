package com.belnevio.sse.datacollection.providers

/** Names one datum the data manager can collect, of type T. */
class DataIdentifier<T>(val name: String) {
    override fun toString(): String = name
}
