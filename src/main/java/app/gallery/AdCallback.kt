package app.gallery

/** A record list's row action: the record at position in records was picked. */
interface AdCallback {
    fun onRecordAction(records: ArrayList<*>, position: Int)
}
