// Stand-in for R8's name of the fragment library's back-stack transaction (BackStackRecord), as
// app/selectplant/PlantResultCallback uses it: one transaction of the manager it is made for.
package androidx.fragment.app

class a(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    /** Adds the transaction to the back stack under name. */
    fun c(name: String?) {
        transaction.addToBackStack(name)
    }

    fun f(enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
    }

    /** Replaces the container's fragment with fragment under tag, as the disease screen's own push does. */
    fun e(containerViewId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerViewId, fragment, tag)
    }

    /** Commits; allowStateLoss true commits even after the state is saved. */
    fun h(allowStateLoss: Boolean) {
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
