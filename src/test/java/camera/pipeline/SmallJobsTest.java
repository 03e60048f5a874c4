/*
 * Exercises three jobs of CameraComponentProvider, each picked by constructor: reading and setting
 * content sensitivity of a view found by id in an activity, collecting key and entry pairs into
 * one flat slot array, and scheduling an upload retry through an UploadWorker.
 */
package camera.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import registry.Entry;
import transport.TransportTarget;
import upload.UploadScheduler;
import upload.UploadWorker;

@RunWith(RobolectricTestRunner.class)
public class SmallJobsTest {
    @Test
    public void setsAndReadsContentSensitivityOfTheViewWithTheId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setId(7);
        activity.setContentView(view);

        // The provider finds its view by id 7 in the activity's content.
        CameraComponentProvider provider = new CameraComponentProvider(7, 1, activity, null);
        provider.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, view.getContentSensitivity());
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, provider.getContentSensitivity());

        // Id 8 matches no view, so both reading and setting throw IllegalArgumentException naming
        // the missing id.
        CameraComponentProvider missing = new CameraComponentProvider(8, 1, activity, null);
        IllegalArgumentException read = assertThrows(IllegalArgumentException.class, missing::getContentSensitivity);
        assertTrue(read.getMessage(), read.getMessage().endsWith("with ID 8 not found"));
        IllegalArgumentException set = assertThrows(IllegalArgumentException.class,
                () -> missing.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE));
        assertTrue(set.getMessage(), set.getMessage().endsWith("with ID 8 not found"));
    }

    @Test
    public void keepsKeyValuePairsInOrderAndGrowsPastEightSlots() {
        CameraComponentProvider pairs = new CameraComponentProvider();
        Entry[] values = new Entry[5];
        for (int i = 0; i < 5; i++) {
            values[i] = new Entry() {
            };
            // Each pair takes two adjacent slots: key at 2i, value at 2i+1.
            pairs.putEntry("key" + i, values[i]);
        }
        // target holds the slots; five pairs need ten, more than eight, so the array must have
        // grown.
        Object[] slots = (Object[]) pairs.target;
        assertTrue(slots.length > 8);
        for (int i = 0; i < 5; i++) {
            assertEquals("key" + i, slots[2 * i]);
            assertEquals(values[i], slots[2 * i + 1]);
        }
        // index counts pairs, not slots: five after five puts.
        assertEquals(5, pairs.index);
    }

    @Test
    public void schedulesTheNextUploadAttemptUnlessOneIsRecorded() {
        UploadWorker worker = new UploadWorker(new UploadScheduler());
        TransportTarget target = new TransportTarget();

        // This run records attempt 3 for the target.
        new CameraComponentProvider(2, 6, worker, target).run();
        assertEquals(3, worker.scheduler.attempts.get(target));
        // A second run, here with first argument 7, leaves the recorded attempt at 3.
        new CameraComponentProvider(7, 6, worker, target).run();
        assertEquals(3, worker.scheduler.attempts.get(target));
        // Scheduling directly with true as the last argument does replace the recorded attempt,
        // now 9.
        worker.scheduler.schedule(target, 9, true);
        assertEquals(9, worker.scheduler.attempts.get(target));
    }
}
