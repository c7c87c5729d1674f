// Stand-ins for a runtime-permission library's requester and its per-permission result, under the names that
// com/alroren/plantidentification/base/{DialogFactoryCallback,PermissionResultConsumer}.kt use: the requester keeps
// the lazy holder of its headless fragment (lazyload.FragmentLazy); a result tells whether the permission was granted.
package permissions

import lazyload.FragmentLazy

class PermissionRequester {
    lateinit var fragmentLazy: FragmentLazy
}

class PermissionResult(@JvmField val granted: Boolean)
