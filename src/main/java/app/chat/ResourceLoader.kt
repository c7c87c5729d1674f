/*
 * Combines keyboard and fragment-factory helpers with an object whose integer type selects its
 * behaviour in the interface methods it implements. The keyboard helpers do nothing for a null
 * view, and they print any exception instead of throwing it. Several methods only act on the data
 * handed in: they close or open streams, point media readers at an asset file descriptor's range,
 * and copy bytes out of a buffer. getLabel, k and m switch on type, which defaults to 26.
 */
package app.chat

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.mushroom.MushroomChatFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer

class ResourceLoader(@JvmField var type: Int = 26) : a7.c_2,
    b7.y_2,
    b7.n_2,
    e7.d0_2,
    h7.b_2 {

    // Kinds outside 1..14 fall back to 0; the second argument is not used
    constructor(type: Int, variant: Int) : this(if (type in 1..14) type else 0)

    companion object {
        @JvmStatic
        fun showKeyboard(context: Context?, view: View?) {
            if (view == null) return
            try {
                if (!view.isFocused) view.requestFocus()

                ((context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager)?.showSoftInput(
                    view, InputMethodManager.SHOW_IMPLICIT
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?, clearFocus: Boolean) {
            if (view == null) return
            try {
                if (clearFocus && view.isFocused) {
                    view.clearFocus()
                }

                ((context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager)?.hideSoftInputFromWindow(
                    view.windowToken, 0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** The main tabs, where a screen left with back returns. */
        @JvmStatic
        fun newInstance(): Fragment = MainFragment()

        @JvmStatic
        fun createTextMessage(textMsg: String): MushroomChatFragment {
            return MushroomChatFragment().apply {
                inputText = textMsg
            }
        }
    }


    /**
     * Type 4 gives the insects label, and every other type, including the default 26, gives the
     * mushrooms label.
     */
    fun getLabel(): String {
        return when (this@ResourceLoader.type) {
            4 -> "www InsectsFragment"
            else -> "www MushroomsFragment"
        }
    }

    @Throws(IOException::class)
    override fun c(data: Any) {
        (data as InputStream).close()
    }

    override fun d(
        resource: x6.e0_2,
        options: v6.k_2
    ): x6.e0_2 {
        // A read-only view has its own position, so reading from it leaves the source buffer
        // untouched.
        val buffer = ((resource.get() as g7.c_2).b.a.a as u6.e_2).d.asReadOnlyBuffer()
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            f2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        // Reuse the backing array only when the slice spans all of it
        if (slice != null && slice.a == 0 && slice.b == (slice.c as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // The bytes from 0 to the limit are copied into a fresh array through another
            // independent view.
            val readOnly = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnly.limit())
            (readOnly as Buffer).position(0)
            readOnly.get(bytes)
        }
        return e7.z_2(bytes)
    }

    override fun a(): Class<*> {
        return InputStream::class.java
    }

    @Throws(FileNotFoundException::class)
    override fun g(file: File): Any {
        return FileInputStream(file)
    }

    @Throws(IOException::class)
    override fun h(dataSource: MediaExtractor, data: Any) {
        // If data is not an AssetFileDescriptor, the cast throws ClassCastException. Only the
        // descriptor's startOffset and length range is handed to the extractor.
        data as AssetFileDescriptor
        dataSource.setDataSource(data.fileDescriptor, data.startOffset, data.length)
    }

    override fun l(dataSource: MediaMetadataRetriever, data: Any) {
        data as AssetFileDescriptor
        dataSource.setDataSource(data.fileDescriptor, data.startOffset, data.length)

    }

    /**
     * Type 18 swallows the throwable, and any other type rethrows it wrapped in a
     * RuntimeException.
     */
    override fun k(e: Throwable) {
        when (type) {
            18 -> {}
            else -> throw RuntimeException("Request threw uncaught throwable", e)
        }
    }


    /**
     * Types 23 and 24 wrap the factory's result for Uri with AssetFileDescriptor or InputStream.
     * Any type other than 20 to 24 uses b7.o_2 with InputStream and passes 1 instead of 0.
     */
    override fun m(factory: b7.c0_2): b7.x_2 {
        return when (this@ResourceLoader.type) {
            20 -> { b7.e_2(ac.c_2(this, 24), 0) }
            21 -> { b7.g_2(0) }
            23 -> { b7.e0_2(factory.a(
                Uri::class.java, AssetFileDescriptor::class.java), 0) }
            24 -> { b7.e0_2(factory.a(Uri::class.java, InputStream::class.java), 0) }
            else -> { b7.e0_2(factory.a(b7.o_2::class.java, InputStream::class.java), 1) }
        }
    }

}
