/*
 * Encodes an image file as Base64 JPEG text off the calling thread and reports it through a
 * callback. The callback gets null when decoding yields no bitmap or any exception occurs.
 */
package com.soltara.plantidentify.service

import android.graphics.Bitmap
import android.util.Base64
import com.soltara.plantidentify.utils.BitmapUtils
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

object CommonUtils {
    const val SIZE_DECODE = 500

    fun getImgBase64Data(imgPath: String, cb: (String?) -> Unit) {
        // Each call creates a new pool, and cb runs on its worker thread, not on the caller's
        // thread.
        Executors.newCachedThreadPool().execute {
            try {
                val bitmap =
                    BitmapUtils.decodeBitmap(imgPath, SIZE_DECODE, SIZE_DECODE)

                if (null != bitmap) {
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    bitmap.recycle()
                    val b = baos.toByteArray()
                    baos.flush()
                    baos.close()
                    // Base64.DEFAULT inserts line breaks into the output.
                    cb(Base64.encodeToString(b, Base64.DEFAULT))
                } else {
                    cb(null)
                }
            } catch (e: Exception) {
                cb(null)
                e.printStackTrace()
            }
        }
    }
}
