// Stand-in for a suspended continuation: resuming runs its action.
package A6;
public class n_2 {
    final Runnable onResume;
    public n_2(Runnable onResume) { this.onResume = onResume; }
    public void B(f0_2 d) { onResume.run(); }
}
