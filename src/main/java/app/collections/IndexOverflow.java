/*
 * Always throws an ArithmeticException that reports an index overflow; it never returns normally.
 */
package app.collections;

public final class IndexOverflow {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
