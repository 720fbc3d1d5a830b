/*
 * Holds two fixed arrays of integer attribute ids as shared static constants.
 */
package app.attrs;

public final class AttributeIds {
    public static final int[] layoutAttrs = {2130903701, 2130904167};
    public static final int[] styleableAttrs = {16842931, 2130903714, 2130903715, 2130903716, 2130903765, 2130903778, 2130903779};
}
