package unnamed;

import timber.log.Timber;

/** R8 name of timber.log.Timber (served): a = its Forest, c = logging an error message. */
public final class awd {
    public static final Forest a = new Forest();

    private awd() {}

    public static final class Forest {
        private Forest() {}

        public void c(String message) { Timber.Forest.e(message); }
    }
}
