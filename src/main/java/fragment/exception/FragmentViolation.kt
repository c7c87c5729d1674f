package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Base class for violations raised for a [Fragment].
 */
abstract class FragmentViolation(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
