package cover;

/**
 * Receives the path chosen in ChangeCoverDialog when it is confirmed.
 */
public interface CoverSelectListener {
    void onSelect(String path);
}
