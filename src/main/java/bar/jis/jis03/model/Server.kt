/*
 * Keeps which server configuration is chosen, stored by name in the default shared preferences.
 * load reads it back through getServerConfig, and save writes its name.
 */
package bar.jis.jis03.model

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

import bar.jis.jis03.api.ServerConfig
import bar.jis.jis03.api.ServerConfigKt.getDEFAULT_SERVER_CONFIG

data class Server(
        var serverConfig: ServerConfig? = null
) {
    fun load(app: Application): Server {
        this.serverConfig = getServerConfig(app)

        return this
    }

    fun save(app: Application): Server {
        val ref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)
        // The first apply is Kotlin's scope function that fills the editor, and the trailing
        // apply() writes it asynchronously. If serverConfig or its name is null, nothing is put
        // and the stored choice stays as it was.
        ref.edit().apply {
            serverConfig?.let { config ->
                config.name?.let {
                    putString(PREF_KEY_SERVER, it)
                }
            }
        }.apply()

        return this
    }

    companion object {
        private const val PREF_KEY_SERVER = "server"

        fun getServerConfig(app: Application): ServerConfig {
            val ref = PreferenceManager.getDefaultSharedPreferences(app)

            // When nothing is stored yet, the default config's name is used, so the first load
            // resolves to the default server.
            val serverName = ref.getString(PREF_KEY_SERVER, getDEFAULT_SERVER_CONFIG().name)

            return ServerConfig.valueOf(serverName!!)
        }
    }
}
