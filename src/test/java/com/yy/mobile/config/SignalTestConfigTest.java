/*
 * Checks that ConfigCenter fills SignalTestConfig's signal from config.txt in a "meipai-union"
 * folder under the directory named by a system property. It also checks that the built-in default
 * stays when no directory is set or the file has no signal key.
 */
package com.yy.mobile.config;

import static org.junit.Assert.assertEquals;

import com.example.configcenter.ConfigCenter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SignalTestConfigTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSource() {
        System.clearProperty(ConfigCenter.DIR_PROPERTY);
    }

    /**
     * The second test calls this twice and changes the property in between, so it relies on load
     * running again on every call.
     */
    private static String loadedSignal() {
        ConfigCenter.load(new SignalTestConfig$$Initializer());
        return ConfigCenter.get(SignalTestConfig.class).getData().getConfigTxt();
    }

    @Test
    public void configCenterFillsTheSignalFromItsLocalSource() throws Exception {
        File dir = folder.newFolder("meipai-union");
        Files.write(new File(dir, "config.txt").toPath(), "signal=signal:127.0.0.1:9090\n".getBytes(StandardCharsets.UTF_8));
        // The property names the temporary root, not the meipai-union folder, so ConfigCenter must
        // add that folder name itself.
        System.setProperty(ConfigCenter.DIR_PROPERTY, folder.getRoot().getPath());

        assertEquals("signal:127.0.0.1:9090", loadedSignal());
    }

    @Test
    public void theDefaultStaysWithoutASourceOrProperty() throws Exception {
        assertEquals("signal:203.0.113.10:90", loadedSignal());

        File dir = folder.newFolder("meipai-union");
        // This file holds only an unrelated key, so the default must survive even when a source
        // file exists.
        Files.write(new File(dir, "config.txt").toPath(), "other=1\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty(ConfigCenter.DIR_PROPERTY, folder.getRoot().getPath());
        assertEquals("signal:203.0.113.10:90", loadedSignal());
    }
}
