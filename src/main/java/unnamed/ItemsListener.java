/*
 * Callback contract that receives either a whole list of items or a single item.
 */
package unnamed;

import java.util.List;

public interface ItemsListener {
    void onItems(List list);

    void onItem(Item item);
}
