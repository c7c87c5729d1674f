package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * What an activity-scoped view model of a fragment is made with: the activity's factory and store. name is the
 * expression each stands for, named in the error when the fragment has no activity yet.
 */
object FragmentViewModels {
    @JvmStatic
    fun defaultFactory(fragment: Fragment, name: String): ViewModelProvider.Factory =
        checkNotNull(fragment.activity) { "$name: ${fragment.javaClass.simpleName} is not attached" }.defaultViewModelProviderFactory

    @JvmStatic
    fun viewModelStore(fragment: Fragment, name: String): ViewModelStore =
        checkNotNull(fragment.activity) { "$name: ${fragment.javaClass.simpleName} is not attached" }.viewModelStore
}
