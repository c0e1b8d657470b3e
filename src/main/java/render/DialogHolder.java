package render;

import android.app.AlertDialog;

/** The ad SDK's alert dialog: the dialog once shown, and whether it was shown. */
public class DialogHolder {
    public boolean shown;
    public AlertDialog dialog;
}
