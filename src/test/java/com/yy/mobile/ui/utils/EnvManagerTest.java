/*
 * Checks how EnvManager applies a JSON settings file from the yysdk folder on external storage.
 * Each numeric code switches the URI, service, SDK config or app id channel, and missing or broken
 * input leaves them unchanged. setUp resets all of them to product values and runs IO work on the
 * trampoline scheduler, so startCheck finishes before the assertions run.
 */
package com.yy.mobile.ui.utils;

import android.os.Environment;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.setting.EnvSettingActivity;
import com.yy.mobile.uniondif.LiveKitAppidManager;
import com.yymobile.core.BaseEnv;
import com.yymobile.core.Env;
import com.yymobile.core.EnvUriSetting;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class EnvManagerTest {
    private File sdkDir;

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Trampoline runs IO-scheduled work on the calling thread; tearDown resets the plugins so
        // other tests keep the real scheduler.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Storage must be mounted for the settings file to be read; the last test unmounts it to
        // check that case.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        sdkDir = new File(Environment.getExternalStorageDirectory(), "yysdk");
        sdkDir.mkdirs();
        Env.instance().setUriSetting(EnvUriSetting.Product);
        Env.instance().setSvcSetting(BaseEnv.SvcSetting.Product, BaseEnv.SvcFlavorSetting.DEFAULT);
        LiveKitAppidManager.setCurChannel(LiveKitAppidManager.CHANNEL.VIVOPRODUCT);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Overwrites the settings file and then runs a check, so each call sees only the JSON given.
     */
    private void check(String json) throws Exception {
        Files.write(new File(sdkDir, EnvManager.SETTING_FILE_NAME).toPath(), json.getBytes(StandardCharsets.UTF_8));
        new EnvManager().startCheck();
    }

    private String sdkConfig() throws Exception {
        File f = new File(sdkDir, EnvSettingActivity.mYYSdkConfigPath);
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
    }

    @Test
    public void eachCodeSelectsItsEnvironment() throws Exception {
        // Code 2 selects test values for every key: the test URI and service, the VIVO service
        // flavor, the test channel, and the test SDK config text written to disk.
        check("{\"uri\":2,\"svc\":2,\"yysdk\":2,\"appid\":2}");
        assertEquals(EnvUriSetting.Test, Env.instance().getUriSetting());
        assertEquals(BaseEnv.SvcSetting.Test, Env.instance().getSvcSetting());
        assertEquals(BaseEnv.SvcFlavorSetting.VIVO, Env.instance().getSvcFlavorSetting());
        assertEquals(LiveKitAppidManager.CHANNEL.VIVOTEST, LiveKitAppidManager.getCurChannel());
        assertEquals(EnvSettingActivity.mYYsdkTestString, sdkConfig());

        // uri 3 and appid 7 still end on test values, svc 0 leaves the service at test from the
        // previous check, and yysdk is absent.
        check("{\"uri\":3,\"svc\":0,\"appid\":7}");
        assertEquals(EnvUriSetting.Test, Env.instance().getUriSetting());
        assertEquals(BaseEnv.SvcSetting.Test, Env.instance().getSvcSetting());
        assertEquals(LiveKitAppidManager.CHANNEL.VIVOTEST, LiveKitAppidManager.getCurChannel());

        // Code 1 returns each setting to product and removes the SDK config file.
        check("{\"uri\":1,\"svc\":1,\"yysdk\":1,\"appid\":1}");
        assertEquals(EnvUriSetting.Product, Env.instance().getUriSetting());
        assertEquals(BaseEnv.SvcSetting.Product, Env.instance().getSvcSetting());
        assertEquals(LiveKitAppidManager.CHANNEL.VIVOPRODUCT, LiveKitAppidManager.getCurChannel());
        assertEquals(null, sdkConfig());
    }

    @Test
    public void anExistingSdkConfigIsKept() throws Exception {
        // An SDK config file that is already present is not overwritten when yysdk is 2.
        Files.write(new File(sdkDir, EnvSettingActivity.mYYSdkConfigPath).toPath(), "mine".getBytes(StandardCharsets.UTF_8));
        check("{\"yysdk\":2}");
        assertEquals("mine", sdkConfig());
    }

    @Test
    public void aMissingOrMalformedFileChangesNothing() throws Exception {
        // A missing file, then a truncated JSON, and finally unmounted storage each leave the
        // product URI in place.
        new EnvManager().startCheck();
        check("{\"uri\":2,");
        assertEquals(EnvUriSetting.Product, Env.instance().getUriSetting());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        check("{\"uri\":2}");
        assertEquals(EnvUriSetting.Product, Env.instance().getUriSetting());
        assertFalse(Env.instance().getSvcSetting() == BaseEnv.SvcSetting.Test);
    }
}
