package app.telvabex

import android.content.Context
import androidx.fragment.app.Fragment
import datastore.DataStoreName
import common.RealmNativeUtils
import kotlin.jvm.functions.Function0

// Kinds 0..18 supply view-model creation extras for a fragment; any other kind
// resolves the preferences DataStore file for an application context.
class ProviderLambda(
    @JvmField val kind: Int,
    context: Context?,
    @JvmField val ownerOrDelegate: Any?,
) : Function0<Any> {
    /**
     * For kinds 0..18 this holds an extras producer (Function0 or null). For other kinds it holds
     * a Context.
     */
    @JvmField
    val producerOrContext: Any? = context

    override fun invoke(): Any {
        return when (kind) {
            in 0..18 -> creationExtras()
            else -> {
                // For other kinds, a non-Context here or a non-DataStoreName owner throws a
                // ClassCastException.
                val applicationContext = producerOrContext as Context
                val name = (ownerOrDelegate as DataStoreName).name
                com.bumptech.glide.d_2.o(applicationContext, name + ".preferences_pb")
            }
        }
    }

    // Uses the captured extras producer when it yields a value, else the activity's defaults.
    private fun creationExtras(): Any {
        // A null producer, or one that returns null, falls back to the activity defaults.
        val function = producerOrContext as Function0<*>?
        if (function != null) {
            val extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        return RealmNativeUtils.activityCreationExtras(
            ownerOrDelegate as Fragment,
            "requireActivity().defaultViewModelCreationExtras"
        )
    }
}
