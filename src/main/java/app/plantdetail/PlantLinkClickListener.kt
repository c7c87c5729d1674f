/*
 * Opens one of a plant result's two outside links when clicked. Kind 0 uses the identity's details
 * URL, and every other kind builds a web search for the identity's name. Each branch starts an
 * ACTION_VIEW intent from the owning PlantResultFragment only when StringUtils.isWebLinkAvailable
 * returns false for that URL. The click is logged to analytics whether or not a link was opened.
 */
package app.plantdetail

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import com.soltara.plantidentify.utils.StringUtils
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity

class PlantLinkClickListener(
    private val identity: RealmPlantIdentity,
    private val owner: PlantResultFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = owner
        val identity = identity
        when (kind) {
            0 -> {
                val url = identity.details?.url
                // A null details or url skips the launch, but the event below is still logged.
                if (url != null && !StringUtils.isWebLinkAvailable(fragment.context, url)) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    fragment.startActivity(i)
                }
                fragment.logEvent("click_wiki_plant_result")
            }
            else -> {
                val name = identity.name
                // With no name nothing is opened, but the click is still logged.
                if (name != null) {
                    // fromHtml turns entities such as &amp; in the name into plain characters
                    // before the text is parsed as a Uri.
                    val url = Html.fromHtml(
                        "https://www.google.com/search?q=".plus(name),
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString()
                    if (!StringUtils.isWebLinkAvailable(fragment.context, url)) {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        fragment.startActivity(i)
                    }
                }
                fragment.logEvent("click_google_plant_result")
            }
        }
    }
}
