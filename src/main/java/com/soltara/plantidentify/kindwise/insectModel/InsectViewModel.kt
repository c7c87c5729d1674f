/*
 * Runs insect identification, detail lookup and name search requests through InsectApi and reports
 * each outcome to a caller-supplied ResponseListener. Every public entry point builds a fresh Job
 * parented to viewModelScope, runs the network call on Dispatchers.IO and switches to
 * Dispatchers.Main for each listener callback. identify first turns an image file into a Base64
 * string through CommonUtils and then hands that string to onImageEncoded. The latest Job is kept
 * in viewModelJob, which cancelRequest uses.
 */
package com.soltara.plantidentify.kindwise.insectModel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.service.CommonUtils
import com.soltara.plantidentify.service.RequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class InsectViewModel(
) : ViewModel() {
    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs; onRequestSending fires before the network call, then success or failure is reported.
     */
    interface ResponseListener {
        fun onRequestSending() {}
        fun onRequestSuccess(res: Response<PlantResponse>?) {}
        fun onRequestFailed(msg: String) {}
    }
    /**
     * Holds only the Job of the most recently started request; each new call overwrites it, so
     * cancelRequest cannot reach earlier requests.
     */
    private var viewModelJob: Job? = null

    enum class FunctionType {
        IDENTIFY, SEARCH
    }

    private fun onImageEncoded(
        cb: ResponseListener,
        vmCoroutineScope: CoroutineScope,
        encodedImage: String?,
        apiKey: String,
        language: String
    ) {
        // A failed encoding is reported straight away without launching a coroutine, so
        // onRequestSending is not called on this path.
        if (encodedImage == null) {
            cb.onRequestFailed("failed_encode_base64")
            return
        }
        vmCoroutineScope.launch {
            try {
                Log.d("www", "testRequest 11111")
                withContext(Dispatchers.Main) {
                    cb.onRequestSending()
                }
                val requestBody = RequestBody(listOf(encodedImage))
                val result = InsectApi.retrofitService.getIdentity(
                    authToken = apiKey,
                    body = requestBody,
                    lang = language
                )
                withContext(Dispatchers.Main) {
                    // The listener only accepts Response<PlantResponse>, so the result is passed on via a cast
                    (result as? Response<PlantResponse>)?.let { cb.onRequestSuccess(it) }
                }
                Log.d("www", "testRequest 2222 $result")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("www", "result = errror request")
                withContext(Dispatchers.Main) {
                    // A null or empty exception message becomes "connection failed", so the
                    // listener always receives non-empty text.
                    cb.onRequestFailed(e.message?.takeIf { it.isNotEmpty() } ?: "connection failed")
                }
            }
        }
    }
    fun identify(
        apiKey: String,
        filePath: String,
        language: String = "en",
        cb: ResponseListener
    ) {
        // Parenting the new Job to viewModelScope's Job means clearing the ViewModel also cancels
        // this request, while cancelling this Job alone leaves the ViewModel scope running.
        val job = Job(viewModelScope.coroutineContext[Job])
        viewModelJob = job
        val vmCoroutineScope = CoroutineScope(job + Dispatchers.IO)
        // The scope already exists before encoding finishes, so a cancelRequest issued during
        // encoding makes the later launch start cancelled and skip the request.
        CommonUtils.getImgBase64Data(filePath) { encodedImage ->
            onImageEncoded(cb, vmCoroutineScope, encodedImage, apiKey, language)
        }
    }


    fun getDetail(
        apiKey: String,
        accessToken: String,
        language: String = "en",
        cb: ResponseListener
    ) {
        val job = Job(viewModelScope.coroutineContext[Job])
        viewModelJob = job
        CoroutineScope(job + Dispatchers.IO).launch {
            try {
                // Switches to Main so the listener may update the UI, as in searchByName.
                withContext(Dispatchers.Main) {
                    cb.onRequestSending()
                }
                val result = InsectApi.retrofitService.getDetail(
                    authToken = apiKey,
                    accessToken = accessToken,
                    lang = language
                )
                withContext(Dispatchers.Main) {
                    (result as? Response<PlantResponse>)?.let { cb.onRequestSuccess(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("www", "result = errror request")
                withContext(Dispatchers.Main) {
                    cb.onRequestFailed(e.message?.takeIf { it.isNotEmpty() } ?: "connection failed")
                }
            }
        }
    }

    /**
     * thumbNail and limit are passed straight to the search call; by default twenty results with
     * thumbnails are asked for.
     */
    fun searchByName(
        apiKey: String,
        name: String,
        language: String = "en",
        thumbNail: Boolean = true,
        limit: Int = 20,
        cb: ResponseListener
    ) {
        val job = Job(viewModelScope.coroutineContext[Job])
        viewModelJob = job
        CoroutineScope(job + Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    cb.onRequestSending()
                }
                val result =
                    InsectApi.retrofitService.searchByName(apiKey, name, language, thumbNail, limit)
                withContext(Dispatchers.Main) {
                    (result as? Response<PlantResponse>)?.let { cb.onRequestSuccess(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("www", "result = errror request")
                withContext(Dispatchers.Main) {
                    cb.onRequestFailed(e.message?.takeIf { it.isNotEmpty() } ?: "connection failed")
                }
            }
        }
    }

    /**
     * Does nothing if no request has been started yet, since viewModelJob is still null.
     */
    fun cancelRequest() {
        viewModelJob?.cancel()
    }
}
