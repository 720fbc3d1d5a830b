/*
 * Stand-in for Crashlytics' CrashlyticsReportWithSessionId as DispatchCallback names it (Crashlytics is not among the
 * app's libraries): DispatchCallback only casts to it and reads nothing, so it holds nothing.
 */
package app.results;

public final class TaskResult {
}
