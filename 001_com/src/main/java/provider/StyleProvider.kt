/* The shared styler the home screen applies to its greeting text after its own font, size and colour; none unless one is set. */
package provider

import android.widget.TextView

class StyleProvider(val fieldStyler: FieldStyler?) {
    fun interface FieldStyler {
        fun style(view: TextView)
    }

    companion object {
        @Volatile
        private var instance: StyleProvider? = null

        @JvmStatic
        fun getInstance(): StyleProvider? = instance
    }
}
