package model

/** A native ad in the pool with the time it was loaded (ms), so that it can expire. */
class TimeOfDay(val ad: Any, val timestamp: Any)
