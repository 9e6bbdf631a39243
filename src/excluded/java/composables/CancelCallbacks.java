/*
 * Callbacks for cancel and stop, plus scheduling and removal of items keyed by time.
 */
package composables;

public interface CancelCallbacks {
	void onCancel();

	void scheduleAt(long time, e1.a0_2 item);

	void removeScheduled(long time);

	void onStop();
}
