/*
 * Robolectric tests run across every category: the menu opens each list; a tapped row opens its
 * reader with its title and story; read marks set from the list or the reader are stored and shown
 * again on return; and the reader's copy, share, targeted share and settings buttons act on the
 * story text.
 */
package com.garrilix.horror_store_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListsAndReadersTest {
    private static final String READ = "تم اعتبارها مقروءة";

    /**
     * Constant.click is static and survives between tests, so each test starts with no counted
     * taps.
     */
    @Before
    public void noCountedTapYet() {
        Constant.click = 0;
    }

    @Test
    public void theMenuOpensEachList() {
        // getNextStartedActivity removes one started intent per call, so each click is checked
        // against its own intent, in order.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Category category : Category.ALL) {
            menu.findViewById(category.menuButton).performClick();
            assertEquals(category.list.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aTappedRowOpensItsReaderWithItsTitleAndStory() {
        // Row 2 is used, so each category needs at least three titles.
        for (Category category : Category.ALL) {
            Activity list = category.openList();
            // Each title becomes one row, so the list's count equals the array length.
            assertEquals(category.titles.length, ((ListView) list.findViewById(R.id.shortelist)).getCount());
            TextView row = Category.row(list, 2).findViewById(R.id.textView);
            assertEquals(category.titles[2], row.getText().toString());
            // Reset before every tap so no category's tap carries the count left by the ones
            // before it.
            Constant.click = 0;
            row.performClick();

            Intent opened = shadowOf(list).getNextStartedActivity();
            assertEquals(category.reader.getName(), opened.getComponent().getClassName());
            // The reader is built from the exact intent the row started, so it gets that row's
            // page, vule and savecheck extras.
            Activity reader = Robolectric.buildActivity(category.reader, opened).setup().get();
            String title = category.titles[2];
            assertEquals(title, ((TextView) reader.findViewById(R.id.titlwebtxt)).getText().toString());
            // The story file holds the title's line and a second line; each keeps its line break.
            assertEquals(category.list.getSimpleName(), title + "بقية القصة\n",
                    ((TextView) reader.findViewById(R.id.webView)).getText().toString());
        }
    }

    @Test
    public void aReadMarkFromTheListOrTheReaderShowsInTheListAgain() {
        for (Category category : Category.ALL) {
            // The list's own preferences file, read directly to check what save() wrote.
            SharedPreferences marks = RuntimeEnvironment.getApplication().getSharedPreferences(category.file, Context.MODE_PRIVATE);

            ActivityController<? extends Activity> behind = Robolectric.buildActivity(category.list).setup();
            // The row built by Category.row is not the one on screen, but its click still flips
            // the item's flag and calls save(). save() writes key+1 and shows the toast held in
            // READ.
            Category.row(behind.get(), 1).findViewById(R.id.checkBox1).performClick();
            assertTrue(marks.getBoolean(category.key + 1, false));
            assertEquals(READ, ShadowToast.getTextOfLatestToast());

            // The list is paused and stopped but not destroyed, so restart can bring it back and
            // run onRestart's reload.
            behind.pause().stop();
            // Opened with savecheck false. The test expects the checkbox tap to store true under
            // key+2.
            Activity reader = category.openReader(2, false);
            reader.findViewById(R.id.checkBox2).performClick();
            assertTrue(marks.getBoolean(category.key + 2, false));
            // Back from the reader, the list that stayed open shows the mark on its row.
            ListView shown = behind.restart().resume().get().findViewById(R.id.shortelist);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(category.list.getSimpleName(), ((CheckBox) shown.getChildAt(2).findViewById(R.id.checkBox1)).isChecked());

            // A new list reads the marks from the file when it is created. Rows 1 and 2 are
            // marked, and row 0, never written, reads as false.
            Activity list = category.openList();
            assertTrue(((CheckBox) Category.row(list, 1).findViewById(R.id.checkBox1)).isChecked());
            assertTrue(((CheckBox) Category.row(list, 2).findViewById(R.id.checkBox1)).isChecked());
            assertFalse(((CheckBox) Category.row(list, 0).findViewById(R.id.checkBox1)).isChecked());

            // A second click on row 1 inverts the stored true to false and shows the other toast.
            // The default of true makes the check fail if the key is missing.
            Category.row(list, 1).findViewById(R.id.checkBox1).performClick();
            assertFalse(marks.getBoolean(category.key + 1, true));
            assertEquals("تم اعتبارها غير مقروءة", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void copyPutsTheStoryOnTheClipboard() {
        for (Category category : Category.ALL) {
            Activity reader = category.openReader(0, false);
            // Buttons are found by their label text, so changing a label in the layout breaks
            // these lookups.
            Category.button(reader, "نسخ").performClick();
            ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard must hold exactly the text of the story's text view.
            assertEquals(((TextView) reader.findViewById(R.id.webView)).getText().toString(), clipboard.getText().toString());
            assertEquals("تم نسخ النص", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareStartsAChooserWithTheStory() {
        for (Category category : Category.ALL) {
            Activity reader = category.openReader(0, false);
            Category.button(reader, "مشاركة").performClick();
            // Sharing goes through a chooser; sharedIntent checks that and unwraps the ACTION_SEND
            // inside it.
            Intent send = sharedIntent(reader);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(((TextView) reader.findViewById(R.id.webView)).getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals("مشاركة القصة \n", send.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void whatsAppShareGoesToWhatsAppOnlyWhenItIsInstalled() {
        for (Category category : Category.ALL) {
            Activity reader = category.openReader(0, false);
            Category.button(reader, "واتس اب").performClick();
            // While the package is not installed, nothing is started and a toast is shown instead.
            assertNull(shadowOf(reader).getNextStartedActivity());
            assertEquals("ليس لديك واتس اب", ShadowToast.getTextOfLatestToast());
        }
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registering the package with the shadow package manager makes the same click take the
        // targeted path.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        for (Category category : Category.ALL) {
            Activity reader = category.openReader(0, false);
            Category.button(reader, "واتس اب").performClick();
            Intent send = sharedIntent(reader);
            // The inner intent is addressed to that package and carries the story text.
            assertEquals("com.whatsapp", send.getPackage());
            assertEquals(((TextView) reader.findViewById(R.id.webView)).getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void theSettingsButtonOpensSettings() {
        for (Category category : Category.ALL) {
            Activity reader = category.openReader(0, false);
            Category.button(reader, "الاعدادات").performClick();
            assertEquals(SettingsActivity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Fails unless the started intent is a chooser, then returns the intent it wraps under
     * EXTRA_INTENT.
     */
    private static Intent sharedIntent(Activity reader) {
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
