/*
 * Background service that uploads the current PDF to the conversion server and saves the converted
 * file. Callers set _currentpath and _currentfilename before calling _upload_file, and
 * _outputformatmain supplies both the "format" field and the output extension. While the job runs,
 * the resumable sub polls every 200 ms and sends progress to main.update_process. It learns that
 * the job is done when _jobdone stores the job in _finishedjob. On success the answer goes into
 * the save folder and main._hoantat_download; on failure it goes to main._khoiphuc_baoloi; in both
 * cases the service then stops itself.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.util.LinkedHashMap;

/**
 * Converter service. Upload_File sends the chosen PDF to the conversion server, shows the progress
 * in main, saves the answer in the save folder and hands it to main._hoantat_download; a failed
 * request goes to main._khoiphuc_baoloi. The service then stops.
 */
public class bgconverter extends Service {
    public static bgconverter mostCurrent;
    public static BA processBA;
    public static String _currentpath = "";
    public static String _currentfilename = "";
    public static String _outputformatmain = "";
    /**
     * Set by _jobdone. The loop compares it with its own job by reference, so only that job's
     * completion ends the polling.
     */
    public static httpjob _finishedjob = null;
    public Common __c = null;

    public static Class<?> getObject() {
        return bgconverter.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and is created only once per process.
        if (processBA == null) {
            processBA = new BA(this, null, null, "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx", "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.bgconverter");
            processBA.loadHtSubs(this.getClass());
        }
        valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main.initializeProcessGlobals();
        BA.LogInfo("** Service (bgconverter) Create **");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceHelper.started(bgconverter.class);
        // With START_NOT_STICKY the system does not recreate the service after killing it, so an
        // interrupted conversion is not restarted.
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

    public static String _process_globals() throws Exception {
        _currentpath = "";
        _currentfilename = "";
        // The default output ".docx" is sent as the form field and also used as the saved file's
        // extension.
        _outputformatmain = ".docx";
        return "";
    }

    public static void _upload_file() throws Exception {
        // parent is null because the sub uses only static fields.
        new ResumableSub_Upload_File(null).resume(processBA, null);
    }

    public static class ResumableSub_Upload_File extends BA.ResumableSub {
        public ResumableSub_Upload_File(bgconverter parent) {
            this.parent = parent;
        }
        bgconverter parent;
        httpjob _j = null;
        LinkedHashMap<String, String> _fields = null;
        double _progress = 0;
        String _fullpath = "";

        /**
         * State 0 submits the job, state 1 polls until it completes and state 2 saves or reports
         * the result. Each return hands control back, and Sleep re-enters the loop in state 1.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // Clears the previous finished job before a new upload starts.
                        _finishedjob = null;
                        _j = new httpjob();
                        _j._initialize(processBA, "convert", bgconverter.getObject());
                        _fields = new LinkedHashMap<String, String>();
                        _fields.put("format", _outputformatmain);
                        // Submits the PDF as the "file" part with content type application/pdf,
                        // along with the format field. The request runs asynchronously in
                        // httputils2service, and this call returns at once.
                        _j._postmultipart(starter._apiurl, _fields, "file", _currentpath, _currentfilename, "application/pdf");
                        break;
                    case 1:
                        // Until JobDone the progress is shown: the upload, then the server's work.
                        if (_finishedjob == _j) {
                            this.state = 2;
                            break;
                        }
                        // Upload progress reaching 1 means the upload is done. For example, 0.4
                        // shows "upload", and 1.0 shows the converting message while the server
                        // works.
                        _progress = _j._getrequest().getUploadProgress();
                        Common.CallSubNew3(processBA, main.getObject(), "update_process", _progress, _progress < 1 ? "upload" : "Converting....Please wait... ");
                        // The state stays at 1, so after the 200 ms sleep the loop checks
                        // completion and progress again.
                        Common.Sleep(processBA, this, (int) (200));
                        return;
                    case 2:
                        this.state = -1;
                        if (_j._success) {
                            File.MakeDir(starter._fullpathfileluu, "");
                            // The name is main._getbasename's result plus the extension; for
                            // example, a base name of report gives report.docx in the save folder.
                            _fullpath = File.Combine(starter._fullpathfileluu, main._getbasename(_currentfilename) + _outputformatmain);
                            // Copies the answer from the cache file to the output file; _release
                            // then deletes the cache file.
                            File.Copy2(_j._getinputstream(), new FileOutputStream(_fullpath));
                            _j._release();
                            main._hoantat_download(_fullpath);
                        } else {
                            Common.LogImpl("convert", _j._errormessage, 0);
                            main._khoiphuc_baoloi();
                        }
                        // Runs on both the success path and the failure path.
                        mostCurrent.stopSelf();
                        break;
                }
            }
        }
    }

    public static String _jobdone(httpjob _job) throws Exception {
        // Reached when httputils2service calls JobDone in this module.
        _finishedjob = _job;
        return "";
    }
}
