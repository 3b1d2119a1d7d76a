/*
 * Robolectric tests of the settings screen as a reader's settings button opens it: the text size
 * limits and saving, a saved size at a limit, the reader's background and text colours, the theme
 * colour that restarts the menu, and the fallback for an unknown colour. pick() works the colour
 * chooser dialog by matching swatch colours.
 */
package com.garrilix.horror_store_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * ARGB values that the chooser must offer as swatches; pick throws when a colour has no
     * swatch.
     */
    private static final int INDIGO = 0xFF3F51B5, YELLOW = 0xFFFFEB3B, RED = 0xFFF44336;
    private final Category horror = Category.ALL[0];

    /**
     * Constant fields are static and shared by every screen, so each test resets the click count,
     * the colour and the theme before any activity reads them.
     */
    @Before
    public void defaults() {
        Constant.click = 0;
        Constant.color = -1;
        Constant.theme = R.style.AppTheme;
    }

    /** Settings as a reader's settings button opens it. */
    private ActivityController<SettingsActivity> openSettings() {
        // Each call opens a new reader on horror's row 0 and builds settings from the intent that
        // the reader's button started.
        Activity reader = horror.openReader(0, false);
        Category.button(reader, "الاعدادات").performClick();
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(reader).getNextStartedActivity()).setup();
    }

    @Test
    public void textSizeStaysWithin10And50AndIsSavedOnPause() {
        ActivityController<SettingsActivity> controller = openSettings();
        SettingsActivity settings = controller.get();
        View plus = settings.findViewById(R.id.botntextsize), minus = settings.findViewById(R.id.botntextsizem);
        TextView size = settings.findViewById(R.id.txtsizi);
        // The test expects 18 when no size has been saved.
        assertEquals("18", size.getText().toString());

        // 32 plus taps take the size from 18 to 50. The limit disables plus and shows a toast.
        // Then 40 minus taps bring it to 10, which disables minus and enables plus again.
        for (int i = 18; i < 50; i++) plus.performClick();
        assertEquals("50", size.getText().toString());
        assertFalse(plus.isEnabled());
        assertEquals("لا يمكن التكبير اكثر", ShadowToast.getTextOfLatestToast());
        for (int i = 50; i > 10; i--) minus.performClick();
        assertEquals("10", size.getText().toString());
        assertFalse(minus.isEnabled());
        assertEquals("لا يمكن التصغير اكثر", ShadowToast.getTextOfLatestToast());
        assertTrue(plus.isEnabled());
        plus.performClick();
        // One more plus gives 11, and pause() is where the size is saved, so every reader then
        // opens at 11 sp.
        controller.pause();

        for (Category category : Category.ALL) {
            TextView story = category.openReader(0, false).findViewById(R.id.webView);
            // applyDimension turns 11 sp into pixels with the reader's display metrics, the unit
            // getTextSize reports; the compare allows 0.01 off.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, story.getResources().getDisplayMetrics());
            assertEquals(category.reader.getSimpleName(), px, story.getTextSize(), 0.01f);
        }
    }

    @Test
    public void aSavedSizeAtALimitOpensWithThatButtonOff() {
        SharedPreferences size = RuntimeEnvironment.getApplication().getSharedPreferences("savecont", Context.MODE_PRIVATE);
        // Writes straight into the file and key that settings reads the size from. commit() writes
        // synchronously, so the value is there before settings opens.
        size.edit().putInt("cont_value", 50).commit();
        assertFalse(openSettings().get().findViewById(R.id.botntextsize).isEnabled());
        size.edit().putInt("cont_value", 10).commit();
        assertFalse(openSettings().get().findViewById(R.id.botntextsizem).isEnabled());
    }

    @Test
    public void readerColoursPickedInTheChooserAreSavedAndUsed() {
        SettingsActivity settings = openSettings().get();
        settings.findViewById(R.id.button_colorbcgrond).performClick();
        pick(INDIGO);
        settings.findViewById(R.id.button_txtcolor).performClick();
        pick(YELLOW);
        // The background button also takes on the picked colour.
        assertEquals(INDIGO, ((ColorDrawable) settings.findViewById(R.id.button_colorbcgrond).getBackground()).getColor());

        Context app = RuntimeEnvironment.getApplication();
        // Background and text colours go to separate files and keys, and every category's reader
        // reads both back.
        assertEquals(INDIGO, app.getSharedPreferences("savecolor", Context.MODE_PRIVATE).getInt("color_value", 0));
        assertEquals(YELLOW, app.getSharedPreferences("savetxtcolor", Context.MODE_PRIVATE).getInt("colortxt_value", 0));
        for (Category category : Category.ALL) {
            Activity reader = category.openReader(0, false);
            assertEquals(INDIGO, ((ColorDrawable) reader.findViewById(R.id.contstrent).getBackground()).getColor());
            assertEquals(YELLOW, ((TextView) reader.findViewById(R.id.webView)).getCurrentTextColor());
            // The text colour applies to both the story and the title.
            assertEquals(YELLOW, ((TextView) reader.findViewById(R.id.titlwebtxt)).getCurrentTextColor());
        }
    }

    @Test
    public void aThemeColourIsSavedWithItsStyleAndTheRestartedMenuUsesIt() {
        SettingsActivity settings = openSettings().get();
        // Picking a theme colour should store the colour and its matching style in the default
        // preferences and restart MainActivity with CLEAR_TOP.
        settings.findViewById(R.id.button_color).performClick();
        pick(RED);

        SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(settings);
        assertEquals(RED, saved.getInt("color", 0));
        assertEquals(R.style.AppTheme_red, saved.getInt("theme", 0));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The mask checks that CLEAR_TOP is set without requiring every other flag to be unset.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Reset so these screens cannot get red through Constant.theme. With a saved colour and
        // theme that are both non-zero, MainActivity applies the saved theme, so colorPrimary
        // resolves to RED.
        Constant.theme = R.style.AppTheme;
        for (Activity screen : new Activity[]{Robolectric.buildActivity(MainActivity.class, restart).setup().get(), horror.openList()}) {
            TypedValue primary = new TypedValue();
            // Passing true follows references, so data holds the colour value itself.
            screen.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            assertEquals(RED, primary.data);
        }
    }

    @Test
    public void anUnknownColourFallsBackToTheBaseTheme() {
        // A colour that no theme matches; setColorTheme is expected to set Constant.theme back to
        // the base style.
        Constant.color = 0x12345678;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }

    /** Taps the chooser's swatch of that colour; the chooser closes. */
    private static void pick(int color) {
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The chooser is the latest dialog shown. The first child of its content view holds one
        // view per swatch, each with a ColorDrawable background.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < swatches.getChildCount(); i++) {
            View swatch = swatches.getChildAt(i);
            if (((ColorDrawable) swatch.getBackground()).getColor() == color) {
                swatch.performClick();
                // Tapping a swatch must also close the chooser.
                assertFalse(chooser.isShowing());
                return;
            }
        }
        throw new AssertionError("no swatch of that colour");
    }
}
