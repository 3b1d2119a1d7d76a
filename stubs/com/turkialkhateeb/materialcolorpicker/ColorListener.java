/*
 * Stand-in for the material colour picker library, which no registry here serves: only what
 * SettingsActivity calls, written from its callers.
 */
package com.turkialkhateeb.materialcolorpicker;

import android.view.View;

public interface ColorListener {
    void OnColorClick(View v, int color);
}
