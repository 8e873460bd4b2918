package unnamed;

/**
 * Implementing it imposes nothing beyond the BaseMarker contract.
 */
public interface ExtendedMarker extends BaseMarker {
    // Extended marker interface - adds no new methods
}
