/*
 * Static helpers that keep cached text either in SharedPreferences or in UTF-8 files, logging
 * failures instead of throwing them. writePreference and readPreference use the same name for both
 * the preference file and its key, and writeFile pairs with readFile or readFileText.
 */
package lib.android.paypal.com.magnessdk.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import lib.android.paypal.com.magnessdk.IoUtils;
import lib.android.paypal.com.magnessdk.log.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class ConfigCache {

    public static String readPreference(Context c, String name) {
        SharedPreferences preferences = c.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Returns "" when nothing has been stored under this name.
        String cachedEtag = preferences.getString(name, "");
        return cachedEtag;
    }

    public static String readFile(File f) {
        String fileData = "";
        RandomAccessFile rw=null;
        try {
            rw = new RandomAccessFile(f,"r");
            // The buffer is sized from the file length cast to int, and the whole file is read in
            // one call; on any exception the method returns "".
            byte [] buff = new byte[(int) rw.length()];
            rw.readFully(buff);
            fileData = new String(buff,"UTF-8");
        } catch (Exception e) {
            Logger2.logThrowable(ConfigCache.class, 3,e);
        } finally {
            IoUtils.closeQuietly(ConfigCache.class, rw);
        }
        return fileData;
    }

    public static void writePreference(Context c, String name, String eTag) {
        SharedPreferences preferences = c.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name, eTag);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate readPreference sees the new value.
        editor.apply();
    }

    public static boolean writeFile(
            final File f,
            final String data) {
        boolean didSuccessfullyWriteConfig = false;
        FileOutputStream os = null;
        try {
            // Opening the stream creates the file or truncates it, so new text replaces old
            // content; true is returned only if the write finished.
            os = new FileOutputStream(f);
            os.write(data.getBytes("UTF-8"));
            didSuccessfullyWriteConfig = true;
        } catch (Exception e) {
            Logger2.logThrowable(ConfigCache.class, 3,e);
        } finally {
            IoUtils.closeQuietly(ConfigCache.class, os);
        }
        return didSuccessfullyWriteConfig;
    }


    @Nullable
    public static String readFileText(File file) {
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        String line;
        try {

            br = new BufferedReader(new FileReader(file));
            // readLine drops line terminators, so lines come back joined with no separator.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {

            // After an IOException the result holds any lines already read followed by -403, so it
            // is non-null; null comes back only when no text was read and no error occurred.
            sb.append(-403);
            Logger2.logThrowable(ConfigCache.class, 3,e);

        } finally {
            IoUtils.closeQuietly(ConfigCache.class, br);
        }
        return ( ! sb.toString().isEmpty()) ? sb.toString() : null;
    }

    public static boolean deleteFile(File f) {
        try {
            // Returns false when the file is absent, when delete fails, or when an exception is
            // caught.
            if (f.exists()) {
                Logger2.log(ConfigCache.class, 0,"deleting CachedConfigDataFromDisk");
                return f.delete();
            }
        } catch (Exception e) {
            Logger2.logThrowable(ConfigCache.class, 3,e);
        }
        return false;
    }

    private ConfigCache() {
    }
}
