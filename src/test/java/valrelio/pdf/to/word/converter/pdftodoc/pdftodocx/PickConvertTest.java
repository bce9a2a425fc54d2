/*
 * Robolectric tests for picking a PDF, choosing the output format and converting through the local
 * ConversionServer that Host starts. A PDF reaches main by one of three routes: the system
 * chooser, served by the Docs provider; the classic file picker; or a direct call to
 * _addto_filelists. The Scanner shadow completes media scans at once and records the scanned path,
 * which convert waits on as the sign that the output file is written. pdf builds real one-page
 * PDFs with PDFBox. ready brings main to the ready-to-convert state that convert and convertFails
 * start from.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.font.*;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** Jobs 3-6 and 19: picking a PDF, the output format and the conversion, from main in its host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PickConvertTest.Scanner.class)
public class PickConvertTest {
    /**
     * The permission that pickRefused denies before the pick button is tapped.
     */
    static final String W = "android.permission.WRITE_EXTERNAL_STORAGE";

    /** The picked document's "_display_name". */
    public static class Docs extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * MatrixCursor takes the caller's projection as its columns, and addRow needs exactly one
         * value per column, so the query must ask for a single column.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            // The slash in the name checks that the app makes a usable file name: pickPdf expects
            // "in/report.pdf" to be saved as in_report.pdf.
            c.addRow(new Object[]{"in/report.pdf"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The media scanner calls back once the file is scanned (Robolectric's shadow only records). */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        static String scanned;
        @Implementation
        protected static void scanFile(Context c, String[] p, String[] t, MediaScannerConnection.OnScanCompletedListener l) {
            // Calls back at once on the caller's thread with the first path and a null URI,
            // storing the path so tests can wait on it. Any further paths are ignored.
            l.onScanCompleted(scanned = p[0], null);
        }
    }

    /**
     * Writes one page with text at (50, 700) in 12-point Helvetica to the storage root, so the
     * converted Word text can be compared with the input.
     */
    static File pdf(String name, String text) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (PDDocument d = new PDDocument()) {
            PDPage p = new PDPage();
            d.addPage(p);
            try (PDPageContentStream s = new PDPageContentStream(d, p)) {
                s.beginText();
                s.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                s.newLineAtOffset(50, 700);
                s.showText(text);
                s.endText();
            }
            d.save(f);
        }
        return f;
    }

    static String label() { return main.mostCurrent._lblinfoconvert.getText(); }

    /** The interstitial stand-in's dialog is the latest one and shows. */
    static boolean adShown() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // An ad dialog counts as shown when the first child of its content view is a TextView
        // whose text starts with "Ad".
        return d.isShowing() && ((android.widget.TextView) ((android.view.ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getText().toString().startsWith("Ad");
    }

    /** Started main with f handed over by _addto_filelists: ready to convert. */
    static main ready(File f) throws Exception {
        main m = Host.start(true).get();
        // The file goes in without any picker. The wait on the label ensures the copy and the UI
        // update have finished.
        main._addto_filelists(f.getParent(), f.getName(), f.getPath());
        Host.idleUntil(() -> label().equals("Ready to convert : " + f.getName()));
        assertTrue(m._btnconvert.getVisible() && m._spn_output.getVisible());
        return m;
    }

    @Test
    public void pickPdf() throws Exception {
        main m = Host.start(true).get();
        byte[] b = "%PDF-1.4 picked".getBytes();
        Uri u = Uri.parse("content://docs/1");
        Robolectric.setupContentProvider(Docs.class, "docs");
        shadowOf(m.getContentResolver()).registerInputStream(u, new java.io.ByteArrayInputStream(b));
        // Cancelled, a document that can't be read, then the picked one.
        for (Uri p : new Uri[]{null, Uri.parse("content://docs/2"), u}) {
            m._btnselectpdf.getObject().performClick();
            Host.idleUntil(() -> shadowOf(m).peekNextStartedActivityForResult() != null);
            Intent i = shadowOf(m).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, i.getAction());
            // A cancelled round sends an intent with null data. The looper idle afterwards runs
            // the work that the result posts.
            shadowOf(m).receiveResult(i, p == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().setData(p));
            shadowOf(Looper.getMainLooper()).idle();
            // The convert button must show only after the last round, the readable document.
            assertEquals(p == u, m._btnconvert.getVisible());
        }
        Host.idleUntil(() -> label().equals("Ready to convert : in_report.pdf"));
        assertTrue(m._btnconvert.getVisible() && m._spn_output.getVisible());
        // The picked bytes are copied to the cache folder under the cleaned name.
        assertArrayEquals(b, Files.readAllBytes(new File(m.getCacheDir(), "in_report.pdf").toPath()));
    }

    @Test
    public void pickRefused() throws Exception {
        main m = Host.start(true).get();
        shadowOf(m.getApplication()).denyPermissions(W);
        m._btnselectpdf.getObject().performClick();
        Host.idleUntil(() -> shadowOf(m).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest r = shadowOf(m).getLastRequestedPermission();
        // A result of -1 means denied, so main toasts and finishes.
        m.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{-1});
        Host.idleUntil(m::isFinishing);
        assertEquals("No permission!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classicPick() throws Exception {
        main m = Host.start(true).get();
        File f = pdf("old.pdf", "x");
        // With _fullads set, a full-screen ad follows every picker result, even a cancelled one,
        // which the loop checks after each round.
        main._fullads = true;
        for (int r : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            main._classicopen();
            // No idling happens before this call, so _classicopen must start the picker before it
            // returns.
            Intent i = shadowOf(m).getNextStartedActivityForResult().intent;
            assertEquals(".pdf", i.getStringArrayExtra("fileFilter")[0]);
            // RESULT_CANCELED is 0. The OK result carries the path list in the "paths" extra.
            shadowOf(m).receiveResult(i, r, r == 0 ? null : new Intent().putStringArrayListExtra("paths", new ArrayList<>(List.of(f.getPath()))));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(adShown());
            assertEquals(r == Activity.RESULT_OK, m._btnconvert.getVisible());
        }
        assertEquals("Ready to convert : old.pdf", label());
    }

    @Test
    public void outputFormat() throws Exception {
        main m = Host.start(true).get();
        // Clearing the value makes the wait prove that the spinner's listener sets it. Item 0 maps
        // to ".docx".
        bgconverter._outputformatmain = "";
        android.widget.Spinner s = m._spn_output.getObject();
        s.getOnItemSelectedListener().onItemSelected(s, null, 0, 0);
        Host.idleUntil(() -> ".docx".equals(bgconverter._outputformatmain));
    }

    @Test
    public void addToFileLists() throws Exception {
        File f = pdf("add.pdf", "x");
        main m = Host.start(true).get();
        // A name that does not exist in the folder is ignored: the convert button stays hidden.
        main._addto_filelists(f.getParent(), "missing.pdf", f.getParent() + "/missing.pdf");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(m._btnconvert.getVisible());
        main._addto_filelists(f.getParent(), f.getName(), f.getPath());
        Host.idleUntil(() -> label().equals("Ready to convert : add.pdf"));
        // The conversion source is the cache copy, not the original file.
        assertEquals(m.getCacheDir().getPath(), bgconverter._currentpath);
        assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(m.getCacheDir(), "add.pdf").toPath()));
    }

    @Test
    public void convert() throws Exception {
        main m = ready(pdf("conv.pdf", "Hello Word"));
        main._fullads = true;
        m._btnconvert.getObject().performClick();
        Set<String> seen = new HashSet<>();
        Scanner.scanned = null;
        // seen collects each label text at every poll, so the short-lived "UPLOAD....0%" progress
        // can be checked afterwards. The scan callback marks the end of the conversion.
        Host.idleUntil(() -> { seen.add(label()); return Scanner.scanned != null; });
        // One more idle runs the work posted after the scan callback: the ad and the UI reset.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adShown());
        // The output keeps the input's base name with .docx and lands in the save folder.
        File out = new File(starter._fullpathfileluu, "conv.docx");
        assertEquals(out.getPath(), Scanner.scanned);
        assertTrue(seen.contains("UPLOAD....0%"));
        try (XWPFWordExtractor x = new XWPFWordExtractor(new XWPFDocument(Files.newInputStream(out.toPath())))) {
            assertEquals("Hello Word", x.getText().trim());
        }
        // After a successful conversion the cache copy is deleted and the screen returns to the
        // select state.
        assertFalse(new File(m.getCacheDir(), "conv.pdf").exists());
        assertTrue(m._btnselectpdf.getVisible() && !m._btnconvert.getVisible() && label().isEmpty());
        assertTrue(m._pnl_listfile_video.getObject().isShown());
    }

    @Test
    public void convertFails() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "bad.pdf");
        // Bytes that are not a PDF still pass ready, because only the server rejects them. The app
        // reports the failure with a toast starting "Network is error, ".
        Files.write(f.toPath(), "no pdf".getBytes());
        main m = ready(f);
        m._btnconvert.getObject().performClick();
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network is error, "));
        assertTrue(m._btnselectpdf.getVisible() && !m._btnconvert.getVisible());
    }
}
