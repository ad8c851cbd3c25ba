// Stands in for the ad SDK's macro filling (alberen.sdk.MacroHandling) of ad-server URLs and HTML: no macros are known.
package alberen.sdk;

public class MacroHandling {
    public static String MacroReplacing(String text, String mode) {
        return text;
    }
}
