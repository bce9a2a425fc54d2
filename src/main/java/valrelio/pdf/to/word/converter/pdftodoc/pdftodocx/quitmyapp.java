package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * Class that confirms quitting: the first Back press shows the message, a second press within two
 * seconds closes the app.
 */
public class quitmyapp {
    public BA ba;
    public Common __c = null;
    public String _message = "";
    public long _lastpress = 0L;

    public String _initialize(BA _ba, String _msg) throws Exception {
        ba = new BA(_ba, this);
        _message = _msg;
        _lastpress = 0L;
        return "";
    }

    public String _confirm_quit() throws Exception {
        if (DateTime.getNow() - _lastpress < 2000) {
            ba.currentActivity().finishAffinity();
            return "";
        }
        _lastpress = DateTime.getNow();
        Common.ToastMessageShow(BA.ObjectToCharSequence(_message), Common.False);
        return "";
    }
}
