package anywheresoftware.b4a.agraham.dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Stand-in for agraham's Dialogs library: a text input dialog and a custom layout dialog. The
 * input dialog raises dialog_result(DialogResponse value) and leaves the text in Input.
 */
public class InputDialog {
    public String Input = "";

    /**
     * icon is ignored here, while agraham's Dialogs shows it beside the title.
     */
    public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
        android.widget.EditText edit = new android.widget.EditText(ba.currentActivity());
        edit.setText(Input);
        Object[] dialog = new Object[1];
        android.content.DialogInterface.OnClickListener click = (d, which) -> {
            Input = edit.getText().toString();
            ba.raiseEventFromUI(dialog[0], "dialog_result", which);
        };
        android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(ba.currentActivity()).setTitle(title)
                .setMessage(message).setView(edit).setCancelable(cancelable).setPositiveButton(positive, click);
        if (cancel.length() > 0) b.setNeutralButton(cancel, click);
        if (negative.length() > 0) b.setNegativeButton(negative, click);
        dialog[0] = b.show();
        return dialog[0];
    }

    /** A dialog around an empty panel; dialog_ready(panel) is raised once it shows. */
    public static class CustomLayoutDialog {
        private Dialog dialog;

        /**
         * title, button texts and icon are ignored here, so no buttons show, while the library
         * shows them.
         */
        public Object ShowAsync(String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
            PanelWrapper panel = new PanelWrapper();
            panel.Initialize(ba, "");
            dialog = new Dialog(ba.activity);
            dialog.setCancelable(cancelable);
            dialog.setContentView(panel.getObject());
            dialog.show();
            ba.raiseEventFromUI(dialog, "dialog_ready", panel);
            return dialog;
        }

        public void SetSize(int width, int height) {
            dialog.getWindow().setLayout(width, height);
        }

        /**
         * result is dropped here, while the library raises dialog_result with it.
         */
        public void CloseDialog(BA ba, int result) {
            dialog.dismiss();
        }
    }
}
