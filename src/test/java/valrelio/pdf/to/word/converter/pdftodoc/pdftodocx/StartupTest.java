/*
 * Robolectric tests for startup, the online config, ads and the rating prompt. Each test first
 * writes the config.json that Host's server hands to the app, and noConfig deletes it afterwards
 * so no test sees another test's config. Most tests use Host.start, which waits until startup's
 * waiters are empty. The update test uses Host.launch, because its dialogs hold startup until they
 * are answered.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2, 15 and 16: start, online config, ads and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    static void config(String json) throws Exception {
        // The file is served at /files/config.json, the address that Host points
        // starter._configurl at.
        Files.writeString(new java.io.File(Host.serverFiles, "config.json").toPath(), json);
    }

    @After
    public void noConfig() {
        new java.io.File(Host.serverFiles, "config.json").delete();
    }

    @Test
    public void startShowsTabsAndOutputListThenAsksStorage() throws Exception {
        config("{}");
        main m = Host.start(true).get();
        java.util.List<Object> labels = mdlcolor._getalltablabels(null, m._tabstrip1).getObject();
        assertEquals("Select PDF", ((TextView) labels.get(0)).getText().toString());
        assertEquals("Documents", ((TextView) labels.get(1)).getText().toString());
        assertEquals(Color.WHITE, ((TextView) labels.get(1)).getCurrentTextColor());
        assertEquals("(.docx)MS Word 2007 XML", m._spn_output.getObject().getSelectedItem());
        // The first dialog shown at startup has closed once start returns.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertFalse(m.isFinishing());
    }

    @Test
    public void refusedStorageFinishes() throws Exception {
        config("{}");
        main m = Host.start(false).get();
        // Request code 1 with a result of -1 means denied, so main toasts and finishes.
        m.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        Host.idleUntil(m::isFinishing);
        assertEquals("No permission!", ShadowToast.getTextOfLatestToast());
    }

    static void pressOk(String title) throws Exception {
        // Waits for a showing alert, checks its title, then presses its positive button.
        Host.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(d).getTitle().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void onlineConfigOffersUpdateAndPromotion() throws Exception {
        // "TRUE" and "true" both turn their offers on. The app shows the update dialog first and
        // the promotion second.
        config("{\"fullads\": true, \"mapappthaythe\": {\"hasreplaceapp\": \"TRUE\", \"id\": \"new.app\", \"title\": \"Moved\"},"
                + " \"appquangba\": {\"hasnewapp\": \"true\", \"id\": \"promo.app\", \"title\": \"Try it\"}}");
        main m = Host.launch(true).get();
        pressOk("Update app");
        pressOk("Promotion App");
        // After both dialogs are answered, startup can finish its waits.
        Host.idleUntil(() -> Host.waiters().isEmpty());
        assertTrue(main._fullads);
        // Each pressed OK opens the market page for its id.
        assertEquals("market://details?id=promo.app", shadowOf(m).getNextStartedActivity().getDataString());
        assertEquals("market://details?id=new.app", shadowOf(m).getNextStartedActivity().getDataString());
    }

    @Test
    public void badConfigLetsStartupGoOn() throws Exception {
        // Text that is not JSON leaves _fullads false, yet start still completes.
        config("not json");
        Host.start(true);
        assertFalse(main._fullads);
    }

    @Test
    public void adsShowWhenFullAds() throws Exception {
        config("{\"fullads\": true}");
        ActivityController<main> c = Host.start(true);
        main m = c.get();
        // With fullads on, the banner view shows "Ad".
        assertEquals("Ad", ((TextView) m._mybannerads.getObject()).getText().toString());
        main._showfullads();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // After a pause and resume, a new full ad dialog, different from the dismissed one, must
        // show.
        c.pause().resume();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ratingPromptFromTheThirdSession() throws Exception {
        config("{}");
        Host.start(true);
        // In this test the first call shows no rating prompt and the second one does.
        main._xindanhgia();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        main._xindanhgia();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
