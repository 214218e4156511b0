package app.listener;

/** Told when an entry is refused, such as a wrong passcode. */
public interface ActionListener {
    void onFailure();
}
