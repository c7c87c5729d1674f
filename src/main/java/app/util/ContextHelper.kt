/*
 * Gathers Context lookups as static methods, callable from Java through @JvmStatic, that forward
 * to androidx.core's ContextCompat. hasPermissions adds a check that needs every listed permission
 * granted.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** Context lookups the screens share: androidx.core's ContextCompat, and the permission check. */
object ContextHelper {
    /**
     * Forwards to ContextCompat.getString.
     */
    @JvmStatic
    fun getString(context: Context, resId: Int): String = ContextCompat.getString(context, resId)

    /**
     * Returns a packed ARGB colour int.
     */
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

    /**
     * Returns an Executor that runs tasks on the main thread.
     */
    @JvmStatic
    fun getMainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)

    /**
     * ContextCompat.getSystemService returns a nullable value; the unchecked cast hands that
     * result on typed as T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T = ContextCompat.getSystemService(context, serviceClass) as T

    /** True when every one of permissions is granted. */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
