/*
 * Opens outside pages for a plant search result: action id 0 follows the url in the details, and
 * any other id runs a Google search on the plant name. Each link is first offered to
 * RedListFormatter.handleUrl, and a browser view intent starts only when that call returns false.
 */
package app.search

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import app.web.RedListFormatter
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails

class SearchLinkClickListener(

    val details: RealmPlantSearchDetails,

    val host: PlantDetailFragment,

    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val j = PlantDetailFragment.DEFAULT_INDEX
        when (actionId) {
    0 -> {
        run {
            details.url?.let {
                if (!RedListFormatter.handleUrl(host.context, it)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(it))
                    host.startActivity(intent)
                }
            }
            // The click is logged even when url is null and nothing opens.
            host.logEvent("click_wiki_plant_search_result")
        }
    }
    else -> {
        run {
            details.name?.let {
                run name@{
                    // Html.fromHtml decodes entities in the built string; the name is encoded
                    // first, so it reaches the Uri as a single query value.
                    val searchUrl = Html.fromHtml("https://www.google.com/search?q=${Uri.encode(it)}", 0).toString()
                    // Uses the same fallback as the wiki branch, applied to the decoded search
                    // url.
                    if (!RedListFormatter.handleUrl(host.context, searchUrl)) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(searchUrl))
                        host.startActivity(intent)
                    }
                }
            }
            // This click is also logged when the name is null.
            host.logEvent("click_google_plant_search_result")
        }
    }
}
    }
}
