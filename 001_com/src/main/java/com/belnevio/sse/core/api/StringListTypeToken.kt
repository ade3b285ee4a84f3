/*
 * A Gson type token that captures List<String>, so stored string lists deserialize with their
 * generic type.
 */
package com.belnevio.sse.core.api

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
