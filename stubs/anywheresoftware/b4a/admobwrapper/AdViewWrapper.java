package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Plain stand-in for the AdMob wrapper (no ad service is used): a banner is a labelled view and an
 * interstitial a dialog. They load at once and raise their events as the real ads do.
 */
public class AdViewWrapper extends ViewWrapper<TextView> {
    public static final Object SIZE_BANNER = "BANNER";
    private BA ba;
    private String eventName;

    static TextView adView(BA ba, String text) {
        TextView t = new TextView(ba.context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.BLACK);
        t.setBackgroundColor(Color.rgb(255, 214, 0));
        return t;
    }

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(adView(ba, "Ad"));
    }

    public void LoadAd() {
        ba.raiseEventFromUI(this, eventName + "_receivead");
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAd(BA ba) {
            ready = true;
            this.ba.raiseEventFromUI(this, eventName + "_receivead");
        }

        public boolean getReady() {
            return ready;
        }

        /** Shows the ad as a full-screen dialog; adclosed is raised when the user closes it. */
        public void Show(BA ba) {
            ready = false;
            Dialog d = new Dialog(ba.currentActivity(), android.R.style.Theme_NoTitleBar_Fullscreen);
            TextView t = adView(ba, "Ad (tap to close)");
            t.setOnClickListener(v -> d.dismiss());
            d.setContentView(t);
            d.setOnDismissListener(x -> this.ba.raiseEventFromUI(this, eventName + "_adclosed"));
            d.show();
            this.ba.raiseEventFromUI(this, eventName + "_adopened");
        }
    }

    public static class MobileAdsWrapper {
        /** Raises mobileads_ready; the returned object is its sender. */
        public Object Initialize(BA ba) {
            ba.raiseEventFromUI(this, "mobileads_ready");
            return this;
        }
    }
}
