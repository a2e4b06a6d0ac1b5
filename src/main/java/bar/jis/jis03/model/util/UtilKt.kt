/*
 * Shared helpers for the app. Substring tools (`hasPrefix`, `withoutPrefix`, `trimStart`,
 * `trimEnd`) support the QR parsing. Date formatters return an empty string for a null date.
 * Calendar helpers parse dates and truncate them to local midnight. Minute-of-day arithmetic
 * counts early hours as the previous day. Logging wrappers print "null" for null input, and list
 * and `Int`/`Boolean` converters use the constants at the end.
 */
@file:JvmName("UtilKt")
package bar.jis.jis03.model.util

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.util.Log
import android.widget.TextView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Order-sensitive, element-by-element comparison: `[1,2]` against `[2,1]` is false, and a null on
 * either side, even both, gives false; the `return` inside `zip` exits the whole function at the
 * first mismatch.
 */
fun <T> equals(list: Collection<T>?, target: Collection<T>?): Boolean {
    if (list == null || target == null) return false
    if (list.size != target.size) return false
    list.zip(target) { p0, p1 -> if (p0 != p1) return false }
    return true
}

/**
 * A null context yields false; otherwise true when at least one activity resolves the intent.
 */
fun Context?.hasActivity(intent: Intent): Boolean {
    return this?.run {
        packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    } ?: false
}

fun String.hasPrefix(prefix: String): Boolean {
    return when {
        length < prefix.length -> false
        else -> substring(0, prefix.length) == prefix
    }
}

fun Date?.hhmmFromDate(): String = when (this) {
    null -> ""
    else -> DateFormat.format("HH:mm", this).toString()
}

/**
 * Moves the current time back `TIME_AS_YESTERDAY` (8) hours before comparing year and day of year,
 * so at 07:00 the previous calendar day still counts as today, and the current date only counts
 * from 08:00.
 */
fun isToday(calendar: Calendar): Boolean {
    val target = Calendar.getInstance()
    target.timeInMillis = System.currentTimeMillis()
    target.add(Calendar.HOUR_OF_DAY, -TIME_AS_YESTERDAY)
    return target.run {
        get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
    }
}

fun Date?.mmddFromDate(): String = when (this) {
    null -> ""
    else -> DateFormat.format("MM/dd", this).toString()
}

fun Throwable?.printError(tag: String = "JIS_ERROR") {
    Log.e(tag, (this ?: "null").toString())
}

fun printError(msg: Any?, tag: String = "JIS_ERROR") {
    Log.e(tag, (msg ?: "null").toString())
}

fun String?.printlog(tag: String = "JIS") {
    Log.d(tag, (this ?: "null").toString())
}

fun printlog(msg: Any?, tag: String = "JIS") {
    Log.d(tag, (msg ?: "null").toString())
}

/**
 * Replaces the list contents; a null array leaves the list empty.
 */
fun <T> ArrayList<T>.refreshAll(target: Array<T>?) {
    clear()
    target?.let {
        addAll(it)
    }
}

fun TextView.setText(calendar: Calendar?) {
    text = when (calendar) {
        null -> ""
        else -> DateFormat.format("yyyy/MM/dd", calendar)
    }
}

/**
 * Expects "year-month-day" text and returns local midnight in milliseconds; month is decremented
 * because `Calendar` months start at 0, and `clear()` zeroes the time fields.
 */
fun String.toDate(): Long =
    split("-").let { parts ->
        Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, parts[0].toInt())
            set(Calendar.MONTH, parts[1].toInt() - 1)
            set(Calendar.DATE, parts[2].toInt())
        }.timeInMillis
    }

/**
 * Hours 0–5 count as the previous evening's day: 01:30 gives 30 + 25*60 = 1530 and 06:00 gives
 * 360, so valid times span 360..1799.
 */
fun toMinuteOfDay(hour: Int, minute: Int): Int = minute + (if (hour < 6) hour + 24 else hour) * 60

/**
 * Cuts at the first occurrence, so "a&b&c" with "&" gives "a"; the string is unchanged when the
 * marker is absent.
 */
fun String.trimEnd(end: String): String {
    val index = indexOf(end)
    return when (index) {
        -1 -> this
        else -> substring(0, index)
    }
}

/**
 * Keeps only what follows the first occurrence, so "app?token=X" with "token=" gives "X".
 */
fun String.trimStart(start: String): String =
    when (indexOf(start)) {
        -1 -> this
        else -> substring(indexOf(start) + start.length)
    }

/**
 * Rebuilds a calendar from only year, month and date, dropping the time of day in the local zone.
 */
fun truncateDate(time: Long): Long =
    Calendar.getInstance().apply {
        timeInMillis = time
    }.run {
        Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, this@run.get(Calendar.YEAR))
            set(Calendar.MONTH, this@run.get(Calendar.MONTH))
            set(Calendar.DATE, this@run.get(Calendar.DATE))
        }.timeInMillis
    }

/**
 * Unlike `trimStart`, a missing prefix yields an empty string rather than the original text.
 */
fun String.withoutPrefix(prefix: String): String =
    if (!hasPrefix(prefix))
        ""
    else
        substring(prefix.length)

fun Date?.yyyymmddFromDate(): String = when (this) {
    null -> ""
    else -> DateFormat.format("yyyy/MM/dd", this).toString()
}

fun Date?.yyyymmddeFromDate(): String = when (this) {
    null -> ""
    else -> DateFormat.format("yyyy/MM/dd(E)", this).toString()
}

fun Date?.yyyymmddhhmmFromDate(): String = when (this) {
    null -> ""
    else -> DateFormat.format("yyyy/MM/dd HH:mm", this).toString()
}

/**
 * Parses "HH:mm", so "01:30" gives 1530 through the early-hours rule above.
 */
fun String.toMinuteOfDay(): Int =
    split(":").run {
        toMinuteOfDay(this[0].toInt(), this[1].toInt())
    }

fun <T> ArrayList<T>.refreshAll(target: Collection<T>?) {
    clear()
    target?.let {
        addAll(it)
    }
}

fun TextView.setText(date: Date?) {
    text = when (date) {
        null -> ""
        else -> DateFormat.format("yyyy/MM/dd", date)
    }
}

/**
 * Same mapping as the `Int` version, using the date's local hour and minute.
 */
fun toMinuteOfDay(date: Date): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = date.time
    return calendar.run {
        toMinuteOfDay(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
    }
}

fun truncateDate(date: Date): Date = Date(truncateDate(date.time))

/**
 * Only positive values are true; 0 and negatives are false.
 */
fun Int.toBoolean(): Boolean = this > 0

fun Boolean.toInt(): Int = when (this) {
    true -> YES_INT
    false -> NO_INT
}

const val YES_INT: Int = 1
const val NO_INT: Int = 0

/**
 * Hours subtracted in `isToday` before deciding which calendar day counts as today.
 */
const val TIME_AS_YESTERDAY: Int = 8
const val ERROR_CLOSE_TIME: Long = 2000
