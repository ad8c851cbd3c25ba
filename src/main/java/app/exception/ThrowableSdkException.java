/*
 * Unchecked exception that wraps another throwable as its cause.
 */
package app.exception;

final public class ThrowableSdkException extends RuntimeException {

    public ThrowableSdkException(Throwable throwable) {
        super(throwable);
    }
}
