/*
 * Code module whose one helper collects the TextView children that sit under the first child of a
 * tab strip's view.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Code module with colour and tab strip helpers.
 */
public class mdlcolor {
    public static Common __c = null;

    /**
     * Returns the tab labels of a tab strip: the labels in the strip, its first child.
     */
    public static List _getalltablabels(BA _ba, TabStripViewPager _tabstrip) throws Exception {
        PanelWrapper _tc = null;
        List _res = null;
        View _v = null;
        // The first child is taken as the container of the tabs; if it is not a ViewGroup, the
        // cast throws ClassCastException.
        _tc = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_tabstrip.getObject().getChildAt(0)));
        _res = new List();
        _res.Initialize();
        for (int _i = 0; _i < _tc.getNumberOfViews(); _i++) {
            _v = _tc.GetView(_i).getObject();
            // Children that are not TextViews are skipped, so the list is empty when there are no
            // text tabs.
            if (_v instanceof TextView) {
                _res.Add((Object) (_v));
            }
        }
        return _res;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
