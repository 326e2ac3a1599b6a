/*
 * Robolectric test that launches MainActivity, recreates it as on a configuration change, then
 * checks that its bridge web view still loads the local URL.
 */
package it.welledex.wekiwiapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesAndRecreatesTheBridge() {
        // setup() runs create, start and resume; recreate() then destroys the activity and builds
        // a new one, and get() returns that new activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}
