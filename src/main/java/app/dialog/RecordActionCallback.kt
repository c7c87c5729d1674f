package app.dialog

/** The actions of a record's menu sheet (EditRecordDialog, PlantRecordMenuDialog). */
interface RecordActionCallback {
    fun onAsk()

    fun onShare()

    fun onRemove()

    fun onRename()
}
