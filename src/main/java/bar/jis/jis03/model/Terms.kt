/*
 * Holds whether the terms were accepted and stores that one flag in the app's default shared
 * preferences. load and save change and return the same instance, so calls can chain. isAccepted
 * reads the flag into a new instance.
 */
package bar.jis.jis03.model

import android.app.Application
import android.preference.PreferenceManager
import java.io.Serializable

data class Terms(
    var accepted: Boolean = false
) : Serializable {

    fun load(app: Application): Terms {
        val pref = PreferenceManager.getDefaultSharedPreferences(app)
        this.accepted = pref.getBoolean(PREF_KEY_ACCEPTED, false)
        return this
    }

    fun save(app: Application): Terms {
        val pref = PreferenceManager.getDefaultSharedPreferences(app)
        pref.edit().apply {
            putBoolean(PREF_KEY_ACCEPTED, this@Terms.accepted)
            // apply() queues the write in the background, so a read right after this sees the new
            // value in memory before it reaches disk.
            apply()
        }
        return this
    }

    companion object {
        private const val PREF_KEY_ACCEPTED = "accepted"

        fun isAccepted(app: Application): Boolean {
            val terms = Terms()
            terms.load(app)
            return terms.accepted
        }

    }
}
