/*
 * Stand-in for zxing's BarcodeFormat that the app's library copy barcode/writer/Writer names as a
 * parameter type; that copy uses none of its constants.
 */
package barcode.writer;

/**
 * No constants here; zxing's enum lists every format.
 */
public enum BarcodeFormat {
}
