/*
 * Loads the image file at the given path into the ImageView synchronously during _initialize,
 * splitting the path into folder and name with main._getpath and main._getfilename.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

/**
 * Class that loads an image file into an ImageView.
 */
public class glideclass {
    public BA ba;
    public Common __c = null;

    public String _initialize(BA _ba, String _path, ImageViewWrapper _img) throws Exception {
        ba = new BA(_ba, this);
        _img.setBitmap(Common.LoadBitmap(main._getpath(_path), main._getfilename(_path)).getObject());
        return "";
    }
}
