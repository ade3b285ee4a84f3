/* The application context for code that runs outside an activity; null before the application is created. */
package appcontext

import android.content.Context
import com.jallenex.mobile.core.CoreMultiDexApplication

object ContextHolder {
    fun get(): Context? = try {
        CoreMultiDexApplication.getAppContext()
    } catch (e: NullPointerException) {
        null
    }
}
