package app.consent

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's reads of Firebase Remote Config: free-use limits, ad switches, API keys and assistant ids. The
 * values are whatever was last activated, or the defaults from R.xml.remote_config_defaults.
 */
object RemoteConfig {

    @JvmStatic
    fun getInstance(): RemoteConfig = this

    @JvmStatic
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    @JvmStatic
    fun getLong(key: String): Long = FirebaseRemoteConfig.getInstance().getLong(key)

    @JvmStatic
    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    @JvmStatic
    fun getNumber(key: String): Double = FirebaseRemoteConfig.getInstance().getDouble(key)

    /**
     * The value as a whole number, or [default] when the key has no value or it is not a number
     * (e.g. getInt(2, "free_identify_mode")).
     */
    @JvmStatic
    fun getInt(default: Int, key: String): Int = getString(key).trim().toIntOrNull() ?: default

    @JvmStatic
    fun getValue(default: Int, key: String): Int = getInt(default, key)
}
