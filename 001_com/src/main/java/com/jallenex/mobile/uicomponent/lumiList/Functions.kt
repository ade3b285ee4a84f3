/*
 * Selection helpers and conversions for list data, where a LumiListIndex picks a group first and
 * then an item within it. Lookups go through getOrNull, so an index outside either list is
 * silently ignored. Immutable data is edited through mutated, which builds a mutable copy, runs
 * the block on it and converts it back, leaving the receiver untouched.
 */
package com.jallenex.mobile.uicomponent.lumiList

import android.annotation.SuppressLint

fun MutableLumiListData.clearSelection() {
    groups.forEach { group ->
        group.items.forEach { item ->
            item.selected = false
        }
    }
}

fun MutableLumiListData.toggleAt(index: LumiListIndex, keepPreviousSelections: Boolean = true) {
    val item = getOrNull(index) ?: return
    // The old state is read before clearSelection runs, because clearing first would make every
    // toggle select. For example, toggling the only selected item with keepPreviousSelections
    // false leaves nothing selected.
    val shouldSelect = item.selected.not()
    if (keepPreviousSelections.not()) clearSelection()
    getOrNull(index)?.let { it.selected = shouldSelect }
}

fun MutableLumiListData.selectAt(index: LumiListIndex, keepPreviousSelections: Boolean = true) {
    if (keepPreviousSelections.not()) clearSelection()
    getOrNull(index)?.let { it.selected = true }
}

/**
 * Returns Unit when the item was replaced and null when either index is out of range, instead of
 * throwing.
 */
@SuppressLint("KotlinListGet")
fun MutableLumiListData.setOrNull(
    index: LumiListIndex,
    item: MutableLumiListItemData
): Unit? = try {
    groups.get(index.group).items.set(index.item, item)
    Unit
} catch (e: IndexOutOfBoundsException) {
    null
}

fun MutableLumiListData.deselectAt(index: LumiListIndex) { getOrNull(index)?.let { it.selected = false } }

fun LumiListData.getOrNull(index: LumiListIndex) = groups.getOrNull(index.group)?.items?.getOrNull(index.item)

fun MutableLumiListData.getOrNull(index: LumiListIndex) = groups.getOrNull(index.group)?.items?.getOrNull(index.item)

fun LumiListData.mutated(mutation: MutableLumiListData.() -> Unit) = toMutable().apply(mutation).toImmutable()

@JvmName("toMutableLumiList")
fun LumiListData.toMutable() : MutableLumiListData = MutableLumiListData(groups.toMutable())
@JvmName("toMutableLumiListGroup")
fun LumiListGroupData.toMutable() : MutableLumiListGroupData = MutableLumiListGroupData(title, items.toMutable())
/**
 * Builds a new item object, so changing selected on the copy does not alter the source item.
 */
@JvmName("toMutableLumiListItem")
fun LumiListItemData.toMutable() : MutableLumiListItemData = MutableLumiListItemData(leadingIcon, title, supportingText,trailingItem, enabled, selected)

/**
 * Distinct JVM names are needed because both List overloads erase to the same signature.
 */
@JvmName("toMutableLumiListGroups")
fun List<LumiListGroupData>.toMutable() = map { it.toMutable() }.toMutableList()

@JvmName("toMutableLumiListItems")
fun List<LumiListItemData>.toMutable() = map { it.toMutable() }.toMutableList()

@JvmName("toImmutableLumiList")
fun LumiListData.toImmutable() : LumiListData = LumiListData(groups.toImmutable())
@JvmName("toImmutableLumiListGroup")
fun LumiListGroupData.toImmutable() : LumiListGroupData = LumiListGroupData(title, items.toImmutable())
@JvmName("toImmutableLumiListItem")
fun LumiListItemData.toImmutable() : LumiListItemData = LumiListItemData(leadingIcon, title, supportingText, trailingItem, enabled, selected)

@JvmName("toImmutableLumiListGroups")
fun List<LumiListGroupData>.toImmutable() = map { it.toImmutable() }
@JvmName("toImmutableLumiListItems")
fun List<LumiListItemData>.toImmutable() = map { it.toImmutable() }
