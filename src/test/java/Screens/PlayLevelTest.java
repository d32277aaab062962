package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Scenes.Hud;
import Sprites.Checkpoint;

import at.development.breedingseason.BreedingSeason;

import menuScreens.MenuPlayScreen;

import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

public class PlayLevelTest {

    @Test
    public void theHeroWalksRightToTheGoalOfLevelOneWinsAndIsBackOnTheMenu() throws InterruptedException {
        BreedingSeason game = Headless.startGame(new RecordingHandler());
        Checkpoint.checkpointed = false;
        MenuPlayScreen.levelSelect = 1;
        PlayScreen screen = new PlayScreen(game);
        game.setScreen(screen);
        for (int frame = 0; frame < 600 && !screen.winwin; frame++) {
            Hud.rightPressed = true;
            screen.render(1 / 60f);
        }
        Hud.rightPressed = false;
        assertTrue(screen.winwin);
        assertEquals(2, MenuPlayScreen.getGrasslandPref());
        assertTrue(Headless.musicPlaying.get("audio/music/youwin.ogg"));
        // the win pause runs on the wall clock (3.8 s)
        long end = System.currentTimeMillis() + 6000;
        while (game.getScreen() == screen && System.currentTimeMillis() < end) {
            screen.render(1 / 60f);
            Thread.sleep(50);
        }
        assertTrue(game.getScreen() instanceof MenuPlayScreen);
    }
}
