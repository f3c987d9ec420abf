// Stub: replaces the host's logger (com.yy.mobile.util.log.MLog); writes to android.util.Log and, once the app context
// is known, appends debug and higher lines to a daily file in BasicConfig's log folder.
package com.yy.mobile.util.log;

import android.util.Log;

import com.yy.mobile.config.BasicConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MLog {
    private static final int LEVEL = Log.DEBUG;

    public static boolean isLogLevelAboveVerbose() {
        return LEVEL > Log.VERBOSE;
    }

    public static boolean isLogLevelAboveDebug() {
        return LEVEL > Log.DEBUG;
    }

    private static String tag(Object tag) {
        return tag instanceof String ? (String) tag : tag == null ? "null" : tag.getClass().getSimpleName();
    }

    private static synchronized void toFile(String level, Object tag, String msg) {
        if (BasicConfig.getInstance().getAppContext() == null) {
            return;
        }
        File dir = BasicConfig.getInstance().getLogDir();
        Date now = new Date();
        File file = new File(dir, "logs-" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt");
        if (dir.isDirectory() || dir.mkdirs()) {
            try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
                out.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag(tag) + ": " + msg + "\n");
            } catch (IOException e) {
                Log.w("MLog", "cannot write " + file, e);
            }
        }
    }

    private static String msg(String format, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }

    public static void verbose(Object tag, String format, Object... args) {
        if (LEVEL <= Log.VERBOSE) {
            Log.v(tag(tag), msg(format, args));
        }
    }

    public static void debug(Object tag, String format, Object... args) {
        if (LEVEL <= Log.DEBUG) {
            Log.d(tag(tag), msg(format, args));
            toFile("D", tag, msg(format, args));
        }
    }

    public static void info(Object tag, String format, Object... args) {
        Log.i(tag(tag), msg(format, args));
        toFile("I", tag, msg(format, args));
    }

    public static void warn(Object tag, String format, Object... args) {
        Log.w(tag(tag), msg(format, args));
        toFile("W", tag, msg(format, args));
    }

    public static void error(Object tag, String format, Object... args) {
        Log.e(tag(tag), msg(format, args));
        toFile("E", tag, msg(format, args));
    }

    public static void error(Object tag, String message, Throwable t) {
        Log.e(tag(tag), message, t);
        toFile("E", tag, message + ": " + t);
    }

    public static void error(Object tag, Throwable t) {
        Log.e(tag(tag), String.valueOf(t), t);
        toFile("E", tag, String.valueOf(t));
    }
}
