/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package app.exception;

public final class MessageSdkException extends RuntimeException {
    public MessageSdkException(String message) {
        super(message);
    }
}
