// Stand-in for a coroutine context: a map of elements by key.
package contexts;
import java.util.HashMap;
import java.util.Map;
public class ExecutionContext {
    public final Map<Object, Object> elements;
    public ExecutionContext(Map<Object, Object> elements) { this.elements = elements; }
    public ExecutionContext minusKey(Object key) {
        Map<Object, Object> m = new HashMap<>(elements);
        m.remove(key);
        return new ExecutionContext(m);
    }
}
