package app.gallery

/** What a list row or a confirm dialog asks of its screen: reload, or delete the record it stands for. */
interface ActionHandler {
    fun refresh()

    fun onDeleteRecord()
}
