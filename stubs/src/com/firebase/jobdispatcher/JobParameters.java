// Stand-in for firebase-jobdispatcher (not served here): the job a JobService runs; the app passes it on unread.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
