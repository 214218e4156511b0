// Compile-only stand-in for a title position of a tab-indicator library; never reached when the app runs.
package position;

public class PositionData {
    public int left;
    public int right;

    public int width() {
        return right - left;
    }
}
