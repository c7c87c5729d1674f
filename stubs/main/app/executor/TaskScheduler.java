// Stand-in for the scheduler that the merged app/adapter/MultiAdapter.java keeps as its target (type 14); it calls no member of it.
package app.executor;

public class TaskScheduler {
}
