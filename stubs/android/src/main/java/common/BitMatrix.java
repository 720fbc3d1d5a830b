/*
 * Stand-in for zxing's BitMatrix that the app's library copy barcode/writer/Writer names as its
 * result type; that copy uses none of its members.
 */
package common;

public final class BitMatrix {
}
