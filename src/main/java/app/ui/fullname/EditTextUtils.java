package app.ui.fullname;

import android.widget.EditText;

import text.StringSearch;

public final class EditTextUtils {
    /**
     * Returns the field text with surrounding whitespace removed.
     */
    public static String getTrimmedText(EditText editText) {
        return StringSearch.trim(editText.getText().toString()).toString();
    }
}
