/*
 * ConnectException whose cause property returns the throwable given at construction.
 */
package app.net.errors

import java.net.ConnectException

internal class WrappedConnectException(message: String, override val cause: Throwable?) : ConnectException(message)
