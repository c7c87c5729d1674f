// Stand-in for Firebase transport's SynchronizationException (a lock or database open that timed out).
package sync;

public final class SyncTimeoutException extends RuntimeException {
    public SyncTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
