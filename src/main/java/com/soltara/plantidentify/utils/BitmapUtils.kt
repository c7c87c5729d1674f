/*
 * Decodes bitmaps from app assets, packaged resources or image files and scales them toward a
 * requested size. The resource and file decoders first run a bounds-only pass to read the source
 * size, then turn it into a power-of-two sample size and decode the reduced image. The file
 * decoder also applies the EXIF rotation. Both public resize overloads reach one private resize,
 * which converts the image to ARGB_8888, fits it inside the target while keeping its aspect ratio,
 * and turns any exception into null.
 */
package com.soltara.plantidentify.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.IOException
import kotlin.math.min

object BitmapUtils {

    enum class BitmapType {
        DEFAULT, CENTER_CROP, FIT_XY
    }

    /**
     * Load an image from the assets by its path
     * @param path: asset path; an empty path or a missing context gives null
     * */
    @JvmStatic
    fun dwResizeImage(context: Context?, path: String): Bitmap? {
        if (path.isEmpty())
            return null

        context?.let {
            return getBitmapFromAsset(it, path)
        }
        return null
    }

    @JvmStatic
    fun getBitmapFromAsset(context: Context, strName: String): Bitmap? {
        val bm: Bitmap?
        val assetManager = context.assets
        try {
            val options = BitmapFactory.Options()
            options.inPremultiplied = false
            bm = assetManager.open(strName).use { istr ->
                BitmapFactory.decodeStream(istr, null, options)
            }
        } catch (e: IOException) {
            // A missing or unreadable asset logs the stack trace and returns null instead of
            // throwing.
            e.printStackTrace()
            return null
        }

        return bm
    }

    private fun convertToRGBA8888(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val rgba8888Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // The source is recycled, so callers must drop their reference to it and use only the
        // returned copy.
        bitmap.recycle()
        return rgba8888Bitmap
    }


    @Throws(IOException::class)
    fun decodeBitmap(
        context: Context?,
        resId: Int,
        dstWidth: Int,
        dstHeight: Int
    ): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this decode allocates no pixels and only fills outWidth and
        // outHeight. The context!! throws here when no context is given.
        BitmapFactory.decodeResource(context!!.resources, resId, options)
        // Before we request to decode, we first set options.inSampleSize
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight)
        if (options.inSampleSize < 1) options.inSampleSize = 1
        // Then we request to decode the bitmap
        options.inJustDecodeBounds = false
        var finalBitmap: Bitmap? = null
        try {
            finalBitmap = BitmapFactory.decodeResource(context.resources, resId, options)
            // If the decode returns null, this call throws; the catch logs it and the method
            // returns null.
            finalBitmap.setHasAlpha(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return finalBitmap
    }

    fun resize(path: String?, dstWidth: Int, dstHeight: Int): Bitmap? {
        return resize(null, -1, path, dstWidth, dstHeight)
    }

    fun resize(context: Context?, resId: Int, dstWidth: Int, dstHeight: Int): Bitmap? {
        return resize(context, resId, null, dstWidth, dstHeight)
    }

    /**
     * For a 4000x3000 file and a 1000x1000 target, sampling decodes 2000x1500, then scale =
     * min(0.5, 0.667) = 0.5 gives a 1000x750 result.
     */
    private fun resize(
        context: Context?,
        resID: Int,
        strPath: String?,
        dstWidth: Int,
        dstHeight: Int
    ): Bitmap? {
        try {
            // decode image
            var inputBitmap: Bitmap? = null
            // The value -1 selects the file decoder; a null path then leaves the bitmap null and
            // the method returns null.
            if (resID == -1) {
                if (strPath != null)
                    inputBitmap = decodeBitmap(strPath, dstWidth, dstHeight)
            } else
                inputBitmap = decodeBitmap(context, resID, dstWidth, dstHeight)
            if (inputBitmap == null)
                return null
            // output bitmap
            if (inputBitmap.config != Bitmap.Config.ARGB_8888) {
                inputBitmap = convertToRGBA8888(inputBitmap)
            }
            val bitmapWidth = inputBitmap!!.width
            val bitmapHeight = inputBitmap.height
            if (bitmapWidth == dstWidth && bitmapHeight == dstHeight) {
                return inputBitmap
            }
            // Keep the aspect ratio
            // scale = dstWidth/srcWidth
            var scale = dstWidth * 1.0f / bitmapWidth
            // scale = dstHeight/srcHeight
            scale = min(scale, dstHeight * 1.0f / bitmapHeight)
            // origin scale or no valid scale: keep the bitmap as it is
            if (scale == 1.0f || !(scale > 0)) {
                // A scale of exactly 1, or a zero, negative or NaN scale from non-positive
                // targets, returns the image unscaled. A scale above 1 enlarges it.
                return inputBitmap
            }
            // resize bitmap
            val bmpResized = Bitmap.createScaledBitmap(
                inputBitmap,
                (bitmapWidth * scale).toInt(),
                (bitmapHeight * scale).toInt(),
                true
            )
            inputBitmap.recycle()

            return bmpResized
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from either decoder ends here as null, including a missing context or
            // an unreadable file for ExifInterface.
            return null
        }

    }

    @Throws(IOException::class)
    fun decodeBitmap(path: String, dstWidth: Int, dstHeight: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inPremultiplied = false
        BitmapFactory.decodeFile(path, options)
        // Read the orientation to swap the requested size and rotate the image
        val orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
        // Orientations other than normal and 180 degrees swap the target sides, so sampling is
        // measured against the stored image, which is sideways for 90 and 270. Mirrored
        // orientations only affect this swap and are not applied to the pixels.
        options.inSampleSize = if (orientation != ExifInterface.ORIENTATION_NORMAL &&
            orientation != ExifInterface.ORIENTATION_ROTATE_180
        )
            calculateInSampleSize(options, dstHeight, dstWidth)
        else
            calculateInSampleSize(options, dstWidth, dstHeight)
        // Then we request to decode the bitmap
        options.inSampleSize = if (options.inSampleSize >= 1) options.inSampleSize else 1
        options.inJustDecodeBounds = false
        var inputBitmap: Bitmap?
        try {
            inputBitmap = BitmapFactory.decodeFile(path, options)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
        var rotate = 0F
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90F
            ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180F
            ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270F
        }
        if (rotate != 0F) {
            val matrix = Matrix()
            matrix.setRotate(rotate)
            // For 90 and 270 degrees the rotated bitmap has its width and height swapped;
            // filtering smooths the resampled pixels.
            inputBitmap = Bitmap.createBitmap(
                inputBitmap!!,
                0,
                0,
                inputBitmap.width,
                inputBitmap.height,
                matrix,
                true
            )
        }
        return inputBitmap
    }

    /**
     * Doubles the sample size while both halved source sides, divided by it, still reach the
     * request. For a 4000x3000 source and a 1000x1000 request the halves are 2000x1500, and the
     * loop stops at 2 because 1500/2 is below 1000. A source that already fits the request gives
     * 1.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    @JvmStatic
    fun getClosestEvenNumber(number: Int): Int {
        // Odd numbers move away from zero: 7 gives 8 and -7 gives -8, because Kotlin's % keeps the
        // sign of the dividend. Even numbers are unchanged.
        return (number + number % 2)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getBitmapFromPath(
        context: Context, strPath: String,
        width: Int, height: Int,
        isAsset: Boolean = true
    ): Bitmap? {
        // Asset loads ignore width and height and return the bitmap at full size.
        return if (isAsset) {
            getBitmapFromAsset(context, strPath)
        } else {
            decodeBitmap(strPath, width, height)
        }
    }
}
