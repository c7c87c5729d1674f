package ads

/** Receives the load result and the show outcome of AppOpenAdManager's ad. */
interface FragmentCommand {
    fun onLoaded()

    fun onFailed()

    fun onEvent(event: AdEvent)
}
