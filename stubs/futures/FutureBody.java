// Stand-in for a future's body: work run against a source future.
package futures;

public interface FutureBody {
    void run(SettableResult source) throws Exception;
}
