/*
 * Signals a header name with an illegal character, keeping the name and index and quoting the
 * character and its code in the message.
 */
package unnamed;

public final class InvalidHeaderNameException extends IllegalArgumentException {
    public final String headerName;
    public final int index;

    private static String checkedName(String headerName) {
        ArgumentChecks.checkNotNull(headerName, "headerName");
        return headerName;
    }

    public InvalidHeaderNameException(String headerName, int index) {
        // & 0x0FF keeps the low 8 bits, so a char with value 256 reports code 0.
        super("Header name \'" + checkedName(headerName) + "\' contains illegal character \'" + headerName.charAt(index) + "\' (code " + (headerName.charAt(index) & 0x0FF) + ')');
        this.headerName = headerName;
        this.index = index;
    }
}
