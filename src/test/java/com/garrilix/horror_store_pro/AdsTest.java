/*
 * Robolectric tests of the two ad paths: a list's counted title tap that goes past the limit, and
 * the app-open ad request when the app comes to the foreground.
 */
package com.garrilix.horror_store_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void theTapPastClickNumStillOpensTheStory() {
        Category msrea = Category.ALL[3];
        Activity list = msrea.openList();
        // With the count at click_num, this tap is the first one past the limit. The test expects
        // the count reset to 0 and the reader still started, which is what showad does when no
        // interstitial is ready.
        Constant.click = Constant.click_num;
        Category.row(list, 0).findViewById(R.id.textView).performClick();
        assertEquals(0, Constant.click);
        assertEquals(msrea.reader.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onStartReachesAppOpenManagerWhenTheAppComesToTheForeground() {
        // The host's part: on a device the manifest's provider starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        assertFalse(askedForAnAppOpenAd());
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).create().start();
        assertTrue(askedForAnAppOpenAd());
        menu.stop().destroy();
    }

    /**
     * A load request is detected through the message that onStart's failure callback logs, so this
     * turns true only once a load has been tried and has failed.
     */
    private static boolean askedForAnAppOpenAd() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            if (item.msg.startsWith("app open ad not loaded")) return true;
        }
        return false;
    }
}
