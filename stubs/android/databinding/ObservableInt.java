// Stand-in: the data binding runtime's ObservableInt (its AAR is not served): an int that tells its callbacks
// when it changes.
package android.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the library's initial-value constructor and Parcelable support; values start at 0.
 */
public class ObservableInt implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
