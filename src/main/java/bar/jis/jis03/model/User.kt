/*
 * Keeps the local user profile and its stored credentials, and copies them to and from the app's
 * default shared preferences. save writes every field in one editor batch. load reads the fields
 * back in stages and may stop after the registered flag or after the credentials. Both return the
 * same instance so calls can chain. clear resets the fields in memory only and leaves the stored
 * values alone.
 */
package bar.jis.jis03.model

import android.app.Application
import android.preference.PreferenceManager
import java.io.Serializable
import java.util.Date

data class User(
    var registered: Boolean = false,
    var gender: GenderType = GenderType.UNKNOWN,

    var userName: String? = null,

    var latestUpdated: Date = Date(),

    var birthday: Date? = null,
    var sub: String? = null,

    var awsUserName: String? = null,
    var awsPassword: String? = null
) : Serializable {

    /**
     * Stored preferences are untouched, so a later load brings the old values back unless save is
     * called after this.
     */
    fun clear() {
        this.registered = false
        this.gender = GenderType.UNKNOWN
        this.userName = null
        this.latestUpdated = Date()
        this.birthday = null
        this.sub = null
        this.awsUserName = null
        this.awsPassword = null
    }

    fun load(app: Application): User {
        val pref = PreferenceManager.getDefaultSharedPreferences(app)
        this.registered = pref.getBoolean(PREF_KEY_REGISTERED, false)
        // Returning early leaves the other fields as they were, so a reused instance keeps its
        // earlier values.
        if (!this.registered) {
            return this
        }
        // A missing or negative gender entry means only the credentials are read, and every other
        // field keeps its current value.
        if (pref.getInt(PREF_KEY_GENDER, -1) < 0) {
            // AWS IDだけ読み込んで返す
            this.awsUserName = pref.getString(PREF_KEY_AWS_USER_NAME, null)
            this.awsPassword = pref.getString(PREF_KEY_AWS_PASSWORD, null)
            return this
        }
        // If valueOf gives null for an int it does not match, the code falls back to MALE, not
        // UNKNOWN.
        this.gender = GenderType.valueOf(pref.getInt(PREF_KEY_GENDER, -1)) ?: GenderType.MALE
        this.userName = pref.getString(PREF_KEY_USER_NAME, null)
        // A missing value (-1) or any value at or below 0 becomes the current time.
        this.latestUpdated = pref.getLong(PREF_KEY_LATEST_UPDATED, -1L).let {
            if (it > 0) {
                Date(it)
            } else {
                Date()
            }
        }
        this.birthday = pref.getLong(PREF_KEY_BIRTHDAY, -1L).let {
            if (it > 0) {
                Date(it)
            } else {
                null
            }
        }
        this.sub = pref.getString(PREF_KEY_SUB, null)

        this.awsUserName = pref.getString(PREF_KEY_AWS_USER_NAME, null)
        this.awsPassword = pref.getString(PREF_KEY_AWS_PASSWORD, null)


        return this
    }


    fun save(app: Application): User {
        val pref = PreferenceManager.getDefaultSharedPreferences(app)
        pref.edit().apply {
            putBoolean(PREF_KEY_REGISTERED, this@User.registered)
            putInt(PREF_KEY_GENDER, this@User.gender.value)
            putString(PREF_KEY_USER_NAME, this@User.userName)
            putLong(PREF_KEY_LATEST_UPDATED, this@User.latestUpdated.time)
            putLong(PREF_KEY_BIRTHDAY, this@User.birthday?.time ?: -1)
            putString(PREF_KEY_SUB, this@User.sub)
            putString(PREF_KEY_AWS_USER_NAME, this@User.awsUserName)
            putString(PREF_KEY_AWS_PASSWORD, this@User.awsPassword)
            apply()
        }
        return this
    }

    companion object {
        const val PREF_KEY_REGISTERED = "registered"
        const val PREF_KEY_GENDER = "gender"
        const val PREF_KEY_USER_NAME = "userName"
        const val PREF_KEY_LATEST_UPDATED = "latestUpdated"

        const val PREF_KEY_BIRTHDAY = "birthday"
        const val PREF_KEY_SUB = "sub"

        const val PREF_KEY_AWS_USER_NAME = "KEY_JIS03_USER_PASSWORD"
        const val PREF_KEY_AWS_PASSWORD = "KEY_JIS03_USER_NAME"

        /**
         * A null user and an unregistered user both count as not existing.
         */
        fun isUserExist(user: User?): Boolean {
            if (user == null) {
                return false
            }
            return user.registered
        }
    }

}
