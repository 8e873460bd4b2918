/*
 * Callback that receives one StyleState at a time through onItem.
 */
package unnamed;

public interface TreeListener {
   void onItem(StyleState style);
}
