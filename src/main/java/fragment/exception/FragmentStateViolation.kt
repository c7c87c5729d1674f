package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Base class for fragment violations that carry a type code.
 */
abstract class FragmentStateViolation(
    val code: Int,
    fragment: Fragment,
    message: String?
) : FragmentViolation(fragment, message)
