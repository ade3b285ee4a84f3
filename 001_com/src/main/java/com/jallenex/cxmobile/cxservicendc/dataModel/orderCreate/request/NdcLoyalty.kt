package com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request

/** A passenger's frequent flyer programme and membership number. */
class NdcLoyalty(var programCode: String = "", var membershipNumber: String = "")
