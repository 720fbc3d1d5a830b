/*
 * Holds twelve integer attribute resource ids in one public static array, as listed in the
 * existing comment, with no logic around them.
 */
package app.attrs;

/**
 * The class is final and has only this static member, but the array's entries can still be
 * reassigned by any caller.
 */
public final class ThemeAttrs {
    // Attribute resource ids of a styleable
    public static final int[] ATTRIBUTE_IDS = {16842948,
                                               16842987,
                                               16842993,
                                               2130903555,
                                               2130903556,
                                               2130903557,
                                               2130903558,
                                               2130903559,
                                               2130903712,
                                               2130904062,
                                               2130904128,
                                               2130904153
    };
}
