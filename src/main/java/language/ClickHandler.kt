/*
 * Handles clicks on the language screen, choosing an action by the kind given at construction.
 * Kind 0 goes back. Kind 1 clears the search field and refreshes its clear icon. Any other kind
 * applies the selected language, restarts the host activity and then shows an interstitial ad.
 */
package language

import android.text.TextUtils
import android.view.View

import com.alroren.plantidentification.ai.MainActivity

import analytics.Analytics

class ClickHandler(b: LanguageFragment, kind: Int): View.OnClickListener {
    @JvmField val owner:LanguageFragment = b
    @JvmField val kind:Int = kind
    override fun onClick(v: View?) {
        when(this.kind){
            0->{
                owner.onBackPressed()
            }
            1->{
                // The clear happens only when there is text, so an empty field does not trigger a
                // needless icon refresh.
                if (!TextUtils.isEmpty(owner.binding.searchInput.text.toString())) {
                    owner.binding.searchInput.setText("")
                    owner.updateClearIcon()
                }
            }
            else->{
                val selectedItem = owner.selectedLanguage
                if (selectedItem != null) {

                    // Choosing the default item removes the stored language key, so no saved
                    // choice remains. Any other item has its language code saved through
                    // Analytics.
                    if (selectedItem.isDefault) {
                        val sharedPreferences = owner.requireContext().getSharedPreferences("PLANTIFY", 0)
                        val editor = sharedPreferences.edit()
                        editor.remove("com.bs.languate.item.KEY_APP_LANGUAGE")
                        // SharedPreferences.commit writes synchronously, so the removal is stored
                        // before the activity restarts below.
                        editor.commit()
                    } else {
                        Analytics.saveLanguage(
                            owner.requireContext(),
                            selectedItem.language
                        )
                    }
                }

                // The restart happens even when no item is selected. It applies only when the host
                // is MainActivity, which is relaunched with its own intent.
                val activity = owner.activity as? MainActivity
                if (activity != null) {
                    activity.finish()
                    activity.startActivity(
                        activity.intent
                    )

                }
                owner.baseShowInterstitialAds()

            }
        }
    }
}
