/*
 * State sits in the private preferences file RatingDialog: show() raises session_count on every
 * call, shown or not, and the negative button or any rating sets show_never, after which show()
 * only counts; the positive button just closes the dialog.
 */
package com.codemybrainsout.ratingdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RatingBar;

/**
 * Stand-in for the RatingDialog library. Every show() counts a session; the dialog shows from the
 * given session on, until "Never". A rating at or above the threshold opens the store page, a lower
 * one asks for feedback that goes to the form listener.
 */
public class RatingDialog {
    private final Builder b;

    RatingDialog(Builder b) {
        this.b = b;
    }

    public void show() {
        SharedPreferences prefs = b.context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
        int count = prefs.getInt("session_count", 0) + 1;
        prefs.edit().putInt("session_count", count).apply();
        if (prefs.getBoolean("show_never", false) || count < b.session)
            return;
        RatingBar bar = new RatingBar(b.context);
        bar.setNumStars(5);
        AlertDialog d = new AlertDialog.Builder(b.context).setTitle(b.title).setView(bar)
                .setPositiveButton(b.positive, null)
                .setNegativeButton(b.negative, (x, y) -> prefs.edit().putBoolean("show_never", true).apply()).show();
        bar.setOnRatingBarChangeListener((r, rating, fromUser) -> {
            d.dismiss();
            prefs.edit().putBoolean("show_never", true).apply();
            if (rating >= b.threshold)
                b.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + b.context.getPackageName())));
            else {
                EditText feedback = new EditText(b.context);
                feedback.setHint(b.formHint);
                new AlertDialog.Builder(b.context).setTitle(b.formTitle).setView(feedback).setNegativeButton(b.formCancel, null)
                        .setPositiveButton(b.formSubmit, (x, y) -> b.formListener.onFormSubmitted(feedback.getText().toString())).show();
            }
        });
    }

    public static class Builder {
        final Context context;
        float threshold;
        int session;
        String title, positive, negative, formTitle, formHint, formSubmit, formCancel;
        RatingDialogFormListener formListener;

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) { this.threshold = threshold; return this; }

        public Builder session(int session) { this.session = session; return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder positiveButtonText(String text) { positive = text; return this; }

        public Builder negativeButtonText(String text) { negative = text; return this; }

        public Builder formTitle(String text) { formTitle = text; return this; }

        public Builder formHint(String text) { formHint = text; return this; }

        public Builder formSubmitText(String text) { formSubmit = text; return this; }

        public Builder formCancelText(String text) { formCancel = text; return this; }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) { formListener = listener; return this; }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
