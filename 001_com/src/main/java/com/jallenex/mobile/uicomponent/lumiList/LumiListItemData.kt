/*
 * A list item's data and the mutable forms of a list, its groups and items, with the index of an
 * item; the first commit's list view and list functions use them but do not hold them. Written
 * from those callers: the functions copy between the two forms member by member and select items
 * through the mutable form.
 */
package com.jallenex.mobile.uicomponent.lumiList

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

interface LumiListItemData {
    val leadingIcon: (@Composable (enabled: Boolean) -> Unit)?
    val title: String
    val supportingText: String?
    val trailingItem: (@Composable (enabled: Boolean) -> Unit)?
    val enabled: Boolean
    val selected: Boolean

    companion object Factory {
        operator fun invoke(
            leadingIcon: (@Composable (enabled: Boolean) -> Unit)? = null,
            title: String,
            supportingText: String? = null,
            trailingItem: (@Composable (enabled: Boolean) -> Unit)? = null,
            enabled: Boolean = true,
            selected: Boolean = false,
        ): LumiListItemData = MutableLumiListItemData(leadingIcon, title, supportingText, trailingItem, enabled, selected)
    }
}

data class MutableLumiListItemData(
    override var leadingIcon: (@Composable (enabled: Boolean) -> Unit)?,
    override var title: String,
    override var supportingText: String?,
    override var trailingItem: (@Composable (enabled: Boolean) -> Unit)?,
    override var enabled: Boolean,
    override var selected: Boolean,
) : LumiListItemData

data class MutableLumiListGroupData(
    override var title: String?,
    override val items: MutableList<MutableLumiListItemData>,
) : LumiListGroupData

data class MutableLumiListData(override val groups: MutableList<MutableLumiListGroupData>) : LumiListData

/** The place of an item: its group, and its position in that group. */
data class LumiListIndex(val group: Int, val item: Int)

@Composable
fun LumiIcon(iconRes: Int) {
    Icon(painter = painterResource(iconRes), contentDescription = null)
}
