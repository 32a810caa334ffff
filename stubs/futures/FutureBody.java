// Stand-in for a future's body; callers implement it.
package futures;
public interface FutureBody {
    void run(SettableResult source) throws Exception;
}
