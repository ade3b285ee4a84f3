package com.belnevio.sse.core.storage

/** The separate boxes the SDK keeps its entries in. */
enum class ColorBoxes { COLORBOX_BLACK, COLORBOX_GREY }
