/*
 * An AlertDialog put together through MessageDialogBuilder. The builder creates the dialog at
 * once, each setter writes straight into it, and create() hands back that same instance.
 */
package com.torritec.shoppingguide.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with a message and two buttons, each calling its listener.
 */
public class MessageDialog extends AlertDialog {
    protected MessageDialog(Context context) {
        super(context);
    }

    public static class MessageDialogBuilder {
        /**
         * Created in the constructor and returned as is by create(), so setters called after
         * create() still change the dialog already handed out.
         */
        private final MessageDialog dialog;

        public MessageDialogBuilder(Context context) {
            dialog = new MessageDialog(context);
        }

        public void setMessage(CharSequence message) {
            dialog.setMessage(message);
        }

        public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
        }

        public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
        }

        public MessageDialog create() {
            return dialog;
        }
    }
}
