/*
 * Source whose content is available as a single string through getText.
 */
package unnamed;

public interface TextSource extends Source {
    String getText();
}
