// Compile-only stand-in for a title position of a tab-indicator library; reached by no job.
package position;

public class PositionData {
    public int left;
    public int right;

    public int width() {
        return right - left;
    }
}
