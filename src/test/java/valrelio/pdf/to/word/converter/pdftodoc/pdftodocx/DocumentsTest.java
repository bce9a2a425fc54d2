/*
 * Robolectric tests that seed the PDFtoWord folder in external storage with files, start main
 * through Host with storage granted, open the Documents tab and then act on the grid of file
 * cards, checking the files, intents and dialogs that result. start must run first in each test
 * because it sets m, and every other helper reads main's views through it. documents and idle wait
 * until the loading dialog has closed and the grid shows every listed file, so assertions never
 * see a half-bound list. card, text, tap and dialog then reach into the bound cards and pop the
 * intent or dialog that a click produces.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.keywords.DateTime;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 to 18 about the Documents tab and the screens around it, run from main as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    /**
     * Set only by start; every helper dereferences it, so a test that skips start fails with a
     * NullPointerException.
     */
    main m;
    /**
     * The folder that start seeds, and that start checks starter._fullpathfileluu points to once
     * main is up.
     */
    File dir = new File(android.os.Environment.getExternalStorageDirectory(), "PDFtoWord");

    /** Puts the files in the save folder, each a minute newer than the one before, and starts main. */
    void start(String... names) throws Exception {
        // Files.write does not create missing parent folders, so the folder must exist before the
        // loop.
        dir.mkdirs();
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            // Each file holds its own name as bytes, so openDocument and shareDocument can tell
            // which file a content URI points at by reading it back.
            Files.write(f.toPath(), names[i].getBytes());
            // Times rise by 60000 ms per index. With ("first.docx", "second.docx"), second.docx is
            // 60000 ms newer and must come first when the app lists newest first.
            f.setLastModified(1700000000000L + i * 60000);
        }
        // Host.start(true) returns only once startup's waiters are done, so the save folder path
        // is already set when it is checked on the next line.
        m = Host.start(true).get();
        assertEquals(dir.getPath(), starter._fullpathfileluu);
    }

    /** Taps the Documents tab label; waits until the loading dialog closed and the grid is laid out. */
    void documents() throws Exception {
        ((ViewGroup) ((ViewGroup) m._tabstrip1.getObject()).getChildAt(0)).getChildAt(1).performClick();
        // Requiring the latest dialog to be the ProgressDialog makes the wait start only after the
        // tab has begun loading. Without it, an older closed dialog would satisfy idle before the
        // list is read.
        idle(() -> ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
    }

    /** Runs the app until done and the loading dialog is closed and the grid shows the whole list. */
    void idle(java.util.function.BooleanSupplier done) throws Exception {
        // When the panel holds a RecyclerView, its laid-out child count must equal the list size.
        // RecyclerView lays out only the rows that fit, and these tests use at most two files. Any
        // other view, such as the empty-folder layout, only has to exist.
        Host.idleUntil(() -> done.getAsBoolean() && !ShadowDialog.getLatestDialog().isShowing()
                && m._pnl_listfile_video.getNumberOfViews() > 0 && (!(view() instanceof RecyclerView) || rv().getChildCount() == m._listfile_video.getSize()));
    }

    View view() {
        // This is the grid when the folder has files. rv() casts it, so calling rv() while the
        // empty-folder layout shows throws ClassCastException.
        return m._pnl_listfile_video.GetView(0).getObject();
    }

    RecyclerView rv() {
        return (RecyclerView) view();
    }

    /** View i of card c: 1 title, 2 time, 3 rename, 4 share, 5 delete, 6 overlay. */
    View card(int c, int i) {
        // c counts laid-out RecyclerView children, so c = 0 is the top card, the newest file. Each
        // card's views sit inside its first child.
        return ((ViewGroup) ((ViewGroup) rv().getChildAt(c)).getChildAt(0)).getChildAt(i);
    }

    String text(int c, int i) {
        return ((TextView) card(c, i)).getText().toString();
    }

    Intent tap(View v) throws Exception {
        v.performClick();
        // getNextStartedActivity also removes the intent, so the next tap waits for its own start
        // and not this one.
        Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    AlertDialog dialog(View v) throws Exception {
        v.performClick();
        // isShowing is checked because the latest AlertDialog can be an earlier one that is
        // already dismissed, as in renameDocument's loop.
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void documentsListNewestFirst() throws Exception {
        start("first.docx", "second.docx");
        documents();
        long t = new File(dir, "second.docx").lastModified();
        assertEquals(2, rv().getChildCount());
        assertEquals("second.docx", text(0, 1));
        // The time line is the file's modification time, formatted by B4A DateTime as time, " - ",
        // then date.
        assertEquals(DateTime.Time(t) + " - " + DateTime.Date(t), text(0, 2));
        assertEquals("first.docx", text(1, 1));
    }

    @Test
    public void emptyFolderStoreButton() throws Exception {
        start();
        documents();
        // With no files the panel holds a layout with a store button whose tag is the package id
        // that the market link opens.
        View b = m._pnl_listfile_video.getObject().findViewById(R.id.cmd_downloadapp);
        assertEquals("market://details?id=" + b.getTag(), tap(b).getDataString());
    }

    @Test
    public void openDocument() throws Exception {
        start("a.docx");
        documents();
        Intent i = tap(card(0, 6));
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The file's content is its own name, so reading "a.docx" through the resolver proves the
        // VIEW URI points at that file.
        assertEquals("a.docx", new String(m.getContentResolver().openInputStream(i.getData()).readAllBytes()));
    }

    @Test
    public void shareDocument() throws Exception {
        start("a.docx");
        documents();
        Intent i = tap(card(0, 4));
        // Sharing wraps the ACTION_SEND intent in a chooser. The inner intent's EXTRA_STREAM is
        // the file's content URI.
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("a.docx", new String(m.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)).readAllBytes()));
    }

    @Test
    public void renameDocument() throws Exception {
        start("old.docx", "a.docx");
        documents();
        // Three rounds on the top card, a.docx: a blank name, the same name, then b.docx. The
        // prefill check in the second and third rounds shows that the first two entries left the
        // file as it was.
        for (String name : new String[]{" ", "a.docx", "b.docx"}) {
            AlertDialog d = dialog(card(0, 3));
            EditText e = findEdit(d.getWindow().getDecorView());
            assertEquals("a.docx", e.getText().toString());
            e.setText(name);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(() -> !d.isShowing());
        }
        // Waits for the refreshed grid to show the new name on the top card before the folder is
        // listed.
        idle(() -> text(0, 1).equals("b.docx"));
        // File.list gives no fixed order, so the names are sorted before comparing.
        String[] names = dir.list();
        java.util.Arrays.sort(names);
        assertArrayEquals(new String[]{"b.docx", "old.docx"}, names);
    }

    /**
     * Depth-first search for the first EditText in the dialog's view tree, or null if there is
     * none.
     */
    static EditText findEdit(View v) {
        if (v instanceof EditText)
            return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null)
                    return e;
            }
        return null;
    }

    @Test
    public void deleteDocument() throws Exception {
        start("old.docx", "a.docx");
        documents();
        // Confirms deletion of a.docx, the top card. The grid must then shrink to the one
        // remaining file.
        dialog(card(0, 5)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(() -> rv().getChildCount() == 1);
        assertFalse(new File(dir, "a.docx").exists());
        assertEquals("old.docx", text(0, 1));
    }

    @Test
    public void backTwiceQuits() throws Exception {
        start();
        // The first Back only shows a toast and leaves main running. The second one finishes it.
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Press Back again to exit app!", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idleUntil(m::isFinishing);
    }

    @Test
    public void goHome() throws Exception {
        start();
        documents();
        // On the Documents tab the select button is hidden; tapping home brings it back and hides
        // the home button.
        assertFalse(m._btnselectpdf.getObject().isShown());
        m._btn_gohome.getObject().performClick();
        Host.idleUntil(() -> m._btnselectpdf.getObject().isShown());
        assertFalse(m._btn_gohome.getObject().isShown());
    }

    @Test
    public void settingsAndPolicy() throws Exception {
        start();
        Intent i = tap(m._cmd_settingpage.getObject());
        assertEquals(activity_settings.class.getName(), i.getComponent().getClassName());
        // The shadow records the transition that main asked for when it opened settings.
        assertEquals(R.anim.zoom_enter, shadowOf(m).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.zoom_exit, shadowOf(m).getPendingTransitionExitAnimationResourceId());
        // Robolectric does not launch started activities itself, so settings and policy are built
        // from the recorded intents.
        activity_settings s = Robolectric.buildActivity(activity_settings.class, i).setup().get();
        i = tap(s._btn_policy.getObject());
        assertEquals(activity_policy.class.getName(), i.getComponent().getClassName());
        activity_policy p = Robolectric.buildActivity(activity_policy.class, i).setup().get();
        assertEquals(p.getString(R.string.privacy_policy), p._lbl_policy.getText());
        assertTrue(p._lbl_policy.getObject().isShown());
    }

    @Test
    public void perAsksStorage() throws Exception {
        start();
        // Storage is denied after start so that per(1) has to ask for it, which the shadow records
        // as the last request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        m.per(1);
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, shadowOf(m).getLastRequestedPermission().requestedPermissions);
    }
}
