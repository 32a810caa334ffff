// Stand-in for the work manager's launcher: records started tokens.
package workprocessing;
import java.util.ArrayList;
import java.util.List;
import workmodel.WorkParams;
public class WorkLauncher {
    public final List<StartToken> started = new ArrayList<>();
    public void startWork(StartToken t, WorkParams p) { started.add(t); }
}
