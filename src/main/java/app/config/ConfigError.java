/*
 * Holds an error message; toString adds a prefix and prints a null message as empty text.
 */
package app.config;

public class ConfigError {
    private String message;

    public ConfigError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Config error: " + (message == null ? "" : message);
    }
}
