package ads

/** Edge of the screen a banner sits on, and the side a collapsible banner opens from. */
enum class AdPosition {
    TOP,
    BOTTOM,
}
