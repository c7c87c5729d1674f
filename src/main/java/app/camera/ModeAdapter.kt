/*
 * Shows each camera function as a centred text row, white at the selected position and grey
 * elsewhere. selectPosition moves the highlight, and a tap is passed to AdapterClickDispatcher
 * kind 3 with this adapter and the holder.
 */
package app.camera

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AdapterClickDispatcher
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.service.PlantViewModel

/** The camera's function carousel; a tap selects the function and hands its position to listener. */
class ModeAdapter(
    private val modes: List<PlantViewModel.PlantFunctionType>,
    val listener: (Int) -> Any?,
) : RecyclerView.Adapter<ModeViewHolder>() {
    /**
     * Starts at 0, so the first mode is highlighted until selectPosition is called.
     */
    private var selectedPosition = 0

    fun selectPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // Both rows rebind: the old one turns grey and the new one white. When the two positions
        // are equal, the same row is notified twice.
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
        val textView = TextView(parent.context)
        // 12 dp is converted to pixels; at density 3 that gives 36 px on every side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.gravity = Gravity.CENTER
        return ModeViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
        // Any mode other than DISEASE shows the identify text.
        holder.textView.setText(
            if (modes[position] == PlantViewModel.PlantFunctionType.DISEASE) R.string.mode_diagnose else R.string.identify
        )
        holder.textView.setTextColor(
            ContextCompat.getColor(holder.textView.context, if (position == selectedPosition) R.color.white else R.color.quickie_gray)
        )
        holder.itemView.setOnClickListener(AdapterClickDispatcher(3, this, holder))
    }

    override fun getItemCount() = modes.size
}
