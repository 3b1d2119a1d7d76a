/*
 * Test helper that describes each category by its menu button, list and reader classes, read-mark
 * preferences file and key prefix, and titles. Tests loop over ALL to run the same checks on every
 * category. The static helpers build a list row or find a button by its text.
 */
package com.garrilix.horror_store_pro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The eight categories as ../shared/JOBS.md lists them, and the steps that tests share. */
class Category {
    /**
     * Callers index this array, so its order matters: ALL[0] is horror and ALL[3] is Msrea. Each
     * file and key pair must match what that list's load and save use, as "boxchgn" and
     * "checknoxgn" do in gen.
     */
    static final Category[] ALL = {
            new Category(R.id.horror, horror.class, horror_web.class, "boxchhr", "checknoxhr", new horror.arraylisthr().listarrayhr),
            new Category(R.id.gen, gen.class, gen_web.class, "boxchgn", "checknoxgn", new gen.arraylistgn().listarraygn),
            new Category(R.id.Doalea, Doalea.class, Doalea_web.class, "boxchdo", "checknoxdo", new Doalea.arraylistdo().listarraydo),
            new Category(R.id.Msrea, Msrea.class, Msrea_web.class, "boxchms", "checknoxms", new Msrea.arraylistms().listarrayms),
            new Category(R.id.pirson, pirson.class, pirson_web.class, "boxchpi", "checknoxpi", new pirson.arraylistpi().listarraypi),
            new Category(R.id.polis, polis.class, polis_web.class, "boxchpo", "checknoxpo", new polis.arraylistpo().listarraypo),
            new Category(R.id.real, real.class, real_web.class, "boxchre", "checknoxre", new real.arraylistre().listarrayre),
            new Category(R.id.sheaten, sheaten.class, sheaten_web.class, "boxchsh", "checknoxsh", new sheaten.arraylistsh().listarraysh),
    };

    final int menuButton;
    final Class<? extends Activity> list, reader;
    final String file, key;
    final String[] titles;

    Category(int menuButton, Class<? extends Activity> list, Class<? extends Activity> reader, String file, String key, String[] titles) {
        this.menuButton = menuButton;
        this.list = list;
        this.reader = reader;
        this.file = file;
        this.key = key;
        this.titles = titles;
    }

    Activity openList() {
        return Robolectric.buildActivity(list).setup().get();
    }

    /** The row that the list's adapter builds for a position. */
    static View row(Activity list, int position) {
        ListView listView = list.findViewById(R.id.shortelist);
        // Asks the adapter for a new row with no convertView. In gen's adapter that row is not the
        // one shown in the ListView, but its listeners still act on the adapter's items and
        // save().
        return listView.getAdapter().getView(position, null, listView);
    }

    /** The reader as a list's row would open it. */
    Activity openReader(int row, boolean read) {
        // The row goes into both "page" and "vule", which matches a list whose preferences index
        // equals its position, as in gen, where savevalue is the array index.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), reader)
                .putExtra("page", row).putExtra("vule", row).putExtra("savecheck", read);
        return Robolectric.buildActivity(reader, intent).setup().get();
    }

    /** A button of the screen, found by its label. */
    static Button button(View view, String label) {
        // Depth-first search that returns the first Button whose text equals the label, or null
        // when none matches.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Button button(Activity activity, String label) {
        // Starts from the window's decor view so the activity's whole view tree is searched.
        return button(activity.getWindow().getDecorView(), label);
    }
}
