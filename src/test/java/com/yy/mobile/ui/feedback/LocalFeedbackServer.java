/*
 * Lets the feedback tests run the real upload code over HTTPS against a random loopback port. The
 * constructor builds one SSL context from a PKCS12 key pair made for this JVM. It uses that
 * context both for the server and as the default HttpsURLConnection socket factory, then publishes
 * the port through a system property. Each request is parsed into an Upload and queued in received
 * before the reply, whose status comes from status. Tests take uploads with next() and pump the
 * main looper with idleMainUntil while replies finish on other threads.
 */
package com.yy.mobile.ui.feedback;

import android.os.Looper;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.robolectric.Shadows;

/**
 * The feedback server on 127.0.0.1 for the host example and the tests: HTTPS with a certificate made here (and
 * trusted by this JVM's HttpsURLConnection), reached through DomainManager's feedback host setting
 * "plugin.domain.feedback". It keeps each upload it receives and answers with the status set in {@link #status}.
 */
public final class LocalFeedbackServer {
    /** One server for the JVM: the feedback address is read once, when the upload code is first used. */
    private static LocalFeedbackServer instance;

    /**
     * The server's handler thread fills this queue and the test thread drains it, hence a
     * thread-safe blocking queue.
     */
    public final BlockingQueue<Upload> received = new LinkedBlockingQueue<>();
    /**
     * Read by the handler thread when it replies, so a value set before a submit applies to that
     * upload; 200 answers with code 0, any other status with code -1.
     */
    public volatile int status = 200;

    /** What one upload held: its hdid header, the nyy text and the file part. */
    public static final class Upload {
        public String hdid;
        public String nyy;
        public String fileName;
        public byte[] file;

        /** The nyy text as the server reads it: Base64 of the IV and the AES-128/CBC text, with the shared key. */
        public String decryptedNyy() throws Exception {
            // The first 16 decoded bytes are the IV and the rest is ciphertext; for 48 decoded
            // bytes, the last 32 are decrypted.
            byte[] bytes = Base64.getDecoder().decode(nyy);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("fb-nyy-aes-key16".getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(bytes, 0, 16));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        }

        /** The zip's entry names and sizes, or "no file". */
        public List<String> zipEntries() throws Exception {
            List<String> entries = new ArrayList<>();
            if (file == null) {
                entries.add("no file");
                return entries;
            }
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    entries.add(e.getName() + " (" + readAll(zip).length + " bytes)");
                }
            }
            return entries;
        }
    }

    /**
     * Synchronized and lazy, so every test in the JVM gets the same server, port and queue.
     */
    public static synchronized LocalFeedbackServer start() throws Exception {
        if (instance == null) {
            instance = new LocalFeedbackServer();
        }
        return instance;
    }

    /** Forgets what was received and answers 200 again. */
    public LocalFeedbackServer reset() {
        received.clear();
        status = 200;
        return this;
    }

    /**
     * Returns null after 20 seconds without an upload, so callers that dereference the result fail
     * instead of blocking forever.
     */
    public Upload next() throws InterruptedException {
        return received.poll(20, TimeUnit.SECONDS);
    }

    /** Runs the main looper's posted work until the condition holds (the upload answers on other threads). */
    public static void idleMainUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 seconds; each round runs the queued main-thread
        // work and then checks again.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    private LocalFeedbackServer() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as the trust store, so the client side accepts this self-made
        // certificate.
        tmf.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // Replaces the process-wide default, so HttpsURLConnections created after this point trust
        // the local certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());

        // Port 0 lets the OS choose a free port, which is read back below for the system property.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/userFeedbackSec", exchange -> {
            Upload upload = new Upload();
            upload.hdid = exchange.getRequestHeaders().getFirst("hdid");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // The boundary is the text after boundary= in the Content-Type header.
            parseMultipart(readAll(exchange.getRequestBody()), type.substring(type.indexOf("boundary=") + 9), upload);
            // Queued before the response is sent, so a test that already has the upload from
            // next() may still be waiting for the reply to reach the client.
            received.add(upload);
            byte[] body = (status == 200 ? "{\"code\":0}" : "{\"code\":-1}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("plugin.domain.feedback", "127.0.0.1:" + server.getAddress().getPort());
    }

    /** A key pair for 127.0.0.1, made once per JVM with the JDK's keytool. */
    private static File keyStore() throws Exception {
        // The process id in the file name keeps parallel JVMs from sharing or overwriting each
        // other's key store; an existing file is reused.
        File file = new File(System.getProperty("java.io.tmpdir"), "feedback-local-" + ProcessHandle.current().pid() + ".p12");
        if (!file.exists()) {
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", file.getPath(), "-storepass", "changeit").redirectErrorStream(true).start();
            String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
            // Error output was merged into standard output above, so a failing keytool's message
            // ends up in the exception.
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed: " + out);
            }
            file.deleteOnExit();
        }
        return file;
    }

    private static void parseMultipart(byte[] body, String boundary, Upload upload) {
        // ISO-8859-1 maps each byte to one char and back, so binary parts such as the zip survive
        // the string splitting unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            // The empty preamble and the closing -- after the last boundary have no blank line
            // between headers and body, so they are skipped.
            if (split < 0) {
                continue;
            }
            Map<String, String> disposition = new HashMap<>();
            String head = part.substring(0, split);
            int line = head.indexOf("Content-Disposition:");
            int end = head.indexOf("\r\n", line);
            // Splits the Content-Disposition line into key=value items, for example name="file"
            // and filename="logsZip.zip", with the quotes removed; the leading form-data item has
            // no = and is dropped.
            for (String item : head.substring(line, end < 0 ? head.length() : end).split(";")) {
                String[] kv = item.trim().split("=", 2);
                if (kv.length == 2) {
                    disposition.put(kv[0], kv[1].replace("\"", ""));
                }
            }
            // The body runs from just after the blank line to just before the CRLF that precedes
            // the next boundary, hence the 4 and the 2.
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if ("nyy".equals(disposition.get("name"))) {
                upload.nyy = new String(value, StandardCharsets.UTF_8);
            } else if ("file".equals(disposition.get("name"))) {
                upload.fileName = disposition.get("filename");
                upload.file = value;
            }
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Stops at end of stream, where read returns -1.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
