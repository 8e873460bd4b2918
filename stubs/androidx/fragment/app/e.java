package androidx.fragment.app;

/** Stand-in for the obfuscated fragment type `e` of a strict-mode violation: a Fragment. */
public class e extends Fragment {
}
