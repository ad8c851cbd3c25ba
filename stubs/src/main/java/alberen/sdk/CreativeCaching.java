// Stands in for the ad SDK's creative cache (alberen.sdk.CreativeCaching) of files fetched from its server.
package alberen.sdk;

import java.util.ArrayList;

public class CreativeCaching {
    public static ArrayList<String> arrayofSongs = new ArrayList<>();
}
