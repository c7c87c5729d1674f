package com.soltara.plantidentify.kindwise.mushroomModel

import android.text.TextUtils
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

class MushroomViewModel: ViewModel() {
    // Khởi tạo Job để quản lý quá trình hủy (cancelling) request API
    private var viewModelJob: Job? = null

    // Hàm hủy (cancel) các request API đang chạy
    fun cancelRequest() {
        // Only the Job from the most recent call is held, so this cancels that request alone;
        // scopes from earlier calls keep running.
        viewModelJob?.cancel()
    }

    // Enum xác định xem API là search hay identify
    enum class FunctionType {
        IDENTIFY,
        SEARCH
    }

    // Interface để xử lý phản hồi từ các request API
    interface ResponseListener {
        fun onRequestSending() {}                   // Hàm được gọi khi request bắt đầu gửi
        fun onRequestSuccess(res: Response<PlantResponse>?) {}  // Hàm được gọi khi request thành công, trả về phản hồi từ API
        fun onRequestFailed(msg: String) {}         // Hàm được gọi khi request thất bại, trả về thông báo lỗi
    }

    // Hàm lấy chi tiết thông tin về một loài nấm cụ thể (getDetail)
    fun getDetail(apiKey: String, accessToken: String, language: String = "en", cb: ResponseListener) {
        // Khởi tạo một phiên làm việc mới (viewModelJob) và một coroutine scope trong Dispatchers.IO
        viewModelJob = Job(viewModelScope.coroutineContext[Job])
        // The coroutine stops when this Job is cancelled through cancelRequest or when the
        // ViewModel is cleared.
        val ioScope = CoroutineScope(viewModelJob!! + Dispatchers.IO)
        ioScope.launch {
            try {
                // onRequestSending is delivered on the main thread, as in searchByName.
                withContext(Dispatchers.Main) {
                    cb.onRequestSending()
                }
                // Gọi phương thức getDetail từ MushroomApi.retrofitService và lấy dữ liệu phản hồi
                val result = MushroomApi.retrofitService.getDetail(
                    authToken = apiKey,
                    accessToken = accessToken,
                    lang = language
                )
                // Chuyển kết quả lên main thread và gọi hàm onRequestSuccess của cb
                withContext(Dispatchers.Main) {
                    (result as? Response<PlantResponse>)?.let { cb.onRequestSuccess(it) }
                }
            } catch (ex: Exception) {
                // Xử lý lỗi nếu có ngoại lệ xảy ra
                ex.printStackTrace()
                // CancellationException is an Exception, so a cancelled request lands here, but
                // the following withContext throws again and onRequestFailed is not called.
                Log.d("www", "result = errror request")
                // A null or empty message falls back to "connection failed".
                val errorMsg = if (!TextUtils.isEmpty(ex.message)) ex.message.toString() else "connection failed"
                // Chuyển kết quả lên main thread và gọi hàm onRequestFailed của cb với thông báo lỗi
                withContext(Dispatchers.Main) {
                    cb.onRequestFailed(errorMsg)
                }
            }
        }
    }

    // Hàm API identify: tải lên một hình ảnh và gọi API để nhận diện nấm từ hình ảnh đó
    fun identify(apiKey: String, filePath: String, language: String = "en", cb: ResponseListener) {
        // Khởi tạo một phiên làm việc mới (viewModelJob) và một coroutine scope trong Dispatchers.IO
        viewModelJob = Job(viewModelScope.coroutineContext[Job])
        // The Job exists before encoding starts, so cancelling during encoding stops the launch
        // below from running its body.
        val ioScope = CoroutineScope(viewModelJob!! + Dispatchers.IO)

        // Chuyển đổi tệp ảnh (filePath) thành định dạng Base64
        CommonUtils.getImgBase64Data(filePath) {
            // Encoding failure is reported before any coroutine starts, on whatever thread the
            // encoder calls back on.
            if(it == null) {
                cb.onRequestFailed("failed_encode_base64")
                return@getImgBase64Data
            }
            ioScope.launch {
                try {
                    Log.d("www", "testRequest " + "11111")
                    withContext(Dispatchers.Main) {
                        cb.onRequestSending()
                    }
                    val requestBody = RequestBody(
                        images = arrayListOf(it)
                    )
                    // Gọi phương thức getIdentity từ MushroomApi.retrofitService với requestBody đã được khởi tạo
                    val result = MushroomApi.retrofitService.getIdentity(
                        authToken = apiKey,
                        body = requestBody,
                        lang = language
                    )
                    // Chuyển kết quả lên main thread và gọi hàm onRequestSuccess của cb
                    withContext(Dispatchers.Main) {
                        (result as? Response<PlantResponse>)?.let { cb.onRequestSuccess(it) }
                    }
                    // This is logged only after the success callback returns without throwing.
                    Log.d("www", "testRequest " + "2222" + " " + result)
                } catch (ex: Exception) {
                    // Xử lý lỗi nếu có ngoại lệ xảy ra
                    ex.printStackTrace()
                    Log.d("www", "result = errror request")
                    val errorMsg = if (!TextUtils.isEmpty(ex.message)) ex.message.toString() else "connection failed"
                    // Chuyển kết quả lên main thread và gọi hàm onRequestFailed của cb với thông báo lỗi
                    withContext(Dispatchers.Main) {
                        cb.onRequestFailed(errorMsg)
                    }
                }
            }
        }

    }

    // Hàm API để tìm kiếm nấm theo tên
    fun searchByName(apiKey: String, name: String, language: String = "en",
                     thumbNail: Boolean = true, limit: Int = 20, cb: ResponseListener) {
        // Khởi tạo một phiên làm việc mới (viewModelJob) và một coroutine scope trong Dispatchers.IO
        viewModelJob = Job(viewModelScope.coroutineContext[Job])
        val ioScope = CoroutineScope(viewModelJob!! + Dispatchers.IO)
        ioScope.launch {
            try {
                // Here onRequestSending is delivered on the main thread before the network call.
                withContext(Dispatchers.Main) {
                    cb.onRequestSending()
                }
                // Gọi phương thức searchByName từ MushroomApi.retrofitService và lấy dữ liệu phản hồi
                val result = MushroomApi.retrofitService.searchByName(
                    apiKey,
                    name,
                    language,
                    thumbNail,
                    limit
                )
                // Chuyển kết quả lên main thread và gọi hàm onRequestSuccess của cb
                withContext(Dispatchers.Main) {
                    (result as? Response<PlantResponse>)?.let { cb.onRequestSuccess(it) }
                }
            } catch (ex: Exception) {
                // Xử lý lỗi nếu có ngoại lệ xảy ra
                ex.printStackTrace()
                Log.d("www", "result = errror request")
                val errorMsg = if (!TextUtils.isEmpty(ex.message)) ex.message.toString() else "connection failed"
                // Chuyển kết quả lên main thread và gọi hàm onRequestFailed của cb với thông báo lỗi
                withContext(Dispatchers.Main) {
                    cb.onRequestFailed(errorMsg)
                }
            }
        }
    }

}
