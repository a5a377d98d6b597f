package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravovex.PRODbNewR10.Main11Activitym;
import com.bravovex.PRODbNewR10.RestClient;
import com.bravovex.PRODbNewR10.SessionClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.net.URI;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android device that the app runs on: it starts the backend replacement, then
 * the launcher activity under Robolectric. The first start on a new device is refused and signs
 * the device in; the launcher is then opened again, and once its requests have come back the
 * texts that its screen shows are printed and its picture written to target/dashboard.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.start(URI.create(RestClient.BASE_URL).getPort());
        // the first start on a new device is refused and signs the device in
        Robolectric.buildActivity(Main11Activitym.class).setup();
        for (int i = 0; i < 100 && SessionClass.Current.UName == null; i++) {
            settle();
        }
        // opened again, signed in
        Main11Activitym activity = Robolectric.buildActivity(Main11Activitym.class).setup().get();
        for (int i = 0; i < 20; i++) {
            settle();
        }
        View screen = activity.getWindow().getDecorView();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/dashboard.png");
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
