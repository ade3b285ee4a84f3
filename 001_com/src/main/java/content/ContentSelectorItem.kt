/*
 * One entry of a content selector of the localized content: its key (a field of a card, e.g.
 * "url", or a custom config key) and its value. A selector's entries are read from its
 * SelectorModels: the entry's value names the field, its label holds the content.
 */
package content

import com.jallenex.mobile.core.data.SelectorModel

data class ContentSelectorItem(val key: String, val value: String) {
    companion object {
        @JvmStatic
        fun from(selectors: List<SelectorModel>?): List<ContentSelectorItem> =
            selectors.orEmpty().map { ContentSelectorItem(it.value.orEmpty(), it.label.orEmpty()) }
    }
}
