package ug;

/** An action without arguments. */
public interface f_2 {
    void run() throws Throwable;
}
