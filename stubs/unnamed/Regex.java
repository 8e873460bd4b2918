package unnamed;

/** kotlin.text.Regex under its unqualified name with the R8 spelling h = replace(input, replacement); Regex is final, so this carries one. */
public final class Regex {
    private final kotlin.text.Regex real;

    public Regex(String pattern) { this.real = new kotlin.text.Regex(pattern); }

    public String h(CharSequence input, String replacement) { return real.replace(input, replacement); }
}
