package unnamed;

import androidx.work.Data;
import androidx.work.WorkRequest;

/** R8 name of androidx.work.WorkRequest; zze.a is its Builder (k = setInputData, a = addTag, i = setConstraints). */
public abstract class zze {
    zze() {}

    public abstract static class a {
        final WorkRequest.Builder<?, ?> real;

        a(WorkRequest.Builder<?, ?> real) { this.real = real; }

        public a k(Data inputData) { real.setInputData(inputData); return this; }

        public a a(String tag) { real.addTag(tag); return this; }

        public a i(qj2 constraints) { real.setConstraints(constraints.real()); return this; }
    }
}
