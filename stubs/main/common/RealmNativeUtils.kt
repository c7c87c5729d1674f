// Stand-in for a merged library's static helper that app/telvabex/ProviderLambda.kt calls: it hands on to
// androidx.fragment's requireActivity().defaultViewModelCreationExtras; the second argument names that
// expression for the null-check message.
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

object RealmNativeUtils {
    @JvmStatic
    fun activityCreationExtras(fragment: Fragment, expression: String): CreationExtras =
        checkNotNull(fragment.requireActivity().defaultViewModelCreationExtras) { expression }
}
