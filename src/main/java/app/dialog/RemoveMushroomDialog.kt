/*
 * Reuses RemovePlantDialog's setup and then, after super.initView, replaces the title, description
 * and image with the mushroom string and drawable resources.
 */
package app.dialog

import app.ui.binding.RemovePlantBinding
import com.alroren.plantidentifier.R

class RemoveMushroomDialog: RemovePlantDialog() {
    override fun initView() {
        super.initView()
        (binding as RemovePlantBinding).titleView.text = getString(R.string.remove_mushroom_title)
        (binding as RemovePlantBinding).descView.text = getString(R.string.remove_mushroom_desc)
        (binding as RemovePlantBinding).imageView.setImageResource(R.drawable.bg_remove_mushroom)
    }
}
