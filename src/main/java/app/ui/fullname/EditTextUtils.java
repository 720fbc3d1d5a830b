/*
 * Returns the field's current text with leading and trailing whitespace removed, using Kotlin's
 * trim.
 */
package app.ui.fullname;

import android.widget.EditText;

import kotlin.text.StringsKt;

public final class EditTextUtils {
    public static String getTrimmedText(EditText editText) {
        return StringsKt.trim(editText.getText().toString()).toString();
    }
}
