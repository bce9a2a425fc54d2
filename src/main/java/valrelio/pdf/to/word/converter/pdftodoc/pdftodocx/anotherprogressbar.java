/*
 * Wraps an Android horizontal ProgressBar inside the panel that the designer passes in.
 * _initialize only sets up the BA. _designercreateview creates the bar and fills the base panel
 * with it, and the setters use the fields it sets, so it has to run before them.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Custom view: a horizontal progress bar from 0 to 100 that the designer places on a base panel.
 */
public class anotherprogressbar {
    public BA ba;
    public Common __c = null;
    public PanelWrapper _mbase = null;
    public ProgressBar _bar = null;
    /**
     * Holds the last value passed in, which can differ from what the bar shows.
     */
    public int _value = 0;

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = new BA(_ba, this);
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = (PanelWrapper) _base;
        // The style attribute in the third argument makes this the horizontal bar rather than the
        // default spinner.
        _bar = new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
        _bar.setMax(100);
        // A width and height of -1 (MATCH_PARENT) make the bar fill the base panel.
        _mbase.AddView((View) (_bar), (int) (0), (int) (0), -1, -1);
        return "";
    }

    public String _setvisible(boolean _visible) throws Exception {
        _mbase.setVisible(_visible);
        return "";
    }

    public String _setvaluenoanimation(int _newvalue) throws Exception {
        _value = _newvalue;
        // ProgressBar clamps to 0..100, so 150 draws a full bar while _getvalue still returns 150.
        _bar.setProgress(_value);
        return "";
    }

    public int _getvalue() throws Exception {
        return _value;
    }
}
