/*
 * Rows and the adapter labels stay index for index, so a tapped position maps back to its File,
 * and each folder below the storage root gets a .. row first. With isGreater a file needs at least
 * fileSize bytes, else at most fileSize; the defaults, true and 0, pass every size.
 */
package com.valrelio.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valrelio.materialfilepicker.LFilePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Stand-in for the file picker library's activity: a title and a list of the current folder
 * (folders, then the files that pass the suffix and size rules). Tapping a file returns RESULT_OK
 * with its absolute path in the string list extra "paths"; leaving without a choice is
 * RESULT_CANCELED.
 */
public class LFilePickerActivity extends Activity {
    private final ArrayList<File> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private File root;
    private String[] filter;
    private boolean isGreater;
    private long fileSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        filter = in.getStringArrayExtra(LFilePicker.FILE_FILTER);
        isGreater = in.getBooleanExtra(LFilePicker.IS_GREATER, true);
        fileSize = in.getLongExtra(LFilePicker.FILE_SIZE, 0);
        TextView title = new TextView(this);
        title.setText(in.getStringExtra(LFilePicker.TITLE));
        title.setTextSize(20);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(rows.get(position)));
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(title);
        box.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(box);
        setResult(RESULT_CANCELED);
        root = Environment.getExternalStorageDirectory();
        show(root);
    }

    private void open(File f) {
        if (f.isDirectory()) {
            show(f);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        finish();
    }

    private void show(File dir) {
        rows.clear();
        adapter.clear();
        if (!dir.equals(root) && dir.getParentFile() != null) {
            rows.add(dir.getParentFile());
            adapter.add("..");
        }
        File[] files = dir.listFiles(f -> f.isDirectory() || accept(f));
        files = files == null ? new File[0] : files;
        Arrays.sort(files, Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(f -> f.getName().toLowerCase(Locale.ROOT)));
        for (File f : files) {
            rows.add(f);
            adapter.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
    }

    private boolean accept(File f) {
        if (isGreater ? f.length() < fileSize : f.length() > fileSize)
            return false;
        if (filter == null || filter.length == 0)
            return true;
        String name = f.getName().toLowerCase(Locale.ROOT);
        for (String suffix : filter)
            if (name.endsWith(suffix.toLowerCase(Locale.ROOT)))
                return true;
        return false;
    }
}
