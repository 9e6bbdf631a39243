/*
 * A Runnable that by kind calls DefaultScheduler.b for 0 or UserMetadata.c for 1, each with its
 * four fields in order. Any other kind schedules a list of WorkSpec entries: each one gets the
 * processor's id, then Schedulers.schedule runs over the whole list with the configuration and
 * database.
 */
package scheduling;

import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.dependency.Processor;
import app.work.Configuration;
import work.impl.Schedulers;
import work.impl.WorkSpec;

public final class ScheduledAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScheduledAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
            case 1:
                UserMetadata.c((UserMetadata) this.first, (String) this.second, (Map) this.third, (List) this.fourth);
                return;
            default:
                List list = (List) this.first;
                Processor processor = (Processor) this.second;
                Configuration configuration = (Configuration) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                // Each WorkSpec is updated before Schedulers.schedule sees the list; an empty list
                // skips the loop but is still passed on.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((WorkSpec) it.next()).schedule(processor.id);
                }
                Schedulers.schedule(configuration, workDatabase, list);
                return;
        }
    }
}
