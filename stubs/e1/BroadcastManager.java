// Stand-in for the billing broadcast manager: holds the purchases listener.
package e1;
public class BroadcastManager {
    public S_2 b;
}
