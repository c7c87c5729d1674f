// Stand-in for a runtime-permission library's lazy holder of its headless request fragment, under the name that
// com/alroren/plantidentification/base/DialogFactoryCallback.kt fills: the requester that owns it and the fragment
// manager the fragment is added to.
package lazyload

import androidx.fragment.app.FragmentManager
import permissions.PermissionRequester

class FragmentLazy {
    lateinit var owner: PermissionRequester
    lateinit var fragmentManager: FragmentManager
}
