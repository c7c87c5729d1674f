/*
 * Variant of the edit-record sheet with its own labels and no rename button, returned ready to use
 * by newInstance.
 */
package app.dialog

import android.view.View
import app.ui.sheet.setUpBottomSheet
import app.ui.util.setVisible
import com.alroren.plantidentifier.R

class PlantRecordMenuDialog : EditRecordDialog() {
    /**
     * Replaces rather than extends the parent's initViews, so EditRecordClickListener is never
     * attached here. Unlike it, these handlers call the listener before dismissing, and a null
     * listener just dismisses.
     */
    override fun initViews(view: View) {
        setUpBottomSheet()
        binding.tvRemove.text = getString(R.string.remove)
        binding.tvAsk.text = getString(R.string.ask) + " " + getString(R.string.smart_ai_name)
        binding.tvShare.text = getString(R.string.share)
        binding.btnAsk.setOnClickListener {
            listener?.onAsk()
            dismissAllowingStateLoss()
        }
        binding.btnShare.setOnClickListener {
            listener?.onShare()
            dismissAllowingStateLoss()
        }
        binding.btnRemove.setOnClickListener {
            listener?.onRemove()
            dismissAllowingStateLoss()
        }
        binding.btnRename.setVisible(false)
    }

    companion object {
        /** The sheet over one record, its actions handed to callback. */
        fun newInstance(callback: RecordActionCallback) = PlantRecordMenuDialog().apply { listener = callback }
    }
}
