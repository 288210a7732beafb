/*
 * Sums the file sizes under a set of cache directories into a readable string, and deletes the
 * directories' contents; both walk each tree recursively.
 */
package unnamed;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and empties cache directories.
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    /** Total size of the files under dirs: "xKB" below 1 MB, else "x.xxMB" / "x.xxGB". */
    public static String getCacheSize(File[] dirs) {
        long size = 0;
        for (File dir : dirs) {
            size += getFolderSize(dir);
        }
        // Example: 1,572,864 bytes is 1536 KB, which is not below 1024, so it becomes 1.5 MB,
        // printed as "1.50MB". 1,536 bytes is 1.5 KB, rounded half up to "2KB".
        double kb = size / 1024d;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }

    /** Deletes everything inside dirs (the directories themselves stay); true if all went. */
    public static boolean cleanCustomCacheDir(File[] dirs) {
        boolean ok = true;
        for (File dir : dirs) {
            File[] children = dir.listFiles();
            // listFiles gives null for a missing or unreadable directory; that directory is
            // skipped and does not make the result false.
            if (children == null) {
                continue;
            }
            for (File child : children) {
                // &= keeps going after a failure, so one undeletable child still lets the rest be
                // tried.
                ok &= deleteFile(child);
            }
        }
        return ok;
    }

    private static long getFolderSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first so the directory is empty when its own delete runs. Their
                // results are not collected, but a leftover child makes that delete fail.
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
