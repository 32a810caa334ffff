// Stand-in for the image library's precondition helper: checks through Guava.
package checks;

import com.google.common.base.Preconditions;

public final class Checks {
    public static void checkArgument(boolean c) {
        Preconditions.checkArgument(c);
    }
}
