package app.camera

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One function of the camera carousel: its name, white when selected, grey otherwise. */
class ModeViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
