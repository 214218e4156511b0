package app.player;

/** Holds the player whose progress is shown. */
public class PlayerHolder {
    public VideoPlayer player;
}
