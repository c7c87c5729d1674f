package ads

/** Where a banner is shown: the two intro pages ask for a collapsible banner (top, bottom), the main screen not. */
enum class InfoScreen {
    FIRST_INTRO,
    SECOND_INTRO,
    MAIN_ACTIVITY,
}
