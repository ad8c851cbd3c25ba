/*
 * Helpers shared by the downloader: chunk file names, the storage folder for chunks, and random
 * tokens.
 */
package in.ralnedex.filedownloader;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.security.MessageDigest;

public class Utils {

    /**
     * Returns the URL-safe Base64 of the SHA-256 of Filename, 44 characters for the 32 hash bytes,
     * and on any error returns the input unchanged. The same input always gives the same name,
     * which lets chunk chains be rebuilt.
     */
    static String getChunkName(String Filename, int code) {

        try {
            String myfile = Filename;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            byte[] hash = digest.digest(myfile.getBytes("UTF-8"));

            myfile = Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_WRAP);

            return myfile;

        } catch (Exception exception) {
            exception.printStackTrace();

        }
        return Filename;
    }

    public static String getFilePath(Context context) {
        File cacheDir = null;
        // Uses the app's external Offline_Videos folder when external storage is mounted and the
        // internal cache otherwise, creating the folder if it is missing.
        if (Environment.getExternalStorageState().equals(

                Environment.MEDIA_MOUNTED)) {
            try {
                cacheDir = context.getExternalFilesDir("Offline_Videos");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            cacheDir = context.getCacheDir();
        }
        if (!cacheDir.exists())
            cacheDir.mkdirs();

        return cacheDir.getPath();
    }

    private static final String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * Picks count characters from the 36 letters and digits; Math.random() * 36 truncated gives
     * 0..35, so 0.5 gives 18, the letter S.
     */
    public static String randomAlphaNumeric(int count) {
        StringBuilder builder = new StringBuilder();
        while (count-- != 0) {
            int character = (int) (Math.random() * ALPHA_NUMERIC_STRING.length());
            builder.append(ALPHA_NUMERIC_STRING.charAt(character));
        }
        return builder.toString();
    }
}
