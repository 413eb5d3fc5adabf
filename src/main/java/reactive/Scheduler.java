package reactive;

/** A scheduler that SchedulerHooks hands out; it has no members of its own. */
public interface Scheduler {
}
