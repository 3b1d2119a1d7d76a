/*
 * Stand-in for the material colour picker library, which no registry here serves: only what
 * SettingsActivity calls, written from its callers.
 */
package com.turkialkhateeb.materialcolorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

/** One swatch for each colour that the app's themes know; a tap hands it on and closes. */
public class ColorChooserDialog extends Dialog {
    private static final int[] COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFFFF5722, 0xFF673AB7, 0xFF3F51B5, 0xFF009688, 0xFFFFFFFF,
            0xFF000000, 0xFF4CAF50, 0xFF8BC34A, 0xFF00BCD4, 0xFF2196F3, 0xFF03A9F4, 0xFF9C27B0,
            0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFF607D8B, 0xFF9E9E9E, 0xFF795548};
    private ColorListener listener;

    public ColorChooserDialog(Context context) {
        super(context);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(7);
        grid.setBackgroundColor(Color.GRAY);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnColorClick(v, color);
                    dismiss();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = params.height = size;
            params.setMargins(4, 4, 4, 4);
            grid.addView(swatch, params);
        }
        setContentView(grid);
    }

    public void setColorListener(ColorListener listener) {
        this.listener = listener;
    }
}
