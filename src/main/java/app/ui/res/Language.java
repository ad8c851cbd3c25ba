/*
 * Supported languages, each mapped to a two-letter code that toString returns, such as "hi" for
 * HINDI.
 */
package app.ui.res;

public enum Language {

    ENGLISH("en"),
    HINDI("hi");

    private final String code;

    Language(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
