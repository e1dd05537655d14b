package com.privevia;

import static org.junit.Assert.assertTrue;

import com.kyzh.gamesdk.api.SDKAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SHSdkApplicationTest {

    @Test
    public void androidStartsTheManifestsApplicationAndTheSdkSetsUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SHSdkApplication);
        assertTrue(SDKAPI.getInstance().received.contains("SDKApplication.onCreate SHSdkApplication"));
    }
}
