/*
 * Builds, without showing, an alert dialog with the app logo, the given title and message and the
 * given cancelable setting; the caller shows it.
 */
package com.d3s.s3denglish.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.d3s.s3denglish.R;

public class AlertDialogFactory {

    public static AlertDialog createAlertDialog(final Context context, String title,
                                                String message, boolean cancelable) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        dialogBuilder.setIcon(R.drawable.ic_logo_48);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);

        dialogBuilder.setCancelable(cancelable);

        AlertDialog dialog = dialogBuilder.create();
        return dialog;
    }
}
