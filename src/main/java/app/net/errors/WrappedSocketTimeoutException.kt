/*
 * SocketTimeoutException whose cause property returns the throwable given at construction.
 */
package app.net.errors

import java.net.SocketTimeoutException

internal class WrappedSocketTimeoutException(
    message: String,
    override val cause: Throwable?
) : SocketTimeoutException(message)
