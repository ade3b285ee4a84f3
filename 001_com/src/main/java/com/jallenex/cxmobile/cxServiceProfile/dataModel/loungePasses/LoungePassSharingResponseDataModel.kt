package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

/** Answer to a lounge-pass sharing request (no caller reads it). */
class LoungePassSharingResponseDataModel
