// Stand-in for the value that merged library code hands a pending callback (app/color/DispatchRunnable.kt kind 0).
package app.value

interface CallbackValue
