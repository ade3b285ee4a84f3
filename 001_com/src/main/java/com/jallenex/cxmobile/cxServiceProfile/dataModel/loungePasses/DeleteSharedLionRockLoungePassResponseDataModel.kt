package com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses

/** Answer to cancelling a shared lounge pass (no caller reads it). */
class DeleteSharedLionRockLoungePassResponseDataModel
