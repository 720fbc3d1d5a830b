/*
 * Input filter that checks each edit against a regex and a length limit, and flags the EditText
 * with a message when either check fails. Error messages are posted through ErrorPostRunnable,
 * while a passing edit clears the error at once and returns null to keep the edit unchanged.
 */
package app.billing;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RegexInputFilter implements InputFilter {
    public final Regex regex;
    public final EditText editText;
    public final int maxLength;
    public final String message;

    public RegexInputFilter(Regex regex, EditText editText, int maxLength, String message) {
        this.regex = regex;
        this.editText = editText;
        this.maxLength = maxLength;
        this.message = message;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        Regex regex = this.regex;
        EditText editText = this.editText;
        int maxLength = this.maxLength;
        String message = this.message;
        Intrinsics.checkNotNullParameter(regex, "$regex");
        Intrinsics.checkNotNullParameter(editText, "$this_enableInputFilter");
        Intrinsics.checkNotNullParameter(message, "$message");
        // Flagging needs a non-null, non-empty, non-blank source that does not fully match the
        // regex, so whitespace-only input skips this branch. IntRange is inclusive: with start 0
        // and end 3, the range 0..2 returns the three inserted characters.
        if (charSequence != null && !regex.matches(charSequence) && (charSequence.length() > 0) && (!StringsKt.isBlank(charSequence))) {
            editText.post(new ErrorPostRunnable(editText, message, 0));
            return StringsKt.subSequence(charSequence, new IntRange(start, end - 1));
        } else if (dstart >= maxLength) {
            editText.post(new ErrorPostRunnable(editText, message, 1));
            Intrinsics.checkNotNullExpressionValue(charSequence, "source");
            return StringsKt.subSequence(charSequence, new IntRange(start, end - 1));
        } else {
            // The error is cleared only when both checks pass.
            editText.setError((CharSequence) null);
            return null;
        }
    }
}
