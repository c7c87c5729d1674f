/*
 * Adapts LanguageFragment.onLanguageSelected into a (list, position) function to pass as a
 * selection callback.
 */
package language

class LanguageSelectReference(val fragment: LanguageFragment) :
    Function2<ArrayList<LanguageItem>, Int, Unit> {
    override fun invoke(items: ArrayList<LanguageItem>, position: Int) {
        fragment.onLanguageSelected(items, position)
    }
}
