/*
 * Caches typefaces by asset path in a static map, so each font file is read from assets once per
 * process.
 */
package in.MireVan.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Fonts from the assets, each loaded once.
 */
public class Typefaces {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface get(Context c, String assetPath) {
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                Typeface t;
                try {
                    t = Typeface.createFromAsset(c.getAssets(), assetPath);
                } catch (Exception e) {
                    // A missing or unreadable font is cached as the default typeface, so later
                    // calls don't retry the asset.
                    t = Typeface.DEFAULT;
                }
                cache.put(assetPath, t);
            }
            return cache.get(assetPath);
        }
    }
}
