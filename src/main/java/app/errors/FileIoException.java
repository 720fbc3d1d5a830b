/*
 * Reports a file input or output failure as a checked IOException with a message.
 */
package app.errors;

import java.io.IOException;

public final class FileIoException extends IOException {
  private static final long serialVersionUID = 1L;

  public FileIoException(String message) {
    super(message);
  }
}
