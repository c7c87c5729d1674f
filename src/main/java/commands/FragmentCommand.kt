package commands

/** Marks a class that the review and camera-preview callbacks are merged into (it declares nothing). */
interface FragmentCommand
