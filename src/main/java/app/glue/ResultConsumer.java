package app.glue;
// Receives the value of a ResultCallable on the handler's thread (TaskRunnable kind 0).
public interface ResultConsumer extends androidx.core.util.Consumer {}
