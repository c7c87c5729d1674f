package purchase

import com.alroren.plantidentification.base.BaseActivity

/**
 * The dialog for changing a purchase, as task 3 of app.dialog.DispatchRunnable reads it when it
 * closes. No screen of the app opens one, so only its type is here.
 */
interface ChangePurchaseDialog {
    val isAdded: Boolean
    val baseActivity: BaseActivity?
}
