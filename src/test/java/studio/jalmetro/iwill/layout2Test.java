/*
 * Drives the launcher activity layout2 in Robolectric and checks its song list, its image button
 * and the life of its MediaPlayer. Before each test, openFromLauncher builds a fresh activity.
 * Tests then tap rows through choose and read the button's picture through image. SONGS gives the
 * raw resource expected for each row, in list order. Player states come from Robolectric's shadow,
 * which can play because every source is given a length.
 */
package studio.jalmetro.iwill;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Adapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class layout2Test
{
    /**
     * Row i of R.array.musik must play SONGS[i], so both must keep the same order and count; the
     * first test checks the count.
     */
    private static final int[] SONGS = {R.raw.iwill, R.raw.demituhanakuikhlas, R.raw.harusnyaaku,
            R.raw.asalkaubahagia, R.raw.bebaskandiriku, R.raw.apakabarsayang, R.raw.bukahatimu,
            R.raw.dengerinabang, R.raw.hargaiaku, R.raw.katakansejujurnya, R.raw.pemilikhati};

    private Intent launch;
    private ActivityController<layout2> controller;
    private layout2 activity;

    @Before
    public void openFromLauncher()
    {
        // Robolectric's player decodes nothing: it plays a source once it knows its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start and resume, so the list and button are laid out before any test
        // touches them.
        controller = Robolectric.buildActivity(layout2.class, launch).setup();
        activity = controller.get();
    }

    private void choose(int row)
    {
        // Builds the row's view and passes row as both position and id, so the activity's item
        // click listener gets what a real tap would give.
        activity.lilis.performItemClick(activity.lilis.getAdapter().getView(row, null, activity.lilis), row, row);
    }

    private int image()
    {
        // The shadow records which resource the button's current drawable came from, so tests can
        // compare it with R.drawable ids.
        return shadowOf(activity.imo.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithTitlesPlayImageAndNoTitle()
    {
        // Proves layout2 is the manifest's launcher activity, not only the class built in setup.
        assertEquals(layout2.class.getName(), launch.getComponent().getClassName());
        Adapter list = activity.lilis.getAdapter();
        String[] shown = new String[list.getCount()];
        for (int i = 0; i < shown.length; i++) shown[i] = list.getItem(i).toString();
        assertArrayEquals(activity.getResources().getStringArray(R.array.musik), shown);
        assertEquals(SONGS.length, shown.length);
        assertEquals(R.drawable.playe, image());
        assertEquals("", activity.textplay.getText().toString());
    }

    @Test
    public void everyRowPlaysItsOwnSong()
    {
        for (int row = 0; row < SONGS.length; row++) {
            choose(row);
            assertEquals(activity.lilis.getAdapter().getItem(row).toString(), activity.textplay.getText().toString());
            // The shadow keeps the raw resource the current player was created from.
            assertEquals(SONGS[row], shadowOf(activity.mp).getSourceResId());
            assertTrue(activity.mp.isPlaying());
            assertEquals(R.drawable.stop, image());
        }
    }

    @Test
    public void choosingAnotherSongReleasesTheOldOne()
    {
        choose(0);
        MediaPlayer playing = activity.mp;
        choose(1);
        // END means the old player was released; the next check does the same for a player that
        // was paused first.
        assertEquals(State.END, shadowOf(playing).getState());
        MediaPlayer paused = activity.mp;
        activity.imo.performClick();
        choose(2);
        assertEquals(State.END, shadowOf(paused).getState());
    }

    @Test
    public void buttonPausesAndResumes()
    {
        choose(2);
        activity.imo.performClick();
        assertEquals(State.PAUSED, shadowOf(activity.mp).getState());
        assertEquals(R.drawable.playe, image());
        activity.imo.performClick();
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.stop, image());
    }

    @Test
    public void leavingReleasesThePlayer()
    {
        choose(3);
        // Leaves the activity in the order Android uses: pause, stop, then destroy.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(activity.mp).getState());
    }

    @Test
    public void buttonBeforeAnySongPlaysNothing()
    {
        // EMULATE makes calls that the player's state forbids act as on a device instead of
        // throwing, so the click cannot fail the test.
        shadowOf(activity.mp).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        activity.imo.performClick();
        assertFalse(activity.mp.isPlaying());
    }
}
