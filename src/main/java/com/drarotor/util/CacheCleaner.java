package com.drarotor.util;

import android.content.Context;

import java.io.File;

/**
 * The app's download folders and the clearing of its cached files.
 */
public class CacheCleaner {

    /**
     * The folder of that name under the app's files folder, made when missing.
     */
    public static String getFolderPath(Context context, String folderName) {
        File folder = new File(context.getFilesDir(), folderName);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /**
     * Deletes the file, or the folder with everything in it; true when it is gone.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir != null && (!dir.exists() || dir.delete());
    }

    /**
     * Deletes the downloaded files and the external cache; the databases and settings stay.
     */
    public static void clearData(Context context) {
        File[] files = context.getFilesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        deleteDir(context.getExternalCacheDir());
    }
}
