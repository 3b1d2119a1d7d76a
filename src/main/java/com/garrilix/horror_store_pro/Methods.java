/*
 * Chooses a theme style from Constant.color by exact integer match and stores it in
 * Constant.theme, where Doalea_web's onCreate reads it. Constant.color must be set before this
 * runs. The result only takes effect in an activity that calls setTheme afterwards. The class has
 * no fields; it only reads and writes Constant's statics.
 */
package com.garrilix.horror_store_pro;

public class Methods {
    public void setColorTheme() {
        int i = Constant.color;
        if (i == -769226) {
            Constant.theme = R.style.AppTheme_red;
        } else if (i == -1499549) {
            Constant.theme = R.style.AppTheme_pink;
        } else if (i == -43230) {
            Constant.theme = R.style.AppTheme_deeporange;
        } else if (i == -10011977) {
            Constant.theme = R.style.AppTheme_violet;
        } else if (i == -12627531) {
            Constant.theme = R.style.AppTheme_blue;
        } else if (i == -16738680) {
            Constant.theme = R.style.AppTheme_gren;
        } else if (i == -1) {
            Constant.theme = R.style.AppTheme;
        } else if (i == -16777216) {
            Constant.theme = R.style.AppTheme_black;
        } else if (i == -11751600) {
            Constant.theme = R.style.AppTheme_green;
        } else if (i == -7617718) {
            Constant.theme = R.style.AppTheme_ligtgren;
        } else if (i == -16728876) {
            Constant.theme = R.style.AppTheme_laitbloo;
        } else if (i == -14575885) {
            Constant.theme = R.style.AppTheme_darkbloo;
        } else if (i == -16537100) {
            Constant.theme = R.style.AppTheme_skyblue;
        } else if (i == -6543440) {
            Constant.theme = R.style.AppTheme_darpink;
        } else if (i == -3285959) {
            Constant.theme = R.style.AppTheme_lime;
        } else if (i == -5317) {
            Constant.theme = R.style.AppTheme_yellow;
        } else if (i == -16121) {
            Constant.theme = R.style.AppTheme_amber;
        } else if (i == -26624) {
            // This value gives the same deeporange style as -43230.
            Constant.theme = R.style.AppTheme_deeporange;
        } else if (i == -10453621) {
            Constant.theme = R.style.AppTheme_bluegray;
        } else if (i == -6381922) {
            Constant.theme = R.style.AppTheme_grey;
        } else if (i == -8825528) {
            Constant.theme = R.style.AppTheme_brown;
        } else {
            // Any unmatched value, including the 0 that Doalea_web stores when no colour was
            // saved, falls back to AppTheme, the same result as -1.
            Constant.theme = R.style.AppTheme;
        }
    }
}
