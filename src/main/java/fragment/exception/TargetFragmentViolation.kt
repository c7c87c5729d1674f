package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Exception for when the target fragment or target request code
 * of a [androidx.fragment.app.Fragment] is read.
 */
class TargetFragmentViolation (fragment: Fragment, type: Int) : FragmentStateViolation(
    1,
    fragment,
    if (type == 1) {
        "Attempting to get target fragment from fragment $fragment"
    } else {
        "Attempting to get target request code from fragment $fragment"
    }
)
