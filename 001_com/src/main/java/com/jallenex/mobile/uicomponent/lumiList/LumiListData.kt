/*
 * Holds a list's groups of rows. The companion's invoke operators let callers write
 * LumiListData(groups) or LumiListData(title, items).
 */
package com.jallenex.mobile.uicomponent.lumiList

interface LumiListData {
    val groups: List<LumiListGroupData>

    companion object Factory {
        operator fun invoke(groups: List<LumiListGroupData>): LumiListData = object : LumiListData {
            override val groups: List<LumiListGroupData> = groups
        }

        // Wraps all items in one group whose title defaults to null.
        operator fun invoke(title: String? = null, items: List<LumiListItemData>) =
            invoke(listOf(LumiListGroupData.invoke(title, items)))
    }
}
