// Stands in for the phone: under Robolectric, with the jokes service's stand-in running, it starts
// the manifest's launcher activity and prints each screen, then taps what the "taps" property lists:
// a row number (on the texts screen, that row's share icon), Next or Previous. Kept out of the plain
// test run; the README shows how to start it.
package com.obdavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;

import java.util.List;

public class Phone extends AppTest {

    @Test
    public void run() {
        Activity screen = launch(launcherIntent());
        print(screen);
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.equals("Next") || tap.equals("Previous")) {
                System.out.println("> tap " + tap);
                screen.findViewById(tap.equals("Next") ? R.id.buttonNext : R.id.buttonPrevious).performClick();
                finishRequests();
            } else if (!tap.isEmpty()) {
                System.out.println("> tap row " + tap);
                View row = row(screen, Integer.parseInt(tap));
                View share = row.findViewById(R.id.imageviewShare);
                (share != null ? share : row).performClick();
                Intent started = shadowOf(screen).getNextStartedActivity();
                if (share != null) {
                    System.out.println("sent " + started + ": " + started.getStringExtra(Intent.EXTRA_TEXT));
                    continue;
                }
                screen = launch(started);
            }
            print(screen);
        }
    }

    static void print(Activity screen) {
        System.out.println("\n== " + screen.getTitle());
        List<String> rows = rows(screen);
        for (int i = 0; i < rows.size(); i++) {
            System.out.println(i + ": " + rows.get(i));
        }
        Button previous = screen.findViewById(R.id.buttonPrevious);
        Button next = screen.findViewById(R.id.buttonNext);
        if (previous != null) {
            System.out.println("Previous " + (previous.isEnabled() ? "on" : "off") + ", Next " + (next.isEnabled() ? "on" : "off"));
        }
    }
}
