package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.mobile.android.arouter.facade.annotation.Route;
import com.yy.mobile.uniondif.LiveKitAppidManager;
import com.yymobile.core.Env;

/**
 * The environment setting screen (route /PersonalCenter/Setting): shows the settings EnvManager applies.
 */
@Route(path = "/PersonalCenter/Setting")
public class EnvSettingActivity extends Activity {
    /** Contents of the YY SDK test-config file written when the env file asks for the SDK test environment. */
    public static String mYYsdkTestString = "{\"sdkEnv\":\"test\"}";
    /** Name of the YY SDK test-config file under external storage's yysdk folder. */
    public static String mYYSdkConfigPath = "yysdk_test_config.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Read-only: shows the current uri, svc and svc flavour settings and the live kit channel.
        // The text is read once, so changes made elsewhere show only when the screen opens again.
        text.setText("uri: " + Env.instance().getUriSetting()
                + "\nsvc: " + Env.instance().getSvcSetting() + " " + Env.instance().getSvcFlavorSetting()
                + "\nappid: " + LiveKitAppidManager.getCurChannel());
        setContentView(text);
    }
}
