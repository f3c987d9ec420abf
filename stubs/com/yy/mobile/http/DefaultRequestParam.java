// Stub: replaces the host's http library default parameters (com.yy.mobile.http.DefaultRequestParam).
package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultRequestParam implements RequestParam {
    private final Map<String, String> strings = new LinkedHashMap<>();
    private final Map<String, FileWrapper> files = new LinkedHashMap<>();

    public void put(String key, String value) {
        strings.put(key, value);
    }

    public void put(String key, FileWrapper file) {
        files.put(key, file);
    }

    @Override
    public Map<String, String> getStringParams() {
        return strings;
    }

    @Override
    public Map<String, FileWrapper> getFileParams() {
        return files;
    }
}
