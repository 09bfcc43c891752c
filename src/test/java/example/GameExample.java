package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dralevex.sdk.MultiSDK;
import com.dralevex.sdk.X1617wanChannel;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AccountServer;

/**
 * The start: the stand-in server, and a game that loads the channel as the MultiSDK host would,
 * under Robolectric. Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** The game's own activity: the host's part, and no more. */
    public static class GameActivity extends Activity {
        X1617wanChannel channel;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            channel = new X1617wanChannel(this);
            channel.init(this);
            channel.login(this);
        }
    }

    @Test
    public void run() throws IOException, ClassNotFoundException {
        AccountServer server = AccountServer.start(Integer.getInteger("example.port", 0));
        System.out.println("stand-in server on " + server.url());
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        System.out.println("MultiSDK received: " + MultiSDK.getInstance().getResults());
        System.out.println("SDK screen open: " + open(shadowOf(game).getNextStartedActivity()).getClass().getName());
        server.stop();
    }

    /** Creates the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
