package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only a decimal number: an optional minus sign, digits and at most one point.
 * An edit that would leave anything else is refused.
 */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return result.matches("-?\\d*(\\.\\d*)?") ? null : "";
    }
}
