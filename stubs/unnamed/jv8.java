package unnamed;

import androidx.navigation.NavType;

/** R8 name of androidx.navigation.NavType's built-in types. */
public final class jv8 {
    private jv8() {}

    public static final NavType<String> StringType = NavType.StringType;
    public static final NavType<Boolean> BoolType = NavType.BoolType;
}
