/*
 * Holds a party's check-in state (head counts, group and lounge ids) and mirrors it in the app's
 * default shared preferences. load reads stored values into this instance and save writes them
 * back, both returning the same object for chaining. checkIn and checkOut change fields and then
 * call save, so their changes persist. isCheckInUser treats a non-null groupId as checked in.
 */
package bar.jis.jis03.model

import android.app.Application
import android.preference.PreferenceManager
import bar.jis.jis03.model.barcode.CheckInInformation

data class CheckInUser(
    var saved: Boolean = false,
    var ladies: Int? = null,
    var men: Int? = null,
    var others: Int? = null,
    var groupId: Int? = null,
    var loungeId: Int? = null,
    var user: User?
) {

    /**
     * Overwrites the stored fields on this instance but leaves user untouched, since it is never
     * written to preferences.
     */
    fun load(app: Application): CheckInUser {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        saved = preferences.getBoolean(PREF_KEY_SAVED, false)
        ladies = preferences.getUInt(PREF_KEY_LADIES)
        men = preferences.getUInt(PREF_KEY_MEN)
        others = preferences.getUInt(PREF_KEY_OTHERS)
        groupId = preferences.getUInt(PREF_KEY_GROUP)
        loungeId = preferences.getUInt(PREF_KEY_LOUNGES)
        return this
    }

    fun save(app: Application): CheckInUser {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val editor = preferences.edit()
        editor.putBoolean(PREF_KEY_SAVED, saved)
        editor.putUInt(PREF_KEY_LADIES, ladies)
        editor.putUInt(PREF_KEY_MEN, men)
        editor.putUInt(PREF_KEY_OTHERS, others)
        editor.putUInt(PREF_KEY_GROUP, groupId)
        editor.putUInt(PREF_KEY_LOUNGES, loungeId)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()

        return this
    }

    fun checkIn(app: Application, checkInInformation: CheckInInformation, group: Group) {
        loungeId = checkInInformation.loungeId
        groupId = group.id
        men = group.men
        ladies = group.ladies
        save(app)
    }

    fun checkOut(app: Application) {
        // Only groupId is cleared, so isCheckInUser turns false while counts and lounge stay
        // stored.
        groupId = null
        save(app)
    }

    fun summary(): Int? {
        // Sums only when all three counts are known, e.g. 2 ladies, 3 men and 1 other give 6.
        return if (ladies == null || men == null || others == null)
            null
        else
            ladies!! + men!! + others!!
    }

    companion object {

        fun isCheckInUser(user: CheckInUser?): Boolean {
            return user?.groupId != null
        }

        private const val PREF_KEY_SAVED = "check_in_saved"
        private const val PREF_KEY_LADIES = "check_in_ladies"
        private const val PREF_KEY_MEN = "check_in_men"
        private const val PREF_KEY_OTHERS = "check_in_others"
        private const val PREF_KEY_GROUP = "check_in_group"
        private const val PREF_KEY_LOUNGES = "check_in_lounges"
    }
}
