/*
 * Shows the app's dialogs. The loading dialog is a progress dialog opened and closed by a pair of
 * calls. The rename and delete dialogs each run as a resumable sub: it shows an async dialog,
 * returns, and finishes when the result event arrives by calling into main. Their public methods
 * return as soon as the dialog is up and give no result back to the caller.
 */
package valrelio.pdf.to.word.converter.pdftodoc.pdftodocx;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Class of the app's dialogs: the loading dialog, the rename dialog and the delete confirmation.
 */
public class hopthoaithongbao {
    public BA ba;
    public Common __c = null;

    public String _initialize(BA _ba) throws Exception {
        ba = new BA(_ba, this);
        return "";
    }

    public String _khoitaohopthoailoadingfile() throws Exception {
        // Passing False makes the dialog not cancelable by the user, so it stays until
        // _closeloadingdialog is called.
        Common.ProgressDialogShow2(ba, BA.ObjectToCharSequence("Loading files..."), Common.False);
        return "";
    }

    public String _closeloadingdialog() throws Exception {
        // Hides whichever progress dialog is currently shown.
        Common.ProgressDialogHide();
        return "";
    }

    public void _dialog_rename(String _tenfile) throws Exception {
        // Returns once the dialog is shown; the rest runs when the user answers.
        new ResumableSub_Dialog_Rename(this, _tenfile).resume(ba, null);
    }

    /**
     * Asks for a new name, prefilled with the current one. OK hands both names to
     * main._renamefilefix_here, which ignores an unchanged or blank name.
     */
    public static class ResumableSub_Dialog_Rename extends BA.ResumableSub {
        public ResumableSub_Dialog_Rename(hopthoaithongbao parent, String _tenfile) {
            this.parent = parent;
            this._tenfile = _tenfile;
        }
        hopthoaithongbao parent;
        String _tenfile;
        InputDialog _id = null;
        /**
         * The DialogResponse code of the button the user pressed.
         */
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // State 0 shows the dialog and waits; state 1 handles the answer; -1 ends the sub.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _id = new InputDialog();
                        _id.Input = _tenfile;
                        // WaitFor pauses the sub until "dialog_result" arrives, then resume runs
                        // again in state 1 with the response code in result[0].
                        Common.WaitFor("dialog_result", ba, this, _id.ShowAsync("New name", "Rename file", "OK", "Cancel", "", ba, (Bitmap) (Common.Null), Common.True));
                        return;
                    case 1:
                        this.state = -1;
                        _result = (Integer) result[0];
                        // Cancel or dismissing the dialog gives a code other than POSITIVE, so
                        // nothing is renamed.
                        if (_result == DialogResponse.POSITIVE) {
                            // _id.Input now holds whatever the user typed.
                            main._renamefilefix_here(_tenfile, _id.Input);
                        }
                        break;
                }
            }
        }
    }

    public void _dialog_xoafile(String _tenfile) throws Exception {
        // Returns as soon as the confirmation box is shown.
        new ResumableSub_Dialog_XoaFile(this, _tenfile).resume(ba, null);
    }

    /**
     * Asks to confirm deleting the file; Yes hands it to main._xoafile_here.
     */
    public static class ResumableSub_Dialog_XoaFile extends BA.ResumableSub {
        public ResumableSub_Dialog_XoaFile(hopthoaithongbao parent, String _tenfile) {
            this.parent = parent;
            this._tenfile = _tenfile;
        }
        hopthoaithongbao parent;
        String _tenfile;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The message names the file, e.g. "Delete report.docx?". Yes is the
                        // positive button, the empty string leaves out the cancel button, and No
                        // is the negative button.
                        Common.WaitFor("msgbox_result", ba, this, Common.Msgbox2Async(BA.ObjectToCharSequence("Delete " + _tenfile + "?"), BA.ObjectToCharSequence("Delete file"), "Yes", "", "No", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (Common.Null)), ba, Common.True));
                        return;
                    case 1:
                        this.state = -1;
                        _result = (Integer) result[0];
                        // Only Yes deletes the file; No or dismissing the box leaves it in place.
                        if (_result == DialogResponse.POSITIVE) {
                            main._xoafile_here(_tenfile);
                        }
                        break;
                }
            }
        }
    }
}
