/*
 * Builds any requested ViewModel by reflection and hands the factory's name to its constructor.
 */
package com.alroren.core.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GenericViewModelFactory(private val name: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The model class needs a public constructor that takes exactly one String, or
        // getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(String::class.java).newInstance(name)
    }
}
