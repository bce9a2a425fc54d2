package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Code module of XUI view helpers; the app uses only its process globals.
 */
public class xuiviewsutils {
    public static B4XViewWrapper.XUI _xui = null;

    public static String _process_globals() throws Exception {
        _xui = new B4XViewWrapper.XUI();
        return "";
    }
}
