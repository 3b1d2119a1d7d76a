/*
 * Checks that splash, run under Robolectric, starts MainActivity once its wait passes and then
 * finishes, polling in real time for both.
 */
package com.garrilix.horror_store_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensTheMainMenuAfterItsWaitAndFinishes() throws Exception {
        splash splash = Robolectric.buildActivity(splash.class).setup().get();
        // Nothing may be started right after setup, so a launch that skips the wait fails here.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Intent next = StartApp.awaitNextStarted(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Polls up to 2000 ms in 100 ms steps, since finishing can come after the start.
        for (int waited = 0; !splash.isFinishing() && waited < 2000; waited += 100) Thread.sleep(100);
        assertTrue(splash.isFinishing());
    }
}
