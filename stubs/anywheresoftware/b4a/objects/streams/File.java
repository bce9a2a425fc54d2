package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the B4A runtime's File keyword. Besides folders, "AssetsDir" names the app's assets
 * and "ContentDir" a content URI given as the file name.
 */
public class File {
    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().getPath();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).getPath();
    }

    /**
     * Dir and name form a plain path here, so files in AssetsDir are not found, while the B4A
     * File.Exists also looks in the assets.
     */
    public static boolean Exists(String dir, String name) {
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    public static long Size(String dir, String name) {
        return new java.io.File(dir, name).length();
    }

    public static long LastModified(String dir, String name) {
        return new java.io.File(dir, name).lastModified();
    }

    public static boolean IsDirectory(String dir, String name) {
        return new java.io.File(dir, name).isDirectory();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    /** The names in the folder; an uninitialized list when it can't be read. */
    public static List ListFiles(String dir) {
        List l = new List();
        String[] names = new java.io.File(dir).list();
        if (names != null) {
            l.Initialize();
            for (String n : names)
                l.Add(n);
        }
        return l;
    }

    public static InputStream OpenInput(String dir, String name) throws IOException {
        if (dir.equals("AssetsDir"))
            return BA.applicationContext.getAssets().open(name);
        if (dir.equals("ContentDir"))
            return BA.applicationContext.getContentResolver().openInputStream(Uri.parse(name));
        return new FileInputStream(new java.io.File(dir, name));
    }

    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        in.close();
        out.close();
    }

    /** Copies the file, then raises complete(success) with the returned object as sender. */
    public static Object CopyAsync(BA ba, String dir1, String name1, String dir2, String name2) {
        Object sender = new Object();
        boolean success;
        try {
            // Copies on the calling thread before returning, while the B4A CopyAsync copies in the
            // background.
            Copy2(OpenInput(dir1, name1), new FileOutputStream(new java.io.File(dir2, name2)));
            success = true;
        } catch (IOException e) {
            ba.setLastException(e);
            success = false;
        }
        ba.raiseEventFromUI(sender, "complete", success);
        return sender;
    }
}
