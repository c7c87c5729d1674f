/*
 * A zero-argument function whose fixed index picks one of two results, each fetched afresh from
 * FragmentViewModels on every call. Even indices from 0 to 28 return defaultFactory for the
 * fragment. Odd indices, and every value the branches don't list, return viewModelStore. Nothing
 * is cached here, and the same instance always yields the same kind of object. Because the result
 * is typed Any, callers must cast it to the type they expect.
 */
package app.chat

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import viewmodel.FragmentViewModels

/**
 * Lambda(0) declares arity 0, which matches Function0. An index that is fixed at construction
 * makes each instance a fixed producer.
 */
class FragmentViewModelLambda(val fragment: Fragment, val index: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Worked example: index 14 takes the factory branch and 15 the store branch. The branches
        // alternate this way from 0 and 1 up to 28 and the else branch.
        return when (index) {
            0 -> {
                // The second argument is the same text in every factory branch, and the store
                // branches share one text of their own, so the index changes only which call is
                // made.
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            1 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            2 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            3 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            4 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            5 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            6 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            7 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            8 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            9 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            10 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            11 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            12 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            13 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            14 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            15 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            16 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            17 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            18 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            19 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            20 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            21 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            22 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            23 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            24 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            25 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            26 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            27 -> {
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }

            28 -> {
                FragmentViewModels.defaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
            }

            else -> {
                // Catches 29, every larger value and every negative index, such as -1. An
                // out-of-range index therefore returns a store instead of failing.
                FragmentViewModels.viewModelStore(fragment, "requireActivity().viewModelStore")
            }
        }
    }
}
