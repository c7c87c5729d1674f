// Stand-in for the message helper the merged dispatcher DispatchRunnable2 calls: a short toast of a string
// resource over the fragment's context.
package messages

import android.widget.Toast
import androidx.fragment.app.Fragment

object MessageUtils {
    fun show(fragment: Fragment, resId: Int) {
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show()
    }
}
