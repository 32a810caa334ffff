// Stand-in for a worker's result: named by its outcome.
package L0;
public class k_2 {
    final String name;
    public k_2(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
