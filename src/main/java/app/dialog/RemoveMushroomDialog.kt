package app.dialog

import app.ui.binding.RemoveMushroomBinding
import com.alroren.plantidentifier.R

class RemoveMushroomDialog: TypingListener() {
    override fun initView() {
        // Base setup runs first. Then the title, description and image are set to the
        // remove-mushroom texts.
        super.initView()
        (binding as RemoveMushroomBinding).titleView.text = getString(R.string.remove_mushroom_title)
        (binding as RemoveMushroomBinding).descView.text = getString(R.string.remove_mushroom_desc)
        (binding as RemoveMushroomBinding).imageView.setImageResource(R.drawable.bg_remove_mushroom)
    }
}
