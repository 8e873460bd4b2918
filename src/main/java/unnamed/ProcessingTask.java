/*
 * Invoke takes no argument and returns nr3.b.p applied to the stored task and loader.
 */
package unnamed;

public class ProcessingTask implements ke5 {
    public final nr3.b task;
    public final nr3 loader;

    public ProcessingTask(nr3.b task, nr3 loader) {
        this.task = task;
        this.loader = loader;
    }

    @Override
    public Object invoke() {
        return nr3.b.p(this.task, this.loader);
    }
}
