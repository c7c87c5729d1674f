package app.consent

import analytics.Analytics
import android.app.Application
import app.kindwise.KindwiseConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Remote Config hands the app the values of res/xml/remote_config_defaults.xml: the API keys and the free-use
// limits; before a fetch, a limit read with a fallback gives the fallback.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {

    @Test
    fun theAppReadsTheDefaultsFileOnceFetched() {
        assertEquals(4, RemoteConfig.getInt(4, "free_both_identify_disease_times"))

        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        assertEquals(6, RemoteConfig.getInt(4, "free_both_identify_disease_times"))
        assertEquals(3L, RemoteConfig.getInstance().getLong("details_in_search"))
        assertEquals("plant-key-placeholder", KindwiseConfig.apiKey())
        assertEquals("insect-key-placeholder", Analytics.getInsectApiKey())
        assertEquals("openai-key-placeholder", RemoteConfig.getString("chatgpt_api_key"))
    }
}
