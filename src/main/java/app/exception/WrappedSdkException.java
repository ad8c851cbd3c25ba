/*
 * Unchecked exception built from either a message or a wrapped throwable cause.
 */
package app.exception;

public final class WrappedSdkException extends RuntimeException {

    public WrappedSdkException(String message) {
        super(message);
    }

    public WrappedSdkException(Throwable throwable) {
        super(throwable);
    }
}
