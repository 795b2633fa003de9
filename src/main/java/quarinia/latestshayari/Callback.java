/*
 * Declares a single no-argument hook that callers invoke when some work finishes.
 */
package quarinia.latestshayari;

public interface Callback {

    public abstract void onComplete();
}
