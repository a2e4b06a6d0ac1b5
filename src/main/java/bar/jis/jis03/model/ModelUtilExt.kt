package bar.jis.jis03.model

import android.content.SharedPreferences

// Extension forms of the Java statics in ModelUtilKt, the way CheckInUser calls them
fun SharedPreferences.getUInt(key: String): Int? = ModelUtilKt.getUInt(this, key)

fun SharedPreferences.Editor.putUInt(key: String, value: Int?): SharedPreferences.Editor = ModelUtilKt.putUInt(this, key, value)
