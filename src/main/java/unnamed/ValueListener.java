/*
 * Callback that receives one int through onValue.
 */
package unnamed;

public interface ValueListener {
   void onValue(int p);
}
