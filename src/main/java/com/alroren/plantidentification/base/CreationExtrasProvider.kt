/*
 * Supplies a fragment's ViewModel creation extras by reading its host activity's defaults on each
 * call; requireActivity throws IllegalStateException when the fragment is not attached.
 */
package com.alroren.plantidentification.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val fragment: Fragment,
    val index: Int,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val requireActivity = fragment.requireActivity()
        return requireActivity.defaultViewModelCreationExtras
    }
}
