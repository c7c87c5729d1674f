package app.error

class CodedException : Throwable {
    constructor(message: String) : super(message) {
        state = 3
        // The super constructor already asked for a trace before the state was set
        fillInStackTrace()
    }

    /**
     * Pass state 0, 1 or 2 to create the exception without capturing a stack trace.
     */
    constructor(message: String?, state: Int) : super(message) {
        this.state = state
        fillInStackTrace()
    }

    /**
     * States 0, 1 and 2 skip recording a stack trace; any other state records one, so the
     * one-argument constructor always gets a trace.
     */
    override fun fillInStackTrace(): Throwable {
        synchronized(this) {
            when (state) {
                0, 1, 2 -> {
                    return this
                }
                else -> return super.fillInStackTrace()
            }
        }
    }

    val state: Int
}
