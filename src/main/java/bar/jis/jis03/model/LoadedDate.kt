/*
 * Pairs a value with its load time, which stays null until set.
 */
package bar.jis.jis03.model

import java.util.Date

data class LoadedDate<out T>(
    val value: T,
    var latestLoadedDate: Date? = null,
)
