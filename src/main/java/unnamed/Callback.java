/*
 * Single-method callback that receives an rcd, named gattServer, when run.
 */
package unnamed;

public interface Callback {
    void run(rcd gattServer);
}
