/*
 * Sends plant requests through PlantApi.retrofitService on coroutines and reports each outcome to
 * a PlantResponseListener, mostly on the main thread. Each public request first makes a new Job as
 * a child of viewModelScope's job, stores it in viewModelJob, and builds an IO scope from it, so
 * cancelRequest or clearing the ViewModel stops the request. The image requests, healthCheck and
 * identify, first turn the file into a Base64 JPEG on a pool thread and only then launch the
 * network call. Unless cancelled, each path ends in onRequestSuccess or onRequestFailed.
 */
package com.soltara.plantidentify.service

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltara.plantidentify.PlantResponse
import com.soltara.plantidentify.utils.BitmapUtils
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class PlantViewModel : ViewModel() {

    /**
     * Holds only the job of the latest request, since each request overwrites it; earlier jobs
     * stay children of viewModelScope and end only when that scope is cancelled.
     */
    private var viewModelJob: Job? = null
    /**
     * Every callback has an empty default body, so a listener overrides only the events it needs.
     */
    interface PlantResponseListener{
        fun onRequestSending() {}
        fun onRequestFailed(msg:String){}
        fun onRequestSuccess(res:Response<PlantResponse>?) {}
    }

    enum class PlantFunctionType {
         IDENTIFY, DISEASE, SEARCH, INSECT_IDENTIFY, MUSHROOM_IDENTIFY
    }

    // Decodes the image off the main thread and passes its Base64 JPEG form, or null on failure
    private fun getImgBase64Data(imgPath:String, cb: (s:String?) -> Unit){
        // The callback runs on this pool thread, so callers must move to Main themselves, as
        // healthCheck and identify do through their scopes.
        Executors.newCachedThreadPool().execute {
            try {
                val bitmap = BitmapUtils.decodeBitmap(imgPath, 500, 500)
                if (bitmap != null) {
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    // The bitmap is recycled only after compress has written its bytes into baos.
                    bitmap.recycle()
                    val imgByte: ByteArray = baos.toByteArray()
                    baos.flush()
                    baos.close()
                    // Base64.DEFAULT wraps the output with line breaks, so the string placed in
                    // RequestBody contains newlines.
                    val encodedImg: String = Base64.encodeToString(imgByte, Base64.DEFAULT)
                    cb.invoke(encodedImg)
                } else {
                    cb.invoke(null)
                }
            } catch (e: Exception) {
                cb.invoke(null)
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancels just the job from the most recent request; if no request was ever started, nothing
     * happens.
     */
    fun cancelRequest() {
        viewModelJob?.let {
            it.cancel()
        }
    }

    fun getPlantDetail(
        apiKey: String,
        accessToken: String,
        language: String = "en",
        cb: PlantResponseListener
    ){
        // Giving viewModelScope's job as parent ties this job to the ViewModel's lifetime, and
        // Dispatchers.IO keeps the network call off the main thread.
        viewModelJob = Job(viewModelScope.coroutineContext[Job])
        val vmCoroutineScope = CoroutineScope(viewModelJob!! + Dispatchers.IO)
        vmCoroutineScope.launch {
            try {
                // Unlike the other requests, onRequestSending runs here on the IO thread, so a
                // listener that touches views must switch threads itself.
                cb.onRequestSending()
                val response = PlantApi.retrofitService.getPlantDetail(apiKey, accessToken, lang = language)
                withContext(Dispatchers.Main) {
                    // The as? cast passes null to the listener if the service result is not a
                    // Response.
                    cb.onRequestSuccess(response as? Response<PlantResponse>)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("www", "result = errror request")
                withContext(Dispatchers.Main) {
                    // An exception whose message is null or empty is reported as "connection
                    // failed"; otherwise its own message is passed on.
                    cb.onRequestFailed(if(!TextUtils.isEmpty(e.message)) e.message!! else "connection failed")
                }
            }
        }
    }

    fun healthCheck(apiKey: String, filePath:String, language: String = "en", cb:PlantResponseListener){
        viewModelJob = Job(viewModelScope.coroutineContext[Job])
        val vmCoroutineScope = CoroutineScope(viewModelJob!! + Dispatchers.IO)
        // The job exists before encoding starts, so cancelRequest during encoding cancels this
        // scope and neither launch below runs its body.
        getImgBase64Data(filePath) { imgBase64 ->
            if(imgBase64 == null) {
                // This failure is reported on Main.
                vmCoroutineScope.launch(Dispatchers.Main) { cb.onRequestFailed("failed_encode_base64") }
            }else {
                vmCoroutineScope.launch {
                    try {
                        // onRequestSending runs on Main, as in searchByName.
                        withContext(Dispatchers.Main) {
                            cb.onRequestSending()
                        }
                        val res = PlantApi.retrofitService.getHealthAssessment(
                            apiKey,
                            RequestBody(images = mutableListOf(imgBase64)), lang = language
                        )
                        withContext(Dispatchers.Main) {
                            // The listener receives null if the result is not a Response.
                            cb.onRequestSuccess(res as? Response<PlantResponse>)
                        }
                        Log.d("www", "testRequest 2222 " + res)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("www", "result = errror request")
                        withContext(Dispatchers.Main) {
                            cb.onRequestFailed(if(!TextUtils.isEmpty(e.message)) e.message!! else "connection failed")
                        }
                    }
                }
            }
        }
    }

    fun identify(apiKey: String, filePath:String, language: String = "en", cb:PlantResponseListener){
        viewModelJob = Job(viewModelScope.coroutineContext[Job])
        val vmCoroutineScope = CoroutineScope(viewModelJob!! + Dispatchers.IO)
        // Same order as healthCheck: cancelling during encoding keeps both the failure report and
        // the request from running.
        getImgBase64Data(filePath) { imgBase64 ->
            if(imgBase64 == null) {
                vmCoroutineScope.launch(Dispatchers.Main) { cb.onRequestFailed("failed_encode_base64") }
            }else {
                vmCoroutineScope.launch {
                    try {
                        Log.d("www", "testRequest 11111")
                        withContext(Dispatchers.Main) {
                            cb.onRequestSending()
                        }
                        val response = PlantApi.retrofitService.getIdentity(
                            apiKey,
                            RequestBody(images = mutableListOf(imgBase64)), lang = language
                        )

                        withContext(Dispatchers.Main) {
                            cb.onRequestSuccess(response as? Response<PlantResponse>)
                        }
                        Log.d("www", "testRequest 2222 " + response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("www", "result = errror request")
                        withContext(Dispatchers.Main) {
                            cb.onRequestFailed(if(!TextUtils.isEmpty(e.message)) e.message!! else "connection failed")
                        }
                    }
                }
            }
        }
    }

    /**
     * By default it asks for thumbnails and at most 20 results; all arguments go to the service in
     * the order shown.
     */
    fun searchByName(apiKey: String, name: String, language: String = "en", thumbNail: Boolean = true, limit: Int = 20, cb:PlantResponseListener){
        viewModelJob = Job(viewModelScope.coroutineContext[Job])
        val vmCoroutineScope = CoroutineScope(viewModelJob!! + Dispatchers.IO)
        vmCoroutineScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    cb.onRequestSending()
                }
                val response = PlantApi.retrofitService.searchByName(apiKey, name, language, thumbNail, limit)
                withContext(Dispatchers.Main) {
                    cb.onRequestSuccess(response as? Response<PlantResponse>)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("www", "result = errror request")
                withContext(Dispatchers.Main) {
                    // As in the other requests, a missing or empty exception message becomes
                    // "connection failed".
                    cb.onRequestFailed(if(!TextUtils.isEmpty(e.message)) e.message!! else "connection failed")
                }
            }
        }
    }
}
