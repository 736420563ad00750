// Stand-in: appcompat-v7's AppCompatEditText as a plain EditText (its AAR can't load in a Maven build).
package android.support.v7.widget;

import android.content.Context;
import android.widget.EditText;

/**
 * Only the Context constructor exists; appcompat's also takes an AttributeSet.
 */
public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context) {
        super(context);
    }
}
