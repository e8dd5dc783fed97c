/*
 * Starts TutorialActivity by intent and checks two paths. In the first, the manual is fetched into
 * the one-page PDF view; tapping the fourth answer shows that view, hides the answers and switches
 * the title. In the second, tapping the first answer opens VideoPlayActivity, which plays a video
 * whose path starts with AppConstants.ossBaseUrl.
 */
package com.galmedex.eztattooprinter.ui.activity;

import static host.AppStart.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galmedex.eztattooprinter.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.AppStart;
import imagefilters.AppConstants;

/** The help screen (nothing in the app starts it, so it is run by its intent): the manual and a video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class TutorialActivityTest {

    @Rule
    public final AppStart app = new AppStart();

    private TutorialActivity open() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not from an activity.
        context.startActivity(new Intent(context, TutorialActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The five-second settle gives the manual time to load before the page count is read.
        return (TutorialActivity) app.settle(Duration.ofSeconds(5));
    }

    @Test
    public void theManualComesFromTheServerAndOpensInThePdfView() throws Exception {
        TutorialActivity tutorial = open();
        assertTrue(words(tutorial.getTitleBar()).contains(tutorial.getString(R.string.home_top_help)));
        assertEquals(1, tutorial.pdfView.getPageCount());
        tutorial.answer4Text.performClick();
        assertEquals(View.VISIBLE, tutorial.pdfView.getVisibility());
        // isShown is false once the answer or any of its parents is not visible.
        assertFalse(tutorial.answer1Text.isShown());
        assertEquals(tutorial.getString(R.string.tutorial_instructions_title), tutorial.getTitle().toString());
    }

    @Test
    public void aVideoAnswerPlaysItsVideo() throws Exception {
        open().answer1Text.performClick();
        VideoPlayActivity player = (VideoPlayActivity) app.settle(Duration.ofSeconds(2));
        // The expected path keeps the file name percent-encoded, so it must equal the encoded form
        // the player was given, not a decoded one.
        assertEquals(AppConstants.ossBaseUrl + "TattooPrinterVideo/8008%E6%94%BE%E7%BA%B8.mp4",
                shadowOf(player.playerView.videoView).getVideoPath());
        assertTrue(player.playerView.isPlaying());
    }
}
