package barcode.writer;

/**
 * An exception that has a globally shared instance that has no
 * stack trace.
 */
public final class PrecreatedException extends StacklessException {

  public static final PrecreatedException INSTANCE;

  static {
    INSTANCE = new PrecreatedException();
    // An empty array makes getStackTrace report no frames for every thrower.
    INSTANCE.setStackTrace(NO_STACK_TRACE);
  }
}
