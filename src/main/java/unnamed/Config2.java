/*
 * Empty configuration object; Builder holds no settings and each build() call returns a new
 * Config2.
 */
package unnamed;

public final class Config2 {

    public static Builder builder(){
        return new Builder();
    }

    public Config2() {

    }

    public static final class Builder {



        public Builder(){

        }

        public Config2 build(){

            return new Config2();
        }
    }
}
