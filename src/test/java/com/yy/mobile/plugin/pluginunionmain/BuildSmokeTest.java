package com.yy.mobile.plugin.pluginunionmain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void resourcesLoad() {
        assertEquals(0xFFFFFFFF, RuntimeEnvironment.getApplication().getResources().getColor(R.color.white, null));
    }
}
