package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * A text together with the mapping of its offsets.
 */
public final class TransformedText {
  /** The transformed text. */
  public final AnnotatedString text;

  /** The offset mapping for the text. */
  public final OffsetMapping offsetMapping;

  /**
   * @param text The transformed text.
   * @param offsetMapping The offset mapping for the text.
   */
  public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
    this.text = text;
    this.offsetMapping = offsetMapping;
  }

  public final OffsetMapping getOffsetMapping() {
    return offsetMapping;
  }

  public final AnnotatedString getText() {
    return text;
  }

  /**
   * Equal only when both text and offsetMapping are equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof TransformedText)) return false;

    AnnotatedString annotatedString = this.text;
    TransformedText transformedText = (TransformedText) obj;
    if (!Intrinsics.c(annotatedString, transformedText.text)) return false;
    if (!Intrinsics.c(this.offsetMapping, transformedText.offsetMapping)) return false;
    return true;
  }

  /**
   * Combines the same two fields as equals: text.hashCode() * 31 + offsetMapping.hashCode(). For
   * example, 2 and 5 give 67.
   */
  @Override
  public int hashCode() {
    return offsetMapping.hashCode() + (text.hashCode() * 31);
  }

  @Override
  public String toString() {
    return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
  }
}
