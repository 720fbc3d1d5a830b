package barcode.writer;

/**
 * A superclass of exceptions that do not fill in their stack trace.
 */
@SuppressWarnings("serial")
public abstract class StacklessException extends Exception {

  public static final boolean isTestRun =
    System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

  @Override
  public final synchronized Throwable fillInStackTrace() {
    // Throwable's constructor calls this, so skipping the frame capture keeps construction cheap.
    return null;
  }

}
