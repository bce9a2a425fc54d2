package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Starter service. It runs before any activity, holds the process globals that the other modules
 * share (save folder, ad unit ids, the config and conversion server URLs) and reads content URIs.
 */
public class starter extends Service {
    public static starter mostCurrent;
    public static BA processBA;
    public static String _folderapp = "";
    public static String _fullpathfileluu = "";
    public static String _inter_unit_id = "";
    public static String _banner_unit_id = "";
    public static String _open_unit_id = "";
    public static String _configurl = "";
    public static String _apiurl = "";
    public Common __c = null;

    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx", "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.starter");
            processBA.loadHtSubs(this.getClass());
        }
        valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        ServiceHelper.started(starter.class);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mostCurrent = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reads one column of a content URI's first row, e.g. "_display_name" gives the picked file's
     * name. Returns "" when there is no row.
     */
    public static String _getfileinfobyindex(String _column, String _uri) throws Exception {
        String _result = "";
        Cursor _cursor = BA.applicationContext.getContentResolver().query(Uri.parse(_uri), new String[]{_column}, null, null, null);
        if (_cursor != null) {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            }
            _cursor.close();
        }
        return _result;
    }

    public static String _process_globals() throws Exception {
        _folderapp = "PDFtoWord";
        // Converted documents are saved in the app folder on external storage.
        _fullpathfileluu = File.Combine(File.getDirRootExternal(), _folderapp);
        _inter_unit_id = "YOUR_INTERSTITIAL_UNIT_ID";
        _banner_unit_id = "YOUR_BANNER_UNIT_ID";
        _open_unit_id = "YOUR_OPEN_UNIT_ID";
        _configurl = "https://onedrive.live.com/download?cid=YOUR_CID&resid=YOUR_RESID&authkey=YOUR_AUTHKEY";
        _apiurl = "https://YOUR_CONVERT_SERVER/convert";
        return "";
    }

    public static String _service_create() throws Exception {
        return "";
    }
}
