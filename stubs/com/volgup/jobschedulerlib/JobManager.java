// Stand-in for com.volgup.jobschedulerlib (job scheduling library): schedules and runs jobs.
package com.volgup.jobschedulerlib;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the pending requests and runs each on the main looper at the start of its execution
 * window, with a job from the registered creators. A RESCHEDULE result (or unmet enforced
 * requirements) runs it again after the request's backoff.
 */
public final class JobManager {

    private static JobManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<JobCreator> jobCreators = new CopyOnWriteArrayList<>();
    private final Map<Integer, JobRequest> pending = new HashMap<>();
    private final Map<Integer, Runnable> runnables = new HashMap<>();
    private final Map<Integer, Job> jobs = new HashMap<>();
    private int nextJobId = 1;

    private JobManager(Context context) {
        this.context = context;
    }

    public static synchronized JobManager create(Context context) {
        if (instance == null) {
            instance = new JobManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized JobManager instance() {
        if (instance == null) {
            throw new IllegalStateException("You need to call create() at least once to create the singleton");
        }
        return instance;
    }

    public void addJobCreator(JobCreator jobCreator) {
        jobCreators.add(jobCreator);
    }

    synchronized int schedule(JobRequest request) {
        if (request.builder.updateCurrent) {
            cancelAllForTag(request.getTag());
        }
        request.setJobId(nextJobId++);
        enqueue(request, request.builder.startMs);
        return request.getJobId();
    }

    private synchronized void enqueue(final JobRequest request, long delayMs) {
        final int id = request.getJobId();
        Runnable runnable = () -> run(request);
        pending.put(id, request);
        runnables.put(id, runnable);
        handler.postDelayed(runnable, delayMs);
    }

    private void run(JobRequest request) {
        int id = request.getJobId();
        Job job;
        synchronized (this) {
            if (pending.remove(id) == null) {
                return;
            }
            runnables.remove(id);
            job = jobs.get(id);
            if (job == null) {
                job = createJob(request);
            }
            if (job == null) {
                return;
            }
        }
        if (!requirementsMet(request)) {
            request.failureCount++;
            enqueue(request, request.getBackoffOffset());
            return;
        }
        request.setLastRun(System.currentTimeMillis());
        Job.Result result = job.runJob();
        synchronized (this) {
            jobs.remove(id);
            if (result == Job.Result.RESCHEDULE && !job.isCanceled()) {
                request.failureCount++;
                enqueue(request, request.getBackoffOffset());
            }
        }
    }

    private Job createJob(JobRequest request) {
        for (JobCreator jobCreator : jobCreators) {
            Job job = jobCreator.create(request.getTag());
            if (job != null) {
                job.setRequest(request);
                jobs.put(request.getJobId(), job);
                return job;
            }
        }
        return null;
    }

    /**
     * The job of a pending or running request, or null when there is none.
     */
    public synchronized Job getJob(int jobId) {
        Job job = jobs.get(jobId);
        if (job == null && pending.containsKey(jobId)) {
            job = createJob(pending.get(jobId));
        }
        return job;
    }

    synchronized boolean cancelRequest(int jobId) {
        jobs.remove(jobId);
        Runnable runnable = runnables.remove(jobId);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        return pending.remove(jobId) != null;
    }

    public synchronized int cancelAll() {
        return cancel(null);
    }

    public synchronized int cancelAllForTag(String tag) {
        return cancel(tag);
    }

    private int cancel(String tag) {
        int count = 0;
        for (JobRequest request : new ArrayList<>(pending.values())) {
            if (tag == null || tag.equals(request.getTag())) {
                if (cancelRequest(request.getJobId())) count++;
            }
        }
        for (Job job : new ArrayList<>(jobs.values())) {
            if (tag == null || tag.equals(job.getRequest().getTag())) {
                jobs.remove(job.getRequest().getJobId());
                job.cancel();
            }
        }
        return count;
    }

    private boolean requirementsMet(JobRequest request) {
        JobRequest.Builder b = request.builder;
        if (!b.requirementsEnforced) {
            return true;
        }
        if (b.requiresCharging) {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            if (plugged == 0) return false;
        }
        if (b.requiresDeviceIdle) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null && powerManager.isInteractive()) return false;
        }
        if (b.networkType != JobRequest.NetworkType.ANY) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return false;
            if (b.networkType == JobRequest.NetworkType.UNMETERED && cm.isActiveNetworkMetered()) return false;
        }
        return true;
    }
}
