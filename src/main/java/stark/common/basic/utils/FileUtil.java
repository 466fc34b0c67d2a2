package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

/**
 * Paths of the files the app makes, under its own files folder.
 */
public class FileUtil {
    /** A new file path in the folder dir (like "/fileVideo") with the given suffix (like ".mp4"). */
    public static String generateFilePath(String dir, String suffix) {
        // The name is the current time in milliseconds, so two calls within one millisecond with
        // the same dir and suffix give the same path.
        return PathUtils.getInternalAppFilesPath() + dir + "/" + System.currentTimeMillis() + suffix;
    }
}
