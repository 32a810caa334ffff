package app.glue;
import java.util.concurrent.Callable;
// Produces the value that TaskRunnable kind 0 hands to a ResultConsumer.
public interface ResultCallable extends Callable<Object> {}
