/*
 * Builds two SymbolName identifiers, "getFirst" and "getLast", once in the static initializer.
 * Each is passed through NullChecks.checkExpression before it is stored in a final field, and
 * callers read it through the field or its matching getter.
 */
package unnamed;

/**
 * Identifiers of the getFirst and getLast accessors.
 */
public abstract class AccessorNames {

    public static final SymbolName getFirst() {
        return first;
    }

    public static final SymbolName getLast() {
        return last;
    }

    public static final SymbolName first;
    public static final SymbolName last;

    static {
        SymbolName firstName = SymbolName.identifier("getFirst");
        NullChecks.checkExpression(firstName, "identifier(...)");
        first = firstName;
        SymbolName lastName = SymbolName.identifier("getLast");
        NullChecks.checkExpression(lastName, "identifier(...)");
        last = lastName;
    }
}
