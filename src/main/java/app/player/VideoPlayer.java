package app.player;

/** A playing video's position and length, in ms. */
public interface VideoPlayer {
    long getCurrentPositionWhenPlaying();

    long getDuration();
}
