/*
 * Single-method contract that turns a ConversionInput into a ConversionResult.
 */
package unnamed;

public interface Converter {
    ConversionResult convert(ConversionInput input);
}
