package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class Duration(var day: Int = 0, var hour: Int = 0, var min: Int = 0)
