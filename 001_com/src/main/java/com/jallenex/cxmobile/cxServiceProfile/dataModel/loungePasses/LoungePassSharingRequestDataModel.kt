package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

/** Body of a lounge-pass sharing request (LoungePassApi.shareLoungePass; no caller fills it yet). */
class LoungePassSharingRequestDataModel
