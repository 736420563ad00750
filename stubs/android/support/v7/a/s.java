// Stand-in: the support library's AlertDialog under its shrunk name, over the framework's AlertDialog
// (appcompat-v7 is served only as an AAR that a Maven build can't load).
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;

public class s extends AlertDialog {
    public s(Context context) {
        super(context);
    }
}
