// Stand-in for the unserved androidx.databinding runtime.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Unlike the library's adapter, this stub does not skip a null text over empty text, so
        // setText still runs.
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
