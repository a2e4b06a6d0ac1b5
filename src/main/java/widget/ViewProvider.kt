package widget

import android.content.Context
import android.view.View

/**
 * The extra view at the foot of the settings screen's list. What it showed is not known, so it is
 * an empty view.
 */
object ViewProvider {
    fun createView(context: Context): View = View(context)
}
