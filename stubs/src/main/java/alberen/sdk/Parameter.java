// Stands in for the ad SDK's request parameters (alberen.sdk.Parameter).
package alberen.sdk;

import android.content.Context;

public class Parameter {
    private static final Parameter instance = new Parameter();

    public static Parameter getInstance() {
        return instance;
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String md5(String s) {
        return Integer.toHexString(s.hashCode());
    }
}
