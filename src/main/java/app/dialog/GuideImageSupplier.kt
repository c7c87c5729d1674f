/*
 * Supplies lists for a PhotoGuideDialog. Kind 0 returns the five guide drawables for the view
 * model's current function type. Any other kind returns the dialog's five indicator image views.
 * Both lists hold five entries in the same 1-to-5 order, and the result is typed Any, so the
 * caller must cast it.
 */
package app.dialog

import androidx.appcompat.widget.AppCompatImageView
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentifier.R
import kotlin.jvm.functions.Function0

class GuideImageSupplier(val dialog: PhotoGuideDialog, val kind: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            // DISEASE and IDENTIFY share the plant guide images; a function type not listed here
            // gets an empty list.
            0 -> return when 
                (dialog.viewModel.value.getFunctionType()) {
                PlantViewModel.PlantFunctionType.DISEASE, PlantViewModel.PlantFunctionType.IDENTIFY -> listOf(
                    R.drawable.photo_guide_1,
                    R.drawable.photo_guide_2,
                    R.drawable.photo_guide_3,
                    R.drawable.photo_guide_4,
                    R.drawable.photo_guide_5
                )

                PlantViewModel.PlantFunctionType.INSECT_IDENTIFY -> listOf(
                    R.drawable.insect_photo_guide_1,
                    R.drawable.insect_photo_guide_2,
                    R.drawable.insect_photo_guide_3,
                    R.drawable.insect_photo_guide_4,
                    R.drawable.insect_photo_guide_5
                )

                PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY -> listOf(
                    R.drawable.mushroom_photo_guide_1,
                    R.drawable.mushroom_photo_guide_2,
                    R.drawable.mushroom_photo_guide_3,
                    R.drawable.mushroom_photo_guide_4,
                    R.drawable.mushroom_photo_guide_5
                )

                else -> emptyList<Int>()
            }

            else -> {
                // Built as an array of nullable views, so the returned list's element type is
                // nullable even though all five slots are filled.
                val imageViews = arrayOfNulls<AppCompatImageView>(5)
                imageViews[0] = dialog.binding.indicator1
                imageViews[1] = dialog.binding.indicator2
                imageViews[2] = dialog.binding.indicator3
                imageViews[3] = dialog.binding.indicator4
                imageViews[4] = dialog.binding.indicator5
                return listOf(*imageViews)
            }
        }
    }
}
