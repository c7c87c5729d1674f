package fragment.exception

import androidx.fragment.app.Fragment

/**
 * Exception for when the retain instance state of a
 * [androidx.fragment.app.Fragment] is read or set.
 */
class RetainInstanceViolation : FragmentStateViolation {

    // type 1: set; any other type: get
    constructor(fragment: Fragment, type: Int) : super(
        0,
        fragment,
        if (type == 1) {
            "Attempting to set retain instance for fragment $fragment"
        } else {
            "Attempting to get retain instance for fragment $fragment"
        }
    )

    /**
     * Lets callers choose the code and message; the type-based constructor always passes code 0.
     */
    constructor(code: Int, fragment: Fragment, message: String?) : super(code, fragment, message)
}
