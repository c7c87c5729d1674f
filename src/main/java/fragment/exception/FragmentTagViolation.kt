package fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Exception for when a [androidx.fragment.app.Fragment]
 * is added via the `<fragment>` tag or to a container
 * that is not a FragmentContainerView.
 */
class FragmentTagViolation : FragmentViolation {
    /**
     * Set only by the type-based constructor; it stays null when the violation is built from a
     * ready message.
     */
    var container: ViewGroup? = null

    // type 1: the container is not a FragmentContainerView; any other type: the `<fragment>` tag was used
    constructor(fragment: Fragment, container: ViewGroup?, type: Int) : super(
        fragment,
        if (type == 1) {
            ("Attempting to add fragment " + fragment
                    + " to container " + container
                    + " which is not a FragmentContainerView")
        } else {
            ("Attempting to use <fragment> tag to add fragment " + fragment
                    + " to container " + container)
        }
    ) {
        this.container = container
    }

    /**
     * Takes a prepared message and leaves container null.
     */
    constructor(fragment: Fragment, message: String?) : super(fragment, message)

}
