package com.jallenex.cxmobile.lrp.common.fullBlockPage

/** What a full block page hands its user's actions to. */
interface BlockHandler
