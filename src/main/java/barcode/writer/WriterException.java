package barcode.writer;

/**
 * An exception which may occur during writing.
 */
public final class WriterException extends Exception {
  /**
   * Built without a message, so getMessage returns null.
   */
  public WriterException() {
  }

  public WriterException(String message) {
    super(message);
  }

  public WriterException(Throwable cause) {
    super(cause);
  }
}
