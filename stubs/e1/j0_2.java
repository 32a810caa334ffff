// Stand-in for the billing result constants: k is the service timeout.
package e1;
public final class j0_2 {
    public static final v_2 k = new v_2(-3, "Timeout");
}
