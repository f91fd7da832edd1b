package rx.core.base.schedulers;

import rx.core.base.stream.TaskScheduler;

/** Stand-in for RxJava's Schedulers under the renamed name: the IO scheduler. */
public class SchedulerPool {
    public static final TaskScheduler IO = new TaskScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io());
}
