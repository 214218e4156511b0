package app.functions;

/** A function of two arguments. */
public interface Function2 {
    Object invoke(Object arg1, Object arg2);
}
