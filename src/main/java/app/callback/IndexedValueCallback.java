/*
 * Callback contract pairing an int identifier with an untyped result.
 */
package app.callback;

public interface IndexedValueCallback {
    /**
     * The result arrives as Object, so implementations cast it as needed.
     */
    void onValue(int id, Object result);
}
