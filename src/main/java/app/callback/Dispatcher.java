/*
 * Declares one callback that hands any number of untyped values to its receiver.
 */
package app.callback;

public interface Dispatcher {
    void dispatch(Object... objects);
}
