package app.gallery

import androidx.recyclerview.widget.RecyclerView

/** A record list's adapter that rebinds one part of a row for a payload (reminders, thumbnail, titles). */
interface PayloadBinder {
    fun onCustomPayload(holder: RecyclerView.ViewHolder, payload: Any)
}
