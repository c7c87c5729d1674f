/*
 * Runs one of two startup tasks for MainActivity, chosen by kind and invoked with no arguments.
 * Kind 0 fetches IdentifyViewModel from the activity's own store, factory and creation extras. Any
 * other kind copies ad intervals from remote config into the shared AppConfigHolder.config. It
 * then checks the API keys and assistant IDs, logs an event for a missing one and passes the
 * outcome to an EventCallback.
 */
package app.callbacks

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.ads.AppConfigHolder
import app.consent.RemoteConfig as RemoteConfigStore
import app.consent.AnalyticsHolder
import app.consent.RemoteConfig
import app.identify.IdentifyViewModel
import com.alroren.plantidentification.ai.MainActivity

class MainActivityInitializer(private val activity: MainActivity,
                              private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(kind){
            0->{
                val c = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)
                val d = IdentifyViewModel::class
                val s = d.qualifiedName
                // qualifiedName is null for local and anonymous classes, so no key can be built
                // for them.
                if (s == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
                }
                // The key has the form ViewModelProvider uses for a class-only get, so this
                // returns the same instance a plain get(IdentifyViewModel::class.java) would.
                return c.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$s", d.java)
            }
            else->{
                val config = AppConfigHolder.config
                // Later readers of AppConfigHolder.config see these values only after this branch
                // has run.
                config.fullAdInterval = RemoteConfig.getLong("interval_time_full_ad")
                RemoteConfig.getLong("force_ad_interval")
                config.extraAdInterval = RemoteConfig.getLong("extra_ad_interval")
                try {
                    RemoteConfigStore.getInstance().getBoolean("use_collapsible_banner")
                } catch (e: Exception) {
                }

                val h = EventCallback(activity, 0)

                // Only the first missing key is reported; the callback gets true when all keys are present
                var hasAllKeys = false
                // TextUtils.isEmpty treats null and an empty string alike. If only the mushroom
                // key is empty, for example, the plant check passes, empty_mushroom_api_key is
                // logged and the later keys are not checked.
                if (TextUtils.isEmpty(RemoteConfig.getString("plant_api_key_production"))) {
                    AnalyticsHolder.analytics.logEvent("empty_plant_api_key")
                } else if (TextUtils.isEmpty(RemoteConfig.getString("mushroom_api_key_production"))) {
                    AnalyticsHolder.analytics.logEvent("empty_mushroom_api_key")
                } else if (TextUtils.isEmpty(RemoteConfig.getString("insect_api_key_production"))) {
                    AnalyticsHolder.analytics.logEvent("empty_insect_api_key")
                } else if (TextUtils.isEmpty(RemoteConfig.getString("chatgpt_api_key"))) {
                    AnalyticsHolder.analytics.logEvent("empty_chat_api_key")
                } else if (TextUtils.isEmpty(RemoteConfig.getString("assistant_id"))) {
                    AnalyticsHolder.analytics.logEvent("empty_assistant_id_key")
                } else if (TextUtils.isEmpty(RemoteConfig.getString("insect_assistant_id"))) {
                    AnalyticsHolder.analytics.logEvent("empty_insect_assistant_id_key")
                } else {
                    hasAllKeys = true
                }
                // The callback runs on every path of this branch: false after any logged event,
                // true only when all six values are non-empty.
                h.invoke(hasAllKeys)

                return Unit
            }
        }
    }
}
