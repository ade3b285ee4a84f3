package com.belnevio.sse.core.api

/** Features of the SDK that its licence has to grant. */
enum class Entitlements { FIDO, GDIS }
