/*
 * A supplier of a boolean result that may throw any exception.
 */
package unnamed;

public interface ThrowingBooleanSupplier {
  boolean getAsBoolean() throws Exception;
}
