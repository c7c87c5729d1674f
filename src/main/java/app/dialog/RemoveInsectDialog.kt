package app.dialog

import app.ui.binding.RemovePlantBinding
import com.alroren.plantidentifier.R

/** Asks before an insect record leaves the history; onConfirm does the removal. */
class RemoveInsectDialog : RemovePlantDialog() {
    override fun initView() {
        super.initView()
        (binding as RemovePlantBinding).titleView.text = getString(R.string.remove_insect_title)
        (binding as RemovePlantBinding).descView.text = getString(R.string.remove_insect_desc)
    }
}
