/*
 * Service that runs HTTP jobs through one shared OkHttp client. _service_create sets the cache
 * folder and initializes the client. _submitjob numbers each job, records it in _taskidtojob and
 * executes it, writing the answer to a cache file named after the number. The client's success and
 * error events carry the number back to _completejob, which finds the job, fills in its result and
 * calls JobDone in the job's target. All of this state is static and shared by every job in the
 * process.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.util.HashMap;

/**
 * Service that runs the HTTP jobs. Each job gets a task id; its answer is saved under that id in
 * the internal cache and JobDone(job) is called in the job's target.
 */
public class httputils2service extends Service {
    public static httputils2service mostCurrent;
    public static BA processBA;
    public static OkHttpClientWrapper _hc = null;
    /**
     * Holds jobs still in flight; _completejob removes each one when it ends.
     */
    public static HashMap<Integer, httpjob> _taskidtojob = null;
    public static String _tempfolder = "";
    /**
     * Only increases, so ids run 1, 2, 3 and so on within a process.
     */
    public static int _taskcounter = 0;
    public Common __c = null;

    public static Class<?> getObject() {
        return httputils2service.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx", "valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.httputils2service");
            processBA.loadHtSubs(this.getClass());
        }
        valrelio.pdf.to.word.converter.pdftodoc.pdftodocx.main.initializeProcessGlobals();
        BA.LogInfo("** Service (httputils2service) Create **");
        // Raises service_create, which sets _tempfolder and initializes _hc; _submitjob builds its
        // file paths from _tempfolder.
        processBA.raiseEvent(null, "service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceHelper.started(httputils2service.class);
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
        _hc = new OkHttpClientWrapper();
        _taskidtojob = new HashMap<Integer, httpjob>();
        // Stays empty until _service_create fills it in.
        _tempfolder = "";
        _taskcounter = 0;
        return "";
    }

    public static String _service_create() throws Exception {
        _tempfolder = File.getDirInternalCache();
        _hc.Initialize("hc");
        return "";
    }

    public static String _submitjob(httpjob _job) throws Exception {
        _taskcounter = _taskcounter + 1;
        _taskidtojob.put(_taskcounter, _job);
        // The same number is used as the cache file name, e.g. "1" for the first job; httpjob
        // reads and deletes the answer by this name.
        _job._taskid = BA.NumberToString(_taskcounter);
        // The int id is passed as the task id so that the response events report it back.
        _hc.Execute(processBA, _job._req, _taskcounter, File.Combine(_tempfolder, _job._taskid));
        return "";
    }

    public static String _hc_responsesuccess(int _taskid) throws Exception {
        _completejob(_taskid, Common.True, "");
        return "";
    }

    /**
     * The status code is not stored; the job gets only the reason.
     */
    public static String _hc_responseerror(String _reason, int _statuscode, int _taskid) throws Exception {
        _completejob(_taskid, Common.False, _reason);
        return "";
    }

    public static String _completejob(int _taskid, boolean _success, String _errormessage) throws Exception {
        // Removing the entry means each task completes once; an unknown or already completed id
        // returns without calling JobDone.
        httpjob _job = _taskidtojob.remove(_taskid);
        if (_job == null) {
            return "";
        }
        _job._success = _success;
        _job._errormessage = _errormessage;
        // The call goes through the job's own BA to its target, after the current event finishes.
        Common.CallSubDelayed2(_job.ba, _job._target, "JobDone", _job);
        return "";
    }
}
