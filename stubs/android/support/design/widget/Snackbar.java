// Stand-in: the design library's Snackbar (its AAR can't load in a Maven build): a bar with the text and an
// action button at the bottom of the activity's content; the action runs its listener and hides the bar, which
// also hides itself after the duration.
package android.support.design.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_LONG = 0;
    private static final int LONG_MS = 2750;

    private final ViewGroup mParent;
    private final LinearLayout mBar;

    private Snackbar(ViewGroup parent, CharSequence text) {
        mParent = parent;
        mBar = new LinearLayout(parent.getContext());
        mBar.setBackgroundColor(Color.DKGRAY);
        TextView textView = new TextView(parent.getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        mBar.addView(textView, new LinearLayout.LayoutParams(0, -2, 1));
    }

    /**
     * Ignores duration and always hides after 2750 ms, and it needs an Activity context, while the
     * library searches the view's parents for a container.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(((Activity) view.getContext()).findViewById(android.R.id.content), text);
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        Button button = new Button(mParent.getContext());
        button.setText(resId);
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        mBar.addView(button);
        return this;
    }

    public void show() {
        mParent.addView(mBar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        mBar.postDelayed(this::dismiss, LONG_MS);
    }

    private void dismiss() {
        mParent.removeView(mBar);
    }
}
