/*
 * Every setter but withActivity adds an extra to one held Intent; start() returns a copy aimed at
 * LFilePickerActivity, so later calls leave a returned Intent unchanged.
 */
package com.valrelio.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.valrelio.materialfilepicker.ui.LFilePickerActivity;

/**
 * Stand-in for the app's file picker library (no registry serves it): start() returns, without
 * starting it, an Intent for LFilePickerActivity carrying the settings as extras.
 */
public class LFilePicker {
    public static final String TITLE = "title", ICON_STYLE = "iconStyle", MUTILY_MODE = "mutilyMode",
            FILE_FILTER = "fileFilter", REQUEST_CODE = "requestCode", IS_GREATER = "isGreater",
            FILE_SIZE = "fileSize";
    private final Intent intent = new Intent();
    private Activity activity;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withIconStyle(int style) {
        intent.putExtra(ICON_STYLE, style);
        return this;
    }

    public LFilePicker withTitle(String title) {
        intent.putExtra(TITLE, title);
        return this;
    }

    public LFilePicker withMutilyMode(boolean multi) {
        intent.putExtra(MUTILY_MODE, multi);
        return this;
    }

    public LFilePicker withFileFilter(String[] suffixes) {
        intent.putExtra(FILE_FILTER, suffixes);
        return this;
    }

    public LFilePicker withRequestCode(int code) {
        intent.putExtra(REQUEST_CODE, code);
        return this;
    }

    public LFilePicker withIsGreater(boolean greater) {
        intent.putExtra(IS_GREATER, greater);
        return this;
    }

    public LFilePicker withFileSize(long size) {
        intent.putExtra(FILE_SIZE, size);
        return this;
    }

    public Intent start() {
        return new Intent(intent).setClass(activity, LFilePickerActivity.class);
    }
}
