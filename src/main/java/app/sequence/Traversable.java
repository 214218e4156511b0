package app.sequence;

/** A sequence that can skip its first items. */
public interface Traversable {
    Sequence drop(int n);
}
