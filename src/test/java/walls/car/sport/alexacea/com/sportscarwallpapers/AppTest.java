/*
 * Robolectric tests walk the app from the launcher's brand list into one brand's photo grid and on
 * to a single photo. Database calls go to the Firebase stubs, which read the JSON file named by
 * the firebase.database system property. The helpers build activities through their full lifecycle
 * and bind every adapter row directly, so titles can be read even for rows never laid out on
 * screen.
 */
package walls.car.sport.alexacea.com.sportscarwallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Fresco's SoLoader needs a folder here, which Robolectric leaves null.
        app.getApplicationInfo().nativeLibraryDir = "target";
        // Clearing the property sends Query back to its default file, so a path set by
        // unreadableDatabaseStillShowsBrands cannot leak into later tests in the same JVM.
        System.clearProperty("firebase.database");
    }

    RecyclerView launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry stops pointing at MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(R.id.rv);
    }

    RecyclerView open(String brand) {
        Activity activity = Robolectric.buildActivity(Activity_Postare.class, new Intent().putExtra("name", brand)).setup().get();
        assertEquals(brand, activity.getTitle());
        return activity.findViewById(R.id.rv);
    }

    List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Makes a fresh holder for each position instead of using the laid-out children, so
            // rows beyond the visible area are counted too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            titles.add(((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    boolean logged(int type, String msg) {
        return ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.type == type && log.msg.equals(msg));
    }

    @Test
    public void launcherShowsBrandsAndLogsValue() {
        assertEquals(Arrays.asList(("Abarth,Acura,Alfa Romeo,Aston Martin,Audi,Bentley,BMW,Bugatti,Chevrolet,Citroen,Dodge,"
                + "Ferrari,Fiat,Ford,Honda,Hyundai,Infiniti,Jaguar,Jeep,Koenigsegg,Lambourghini,Land Rover,Lexus,Maserati,Mazda,"
                + "McLaren,Mitsubishi,Nissan,Pagani,Porsche,Rolls Royce,Subaru,Tesla,Toyota,Volkswagen,Volvo").split(",")), titles(launch()));
        assertTrue(logged(Log.DEBUG, "Value is: M3 GTR"));
    }

    @Test
    public void unreadableDatabaseStillShowsBrands() {
        // With an unreadable file, the Query stub posts onCancelled instead of data, and the brand
        // list must still hold all 36 entries.
        System.setProperty("firebase.database", "missing.json");
        assertEquals(36, launch().getAdapter().getItemCount());
        assertTrue(logged(Log.WARN, "Failed to read value."));
    }

    @Test
    public void tappingBrandOpensItsPhotos() {
        launch().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_Postare.class.getName(), next.getComponent().getClassName());
        assertEquals("Acura", next.getStringExtra("name"));
    }

    @Test
    public void brandShowsItsPhotos() throws Exception {
        RecyclerView grid = open("Ferrari");
        assertEquals(Arrays.asList("Ferrari F40", "Ferrari Enzo"), titles(grid));
        ImageView image = grid.getChildAt(0).findViewById(R.id.image);
        // Polls up to 100 times, each time sleeping 50 ms of real time and then running 300 ms of
        // main-looper time, so work done on other threads can post its result; that is about 5
        // seconds of sleep at most.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void stoppedGridIsReadAgainWhenStarted() {
        ActivityController<Activity_Postare> screen = Robolectric.buildActivity(Activity_Postare.class, new Intent().putExtra("name", "Ferrari")).create().start();
        RecyclerView grid = screen.get().findViewById(R.id.rv);
        RecyclerView.Adapter stopped = grid.getAdapter();
        // After stop and restart, the old adapter must be emptied, while the grid holds a new
        // adapter with both Ferrari rows, read again from the stub once the looper is idle.
        screen.stop().restart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, stopped.getItemCount());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void tappingPhotoOpensItOnItsOwnScreen() {
        // The expected URI names the drawable as it is spelled in the resources.
        String f40 = "android.resource://" + app.getPackageName() + "/drawable/ferarri";
        open("Ferrari").getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_Poza.class.getName(), next.getComponent().getClassName());
        assertEquals(f40, next.getStringExtra("Photo"));
        Activity poza = Robolectric.buildActivity(Activity_Poza.class, next).setup().get();
        assertEquals("Ferrari F40", poza.getTitle());
        // The controller's text carries the URI, which shows that Activity_Poza handed the extra
        // on to the view.
        assertTrue(((SimpleDraweeView) poza.findViewById(R.id.poza)).getController().toString().contains(f40));
    }
}
