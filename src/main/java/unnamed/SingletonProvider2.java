/*
 * Shares one InstanceProvider object through INSTANCE, and getInstance returns that same field.
 */
package unnamed;

public final class SingletonProvider2 implements InstanceProvider {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    public static SingletonProvider2 getInstance() {
      return INSTANCE;
    }

}
