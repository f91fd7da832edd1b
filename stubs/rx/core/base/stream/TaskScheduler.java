package rx.core.base.stream;

/** Stand-in for RxJava's Scheduler under the renamed name the city database takes. */
public class TaskScheduler {
    public final io.reactivex.rxjava3.core.Scheduler scheduler;

    public TaskScheduler(io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
