/*
 * Exercises PlantViewModel, InsectViewModel and MushroomViewModel against a KindwiseServer started
 * once for the class, with photos of a single colour and with names, then checks the parsed
 * responses and their toRealmObject conversions. Each call goes through answer, which passes a
 * CompletableFuture to a listener adapter and idles the main looper until the future completes,
 * then returns the response. A listener failure completes the future exceptionally, so get
 * rethrows it and the test fails.
 */
package com.soltara.plantidentify.service

import android.app.Application
import android.os.Looper
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.kindwise.SearchResponse
import com.soltara.plantidentify.kindwise.healthModel.HealthResponse
import com.soltara.plantidentify.kindwise.identifyModel.IdentifyResponse
import com.soltara.plantidentify.kindwise.insectModel.InsectSearchDetails
import com.soltara.plantidentify.kindwise.insectModel.InsectViewModel
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomSearchDetails
import com.soltara.plantidentify.kindwise.mushroomModel.MushroomViewModel
import com.soltara.plantidentify.kindwise.searchModel.PlantSearchDetails
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kindwise.KindwiseServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

// The three view models against the Kindwise stand-in server: each answer is computed from the request and
// converts to the Realm records the app saves.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KindwiseServicesTest {
    companion object {
        /**
         * JvmStatic makes JUnit call this once before any test in the class.
         */
        @BeforeClass @JvmStatic
        fun startServer() { KindwiseServer.startOnce() }
    }

    /**
     * Builds a 60 × 40 image filled with one colour and writes it as a temporary JPEG. The tests
     * expect (38, 110, 52) to identify as Monstera, (200, 40, 60) as a rose, and (110, 70, 40) as
     * late blight.
     */
    private fun photo(r: Int, g: Int, b: Int): String {
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(r, g, b); fillRect(0, 0, 60, 40); dispose() }
        return File.createTempFile("photo", ".jpg").also { ImageIO.write(image, "jpg", it) }.path
    }

    // Runs the main looper, where the view models answer, until the request has its answer.
    private fun answer(request: (CompletableFuture<Response<PlantResponse>?>) -> Unit): Response<PlantResponse> {
        val answer = CompletableFuture<Response<PlantResponse>?>()
        request(answer)
        // The limit is 20 s of real time. If the future is still open, get waits one more second
        // and then throws TimeoutException.
        val end = System.currentTimeMillis() + 20_000
        while (!answer.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // !! fails the test when the listener completed with a null response.
        return answer.get(1, TimeUnit.SECONDS)!!
    }

    /**
     * The three adapters behave the same and differ only in the listener interface each view model
     * takes.
     */
    private fun plant(answer: CompletableFuture<Response<PlantResponse>?>) = object : PlantViewModel.PlantResponseListener {
        override fun onRequestSuccess(res: Response<PlantResponse>?) { answer.complete(res) }
        override fun onRequestFailed(msg: String) { answer.completeExceptionally(AssertionError(msg)) }
    }

    private fun insect(answer: CompletableFuture<Response<PlantResponse>?>) = object : InsectViewModel.ResponseListener {
        override fun onRequestSuccess(res: Response<PlantResponse>?) { answer.complete(res) }
        override fun onRequestFailed(msg: String) { answer.completeExceptionally(AssertionError(msg)) }
    }

    private fun mushroom(answer: CompletableFuture<Response<PlantResponse>?>) = object : MushroomViewModel.ResponseListener {
        override fun onRequestSuccess(res: Response<PlantResponse>?) { answer.complete(res) }
        override fun onRequestFailed(msg: String) { answer.completeExceptionally(AssertionError(msg)) }
    }

    @Test
    fun identifyAndHealthCheckAnswerEachPhotoByItsColours() {
        val plants = PlantViewModel()
        // Passing "de" must come back as the language of the suggestion's details.
        val leaf = answer { plants.identify("key", photo(38, 110, 52), "de", plant(it)) }.body() as IdentifyResponse
        assertTrue(leaf.result.isPlant.binary)
        assertEquals("Monstera deliciosa", leaf.result.identityRecord.suggestions[0].name)
        assertEquals("de", leaf.result.identityRecord.suggestions[0].details.language)
        assertEquals("Araceae", leaf.result.identityRecord.toRealmObject().results.first().realmFamily)
        // The language argument is left out here, so the view model's default is used.
        val rose = answer { plants.identify("key", photo(200, 40, 60), cb = plant(it)) }.body() as IdentifyResponse
        assertEquals("Rosa chinensis", rose.result.identityRecord.suggestions[0].name)

        val blight = answer { plants.healthCheck("key", photo(110, 70, 40), cb = plant(it)) }.body() as HealthResponse
        assertTrue(blight.result.isPlant.binary)
        assertFalse(blight.result.isHealthy.binary)
        assertEquals("Late blight", blight.result.diseaseRecord.toRealmObject().results.first().realmName)
        assertEquals(listOf("Apply a copper fungicide."), blight.result.diseaseRecord.suggestions[0].details!!.treatment!!.chemical)
        val healthy = answer { plants.healthCheck("key", photo(38, 110, 52), cb = plant(it)) }.body() as HealthResponse
        assertTrue(healthy.result.isHealthy.binary)

        // Fully qualified, because the insect and mushroom packages each declare their own
        // IdentifyResponse.
        val bug = answer { InsectViewModel().identify("key", photo(200, 30, 30), cb = insect(it)) }.body()
            as com.soltara.plantidentify.kindwise.insectModel.IdentifyResponse
        assertTrue(bug.result.isInsect.binary)
        assertEquals("Coccinella septempunctata", bug.result.identityRecord.toRealmObject().results.first().realmName)
        val fungus = answer { MushroomViewModel().identify("key", photo(240, 170, 40), cb = mushroom(it)) }.body()
            as com.soltara.plantidentify.kindwise.mushroomModel.IdentifyResponse
        assertEquals("choice", fungus.result.identityRecord.suggestions[0].details.edibility)
        assertEquals("Cantharellus cibarius", fungus.result.identityRecord.toRealmObject().results.first().realmName)
    }

    @Test
    fun nameSearchMatchesCatalogNamesAndDetailAnswersByToken() {
        val plants = PlantViewModel()
        // An upper-case "ROSE" is expected to match Rosa chinensis, and "cactus" below to match
        // nothing.
        val roses = answer { plants.searchByName("key", "ROSE", cb = plant(it)) }.body() as SearchResponse
        assertEquals(listOf("Rosa chinensis"), roses.entities.map { it.entityName })
        // The access token from a search entity is what the detail request takes.
        val rose = answer { plants.getPlantDetail("key", roses.entities[0].accessToken, cb = plant(it)) }.body() as PlantSearchDetails
        assertEquals(listOf("China rose", "Bengal rose"), rose.toRealmObject().commonNames.toList())
        assertTrue((answer { plants.searchByName("key", "cactus", cb = plant(it)) }.body() as SearchResponse).entities.isEmpty())

        val insects = InsectViewModel()
        val bees = answer { insects.searchByName("key", "honey", cb = insect(it)) }.body() as SearchResponse
        // The match for "honey" is expected on a common name.
        assertEquals("common_name", bees.entities.single().matchedInType)
        val bee = answer { insects.getDetail("key", bees.entities[0].accessToken, cb = insect(it)) }.body() as InsectSearchDetails
        assertEquals(listOf("sting"), bee.toRealmObject().danger.toList())

        val mushrooms = MushroomViewModel()
        val caps = answer { mushrooms.searchByName("key", "amanita", cb = mushroom(it)) }.body() as SearchResponse
        val cap = answer { mushrooms.getDetail("key", caps.entities[0].accessToken, cb = mushroom(it)) }.body() as MushroomSearchDetails
        assertTrue(cap.toRealmObject().psychoactive)
    }

    @Test
    fun aRequestWithoutAKeyIsRefused() {
        val refused = answer { PlantViewModel().identify("", photo(38, 110, 52), cb = plant(it)) }
        // The 401 arrives through onRequestSuccess as an unsuccessful Response; onRequestFailed
        // would have completed the future exceptionally, and answer would have thrown.
        assertEquals(401, refused.code())
        assertTrue(refused.errorBody() != null)
    }
}
