package app.redlist

import android.content.Context
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.insectModel.RedList
import com.soltara.plantidentify.kindwise.mushroomModel.Edibility

/** Labels and colours of the insect and mushroom result rows. */
object RedListFormatter {

    /** The red list category with its IUCN code, e.g. "Endangered (EN)". */
    fun format(context: Context, redList: RedList): String {
        val (label, code) = when (redList) {
            RedList.NOT_EVALUATED -> R.string.not_evaluated_2 to "NE"
            RedList.DATA_DEFICIENT -> R.string.data_deficient_2 to "DD"
            RedList.LEAST_CONCERN -> R.string.least_concern_2 to "LC"
            RedList.NEAR_THREATENED -> R.string.near_threatened_2 to "NT"
            RedList.VULNERABLE -> R.string.vulnerable_2 to "VU"
            RedList.ENDANGERED -> R.string.endangered_2 to "EN"
            RedList.CRITICALLY_ENDANGERED -> R.string.critically_endangered_2 to "CR"
            RedList.EXTINCT_IN_THE_WILD -> R.string.extinct_in_the_wild_2 to "EW"
            RedList.EXTINCT -> R.string.extinct_2 to "EX"
        }
        return "${context.getString(label)} ($code)"
    }

    /**
     * The colour of the edibility icon and title for a stored edibility string: green for edible
     * ones, amber for those that need care, red for the harmful ones, faded for none or unknown.
     */
    fun edibilityColor(edibility: String?): Int =
        when (Edibility.entries.find { it.serializeName == edibility }) {
            Edibility.EDIBLE, Edibility.CHOICE -> R.color.primary_color_08
            Edibility.EDIBLE_WHEN_COOKED, Edibility.CAUTION, Edibility.MEDICINAL -> R.color.secondary_color
            Edibility.POISONOUS, Edibility.INEDIBLE, Edibility.DEADLY -> R.color.red_base
            null -> R.color.primary_color_08_75
        }
}
