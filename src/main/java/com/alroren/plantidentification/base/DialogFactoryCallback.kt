/*
 * Lambda object that BasePermissionFragment code invokes; its type selects between building a
 * permission requester and reacting to a refused permission.
 */
package com.alroren.plantidentification.base

import com.alroren.plantidentifier.R
import lazyload.FragmentLazy
import permissions.PermissionRequester
import app.util.ToastUtils
import analytics.Analytics

class DialogFactoryCallback(val fragment: BasePermissionFragment, val type: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            // The requester and its FragmentLazy point at each other, and the lazy uses the
            // fragment's child manager, so helper fragments live under this fragment.
            0->{
                val kc = PermissionRequester();
                kc.fragmentLazy = FragmentLazy().also{
                    it.owner = kc;
                    it.fragmentManager = fragment.childFragmentManager;
                }
                return kc;
            }
            else -> {
                ToastUtils.show(R.string.msg_need_permission, fragment.context)
                Analytics.logEvent("on_perm_setting_dialog_cancel")
                return Unit
            }
        }
    }
}
