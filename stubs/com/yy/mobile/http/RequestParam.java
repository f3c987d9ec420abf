// Stub: replaces the host's http library request parameters (com.yy.mobile.http.RequestParam): string and file parts.
package com.yy.mobile.http;

import java.io.File;
import java.util.Map;

public interface RequestParam {
    Map<String, String> getStringParams();

    Map<String, FileWrapper> getFileParams();

    /** A file part and the name the server receives it under. */
    class FileWrapper {
        public final File file;
        public final String fileName;

        public FileWrapper(File file, String fileName) {
            this.file = file;
            this.fileName = fileName;
        }
    }
}
