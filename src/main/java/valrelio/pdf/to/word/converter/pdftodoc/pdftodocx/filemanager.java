package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Class for the save folder: lists it by date, hands new files to the media scanner and opens or
 * shares a file through the app's FileProvider.
 */
public class filemanager {
    public BA ba;
    public Common __c = null;

    public static class _filenameanddate {
        public boolean IsInitialized;
        public String filenamestr;
        public long TimeStr;

        public void Initialize() {
            IsInitialized = true;
            filenamestr = "";
            TimeStr = 0L;
        }

        @Override
        public String toString() {
            return filenamestr;
        }
    }

    public String _initialize(BA _ba) throws Exception {
        ba = new BA(_ba, this);
        return "";
    }

    /**
     * Completes with the files of the folder sorted by date, newest first unless _ascending. The
     * list is left uninitialized when the folder can't be read.
     */
    public Common.ResumableSubWrapper _sortfilebydate(String _dir, boolean _ascending) throws Exception {
        ResumableSub_SortFileByDate rsub = new ResumableSub_SortFileByDate(this, _dir, _ascending);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public static class ResumableSub_SortFileByDate extends BA.ResumableSub {
        public ResumableSub_SortFileByDate(filemanager parent, String _dir, boolean _ascending) {
            this.parent = parent;
            this._dir = _dir;
            this._ascending = _ascending;
        }
        filemanager parent;
        String _dir;
        boolean _ascending;
        List _files = null;
        List _res = null;
        _filenameanddate _item = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            _files = File.ListFiles(_dir);
            _res = new List();
            if (_files.IsInitialized()) {
                _res.Initialize();
                for (int _i = 0; _i < _files.getSize(); _i++) {
                    String _name = BA.ObjectToString(_files.Get(_i));
                    if (!File.IsDirectory(_dir, _name)) {
                        _item = new _filenameanddate();
                        _item.Initialize();
                        _item.filenamestr = _name;
                        _item.TimeStr = File.LastModified(_dir, _name);
                        _res.Add((Object) (_item));
                    }
                }
                _res.SortType("TimeStr", _ascending);
            }
            Common.ReturnFromResumableSub(this, _res);
        }
    }

    /**
     * Hands the file to the media scanner; addtogallery_complete is raised when the scan is done.
     */
    public String _addfiletogallery(String _dir, String _filename) throws Exception {
        MediaScannerConnection.scanFile(ba.context, new String[]{File.Combine(_dir, _filename)}, null,
                (path, uri) -> ba.raiseEventFromDifferentThread(null, null, 0, "addtogallery_complete", false, null));
        return "";
    }

    /**
     * Opens (view intent) or shares (send intent through a chooser) a file of the save folder.
     */
    public String _opensharefile(boolean _open, String _filename) throws Exception {
        Uri _uri = FileProvider.getUriForFile(ba.context, BA.packageName + ".provider", new java.io.File(starter._fullpathfileluu, _filename));
        String _mime = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        Intent _in = null;
        if (_open) {
            _in = new Intent(Intent.ACTION_VIEW).setDataAndType(_uri, _mime);
        } else {
            _in = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType(_mime).putExtra(Intent.EXTRA_STREAM, _uri), "Share");
        }
        _in.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Common.StartActivity(ba, (Object) (_in));
        return "";
    }
}
