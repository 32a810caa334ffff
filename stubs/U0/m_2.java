// Stand-in for a work spec: id, worker class c and constraints.
package U0;
public class m_2 {
    public String id, c;
    public Object constraints;
    public boolean c() { return constraints != null; }
}
