// Stub: replaces the host's file helpers (com.yy.mobile.util.FileUtil).
package com.yy.mobile.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class FileUtil {
    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static boolean isFileExist(String path) {
        return new File(path).exists();
    }

    public static void writeBytes(String dir, String name, byte[] data) {
        File d = new File(dir);
        d.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(d, name))) {
            out.write(data);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean deleteFile(String dir, String name) {
        return new File(dir, name).delete();
    }
}
