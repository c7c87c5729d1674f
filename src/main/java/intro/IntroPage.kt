package intro

import androidx.fragment.app.Fragment
import com.alroren.plantidentifier.R

/**
 * One page of the first-run intro: a picture with a title and a line of text, or (isNativeAd) a full-screen
 * native ad. Its name ends the analytics event of the page's Next tap.
 */
class IntroPage(
    private val name: String,
    val title: String = "",
    val description: String = "",
    val imageRes: Int = 0,
    val isNativeAd: Boolean = false
) {
    override fun toString() = name
}

/** The intro's five pages: three about the app's jobs, a full-screen ad after the second and one at the end. */
fun Fragment.emptyListIntro(): List<IntroPage> = listOf(
    IntroPage("identify", getString(R.string.intro_title_identify), getString(R.string.intro_desc_identify), R.drawable.image_take_plant_1),
    IntroPage("diagnose", getString(R.string.intro_title_diagnose), getString(R.string.intro_desc_diagnose), R.drawable.image_scanning),
    IntroPage("native_1", isNativeAd = true),
    IntroPage("botanist", getString(R.string.intro_title_botanist), getString(R.string.intro_desc_botanist), R.drawable.ic_botanist),
    IntroPage("native_2", isNativeAd = true)
)
