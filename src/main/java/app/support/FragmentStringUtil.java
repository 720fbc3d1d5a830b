package app.support;

import androidx.fragment.app.Fragment;

/**
 * Utility class for building a string from a leading text, a fragment and a suffix.
 */
public final class FragmentStringUtil {

    /**
     * Returns the tag, the fragment's string form and the suffix joined together.
     */
    public static String concatTag(String tag, Fragment fragment, String suffix) {
        // A null fragment or string becomes the text "null" under Java string concatenation rather
        // than throwing.
        return tag + fragment + suffix;
    }
}
