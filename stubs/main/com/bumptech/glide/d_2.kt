// Stand-in for an R8-merged static holder under its obfuscated name in Glide's package (Glide has no such
// class); each member hands on to the library it came from: CameraX's Logger (Z, u error; s warning; m debug),
// ktor's ContentType.charset (c), DataStore's dataStoreFile (o), a dp-to-px conversion (r), IronSource's log
// tag (x), and an app static (e) that the splash screen resets.
package com.bumptech.glide

import android.content.Context
import android.util.TypedValue
import androidx.camera.core.Logger
import androidx.datastore.dataStoreFile
import io.ktor.http.ContentType
import io.ktor.http.charset
import java.io.File
import java.nio.charset.Charset

abstract class d_2 {
    companion object {
        @JvmField
        var e = 0

        @JvmStatic
        fun c(contentType: ContentType): Charset? = contentType.charset()

        @JvmStatic
        fun o(context: Context, fileName: String): File = context.dataStoreFile(fileName)

        @JvmStatic
        fun r(dp: Int, context: Context): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

        @JvmStatic
        fun x(tag: String): String = tag

        @JvmStatic
        fun Z(tag: String, message: String, throwable: Throwable?) = Logger.e(tag, message, throwable)

        @JvmStatic
        fun u(tag: String, message: String, throwable: Throwable?) = Logger.e(tag, message, throwable)

        @JvmStatic
        fun s(tag: String, message: String) = Logger.w(tag, message)

        @JvmStatic
        fun m(tag: String, message: String) = Logger.d(tag, message)
    }
}
