package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Class of one HTTP job. The request runs in httputils2service; when it ends, JobDone(job) is
 * called in the target module with _success and, on failure, _errormessage set. The answer is kept
 * in a file of the internal cache until _release.
 */
public class httpjob {
    public BA ba;
    public Common __c = null;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    public String _taskid = "";
    public OkHttpClientWrapper.OkHttpRequest _req = null;

    public String _initialize(BA _ba, String _name, Object _targetmodule) throws Exception {
        ba = new BA(_ba, this);
        _jobname = _name;
        _target = _targetmodule;
        _req = new OkHttpClientWrapper.OkHttpRequest();
        return "";
    }

    public String _download(String _link) throws Exception {
        _req.InitializeGet(_link);
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    /**
     * Posts the fields and one file as multipart/form-data.
     */
    public String _postmultipart(String _link, java.util.Map<String, String> _namevalues, String _field, String _dir, String _filename, String _contenttype) throws Exception {
        ArrayList<String[]> _files = new ArrayList<String[]>();
        _files.add(new String[]{_field, _filename, _contenttype, File.Combine(_dir, _filename)});
        _req.InitializePostMultipart(_link, _namevalues == null ? new LinkedHashMap<String, String>() : _namevalues, _files);
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    public OkHttpClientWrapper.OkHttpRequest _getrequest() throws Exception {
        return _req;
    }

    public InputStream _getinputstream() throws Exception {
        return File.OpenInput(httputils2service._tempfolder, _taskid);
    }

    public String _getstring() throws Exception {
        try (InputStream _in = _getinputstream()) {
            return new String(_in.readAllBytes(), "UTF-8");
        }
    }

    public String _release() throws Exception {
        File.Delete(httputils2service._tempfolder, _taskid);
        return "";
    }
}
