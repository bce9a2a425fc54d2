package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

/**
 * Class for the app-open ad: it fetches the ad, passes its events on to the caller's module and
 * shows it when asked while one is loaded.
 */
public class adsutils {
    public BA ba;
    public Common __c = null;
    public AdViewWrapper.InterstitialAdWrapper _openad = null;
    public Object _callback = null;
    public String _eventname = "";

    public String _initialize(BA _ba) throws Exception {
        ba = new BA(_ba, this);
        _openad = new AdViewWrapper.InterstitialAdWrapper();
        return "";
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public String _fetchopenad(String _unitid, Object _module, String _event) throws Exception {
        _callback = _module;
        _eventname = _event;
        _openad.Initialize(ba, "OpenAd", _unitid);
        _openad.LoadAd(ba);
        return "";
    }

    public String _openad_receivead() throws Exception {
        Common.CallSubDelayed(ba, _callback, _eventname + "_ReceiveAd");
        return "";
    }

    public String _openad_adclosed() throws Exception {
        // A new ad is fetched as soon as the shown one is closed.
        _openad.LoadAd(ba);
        return "";
    }

    /**
     * Shows the open ad when one is loaded; _delay is not used.
     */
    public String _showopenadifavailable(int _delay) throws Exception {
        if (_openad.getReady()) {
            _openad.Show(ba);
        }
        return "";
    }

    /**
     * Called when the user leaves the app: the ad is fetched again so one is ready on return.
     */
    public String _background() throws Exception {
        if (!_openad.getReady()) {
            _openad.LoadAd(ba);
        }
        return "";
    }
}
