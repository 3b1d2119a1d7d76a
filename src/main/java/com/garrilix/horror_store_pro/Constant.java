/*
 * Static fields hold theme, colour and click state shared across activities.
 */
package com.garrilix.horror_store_pro;

import java.io.Serializable;

public class Constant implements Serializable {
    public static int click = 0;
    public static int click_num = 1;
    public static int color = -1;
    public static int theme = R.style.AppTheme;
}
