// Stands in for the ad SDK's VAST feed holder (alberen.sdk.AJ), filled from its server: empty.
package alberen.sdk;

import java.util.ArrayList;

public class AJ {
    public static ArrayList<Object> vast79Data;
}
