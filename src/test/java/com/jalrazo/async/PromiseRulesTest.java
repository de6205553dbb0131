/*
 * Checks the settling rules of the async library: single settlement of a deferred, progress until
 * settled, and the series and parallel task groups. Every object is built on an executor that runs
 * work on the calling thread, so callbacks fire inside resolve, reject or report and the
 * assertions can follow at once. Step tasks never settle themselves; they only log their start to
 * a shared list, which shows which tasks a group has started and in what order, and the test
 * settles each one by hand.
 */
package com.jalrazo.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

/** The promise rules the SDK's calls rest on, run on a direct executor. */
public class PromiseRulesTest {
    /**
     * Runs each task on the caller's thread; with a queued executor the lists checked right after
     * each resolve would still be empty.
     */
    private static final Executor NOW = Runnable::run;

    /** A task that settles when the test says so, recording its start. */
    private static class Step extends AsyncTask<String, Exception> {
        /**
         * Shared by all Steps of a test, so a single list records the start order across tasks.
         */
        final List<String> log;
        final String name;

        Step(List<String> log, String name) {
            super(NOW);
            this.log = log;
            this.name = name;
        }

        @Override
        protected void onStart() {
            // This entry is the only sign that a group has started this task.
            log.add("start " + name);
        }
    }

    @Test
    public void settledOnceAndOnlyTheMatchingCallbacksRun() {
        List<String> calls = new ArrayList<>();
        DeferredObject<String, Exception> d = new DeferredObject<>(NOW);
        // Trace for resolve("a"): done adds "done a", then always adds "always a", and fail never
        // runs.
        d.done(r -> calls.add("done " + r)).fail(f -> calls.add("fail")).always((s, r, f) -> calls.add("always " + r));
        assertTrue(d.resolve("a"));
        // Once settled, a later resolve or reject returns false and changes nothing, so the list
        // keeps its two entries.
        assertFalse(d.resolve("b"));
        assertFalse(d.reject(new Exception()));
        assertEquals(List.of("done a", "always a"), calls);
        assertTrue(d.isResolved());

        DeferredObject<String, Exception> e = new DeferredObject<>(NOW);
        // A rejected deferred never runs its done callback, so "late done" never appears.
        e.done(r -> calls.add("late done")).fail(f -> calls.add("fail " + f.getMessage()));
        assertTrue(e.reject(new Exception("x")));
        assertTrue(e.isRejected());
        // Only the last entry is checked because the list is shared with the first deferred.
        assertEquals("fail x", calls.get(calls.size() - 1));
        // a callback added after settling still gets the result
        d.done(r -> calls.add("after " + r));
        assertEquals("after a", calls.get(calls.size() - 1));
    }

    @Test
    public void progressReachesListenersUntilSettled() {
        List<Integer> seen = new ArrayList<>();
        ProgressiveDeferredObject<Void, Exception, Integer> d = new ProgressiveDeferredObject<>(NOW);
        d.progress(seen::add);
        // report returns true while the deferred is pending and passes the value to each progress
        // listener.
        assertTrue(d.report(1));
        assertTrue(d.report(2));
        d.resolve(null);
        // After resolve, report returns false and reaches no listener, so 3 never enters the list.
        assertFalse(d.report(3));
        assertEquals(List.of(1, 2), seen);
    }

    @Test
    public void seriesRunsInOrderAndStopsAtTheFirstFailure() {
        List<String> log = new ArrayList<>();
        AsyncTaskSeries<Exception> series = new AsyncTaskSeries<>(NOW);
        Step a = new Step(log, "a"), b = new Step(log, "b"), c = new Step(log, "c");
        series.append(a);
        series.append(b);
        series.append(c);
        List<String> end = new ArrayList<>();
        series.promise().done(v -> end.add("done")).fail(f -> end.add("fail " + f.getMessage()));
        // Only the first start returns true; the second starts nothing more.
        assertTrue(series.start());
        assertFalse(series.start());
        // b waits until a resolves.
        assertEquals(List.of("start a"), log);
        a.resolve("A");
        assertEquals(List.of("start a", "start b"), log);
        b.reject(new Exception("B"));
        // Rejecting b fails the whole series with b's exception, and c is never started.
        assertEquals(List.of("start a", "start b"), log);
        assertEquals(List.of("fail B"), end);
        // Holds the results of the tasks that resolved before the failure, here only "A".
        assertEquals(List.of("A"), series.getDoneList());
    }

    @Test
    public void parallelResolvesAfterAllOrAbortsOnTheFirstFailure() {
        List<String> log = new ArrayList<>();
        AsyncTaskParallel<Exception> all = new AsyncTaskParallel<>(NOW);
        Step a = new Step(log, "a"), b = new Step(log, "b");
        all.put("a", a);
        all.put("b", b);
        List<String> end = new ArrayList<>();
        // Each progress value is an entry keyed by the name given to put, reported as that task
        // settles.
        all.promise().progress(e -> end.add("progress " + e.getKey())).done(v -> end.add("done"));
        all.start();
        // start launches every task at once, unlike the series.
        assertEquals(2, log.size());
        b.reject(new Exception("B"));
        a.resolve("A");
        // Without the abort flag a rejection does not fail the group; done comes after the last
        // task settles.
        assertEquals(List.of("progress b", "progress a", "done"), end);

        // The true flag makes the first failure reject the group and cancel the tasks still
        // running.
        AsyncTaskParallel<Exception> abort = new AsyncTaskParallel<>(NOW, true);
        Step c = new Step(log, "c"), d = new Step(log, "d");
        abort.put("c", c);
        abort.put("d", d);
        List<String> end2 = new ArrayList<>();
        abort.promise().done(v -> end2.add("done")).fail(f -> end2.add("fail " + f.getMessage()));
        abort.start();
        c.reject(new Exception("C"));
        assertEquals(List.of("fail C"), end2);
        assertTrue(d.isCanceled());
        // d never settled, so the map has no entry for it.
        assertNull(abort.getDoneOrFailMap().get("d"));
    }
}
