package app.dialog

/** A My plants record's menu: its ask action opens the plant's care guide in the chat. */
interface PlantRecordActionCallbackPlaceholder : RecordActionCallback {
    fun onCareGuide()

    override fun onAsk() = onCareGuide()
}
