// Stand-in for the transport scheduler's JobService: a real service whose jobs are finished by callers.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override public boolean onStartJob(JobParameters p) { return false; }
    @Override public boolean onStopJob(JobParameters p) { return false; }
}
